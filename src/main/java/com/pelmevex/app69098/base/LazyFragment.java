/*
 * ViewPager fragment that calls loadData only once two events have both happened: its activity is
 * created and it first becomes visible. Whichever of the two comes second triggers the load. It
 * also turns later resume, pause and visibility changes into onVisible and onInvisible calls. With
 * lazy loading off, loading happens directly in onActivityCreated. onDestroy resets every flag, so
 * a reused instance goes through first load again.
 */
package com.pelmevex.app69098.base;

import android.os.Bundle;

/**
 * 实现ViewPager懒加载机制的Fragment
 */
public abstract class LazyFragment extends BaseFragment {

    private boolean dataLoaded;
    private boolean isFirstResume = true;
    protected boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    private boolean lazyLoad = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadDataIfNeeded();
        if (!lazyLoad) {
            // With lazy loading off, this loads right away. loadDataIfNeeded never loads in that
            // mode.
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because initial visibility is already handled through
        // setUserVisibleHint.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onInvisible();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFirstResume = true;
        isFirstVisible = true;
        dataLoaded = false;
        isFirstInvisible = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                // The first visible hint goes through loadDataIfNeeded, so it loads only if
                // onActivityCreated has already marked the data.
                loadDataIfNeeded();
            } else {
                onVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstInvisible();
            } else {
                onInvisible();
            }
        }
    }

    /**
     * 设置是否需要懒加载
     */
    public void setLazyLoad(boolean lazyLoad) {
        this.lazyLoad = lazyLoad;
    }

    /**
     * 第一次调用只做标记，之后的调用才加载数据
     */
    public synchronized void loadDataIfNeeded() {
        // The first call only sets dataLoaded. The second call loads when an activity exists and
        // lazy loading is on. For example, a visible hint arriving before onActivityCreated just
        // marks the flag, and onActivityCreated then loads.
        if (dataLoaded) {
            if (getActivity() != null && lazyLoad) {
                loadData();
            }
        } else {
            dataLoaded = true;
        }
    }


    public abstract void loadData();

    public void onVisible() {

    }

    public void onFirstInvisible() {

    }

    public void onInvisible() {

    }
}
