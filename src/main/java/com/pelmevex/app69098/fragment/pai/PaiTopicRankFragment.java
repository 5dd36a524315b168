/*
 * Shows a paged ranking list with pull-to-refresh and load-more on scroll. initData wires the
 * views and requests page 1. The refresh listener resets page to 1, and the scroll listener
 * increments page when scrolling stops on the last item while reachedEnd is false. Each successful
 * reply goes through handleEntity, which clears the adapter on page 1, appends the rows, and sets
 * the footer state and reachedEnd from the row count. A failure sets the footer's retry state, and
 * on page 1 also shows the failed screen; its click and the adapter's messages through
 * retryHandler both reload the current page.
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

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.pai.PaiTopicRankEntity;
import com.pelmevex.app69098.fragment.pai.adapter.TopicRankAdapter;
import com.pelmevex.app69098.request.PostApi2;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PaiTopicRankFragment extends BaseFragment {
    private LinearLayoutManager layoutManager;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int page = 1;
    private TopicRankAdapter adapter;
    /**
     * Acts as the load-more guard and starts true, so no scroll-triggered request can run before a
     * reply arrives. Only a reply with rows sets it false.
     */
    private boolean reachedEnd = true;
    private PostApi2<PaiTopicRankEntity> requester;
    private List<PaiTopicRankEntity.DataEntity> dataList = new ArrayList<>();
    private String sourceTag;

    @Override
    protected void initData() {
        initViews();
        loadPage(page);
    }
    private void initViews(){
        requester=new PostApi2<>();
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                loadPage(page);
            }
        });
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Recorded on every scroll and read when scrolling stops, because onScrollStateChanged
            // is not given a position.
            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Example: with getItemCount() at 20, load-more fires only if position 19 is the
                // last visible one when the list goes idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount() && !reachedEnd) {
                    // Set before requesting so further idle events at the bottom don't start a
                    // second request while this one is pending. handleEntity sets it again from
                    // the reply.
                    reachedEnd = true;
                    page++;
                    loadPage(page);
                    LogUtil.d("onScrollStateChanged==》", "到底啦");
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        adapter = new TopicRankAdapter(getActivity(), dataList, sourceTag,retryHandler);
        recyclerView.setAdapter(adapter);

    }
    /**
     * pageNumber only selects the first-page branches below. The request itself sends the current
     * page field.
     */
    private void loadPage(final int pageNumber) {
        requester.loadFeedPage(page,new TypedResultCallback<PaiTopicRankEntity>(){
            @Override
            public void onSuccess(PaiTopicRankEntity response) {
                handleEntity(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Stops the pull-to-refresh spinner once the request has finished.
                swiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onError(Request request, Exception e, int responeCode) {
                // Only a first-page failure swaps in the full error view with a retry click. A
                // failure on a later page keeps the rows and shows the retry footer.
                adapter.setFooterState(3);
                if(pageNumber == 1){
                    loadingView.showFailed(responeCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadPage(page);
                        }
                    });
                }

            }

            // Any exception while applying the reply is caught and printed rather than passed on.
            public void handleEntity(PaiTopicRankEntity entity) {
                super.onSuccess(entity);
                try{
                    loadingView.dismissLoadingView();
                    // ret 0 is the success branch. Any other value is treated like a network
                    // failure and is shown as a failed screen or footer.
                    if(entity.getRet()== 0){
                        int rows = entity.getData().size();
                        if (pageNumber == 1){
                            // Page 1 replaces the list. An empty first page also shows the empty
                            // view.
                            adapter.clear();
                            if(rows == 0)
                                loadingView.showEmpty();
                        }

                        // A page with rows reopens load-more with footer 1. An empty page closes
                        // it with footer 2.
                        if(rows > 0){
                            reachedEnd = false;
                            adapter.setFooterState(1);
                        }else{
                            reachedEnd = true;
                            adapter.setFooterState(2);
                        }
                        // Appends after the existing rows. On page 1 the adapter has just been
                        // cleared, so the rows start from the top.
                        adapter.addData(entity.getData(),adapter.getItemCount());
                        // A short page also shows footer 2, but reachedEnd stays false. For
                        // example, a page of 3 rows sets the footer to 1 and then to 2, and a
                        // later scroll to the bottom can still request the next page.
                        if(rows < 5)
                            adapter.setFooterState(2);
                    }else{
                        adapter.setFooterState(3);
                        if(pageNumber == 1){
                            loadingView.showFailed(entity.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadPage(page);
                                }
                            });
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        });

    }

    /**
     * Passed to the adapter. Both messages reload the current page number without changing it.
     */
    private Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1 || msg.what == 1103){ // 1103: the failed footer's retry tap (RowListAdapter)
                loadPage(page);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_topicrank;
    }
}
