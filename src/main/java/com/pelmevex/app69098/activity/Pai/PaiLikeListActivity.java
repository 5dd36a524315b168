/*
 * Shows a paged list of participant entries for one target id, loaded through
 * PostApi2.loadSidePage when the list type is TYPE_PAI and through ThreadApi.listThreadPage when
 * it is TYPE_FORUM. Every request routes its callbacks into beginLoading, hideLoading, showError
 * and handleResult, which all share the page counter, the canLoadMore gate and the isFirstLoad
 * flag. Requests start from initData, from pull-to-refresh (which resets page to 1), from
 * scrolling to the end of the list while idle, and from the footer's retry message on the handler.
 * The activity also listens on the application event bus to update follow states in the adapter.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.activity.Pai.adapter.PaiParticipateAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.ListPagingState;
import com.pelmevex.app69098.entity.pai.PaiParticipateActivityEntity;
import com.squareup.okhttp.Request;

import java.util.List;

public class PaiLikeListActivity extends BaseActivity {

    public static final String LIST_TYPE = "list_type";
    /**
     * Holds only TYPE_PAI or TYPE_FORUM; initData maps any other intent value to TYPE_PAI, so an
     * extra of 3 loads like TYPE_PAI.
     */
    private int listType;
    public static final int TYPE_PAI = 1;
    public static final int TYPE_FORUM = 2;
    /**
     * Intent key for the target id; in TYPE_FORUM mode the value goes through Integer.parseInt, so
     * it must be a numeric string there.
     */
    public static final String TARGET_ID = "side_id";
    private String targetId;

    private LinearLayoutManager layoutManager;
    private PostApi2<PaiParticipateActivityEntity> dataLoader;
    private ThreadApi<PaiParticipateActivityEntity> itemCache;
    private PaiParticipateAdapter adapter;
    private List<PaiParticipateActivityEntity.DataEntity> dataList;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.recyclerView_participate_list)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout_participate_list)
    SwipeRefreshLayout swiperefreshlayout;

    /**
     * Cleared by the first response with ret 0 that carries rows. Every later response, including
     * refreshes and retries, goes through handleNextPage.
     */
    private boolean isFirstLoad = true;
    /**
     * Page number the next request asks for; it advances only after a response with 10 or more
     * rows and goes back to 1 on pull-to-refresh.
     */
    private int page = 1;
    /**
     * Cleared by beginLoading and set again by hideLoading, so the scroll listener cannot start a
     * second request while one is in flight.
     */
    private boolean canLoadMore = true;
    public static final int FootView_GET_DATA_AGAIN = 1204;
    private static String className = PaiLikeListActivity.class.getName();
    // The adapter's footer posts FootView_GET_DATA_AGAIN to retry loading
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == FootView_GET_DATA_AGAIN) {
                // Reloads the current page rather than the next one, because page only advances
                // after a full response; footer state 5 is what the scroll listener later requires
                // before it loads.
                loadPage();
                adapter.setFooterState(5);
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_participate_list);
        ButterKnife.bind(this);
        setSlidrCanBack();
        // Registration lets onEvent receive ListPagingState posts; onDestroy unregisters, so the
        // two calls must stay paired.
        MyApplication.getBus().register(this);

        listType = getIntent().getIntExtra(LIST_TYPE, TYPE_PAI);
        if (listType == TYPE_FORUM) {
            listType = TYPE_FORUM;
        } else {
            listType = TYPE_PAI;
        }
        targetId = getIntent().getStringExtra(TARGET_ID);

        dataLoader = new PostApi2<>();
        itemCache = new ThreadApi<>();
        // setupRecyclerView creates the adapter that the result callbacks write into, so it must run
        // before loadPage.
        setupRecyclerView();
        loadPage();
    }

    private void setupRecyclerView() {
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PaiParticipateAdapter(this, handler, 21);
        recyclerView.setAdapter(adapter);
        setupListeners();
    }

    private void setupListeners() {
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting footer state 5 keeps scroll loading possible after the refresh even if
                // the footer had reached 7 or 8, and with page back at 1 handleNextPage clears the
                // adapter first, so the refresh replaces the rows instead of appending.
                adapter.setFooterState(5);
                page = 1;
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
                try {
                    // True when the last adapter item is on screen, for example last visible
                    // position 11 with 12 items.
                    if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Despite its name, the flag tests only for footer state 5; once the
                            // footer is set to 7 or 8, scrolling no longer loads, and only a
                            // refresh or a retry message sets it back to 5.
                            boolean isRefreshing = adapter.getFooterState() == 5;
                            if (isRefreshing && canLoadMore) {
                                loadPage();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadPage() {
        if (listType == TYPE_PAI) {
            // This loader takes the page as a string and the other takes an int; both callback
            // sets route to the same helpers.
            dataLoader.loadSidePage(targetId, page + "", new TypedResultCallback<PaiParticipateActivityEntity>() {
                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                    beginLoading();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    hideLoading();
                }

                @Override
                public void onError(Request request, Exception e, int code) {
                    super.onError(request, e, code);
                    showError(code);
                }

                @Override
                public void onSuccess(PaiParticipateActivityEntity paiParticipateActivityEntity) {
                    super.onSuccess(paiParticipateActivityEntity);
                    handleResult(paiParticipateActivityEntity);
                }
            });
        } else {
            itemCache.listThreadPage(Integer.parseInt(targetId), page, new TypedResultCallback<PaiParticipateActivityEntity>() {
                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                    beginLoading();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    hideLoading();
                }

                @Override
                public void onError(Request request, Exception e, int code) {
                    super.onError(request, e, code);
                    showError(code);
                }

                @Override
                public void onSuccess(PaiParticipateActivityEntity paiParticipateActivityEntity) {
                    super.onSuccess(paiParticipateActivityEntity);
                    handleResult(paiParticipateActivityEntity);
                }
            });
        }
    }

    /**
     * The full-screen loading view is used only until the first non-empty page arrives; later
     * requests show only the footer or the refresh spinner.
     */
    private void beginLoading() {
        canLoadMore = false;
        if (isFirstLoad) {
            loadingView.showLoading(false);
        }
    }

    /**
     * Runs from onAfter of every request, reopening the scroll gate and stopping the
     * pull-to-refresh spinner.
     */
    private void hideLoading() {
        try {
            canLoadMore = true;
            if (swiperefreshlayout.isRefreshing()) {
                swiperefreshlayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showError(int code) {
        try {
            // Before any rows have loaded, the error replaces the whole screen, and tapping it
            // shows loading again and retries the same page.
            if (isFirstLoad) {
                loadingView.showFailed(code);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingView.showLoading();
                        loadPage();
                    }
                });
            } else {
                adapter.setFooterState(8);
            }
            adapter.setFooterState(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isFirstLoad alone picks the handler, so refreshes after the first non-empty page go through
     * handleNextPage.
     */
    private void handleResult(PaiParticipateActivityEntity paiParticipateActivityEntity) {
        if (isFirstLoad) {
            handleFirstPage(paiParticipateActivityEntity);
        } else {
            handleNextPage(paiParticipateActivityEntity);
        }
    }

    private void handleFirstPage(PaiParticipateActivityEntity paiParticipateActivityEntity) {
        if (paiParticipateActivityEntity.getRet() == 0) {
            // An empty first page shows the empty view but leaves isFirstLoad set, so the next
            // response is still handled here.
            if (paiParticipateActivityEntity.getData() == null || paiParticipateActivityEntity.getData().size() == 0) {
                loadingView.showEmpty();
            } else {
                isFirstLoad = false;
                loadingView.dismissLoadingView();
                dataList = paiParticipateActivityEntity.getData();
                adapter.addData(dataList);
                // A page of 10 or more rows counts as full: 10 rows move page from 1 to 2, while 7
                // rows set footer state 7 and leave page at 1.
                if (paiParticipateActivityEntity.getData().size() >= 10) {
                    page++;
                } else {
                    adapter.setFooterState(7);
                }
            }
        } else {
            // A non-zero ret shows the failure view with that ret as its code; tapping it reloads
            // without first showing the loading view.
            loadingView.showFailed(paiParticipateActivityEntity.getRet());
            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPage();
                }
            });
        }
    }

    private void handleNextPage(PaiParticipateActivityEntity paiParticipateActivityEntity) {
        // A server error on a later page only marks the footer; page is unchanged, so a retry asks
        // for the same page.
        if (paiParticipateActivityEntity.getRet() != 0) {
            adapter.setFooterState(8);
            return;
        }
        // page is 1 here only after a refresh, so the existing rows are cleared and replaced.
        if (page == 1) {
            adapter.clear();
            adapter.addData(paiParticipateActivityEntity.getData());
        } else {
            adapter.addData(paiParticipateActivityEntity.getData());
        }
        // The null check keeps a missing data list from throwing; such a response counts as a
        // short page and sets footer state 7.
        if (paiParticipateActivityEntity.getData() != null && paiParticipateActivityEntity.getData().size() >= 10) {
            page++;
        } else {
            adapter.setFooterState(7);
        }
    }


    @Override
    protected void setupLayout() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending retry messages so the handler does not call loadPage after the activity is
        // destroyed.
        handler.removeMessages(FootView_GET_DATA_AGAIN);
        MyApplication.getBus().unregister(this);
    }

    /**
     * Called through the event bus; when the state reports loaded, its page size is passed to
     * setFollowState as the id and its page index as the state.
     */
    public void onEvent(ListPagingState state) {
        if (state.isLoaded()) {
            int actId = state.getPageSize();
            int actState = state.getPageIndex();
            adapter.setFollowState(actId, actState);
        }
    }

    /**
     * Finishes directly, without the superclass back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
