/*
 * Shows a paged list that loads lazily: initData does nothing, and loadData registers on the app
 * bus, builds the requester and list, and requests the first page. Each request takes a sequence
 * number, and onSuccess, onAfter and onError drop any reply that is no longer the latest. This way
 * a refresh that overtakes a load-more wins. handleEntity replaces or appends rows, advances page
 * and sets the adapter footer. Until the first good reply, failures show the full failed screen;
 * after it, they show the footer's retry state. Pull-to-refresh, scrolling, the footer's retry
 * message and onFirstLoad all lead back to loadPage.
 */
package com.pelmevex.app69098.fragment.pai;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.LazyFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.PagingState;
import com.pelmevex.app69098.entity.pai.PaiTotalActiveEntity;
import com.pelmevex.app69098.fragment.pai.adapter.PaiTotalActiveAdapter;
import com.pelmevex.app69098.request.PostApi2;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

public class PaiTotalActiveFragment extends LazyFragment {
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private int page = 1;
    private LinearLayoutManager layoutManager;
    private String className;
    /**
     * Stays true until the first reply with ret 0. While it is true, loading and failures use the
     * full loading view instead of the footer.
     */
    private boolean firstLoad = true;

    private List<PaiTotalActiveEntity.DataEntity> dataList;
    private PaiTotalActiveAdapter adapter;
    private PostApi2<PaiTotalActiveEntity> requester;
    /**
     * Cleared when a request starts and set back only by the latest request's onAfter, so it also
     * keeps scroll load-more from overlapping a pending request.
     */
    private boolean canLoadMore = true;//是否可以加载更多
    /**
     * Number of the latest request. Replies to older requests are ignored.
     */
    private int requestSeq;

    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {
        // Paired with the unregister in onDestroy. PagingState events arrive in onEventMainThread.
        MyApplication.getBus().register(this);
        requester = new PostApi2<>();
        className = getClass().getName();
        initRecyclerView();
        loadPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paitotalhactive;
    }

    private void initRecyclerView() {
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);


        adapter = new PaiTotalActiveAdapter(getContext(), retryHandler);
        recyclerView.setAdapter(adapter);
        initListeners();
    }

    private void initListeners() {
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes handleEntity clear the adapter before it adds the
                // reply.
                adapter.setFooterState(5);
                page = 1;
                loadPage();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Adding 1 turns the zero-based position into a count. For example, with 30 items
                // and position 29 last visible, an idle list requests the next page if no request
                // is pending.
                int lastItem = layoutManager.findLastVisibleItemPosition() + 1;
                if (lastItem == adapter.getItemCount()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && canLoadMore) {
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
        // Incrementing before sending marks this request as the latest. The captured seq is then
        // compared with requestSeq in the callbacks.
        final int seq = ++requestSeq;
        requester.loadByType(page, 0, new TypedResultCallback<PaiTotalActiveEntity>() {
            @Override
            public void onSuccess(PaiTotalActiveEntity response) {
                if (seq != requestSeq) {
                    return;
                }
                handleEntity(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                // Not checked against seq: each request clears the flag as it starts, and only the
                // latest one's onAfter sets it back.
                canLoadMore = false;
                if(firstLoad){
                    loadingView.showLoading(false);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // A stale request leaves canLoadMore and the spinner to the newer request.
                if (seq != requestSeq) {
                    return;
                }
                canLoadMore = true;
                if (swiperefreshlayout.isRefreshing())
                    swiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onError(Request request, Exception e, int responeCode) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    if(firstLoad){
                        loadingView.showFailed(responeCode);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadPage();
                            }
                        });
                    }else{
                        if(adapter!=null){
                            adapter.setFooterState(8);
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            public void handleEntity(PaiTotalActiveEntity entity) {
                super.onSuccess(entity);
                // The outer method is named explicitly because this inner method of the same name
                // would otherwise shadow it.
                PaiTotalActiveFragment.this.handleEntity(entity);
            }
        });
    }

    private void handleEntity(PaiTotalActiveEntity entity) {
        // adapter is null after onDestroy, so a reply that arrives later is dropped.
        if (adapter == null) {
            return;
        }
        if (entity.getRet() != 0) {
            if (firstLoad) {
                loadingView.showFailed(entity.getRet());
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadPage();
                    }
                });
            } else {
                adapter.setFooterState(8);
            }
        } else {
            if(firstLoad){
                // After the first success, firstLoad is false, so later errors go to footer 8
                // instead of the failed screen.
                loadingView.dismissLoadingView();
                firstLoad = false;
            }
            if (entity.getData().size() != 0) {
                // Page 1 clears before adding, and both branches advance page, so page always
                // names the next page to request. For example, a refresh sets page to 1; a reply
                // with rows clears the list, adds the rows and leaves page at 2.
                if (page == 1) {
                    adapter.clear();
                    adapter.addData(entity.getData());
                    page++;
                } else {
                    adapter.addData(entity.getData());
                    page++;
                }
                adapter.setFooterState(6);

            } else {
                // An empty page sets footer 7 and still advances page, so a later load-more asks
                // for the page after it.
                adapter.setFooterState(7);
                page++;
            }
        }
    }

    private Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // page only advances on a successful reply, so this repeats the request that failed.
            if (msg.what == 1204) {
                loadPage();
                adapter.setFooterState(5);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending retry messages are removed before the handler is dropped. Nulling adapter and
        // requester is what the null checks in handleEntity and the delayed refresh rely on.
        retryHandler.removeMessages(1204);
        retryHandler = null;
        requester = null;
        adapter = null;
        dataList = null;
        layoutManager = null;
        recyclerView.setAdapter(null);
        MyApplication.getBus().unregister(this);
    }

    public void onEventMainThread(PagingState state) {
        LogUtil.d("onEventMainThread", "total active: " + state.isHasMore());
        // Only an event reporting more pages passes its page size and index to the adapter.
        if(state.isHasMore())
            adapter.setFollowed(state.getPageSize(),state.getPageIndex());
    }

    @Override
    public void onFirstLoad() {
        if(recyclerView!=null){
            // When far down the list, the view first jumps to position 20 so the smooth scroll to
            // the top covers at most 20 rows. For example, with position 150 first visible, it
            // jumps to 20 and then animates up.
            if (layoutManager.findFirstVisibleItemPosition() > 20) {
                recyclerView.scrollToPosition(20);
            }
            recyclerView.smoothScrollToPosition(0);
            // The reload is posted one second after the spinner starts. It is skipped if onDestroy
            // has nulled adapter or requester in the meantime.
            if (!swiperefreshlayout.isRefreshing()){
                swiperefreshlayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter == null || requester == null) {
                            return;
                        }
                        adapter.setFooterState(5);
                        page = 1;
                        loadPage();
                    }
                },1000);

            }

        }
    }


}
