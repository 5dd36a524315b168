/*
 * Shows a paged, pull-to-refresh list of the newest topics. setupPage binds the views, builds the
 * list, shows the loading view, registers on the application bus and loads page 1, and loadTopics
 * fills the adapter from PostApi2 results. The page field and the noMoreData flag coordinate
 * paging: the scroll listener asks for the next page only when the list comes to rest on its last
 * item and noMoreData is false, and each result decides whether another page may follow.
 * Follow-state changes arrive as bus events and are applied to the adapter.
 */
package com.pelmevex.app69098.activity.Pai;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.event.pai.FollowChangedEvent;
import com.pelmevex.app69098.entity.pai.PaiNewTopicEntity;
import com.pelmevex.app69098.fragment.pai.adapter.PaiNewTopicAdapter;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PaiNewTopicActivity extends BaseActivity {

    /**
     * Message code the handler treats as a request to reload the page held in the page field.
     */
    public static final int TRYAGAIN = 2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PaiNewTopicAdapter topicAdapter;
    private LinearLayoutManager layoutManager;
    private PostApi2<PaiNewTopicEntity> topicLoader;
    /**
     * The next page to request, starting at 1. Pull-to-refresh resets it to 1 and the scroll
     * listener raises it; the retry listeners read this field.
     */
    private int page = 1;
    /**
     * Starts true so no scroll load can happen before page 1 answers; only a page of 20 or more
     * items clears it.
     */
    private boolean noMoreData = true;
    private List<PaiNewTopicEntity.DataEntity> topics = new ArrayList<>();
    @BindView(R.id.pai_newtopic_imb_back)
    RelativeLayout pai_newtopic_imb_back;
    @BindView(R.id.pai_newtopic_toolbar)
    Toolbar toolbar;

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * activity; it is handed to the adapter below.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TRYAGAIN:
                    loadTopics(page);
                    break;
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupPage();
    }

    private void setupPage() {

        setContentView(R.layout.fragment_pai_newtopic);
        ButterKnife.bind(this);
        setSlidrCanBack();
        /**
         * ui初始化
         */
        setupViews();
        loadingView.showLoading(true);
        // Paired with the unregister in onDestroy; it is needed for onEvent to receive
        // FollowChangedEvent.
        MyApplication.getBus().register(this);
        loadTopics(page);
    }

    private void setupViews() {
        // The title is a fixed prefix followed by the topic name from the app config.
        String topicName = ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getTopic_name();
        tvTitle.setText("最新" + topicName);
        toolbar.setContentInsetsAbsolute(0, 0);
        topicLoader = new PostApi2<>();
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);



        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the result clear the adapter before the new items are
                // added.
                page = 1;
                loadTopics(page);
            }
        });

        //设定使用LineareLayoutManager
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setRecycleChildrenOnDetach(true);

        recyclerView.setLayoutManager(layoutManager);
        // 设定Item默认动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);

        recyclerView.setNestedScrollingEnabled(true);


        // 滑动监听，到底部加载下一页
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Recorded on every scroll, so the idle check uses the position where scrolling
                // stopped.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Example: page 1 returned 20 items, so noMoreData is false. Stopping on the last
                // item sets it true at once, which blocks repeat requests while page 2 loads, and
                // page becomes 2.
                if (newState == recyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == topicAdapter.getItemCount() &&!noMoreData) {
                    noMoreData = true;
                    page++;
                    loadTopics(page);
                    LogUtil.d("onScrollStateChanged==》", "到底啦");
                }

                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        /**
         * 返回
         */
        pai_newtopic_imb_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The adapter receives the topics list and the handler; this class does not touch topics
        // anywhere else.
        topicAdapter = new PaiNewTopicAdapter(this, topics, handler);
        recyclerView.setAdapter(topicAdapter);


    }

    /**
     * The parameter shadows the field, so the request and the page==1 checks use the argument
     * while the retry listeners use the field.
     */
    private void loadTopics(final int page) {
        if (topicLoader == null) {
            topicLoader = new PostApi2<>();
        }
        topicLoader.loadPage(page, new TypedResultCallback<PaiNewTopicEntity>() {

            @Override
            public void onSuccess(PaiNewTopicEntity result) {
                super.onSuccess(result);
                try {
                    loadingView.dismissLoadingView();
                    if (result.getRet() == 0) {
                        // Example: 20 items set noMoreData false and footer 1; 12 items set it
                        // true and footer 2; 3 items give footer 2, set again after adding because
                        // the count is under 5.
                        int size = result.getData().size();
                        if (page == 1) {
                            // Page 1 replaces the old items, and an empty page 1 also shows the
                            // empty view.
                            topicAdapter.clearTopics();

                            if (size == 0) {
                                loadingView.showEmpty(true);
                            }
                        }
                        if (size >= 20) {
                            noMoreData = false;
                            topicAdapter.setFooterState(1);
                        } else {
                            noMoreData = true;
                            topicAdapter.setFooterState(2);
                        }
                        topicAdapter.addTopics(result.getData(), topicAdapter.getItemCount());
                        if (size < 5) {
                            topicAdapter.setFooterState(2);
                        }
                    } else {
                        // A non-zero ret sets footer state 3; only page 1 also shows the
                        // full-screen failure view with its retry.
                        topicAdapter.setFooterState(3);
                        if (page == 1) {
                            loadingView.showFailed(true, result.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadTopics(PaiNewTopicActivity.this.page);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any exception while applying a result is printed and dropped, so the page
                    // stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Stops the pull-to-refresh spinner; the null check covers views that are already
                // gone.
                if (swiperefreshlayout != null)
                    swiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                // Unlike onSuccess, this leaves the loading view as it is on later pages.
                topicAdapter.setFooterState(3);
                // On a later page, an error leaves noMoreData true, so scrolling to the bottom
                // does not request again; the footer's retry asks for the same page.
                if (page == 1) {
                    loadingView.showFailed(true, id);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadTopics(PaiNewTopicActivity.this.page);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void setupLayout() {

    }

    /**
     * 点返回
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so no further events reach the adapter.
        MyApplication.getBus().unregister(this);
    }


    public void onEvent(FollowChangedEvent event) {
        if (event != null) {

            // The adapter's follow state is changed by user id; a null event is ignored.
            topicAdapter.setTopicFollowState(event.getUserId(), event.getFollowState());
        }
    }



}
