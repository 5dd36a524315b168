/*
 * Shows one user's list of liked entries, loaded page by page. initData reads uid from the intent
 * and wires the adapter to the shared likeList. It sets up the listeners and requests the first
 * page. Pull-to-refresh resets page to 1 and marks refreshing; scrolling to the last row loads the
 * next page while hasMore is true. Every response is checked against requestSeq so that only the
 * newest request updates the list. WeakHandler lets the adapter ask for another load by posting
 * message 1103.
 */
package com.pelmevex.app69098.activity.My;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.activity.My.adapter.LikeEachOtherAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.my.MyLikeEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyLikeStrangerActiivty extends BaseActivity {

    private LinearLayout finishLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LikeEachOtherAdapter adapter;
    /**
     * Checked by the scroll listener before it asks for the next page.
     */
    private boolean hasMore = true;
    /**
     * Passed to the adapter so it can post load requests back. It holds the activity only weakly,
     * so a queued message does not keep a closed screen alive.
     */
    private WeakHandler handler = new WeakHandler(this);
    /**
     * One-based page sent with each request. It is reset to 1 by pull-to-refresh and advanced only
     * after a successful, non-empty page.
     */
    private int page = 1;
    private ForumApi2<MyLikeEntity> likeApi;
    /**
     * The same list instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<MyLikeEntity.MyLikeData> likeList;
    private int uid = 0;
    /**
     * Set by pull-to-refresh. The next non-empty successful page clears likeList before appending
     * and resets this flag, so old rows stay visible until new data arrives.
     */
    private boolean refreshing = false;
    /**
     * Counts issued requests. Only the response to the latest request is applied.
     */
    private int requestSeq = 0;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_like_stranger);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        finishLayout = findViewById(R.id.rl_finish);
        if (getIntent() != null) {
            // A missing extra yields the default 0.
            uid = getIntent().getIntExtra("uid", 0);
        }
        // A uid of 0 is rejected with a toast and the activity is finished.
        if (uid == 0) {
            Toast.makeText(activityContext, "uid不能为空", Toast.LENGTH_SHORT).show();
            finish();
        }
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        likeList = new ArrayList<>();
        // The adapter shares likeList and gets the handler so footer actions can trigger loads.
        adapter = new LikeEachOtherAdapter(this, likeList, handler);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        setupListeners();
        // The first request goes out before the loading overlay is shown. The overlay is dismissed
        // when a successful response arrives.
        loadPage();
        if (loadingView != null) {
            loadingView.showLoading();
        }
    }

    /**
     * 设置刷新、滑动和关闭监听
     */
    private void setupListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before the load, so the response knows to replace the list
                // rather than append to it.
                refreshing = true;
                page = 1;
                loadPage();
            }
        });
        // 滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Updated on every scroll so the idle check below uses the last row actually on
                // screen.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The last row is visible when its position plus one equals the item count.
                    // For example, with 11 items, position 10 visible triggers a load.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        if (hasMore) {
                            // The footer goes to state 1103 before the request. The response later
                            // sets it to 1104, 1105 or 1106.
                            adapter.setFooterState(1103);
                            loadPage();
                        }
                    }
                }
            }
        });

        //点击关闭
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 数据请求
     */
    private void loadPage() {
        // Created lazily on the first load and reused for every later page.
        if (likeApi == null)
            likeApi = new ForumApi2<>();
        // Each call takes a new number, which the callbacks compare with requestSeq. Example: a
        // scroll load gets 3 and a refresh then gets 4. When the response for 3 arrives, 3 != 4,
        // so it is dropped and only request 4's data is applied.
        final int seq = ++requestSeq;
        likeApi.loadUserPage(uid, page, new TypedResultCallback<MyLikeEntity>() {

            @Override
            public void onSuccess(MyLikeEntity result) {
                if (seq == requestSeq) {
                    handleEntity(result);
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // There is no sequence check here, so the refresh spinner stops when any request
                // finishes, even a superseded one.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Request request, Exception e, int ret) {
                if (seq != requestSeq) {
                    return;
                }
                // With a loading overlay, the failure shows on it and tapping retries loadPage
                // with the unchanged page number. Without one, the footer switches to state 1106.
                if (loadingView != null) {
                    loadingView.showFailed(ret);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadPage();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            }

            // Applies a response from the latest request. A non-zero ret is handled like a network
            // error. A ret of 0 dismisses the overlay, then either appends data or marks the list
            // as exhausted.
            public void handleEntity(MyLikeEntity result) {
                // Called here rather than in onSuccess, so superseded responses never reach the
                // parent callback.
                super.onSuccess(result);
                if (result.getRet() != 0) {
                    if (loadingView != null) {
                        loadingView.showFailed(result.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPage();
                            }
                        });
                    } else {
                        adapter.setFooterState(1106);
                    }
                } else {
                    if (loadingView != null && loadingView.isShown()) {
                        loadingView.dismissLoadingView();
                    }
                    if (result.getData() != null && result.getData().size() > 0) {
                        if (refreshing) {
                            likeList.clear();
                            refreshing = false;
                        }
                        likeList.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                        // page advances only after data was appended, so an error or empty result
                        // repeats the same page next time.
                        page++;
                        adapter.setFooterState(1104);
                    } else {
                        // An empty page sets footer state 1105 and leaves page unchanged.
                        adapter.setFooterState(1105);
                        // 显示一般在第一页，没有数据
                        if (loadingView != null && adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 1203) {
                            loadingView.showEmpty(ConfigHelper.getEmptyDrawable(activityContext), "成为第一次喜欢TA的人吧～", true);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the adapter lets the RecyclerView release it and its views.
        recyclerView.setAdapter(null);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 收到1103消息时加载下一页
     */
    public static class WeakHandler extends Handler {

        /**
         * Weak reference so a message still queued after the activity is gone finds null and does
         * nothing.
         */
        private WeakReference<MyLikeStrangerActiivty> activityRef;

        WeakHandler(MyLikeStrangerActiivty activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyLikeStrangerActiivty activity = activityRef.get();
            // Messages are ignored once the activity has been collected or is finishing.
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    // What 1103 reloads at the current page value.
                    case 1103: {
                        activity.loadPage();
                        break;
                    }
                }
            }
        }
    }
}
