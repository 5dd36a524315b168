package com.qianfanyun.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.pelmevex.app69098.wedgit.LoadingView;

/**
 * Base of the androidx fragments: inflates {@link #getLayoutId} into {@link #getViewRoot} and then
 * calls {@link #init}.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    /** The loading view over the fragment's content (both names are in use). */
    protected LoadingView loadingView;
    protected LoadingView mLoadingView;
    private View viewRoot;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        viewRoot = inflater.inflate(getLayoutId(), root, false);
        root.addView(viewRoot);
        loadingView = new LoadingView(inflater.getContext());
        mLoadingView = loadingView;
        root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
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
