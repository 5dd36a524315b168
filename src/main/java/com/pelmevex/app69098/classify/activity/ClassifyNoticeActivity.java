/*
 * Sets up a notification list screen with a toolbar, a pull-to-refresh layout, and a RecyclerView
 * backed by ClassifyNoticeAdapter. Pull-to-refresh calls getData. Reaching the end of the list
 * while hasMore is true also calls getData, after first putting the adapter footer into the
 * loading state 1103. The adapter receives a NoticeHandler that refers back to this activity only
 * weakly.
 */
package com.pelmevex.app69098.classify.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.classify.adapter.ClassifyNoticeAdapter;

import java.lang.ref.WeakReference;

/**
 * Description: 分类通知页面
 */
public class ClassifyNoticeActivity extends BaseActivity {

    private SwipeRefreshLayout refreshLayout;//下拉刷新
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ClassifyNoticeAdapter noticeAdapter;
    /**
     * Created by the field initializer, before initData runs, and handed to the adapter in
     * initRecyclerView.
     */
    private NoticeHandler handler = new NoticeHandler(this);
    /**
     * Starts true, which lets the scroll listener ask for more data.
     */
    private boolean hasMore = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_classify_notice);
        //设置Slidr
        setSlidrCanBack();
        if (loadingView != null) {
            loadingView.showLoading();
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        setupToolbar(toolbar, "分类通知");
        initRecyclerView();
        getData();
    }

    /**
     * Uses a LinearLayoutManager, whose findLastVisibleItemPosition feeds the end-of-list check.
     */
    private void initRecyclerView() {
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        noticeAdapter = new ClassifyNoticeAdapter(this,handler);
        recyclerView.setAdapter(noticeAdapter);

        //刷新监听
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh calls getData without resetting any paging state.
                getData();
            }
        });
        //加载更多监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll so onScrollStateChanged can use the last position seen while
            // the list was moving.
            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Triggers when scrolling stops with the last item visible and more data
                // available. With 12 items, a last visible position of 11 matches.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && ((lastVisiblePosition + 1) == noticeAdapter.getItemCount()) && hasMore) {
                    //加载中
                    noticeAdapter.setFooterState(1103);
                    getData();
                }
            }
        });
    }

    /**
     * 获取数据
     */
    public void getData() {
    }

    //handler////////////////////////////////////////////////////
    public static class NoticeHandler extends Handler {

        /**
         * Weak so that a pending message does not keep a finished activity in memory.
         */
        private WeakReference<ClassifyNoticeActivity> activityRef;

        NoticeHandler(ClassifyNoticeActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef != null) {
                switch (msg.what) {

                }
            }
        }
    }

    @Override
    protected void setupLayout() {

    }
}
