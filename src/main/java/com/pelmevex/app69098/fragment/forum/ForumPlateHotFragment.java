/*
 * Shows a forum section's feed, laid out by VirtualLayoutManager, for the forum "fid" and thread
 * type "typeid" taken from the arguments. initData builds the adapter, loads page 1 and adds a
 * scroll listener that requests the next page when scrolling stops on the last item and the
 * adapter reports it can load more. Each loadFeed response either replaces the data (page 1) or
 * appends it, sets a footer state and posts a ModuleRegistry event. Bus events scroll to the top,
 * reload page 1, or switch the type id and rerun initData. Ad views are released before reloads
 * and on destroy.
 */
package com.pelmevex.app69098.fragment.forum;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.GdtAdAdapter;
import com.pelmevex.app69098.activity.pai.list.ForumFeedAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.forum.ForumIdHolder;
import com.pelmevex.app69098.forum.ForumTypeHolder;
import com.pelmevex.app69098.forum.ModuleRegistry;
import com.pelmevex.app69098.forum.ThreadCounter;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.util.AdViewHelper;
import com.squareup.okhttp.Request;

/**
 * 版块精华
 */

public class ForumPlateHotFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    /**
     * 1-based page number read by loadFeed when it builds the request.
     */
    private int page = 1;
    private ForumFeedAdapter adapter;
    private VirtualLayoutManager layoutManager;
    private String fid;
    /**
     * Stays -1 when the arguments carry no "typeid".
     */
    private int typeId = -1;
    private ThreadApi<ModuleDataEntity> dataLoader;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forum_plate_reply;
    }


    @Override
    protected void initData() {
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        Bundle arguments = getArguments();
        // Arguments must be set: fid and typeid are read from this bundle on every initData run.
        fid = arguments.getString("fid");
        typeId = arguments.getInt("typeid", -1);
        initAdapter();
        loadFeed();
        addScrollListener();
    }

    private void initAdapter() {
        dataLoader = new ThreadApi<>();
        layoutManager = new VirtualLayoutManager(context);
        rv_content.setLayoutManager(layoutManager);
        // The adapter is given the RecyclerView's recycled view pool and the same layout manager
        // that the list uses.
        adapter = new ForumFeedAdapter(context, rv_content.getRecycledViewPool(), layoutManager, true);
        rv_content.setAdapter(adapter);
        // The adapter starts in loading state 2 before the first response arrives.
        adapter.setLoadingState(2);

    }

    private void loadFeed() {
        dataLoader.listThreadsWithTab(page, typeId, fid, 3, 0, null, new TypedResultCallback<ModuleDataEntity>() {

            @Override
            public void onSuccess(ModuleDataEntity responseObj) {
                handleFeedResult(responseObj);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                // After a failure, tapping the loading view's failed state calls loadFeed again
                // with the current page.
                super.onError(call, e, id);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadFeed();
                    }
                });
            }

            public void handleFeedResult(ModuleDataEntity responseObj) {
                super.onSuccess(responseObj);
                try {
                    // Three outcomes: a non-empty feed sets footer 1104 and adds the items, an
                    // empty or null feed sets 1105, and a non-zero ret or null data sets 3.
                    if (responseObj.getRet() == 0 && responseObj.getData() != null) {
                        if (responseObj.getData().getFeed() != null && responseObj.getData().getFeed().size() > 0) {
                            adapter.setFooterState(1104);
                            // Page 1 clears the adapter first, so a reload replaces the list
                            // instead of growing it.
                            if (page == 1) {
                                adapter.clearData();
                                adapter.addData(responseObj.getData().getFeed());
                            } else {
                                adapter.addData(responseObj.getData().getFeed());
                            }
                        } else {
                            adapter.setFooterState(1105);
                        }

                    } else {
                        adapter.setFooterState(3);
                    }
                    // A ModuleRegistry event is posted after each response that is handled without
                    // throwing, whichever footer state was chosen.
                    ModuleRegistry registry = new ModuleRegistry();
                    MyApplication.getBus().post(registry);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }

    private void addScrollListener() {
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reached the last item: request the next page if more are available
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (adapter.canLoadMore()) {
                        // The page is advanced and footer 1103 is shown before loadFeed, because
                        // loadFeed reads page when the request is built.
                        page++;
                        adapter.setFooterState(1103);
                        loadFeed();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Scrolls the list back to the top.
     */
    @Override
    public void onFirstLoad() {
        // Returns early when no view is bound.
        if (rv_content == null)
            return;
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        // For example, if the first visible item is 50, the list jumps to 20 and then
        // smooth-scrolls to 0, so the animated scroll starts from about 20 rows away.
        if (firstPosition > 20) {
            rv_content.scrollToPosition(20);
        }
        rv_content.smoothScrollToPosition(0);
    }

    public void onEvent(ForumIdHolder event) {
        // Only forum id 2 triggers the scroll to top.
        if (event.getForumId() == 2) {
            onFirstLoad();
        }

    }

    public void onEvent(ThreadCounter event) {
        // A reply count of 2 releases ad views and reloads the feed from page 1.
        if (event.getReplyCount() == 2) {
            releaseVideoViews(adapter);
            page = 1;
            loadFeed();
        }
    }

    public void onEvent(ForumTypeHolder event) {
        page = 1;
        typeId = event.getTypeId();
        // The new type id must be written into the arguments, because initData reads typeid back
        // from them and would otherwise restore the old value. page is reset first for the same
        // reason, since initData ends with a loadFeed call.
        getArguments().putInt("typeid", typeId);
        releaseVideoViews(adapter);
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The fragment leaves the bus on both stop and pause and rejoins in onResume, so events
        // reach it only while it is resumed.
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ad views are released before the fragment leaves the bus.
        releaseVideoViews(adapter);
        MyApplication.getBus().unregister(this);
    }

    /**
     * Removes the ad views held by the ad adapters of the given feed adapter.
     */
    protected void releaseVideoViews(ForumFeedAdapter adapter) {
        // Returns without doing anything when the adapter or its list of sub-adapters is null.
        if (adapter == null || adapter.getAdapters() == null) {
            return;
        }

        // Only GdtAdAdapter entries whose view group still holds an ad are touched; the view group
        // is then set to null, so a later call skips that entry.
        for (int i = 0; i < adapter.getAdapters().size(); i++) {
            if (adapter.getAdapters().get(i) instanceof GdtAdAdapter) {
                GdtAdAdapter ad = (GdtAdAdapter) adapter.getAdapters().get(i);
                if (ad != null && ad.getAdEntity() != null && ad.getAdEntity().getViewGroup() != null) {
                    ViewGroup view = ad.getAdEntity().getViewGroup();
                    if (view != null) {
                        if (AdViewHelper.hasAdView(view)) {
                            AdViewHelper.removeAd(view);
                            ad.getAdEntity().setViewGroup(null);
                        }
                    }
                }
            }
        }
    }
}
