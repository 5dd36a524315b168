/*
 * Shows the signed-in user's topics as two sections, the topics they created and those they
 * follow, loaded page by page through PostApi2.getMyTopicList. initData sends a signed-out user to
 * LoginActivity and stops; otherwise setupViews builds the loader, the refresh and scroll
 * listeners and the adapter before the first request. Each response clears the list on page 1,
 * appends both sections to the adapter, and sets the footer and the isLoading gate that the scroll
 * listener checks before asking for the next page. The first successful response also installs
 * sticky section headers whose taps scroll to the start of a section.
 */
package com.pelmevex.app69098.activity.Pai;

import android.content.Intent;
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
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.Pai.adapter.PaiMyTopicAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.pai.PaiMyTopicActivityEntity;
import com.pelmevex.app69098.entity.pai.PaiMyTopicActivity_AdapterEntity;
import com.pelmevex.app69098.event.pai.ValueWrapper;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.squareup.okhttp.Request;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PaiMyTopicActivity extends BaseActivity {

    private LinearLayoutManager layoutManager;
    private PostApi2<PaiMyTopicActivityEntity> dataLoader;
    private PaiMyTopicAdapter adapter;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int page = 1;
    private boolean isFirstLoad = true;
    /**
     * Size of the created-topics list from the first successful response; a header tap scrolls
     * here, to where the followed section begins. Refreshes do not update it.
     */
    private int createdCount = 0;
    /**
     * Starts true so scrolling cannot request a page before the first response, and becomes false
     * only after a response with 20 or more topics.
     */
    private boolean isLoading = true;
    public static final int TRYAGAIN = 1;
    private List<PaiMyTopicActivity_AdapterEntity> topicList = new ArrayList<>();
    // The adapter posts TRYAGAIN to reload the current page
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TRYAGAIN) {
                // Retries whatever page the field holds, which the scroll listener has already
                // advanced.
                loadTopics(page);
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_paimytopic);
        ButterKnife.bind(this);
        MyApplication.getBus().register(this);
        setSlidrCanBack();
        // A signed-out user is sent to login, and the return skips setupViews, so dataLoader and
        // adapter are never created.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(activityContext, LoginActivity.class));
            finish();
            return;
        }
        // setupViews creates dataLoader and the adapter, so it must run before loadTopics.
        setupViews();
        setupBackButton();
        loadingView.showLoading(true);
        loadTopics(page);
    }

    private void setupBackButton() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupViews() {
        String topic_name = ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getTopic_name();
        // The title is a fixed prefix followed by the topic name from the remote config.
        tv_name.setText("我的" + topic_name);
        toolbar.setContentInsetsAbsolute(0, 0);
        dataLoader = new PostApi2<>();
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes onSuccess clear the adapter and topicList before
                // adding the fresh rows.
                page = 1;
                loadTopics(page);
            }
        });
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll so the idle check can tell whether the last item was
            // reached.
            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads only when scrolling stops with the last item visible and no request
                // pending; isLoading is set and page advanced before the request, so further
                // scrolls wait for the response.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (!isLoading) {
                        isLoading = true;
                        page++;
                        loadTopics(page);
                        LogUtil.d("onScrollStateChanged==》", "到底啦");
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The adapter is given topicList, the same list onSuccess clears on page 1.
        adapter = new PaiMyTopicAdapter(this, topicList, handler);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The page parameter shadows the field: the callbacks test the requested page, while retry
     * clicks reload the field's current value.
     */
    private void loadTopics(int page) {
        dataLoader.getMyTopicList(page, new TypedResultCallback<PaiMyTopicActivityEntity>() {

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Stops the pull-to-refresh spinner after every request, whether it succeeded or
                // failed.
                swiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                // A failed first page replaces the screen with a retry view; a failed later page
                // only sets footer state 3.
                if (page == 1) {
                    loadingView.showFailed(true, code);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadingView.showLoading(true);
                            loadTopics(PaiMyTopicActivity.this.page);
                        }
                    });
                } else {
                    adapter.setFooterState(3);
                }

            }

            @Override
            public void onSuccess(PaiMyTopicActivityEntity entity) {
                super.onSuccess(entity);
                try {
                    // The loading view is dismissed before ret is checked, so a failure on a later
                    // page leaves the list on screen.
                    loadingView.dismissLoadingView();
                    if (entity.getRet() != 0) {
                        adapter.setFooterState(3);
                        if (page == 1) {
                            loadingView.showFailed(true, entity.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingView.showLoading(true);
                                    loadTopics(PaiMyTopicActivity.this.page);
                                }
                            });
                        }
                        return;
                    }
                    // Each size is read in its own try so a missing section counts as 0; no
                    // created list and 7 followed topics give size0 0, size1 7 and totalSize 7.
                    int size0 = 0;
                    try {
                        size0 = entity.getData().getMy_created_topics().size();
                    } catch (Exception e) {
                    }
                    int size1 = 0;
                    try {
                        size1 = entity.getData().getMy_followed_topics().size();
                    } catch (Exception e) {
                    }
                    int totalSize = size0 + size1;
                    if (page == 1) {
                        adapter.clear();
                        topicList.clear();
                        // An empty first page shows the empty view, whose tap reloads the current
                        // page.
                        if (totalSize == 0) {
                            loadingView.showEmpty(activityContext.getString(R.string.pai_mytopic_empty), true);
                            loadingView.setOnEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingView.showLoading(true);
                                    loadTopics(PaiMyTopicActivity.this.page);
                                }
                            });
                        }
                    }
                    if (entity.getData() != null) {
                        // The current item count is passed with both lists, so later pages are
                        // added after the rows already shown.
                        adapter.addData(entity.getData().getMy_created_topics(), entity.getData().getMy_followed_topics(), adapter.getItemCount());
                    }

                    if (size0 < 5 || size1 < 5) {
                        adapter.setFooterState(2);
                    }
                    // This check sets the final footer state: 12 created plus 8 followed gives 20,
                    // footer state 1 and scrolling re-enabled, while 3 plus 4 gives 7, footer
                    // state 2 and no further scroll loading.
                    if (totalSize >= 20) {
                        isLoading = false;
                        adapter.setFooterState(1);
                    } else {
                        isLoading = true;
                        adapter.setFooterState(2);
                    }
                    // Runs once, so refreshes do not stack another header decoration and touch
                    // listener on the list; createdCount comes from this same response.
                    if (isFirstLoad) {
                        isFirstLoad = false;
                        createdCount = size0;
                        final StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
                        recyclerView.addItemDecoration(headersDecoration);
                        final StickyRecyclerHeadersTouchListener touchListener =
                                new StickyRecyclerHeadersTouchListener(recyclerView, headersDecoration);
                        // Tapping a header scrolls to the start of its section
                        touchListener.setOnHeaderClickListener(new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {
                            @Override
                            public void onHeaderClick(View view, int position, long id) {
                                // Header id 1 jumps to the top; any other header id jumps to
                                // createdCount.
                                if (id == 1) {
                                    recyclerView.smoothScrollToPosition(0);
                                } else {
                                    recyclerView.smoothScrollToPosition(createdCount);
                                }
                            }
                        });
                        recyclerView.addOnItemTouchListener(touchListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void setupLayout() {

    }

    /**
     * Called through the event bus with a forum id that the adapter uses to update the matching
     * row.
     */
    public void onEvent(ValueWrapper wrapper) {
        int forumid = wrapper.getValue();
        adapter.updateItem(forumid);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData so the bus stops delivering events to the destroyed
        // activity.
        MyApplication.getBus().unregister(this);
    }
}
