/*
 * Shows a paged list for one topic in a RecyclerView, with the topic id read from the TOPIC_ID
 * intent extra. The list supports pull-to-refresh and loads more when the user scrolls to the end.
 * Each loadPage call asks listRequest for the current page and passes the reply through
 * showResult, which fills or extends the adapter and advances page. The scroll listener, refresh
 * listener, retry Handler and request callbacks all share page, canLoadMore, isFirstLoad and
 * loadGeneration. Together these decide which page is asked for, whether a request may start and
 * whether a reply is still wanted.
 */
package com.pelmevex.app69098.activity.Pai;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.activity.Pai.adapter.PaiParticipateAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.pai.PaiParticipateActivityEntity;
import com.squareup.okhttp.Request;

import java.util.List;

public class PaiParticipateListActivity extends BaseActivity {

    /**
     * Intent extra key for the topic id; initData finishes the screen when the extras bundle is
     * missing.
     */
    public static final String TOPIC_ID = "topicId";
    private String topicId;
    private LinearLayoutManager layoutManager;
    private String className;
    @BindView(R.id.recyclerView_participate_list)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout_participate_list)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.pai_participate_title)
    TextView tx_title;
    private PaiParticipateAdapter adapter;
    /**
     * Stays true until the first reply with ret 0; until then load state and errors go to
     * loadingView, and afterwards errors only change the adapter footer.
     */
    private boolean isFirstLoad = true;
    private PostApi2<PaiParticipateActivityEntity> listRequest;
    /**
     * Next page to request, starting at 1; showResult advances it after every ret-0 reply, even an
     * empty one, and a refresh resets it to 1 so the next reply replaces the list instead of
     * appending.
     */
    private int page = 1;
    private List<PaiParticipateActivityEntity.DataEntity> dataList;
    /**
     * Cleared in onBefore and set again in onAfter, so the scroll listener starts no second
     * request while one is in flight.
     */
    private boolean canLoadMore = true;
    /**
     * Bumped on each pull-to-refresh; loadPage captures it, and the success and onAfter callbacks
     * drop their work once it has changed. For example, a page-3 request sent at generation 0 that
     * returns after a refresh moved it to 1 neither appends rows nor re-enables canLoadMore.
     */
    private int loadGeneration;
    public static final int FootView_GET_DATA_AGAIN = 1204;

    /**
     * Passed to the adapter; a FootView_GET_DATA_AGAIN message sets footer state 5 and requests
     * the same page again, since a failed reply does not advance page.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FootView_GET_DATA_AGAIN://失败重新加载更多
                    adapter.setFooterState(5);
                    loadPage();
                    break;
            }
        }
    };

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_participate_list);
        ButterKnife.bind(this);
        setSlidrCanBack();
        className = this.getClass().getName();
        listRequest = new PostApi2<>();
        try {
            // With no extras, getExtras() returns null and the call throws; the catch shows a
            // toast, finishes and returns before any request is made.
            topicId = getIntent().getExtras().getString(TOPIC_ID);
        } catch (Exception e) {
            Toast.makeText(activityContext, "话题不能为空哦……", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Order matters: setupRecyclerView creates the adapter that the request callbacks use.
        setupRecyclerView();
        loadPage();
    }

    private void setupRecyclerView() {
        tx_title.setText("参与活跃榜");
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color
                        .holo_red_light);

        adapter = new PaiParticipateAdapter(PaiParticipateListActivity.this, handler, 20);
        recyclerView.setAdapter(adapter);
        setupListeners();
    }

    private void setupListeners() {
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.setFooterState(5);
                page = 1;
                loadGeneration++;
                loadPage();
            }
        });

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 每次滑动停止的时候判断
                int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = adapter.getItemCount();
                if (lastItemPosition + 1 == itemCount && newState == RecyclerView
                        .SCROLL_STATE_IDLE) {
                    if (canLoadMore) {
                        adapter.setFooterState(5);
                        loadPage();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }


        });

    }

    private void loadPage() {
        final int generation = loadGeneration;
        listRequest.loadTopicPage(topicId, "" + page, new TypedResultCallback<PaiParticipateActivityEntity>() {
            @Override
            public void onSuccess(PaiParticipateActivityEntity response) {
                showResult(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                try {
                    canLoadMore = false;
                    if (isFirstLoad) loadingView.load();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                try {
                    // On the first load, the failed view's click listener retries the same page
                    // because page is unchanged; later failures only set footer state 8.
                    if (isFirstLoad) {
                        loadingView.error(id);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPage();
                            }
                        });
                    } else {//更多数据时网络异常
                        adapter.setFooterState(8);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            // Reached from onSuccess; forwards to the activity's showResult unless a refresh has
            // happened since this request was sent.
            public void showResult(PaiParticipateActivityEntity response) {
                super.onSuccess(response);
                if (generation != loadGeneration) return;
                try {
                    PaiParticipateListActivity.this.showResult(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                if (generation != loadGeneration) return;
                try {
                    canLoadMore = true;
                    if (swiperefreshlayout.isRefreshing()) swiperefreshlayout.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A non-zero ret is handled like a network error: first-load failures go to loadingView with
     * ret as the code, later ones to footer state 8, and page is not advanced.
     */
    private void showResult(PaiParticipateActivityEntity response) throws Exception {
        if (0 != response.getRet()) {
            try {
                if (isFirstLoad) {
                    loadingView.error(response.getRet());
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadPage();
                        }
                    });
                } else {//加载更多时返回错误
                    adapter.setFooterState(8);
                }

            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            /**成功*/
            try {
                if (isFirstLoad) {
                    loadingView.done();
                    isFirstLoad = false;
                }
                // With rows, page 1 replaces the list and later pages append, then footer state 6
                // is set; with none, page 1 empties the list and footer state 7 is set. Either way
                // page grows, e.g. a 20-row refresh reply leaves page at 2.
                if (response.getData().size() > 0) {
                    if (page == 1) {
                        adapter.clear();
                        adapter.addData(response.getData());
                        page++;
                    } else {
                        adapter.addData(response.getData());
                        page++;
                    }
                    adapter.setFooterState(6);

                } else {
                    if (page == 1) adapter.clear();
                    adapter.setFooterState(7);
                    page++;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a queued retry so it cannot call loadPage after the activity is gone, before the
        // references are cleared.
        handler.removeMessages(FootView_GET_DATA_AGAIN);
        layoutManager = null;
        listRequest = null;
        dataList = null;
        adapter = null;
        handler = null;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
