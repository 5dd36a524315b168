/*
 * Shows the hot tab as a two-column staggered grid whose loading is done by the hosting
 * PaiTagActivity. The first time the tab becomes visible it asks the activity to load, scrolling
 * near the end asks for more, and the adapter's retry message asks the activity to try again.
 * Large vertical scrolls also call show or hide on an optional HotTopicListener. Load-more needs
 * canLoadMore and hasScrolled to be true. This class only clears canLoadMore and never sets either
 * field to true itself; both are public.
 */
package com.pelmevex.app69098.fragment.pai;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.PaiTagActivity;
import com.pelmevex.app69098.entity.pai.PaiFloatEntity;
import com.pelmevex.app69098.entity.pai.Pai_Tag_HotFragmentEntity;
import com.pelmevex.app69098.fragment.pai.adapter.TopicHotAdapter;
import com.pelmevex.app69098.fragment.pai.base.PaiScrollFragment;
import com.pelmevex.app69098.util.StaticUtil;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab  热门
 */
public class Pai_Topic_HotFragment extends PaiScrollFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private PaiTagActivity tagActivity;

    public TopicHotAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;
    public boolean canLoadMore = true;
    public boolean hasScrolled = false;
    public int preloadCount;
    private HotTopicListener scrollListener;
    public int scrollThreshold = 0;
    private boolean needsInitialLoad = true;

    private List<Pai_Tag_HotFragmentEntity.DataEntity> dataList = new ArrayList<>();

    public static Pai_Topic_HotFragment newInstance() {
        return new Pai_Topic_HotFragment();
    }

    @Override
    protected void initData() {
        initRecyclerView();
        bindActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // tagActivity is set in initData. If the tab becomes visible before that, the load waits
        // for a later visible call, and needsInitialLoad keeps it to one load.
        if (isVisibleToUser && needsInitialLoad && tagActivity != null) {
            needsInitialLoad = false;
            tagActivity.HotListLoadDatas();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initRecyclerView() {
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // Only a scroll step larger than this many pixels counts as significant.
        scrollThreshold = getResources().getDimensionPixelOffset(R.dimen.fab_scroll_threshold);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;
            private int lastDy;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastDy = dy;
                int[] pisitions = layoutManager.findLastVisibleItemPositions(null);
                // Two spans each report a last visible item, so the larger of the two positions is
                // used.
                lastVisiblePosition = Math.max(pisitions[0], pisitions[1]);

                boolean isSignificantDelta = Math.abs(dy) > scrollThreshold;
                if (isSignificantDelta) {
                    PaiFloatEntity message = new PaiFloatEntity();
                    if (dy > 0) {
                        message.setIsScrollUp(false);
                    } else {
                        message.setIsScrollUp(true);
                    }


                    // Beyond the threshold, the listener is called only for steps of more than 5
                    // pixels: down hides and up shows.
                    if (dy > 5) {
                        if (scrollListener != null)
                            scrollListener.hide();
                    } else if (dy < -5) {
                        if (scrollListener != null)
                            scrollListener.show();
                    }
                }

                // Set once, when the adapter first holds more than 2 items, to the smaller of the
                // item count and 10. For example, 6 items give 6 and 40 items give 10.
                if (preloadCount == 0 && adapter.getItemCount() > 2) {
                    preloadCount = adapter.getItemCount() < 10 ? adapter.getItemCount() : 10;
                }
                // Example: with 40 items and preloadCount 10, both bounds first hold at position
                // 30, and only while scrolling down.
                if (lastVisiblePosition + 1 >= adapter.getItemCount() - preloadCount && adapter.getItemCount() - lastVisiblePosition <= 10 && canLoadMore && hasScrolled && dy > 0) {
                    LogUtil.d("onScrollStateChanged==》", "lastVisibleItem1=" + lastVisiblePosition + ",totalCount=" + (adapter.getItemCount() - 1));
                    // Cleared before calling so later scroll events don't ask again. Nothing in
                    // this class sets it back.
                    canLoadMore = false;
                    tagActivity.HotListLoadMore();
                }
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Also covers a list that stops exactly on its last item, using the direction of
                // the last scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount() && canLoadMore && hasScrolled && lastDy > 0) {
                    canLoadMore = false;
                    tagActivity.HotListLoadMore();
                    LogUtil.d("onScrollStateChanged==》", "到底啦");
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        adapter = new TopicHotAdapter(getActivity(), dataList, retryHandler);
        recyclerView.setAdapter(adapter);
    }

    private void bindActivity() {
        tagActivity = (PaiTagActivity) getActivity();
    }

    private Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 from the adapter asks the activity to retry, if it is already bound.
            if (msg.what == 1) {
                if (tagActivity != null)
                    tagActivity.HotListTryAgain();

            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_tag_hot;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the activity, not this fragment, from the app bus.
        MyApplication.getBus().unregister(getActivity());
    }

    @Override
    public String getTitle() {
        return StaticUtil.PaiTab.HOT_TITLE;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // With no view bound, the tab reports that it cannot scroll.
        if (recyclerView != null)
            return recyclerView.canScrollVertically(direction);
        else
            return false;
    }

    @Override
    public void onFirstLoad() {
        if (recyclerView != null) {
            int firstVisible;
            int[] firstItems = layoutManager.findFirstVisibleItemPositions(new int[2]);
            firstVisible = firstItems[0];
            // Only the first column's position is checked. Past 10, the view jumps to 10 first so
            // the smooth scroll to the top stays short.
            if (firstVisible > 10) {
                recyclerView.scrollToPosition(10);
            }
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public interface HotTopicListener {
        void show();

        void hide();
    }

    public void setScrollListener(HotTopicListener listener) {
        scrollListener = listener;
    }
}
