/*
 * Shows a paged list of forum plate entries in a RecyclerView, sorted by the key from the
 * "SELECT_ORDER" argument, which defaults to "hits". initData sets up the list, requests page 1,
 * then attaches a scroll listener that asks for the next page when scrolling stops on the last
 * item. Each request goes through requestPage, whose callback clears the adapter on page 1,
 * appends the returned entries and sets the footer from the entry count. The listener and callback
 * share isLoading and hasMore: the first blocks a second request while one is pending, and the
 * second stops paging after a short page.
 */
package com.pelmevex.app69098.fragment.forum;

import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.LazyFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.forum.ResultForumPlateEntity;
import com.pelmevex.app69098.forum.ForumBanner;
import com.pelmevex.app69098.fragment.adapter.ForumHomePlateAdapter;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.util.StringUtils;
import com.squareup.okhttp.Request;

public class ForumLatestReplyFragment extends LazyFragment {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private ThreadApi<ResultForumPlateEntity> dataLoader;
    private ForumHomePlateAdapter adapter;
    private Handler handler;
    /**
     * 1-based page number that requestPage sends; advanced by the scroll listener and reset to 1
     * on refresh.
     */
    private int page = 1;
    /**
     * True from the start of a request until its success or error callback runs.
     */
    private boolean isLoading;
    /**
     * Becomes false once a page returns fewer than 10 entries, which stops further scroll loading.
     */
    private boolean hasMore = true;
    /**
     * Sort key sent with every request and compared with ForumBanner titles to decide whether an
     * event is for this list.
     */
    private String orderType;
    private LinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content;
    }

    @Override
    protected void initData() {
        // The isRegistered check keeps the fragment from being registered on the bus twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        if (getArguments() != null) {
            orderType = getArguments().getString("SELECT_ORDER");
        }
        // A missing argument or an empty string both fall back to "hits".
        if (StringUtils.isEmpty(orderType))
            orderType = "hits";
        dataLoader = new ThreadApi<>();
        initRecyclerView();
        requestPage();
        addScrollListener();
    }

    private void initRecyclerView() {
        adapter = new ForumHomePlateAdapter(getActivity(), handler);
        rv_content.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the RecyclerView does not pass its scroll events to a
        // nested-scrolling parent.
        rv_content.setNestedScrollingEnabled(false);
    }

    private void addScrollListener() {
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Written by onScrolled and read when the scroll state turns idle.
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Every idle state hides loadingView, whether or not a page load follows.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    loadingView.dismiss();
                    com.wangjing.utilslibrary.LogUtil.d("ForumFragment", "hideSearchBarScrollStateChanged");
                }
                // Reached the last item: request the next page
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()
                        && !isLoading && hasMore) {
                    // page must be advanced before requestPage, because the request reads the field
                    // when it is built.
                    page++;
                    requestPage();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // For example, with 20 items and index 19 visible, the idle check computes 19 + 1
                // == 20 and loads the next page.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }


    /**
     * Intentionally empty; the first load starts from initData instead.
     */
    @Override
    public void loadData() {

    }

    private void requestPage() {
        // Set before the call so the scroll listener cannot start another request while this one
        // is pending.
        isLoading = true;
        dataLoader.listThreads(page, orderType, new TypedResultCallback<ResultForumPlateEntity>() {
            @Override
            public void onSuccess(ResultForumPlateEntity responseObj) {
                isLoading = false;
                handleResult(responseObj);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                try {
                    // Footer goes to state 1 before each request is sent; any exception from the
                    // adapter is printed and ignored.
                    adapter.setFooterState(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                // Clearing the flag lets a later scroll request again.
                isLoading = false;
                try {
                    String msg = getString(R.string.http_request_failed);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    adapter.setFooterState(3);
                    loadingView.dismiss();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Only ret 0 counts as success; any other code sets footer state 3 and hides
            // loadingView.
            public void handleResult(ResultForumPlateEntity responseObj) {
                super.onSuccess(responseObj);
                try {
                    if (responseObj.getRet() == 0) {
                        int count = responseObj.getData().size();
                        // For example, 10 entries keep hasMore true and 7 entries set it to false.
                        hasMore = count >= 10;


                        // A page-1 result replaces the list rather than appending, which is how
                        // refreshes start the list over.
                        if (page == 1) {
                            adapter.clearData();
                        }
                        adapter.addData(responseObj.getData());

                        updateFooterState(count);

                        if (loadingView != null) {
                            if (loadingView.isShowing()) {
                                loadingView.dismiss();
                            }


                        }
                    } else {
                        adapter.setFooterState(3);
                        loadingView.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles ForumBanner events from the application bus. Only events whose title equals
     * orderType do anything: a non-pinned event reloads page 1 in place, and a pinned one scrolls
     * to the top first.
     */
    public void onEvent(ForumBanner event) {
        if (orderType.equals(event.getTitle())) {
            if (!event.isPinned()) {
                page = 1;
                requestPage();
            } else {
                //刷新
                if (rv_content != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // For example, if the first visible item is 35, the list jumps to 20 and then
                    // to 0.
                    if (firstVisibleItemPosition > 20) {
                        rv_content.scrollToPosition(20);
                    }
                    rv_content.scrollToPosition(0);
                    // Waits 1000 ms, then resets the adapter and requests page 1 again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            adapter.resetData();
                            requestPage();
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * Maps a page's entry count to a footer state: 10 or more gives state 4 and 0 to 9 gives state
     * 2. For example, 12 gives 4 and 3 gives 2.
     */
    private void updateFooterState(int count) {
        if (count >= 10) {
            adapter.setFooterState(4);
        } else if (count >= 0 && count < 10) {
            adapter.setFooterState(2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initData.
        MyApplication.getBus().unregister(this);
    }

}
