package com.qianfanyun.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the androidx fragments: inflates {@link #getLayoutId} into {@link #getViewRoot} and then
 * calls {@link #init}.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    private View viewRoot;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewRoot = inflater.inflate(getLayoutId(), container, false);
        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public View getViewRoot() {
        return viewRoot;
    }

    public abstract int getLayoutId();

    /**
     * Builds the fragment once its view exists; by default {@link #initViews}.
     */
    protected void init() {
        initViews();
    }

    protected void initViews() {
    }
}
