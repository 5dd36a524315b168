/*
 * Shows a paged list of HomeHotEntity items that can be pulled to refresh and that asks for the
 * next page when scrolled to the end. Every request goes through loadData, and handleResult puts
 * each result into the shared dataList through HomeHotAdapter2. The page field and the noMoreData
 * flag are the shared state: the scroll listener moves page forward, and the response handlers set
 * noMoreData again or move page back. Page 1 clears the list, and any later page is added after
 * the items already shown.
 */
package com.pelmevex.app69098.fragment.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.home.HomeHotEntity;
import com.pelmevex.app69098.fragment.adapter.HomeHotAdapter2;
import com.pelmevex.app69098.request.ForumApi2;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends BaseFragment {
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;

    private ForumApi2<HomeHotEntity> homeHotApi;
    private int page = 1;
    private HomeHotAdapter2 adapter;
    /**
     * Starts as true, so scrolling cannot ask for more pages until the first page comes back with
     * at least 5 items.
     */
    private boolean noMoreData = true;
    private LinearLayoutManager layoutManager;
    private List<HomeHotEntity.DataEntity> dataList = new ArrayList<>();
    /**
     * Given to the adapter in initViews. A message with what == 1 reloads the current page, and
     * any other what value does nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                loadData(page);
            }
        }
    };

    public static ConversationFragment newInstance() {
        Bundle args = new Bundle();
        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homehot;
    }

    @Override
    protected void initData() {
        initViews();
        loadData(page);
    }

    private void initViews() {
        swipeRefreshLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swiperefreshlayout);
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);

        homeHotApi = new ForumApi2<>();
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes handleResult clear the adapter before the new items
                // are added.
                page = 1;
                loadData(page);
            }
        });
        layoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Updated on every scroll step, so it still holds the last value when the scroll
                // settles. Before any scroll it is 0.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads only once the list has stopped moving and the last adapter position is
                // visible. For example, 10 items with position 9 visible gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (!noMoreData) {
                        // Set to true before the request goes out, so more idle events at the
                        // bottom cannot start a second request for the same page while this one is
                        // running.
                        noMoreData = true;
                        page++;
                        loadData(page);
                        LogUtil.d("onScrollStateChanged==》", "到底啦");
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        adapter = new HomeHotAdapter2(getContext(), dataList, handler);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The page parameter hides the field. Inside the callbacks, plain page is the page this
     * request asked for, and ConversationFragment.this.page is the field.
     */
    private void loadData(final int page) {
        homeHotApi.loadSecondaryPage(page, new TypedResultCallback<HomeHotEntity>() {
            @Override
            public void onSuccess(HomeHotEntity entity) {
                handleResult(entity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Stops the pull-to-refresh spinner once the request is over.
                if (null != swipeRefreshLayout) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Request request, Exception e, int httpStatusCode) {
                // Only a first-page failure replaces the screen with the error view. A later page
                // that failed is asked for again on the next scroll to the end.
                if (page == 1) {
                    loadingView.showError(httpStatusCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retries with the field value. On this path that value is 1, because
                            // only a first-page failure comes here.
                            loadData(ConversationFragment.this.page);
                        }
                    });
                } else {
                    // Undoes the page++ done by the scroll listener, for example back from 3 to 2,
                    // and opens paging again so the same page is asked for next time.
                    ConversationFragment.this.page = page - 1;
                    noMoreData = false;
                }
            }

            // Runs for successful responses. A ret of 0 means the data is used, and any other ret
            // shows the error view. An exception thrown here is printed and dropped, so the screen
            // keeps what it already showed.
            public void handleResult(HomeHotEntity homeHotEntity) {
                super.onSuccess(homeHotEntity);
                try {
                    loadingView.showContent();
                    if (homeHotEntity.getRet() == 0) {
                        int size = homeHotEntity.getData().size();
                        // Checks the requested page rather than the field. A first page, whether
                        // from a pull to refresh or from the start, replaces the list instead of
                        // adding to it.
                        if (page == 1) {
                            adapter.clear();
                            if (size == 0) {  //没有数据
                                loadingView.setEmptyVisible(false);
                            }
                        }
                        // Adds the new items after the current last position, so pages stay in the
                        // order they were asked for.
                        adapter.addItems(homeHotEntity.getData(), adapter.getItemCount());
                        updateLoadState(homeHotEntity.getData().size());
                        // Five items count as a full page. A response of 5 or more lets the next
                        // scroll load page + 1, and 0 to 4 items stops paging until the next
                        // refresh.
                        if (size < 5) {
                            noMoreData = true;
                        } else {
                            noMoreData = false;
                        }
                    } else {
                        // The call to loadData on a retry asks for the field page again.
                        adapter.setLoadState(3);
                        loadingView.showError(homeHotEntity.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData(ConversationFragment.this.page);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Updates load state.
     *
     * @param dataSize data size
     */
    private void updateLoadState(int dataSize) {
        // Uses the same 5-item boundary as handleResult. A count of 5 or more sets load state 1,
        // and 0 to 4 sets load state 2.
        if (dataSize >= 5) {
            adapter.setLoadState(1);
        } else if (dataSize >= 0 && dataSize < 5) {
            adapter.setLoadState(2);
        }
    }
}
