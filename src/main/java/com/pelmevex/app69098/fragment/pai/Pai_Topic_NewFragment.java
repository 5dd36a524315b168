/*
 * Shows the "new" posts list of PaiTagActivity in a vertical RecyclerView and hands every
 * load-more and retry request to that activity instead of fetching data itself. initData reads the
 * wifi_video preference, registers on the app bus, builds the list and adapter, and then casts the
 * hosting activity. The scroll listener reports large vertical moves to an optional
 * ScrollListener. When scrolling stops on the last item while the footer is in state 4 and
 * loadingMore is false, it asks the activity for more. Reply events from the bus update single
 * rows, and onDestroy releases the adapter and unregisters.
 */
package com.pelmevex.app69098.fragment.pai;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.PaiTagActivity;
import com.pelmevex.app69098.event.pai.PaiReplyItem;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.pai.PaiFloatEntity;
import com.pelmevex.app69098.fragment.adapter.PaiTopicAdapter;
import com.pelmevex.app69098.fragment.pai.base.PaiScrollFragment;
import com.pelmevex.app69098.util.StaticUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class Pai_Topic_NewFragment extends PaiScrollFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public PaiTopicAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Minimum absolute per-callback dy, in pixels, read from the fab_scroll_threshold dimension;
     * smaller moves are ignored.
     */
    public int scrollThreshold = 0;
    /**
     * Public flag that starts true, so the idle-at-bottom check cannot request a page until it is
     * set to false.
     */
    public boolean loadingMore = true;
    /**
     * Assigned by casting getActivity(), so the host must be a PaiTagActivity or the cast throws.
     */
    private PaiTagActivity tagActivity;

    /**
     * The same list instance is handed to the adapter.
     */
    private List<InfoFlowPaiEntity> infoFlowList = new ArrayList<>();
    private ScrollListener scrollListener;
    /**
     * Read from the wifi_video preference, defaulting to false, in initData.
     */
    private boolean wifiAutoPlay = true;

    /**
     * Message 1 asks the hosting activity to reload the list.
     */
    private Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The null check matters because the adapter gets this handler in initRecyclerView,
            // before initTagActivity assigns tagActivity.
            if (msg.what == 1 && tagActivity != null)
                tagActivity.NewListTryAgain();
        }
    };

    @Override
    protected void initData() {
        wifiAutoPlay = PreferenceHelper.getInstance().getBoolean("wifi_video", false);
        MyApplication.getBus().register(this);
        // The list and adapter are built before the activity is cast, so tagActivity is still null
        // for that short stretch.
        initRecyclerView();
        initTagActivity();
    }

    public static Pai_Topic_NewFragment newInstance() {
        return new Pai_Topic_NewFragment();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);

        scrollThreshold = getResources().getDimensionPixelOffset(R.dimen.fab_scroll_threshold);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Refreshed on every scroll callback so onScrollStateChanged can compare it with the
            // item count once scrolling stops.
            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // dy is the pixel change of this single callback, not the total distance scrolled.
                boolean isSignificantDelta = Math.abs(dy) > scrollThreshold;
                if (isSignificantDelta) {
                    PaiFloatEntity paiFloatEntity = new PaiFloatEntity();

                    // A positive dy means the content moves toward later items, so the flag
                    // records the scroll as not upward.
                    if (dy > 0) {
                        paiFloatEntity.setIsScrollUp(false);
                    } else {
                        paiFloatEntity.setIsScrollUp(true);
                    }

                    // The listener fires only when dy is beyond ±5 as well as past the threshold.
                    // If the threshold were below 5, a delta of 4 would pass it but notify
                    // nothing.
                    if (dy > 5) {
                        if (scrollListener != null) {
                            scrollListener.onScrolledDown();
                        }
                    } else if (dy < -5) {
                        if (scrollListener != null) {
                            scrollListener.onScrolledUp();
                        }
                    }

                }
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Load the next page once scrolling stops on the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getFooterState() == 4
                        && lastVisiblePosition + 1 == adapter.getItemCount() && loadingMore == false) {

                    // loadingMore is set before calling the activity so further idle events at the
                    // bottom do not request the same page again.
                    loadingMore = true;
                    adapter.setFooterState(1);
                    tagActivity.NewListLoadMore();
                    LogUtil.d("onScrollStateChanged==》", "到底啦");
                }
            }
        });

        // The adapter gets retryHandler so it can send message 1, which makes the activity reload
        // the list.
        adapter = new PaiTopicAdapter(getActivity(), infoFlowList, retryHandler, getFragmentManager());
        recyclerView.setAdapter(adapter);
    }

    private void initTagActivity() {
        tagActivity = (PaiTagActivity) getActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_tag_new;
    }

    @Override
    public String getTitle() {
        return StaticUtil.TabTags.TITLE_NEW;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // recyclerView is null until views are bound, so the fragment reports that it cannot
        // scroll until then.
        return recyclerView != null && recyclerView.canScrollVertically(direction);
    }

    @Override
    public void onFirstLoad() {

        if (recyclerView != null) {
            // If the first visible row is 150, the list jumps to row 20 and then smooth-scrolls to
            // 0, so the animation never covers more than about 20 rows.
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstPosition > 20) {
                recyclerView.scrollToPosition(20);
            }
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The adapter is released before the bus unregisters this fragment and before
        // super.onDestroy runs.
        adapter.release();
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Position and reply from the bus event go straight to the adapter, so the position must index
     * the adapter's list.
     */
    public void onEvent(PaiReplyItem event) {
        adapter.updateReply(event.getPosition(), event.getReply());
    }

    /**
     * Optional callback, set through setScrollListener, for scroll direction changes larger than
     * both the threshold and 5 pixels.
     */
    public interface ScrollListener {
        void onScrolledUp();

        void onScrolledDown();
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
