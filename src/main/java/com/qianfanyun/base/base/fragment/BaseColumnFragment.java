package com.qianfanyun.base.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;

/**
 * Base of a home column page: the layout of {@link #getLayoutId} under a loading view, then
 * {@link #init}.
 */
public abstract class BaseColumnFragment extends Fragment {

    /**
     * The loading view over the column's content.
     */
    protected LoadingView avatar;
    /**
     * Whether the column is shown inside a channel page.
     */
    protected boolean enterFromTotalActive;
    protected String popupWindow;
    protected FloatEntrance pendingDialog;
    protected Context mContext;
    /**
     * The column's tab id (argument "tab_id") and channel id (argument "channel_id").
     */
    protected int enterFromTwentyFourActive;
    protected int activePosition;
    /**
     * The channel page holding this column, if any; its tag matches TagChangeEvent tags.
     */
    protected Fragment listWho;
    private View contentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            enterFromTwentyFourActive = getArguments().getInt("tab_id");
            activePosition = getArguments().getInt("channel_id");
        }
        listWho = getParentFragment();
        FrameLayout root = new FrameLayout(inflater.getContext());
        contentView = inflater.inflate(getLayoutId(), root, false);
        root.addView(contentView);
        avatar = new LoadingView(inflater.getContext());
        root.addView(avatar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && contentView != null) {
            onFragmentVisible();
        }
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Called when the column becomes the visible page.
     */
    public void onFragmentVisible() {
    }

    /**
     * Called after every column request, whatever its outcome.
     */
    public void onRequestFinished() {
    }

    /**
     * Called with each first page; a column that keeps page settings overrides it.
     */
    public void applyPageConfig(ModuleDataEntity.DataEntity data) {
    }

    public abstract int getLayoutId();

    public abstract void init();

    public abstract View getHeaderView();

    public abstract int getContentHeight();

    public abstract void scrollToTopAndRefresh();

    public abstract void smoothScrollToTopAndRefresh();

    public abstract void clearCache();

    public abstract String getPopupWindow();

    public abstract FloatEntrance getFloatEntrance();

    public abstract void applyModule(Module currentModule);
}
