/*
 * Wraps the layout in a frame with a full-size loading view on top and binds ButterKnife to that
 * frame. onLazyLoad runs once, when the fragment is both resumed and marked visible, whichever of
 * onResume or setUserVisibleHint comes second. After that, each onResume and onPause while visible
 * calls onFragmentResume or onFragmentPause.
 */
package com.qianfanyun.base.base.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmevex.app69098.wedgit.LoadingView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment that loads its data the first time it is shown ({@link #onLazyLoad}) and is told
 * when it is paused and resumed while shown.
 */
public abstract class BaseLazyFragment extends Fragment {

    protected LoadingView mLoadingView;
    private Unbinder unbinder;
    /**
     * Set to true just before onLazyLoad runs and never reset, so a view rebuilt later does not
     * load again.
     */
    private boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        View content = inflater.inflate(getLayoutId(), root, false);
        root.addView(content);
        mLoadingView = new LoadingView(inflater.getContext());
        root.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Binds against the root, which holds both the content and the loading view. The Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page not marked visible, such as an offscreen pager page, neither loads nor gets a
        // resume event here.
        if (!getUserVisibleHint()) {
            return;
        }
        if (!loaded) {
            loaded = true;
            onLazyLoad();
        } else {
            onFragmentResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager page resumed offscreen is shown later only through this hint.
        if (isVisibleToUser && isResumed() && !loaded) {
            loaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause events fire only after the first load and while visible, so they pair with the
        // onFragmentResume calls.
        if (loaded && getUserVisibleHint()) {
            onFragmentPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public abstract int getLayoutId();

    public abstract void onLazyLoad();

    public abstract void onRefresh();

    public void onFragmentPause() {
    }

    public void onFragmentResume() {
    }
}
