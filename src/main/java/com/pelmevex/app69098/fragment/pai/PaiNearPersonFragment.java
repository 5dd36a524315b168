/*
 * Lists users near the device page by page, and is the base that the posts tab and the
 * newest-topic list extend by overriding needsLocation, createAdapter and load. initData wires
 * pull-to-refresh, a scroll listener that asks for the next page at the bottom and the event bus,
 * then loads at once or after a location fix. Page, loading and noMore are the paging state shared
 * with subclasses. Filter events from the bus restart the list at page 1, and a generation counter
 * makes the base load drop replies to requests a newer one has replaced.
 */
package com.pelmevex.app69098.fragment.pai;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.ChatNearbyAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.chat.NearbyEntity;
import com.pelmevex.app69098.entity.pai.PaiNearbyDiaogEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.LocationHelper;
import com.squareup.okhttp.Request;

/**
 * The "people" tab of the nearby screen: users around the current location, page by page.
 */
public class PaiNearPersonFragment extends BaseFragment {
    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    /**
     * Sent as strings to the API; they stay empty until a location fix arrives, which is also what
     * starts the first load.
     */
    protected String latitude = "", longitude = "";
    /**
     * Next page to request; reset to 1 on refresh and advanced only after a successful reply.
     */
    protected int page = 1;
    /**
     * loading blocks overlapping page loads; noMore stops the scroll listener once a page comes
     * back empty, or short in the topic list.
     */
    protected boolean loading, noMore;
    /** The nearby screen's filter dialog, as NearbyActivity passes it on. */
    private int filterOne, filterTwo, filterThree;
    private ChatNearbyAdapter adapter;
    private LocationClient locationClient;
    /**
     * Bumped by each base load; a reply whose captured number is no longer current is dropped, so
     * a refresh started during a page load wins.
     */
    private int requestGeneration;
    /**
     * Passed to the adapters; a message with what 1103 sent here asks for the next page through
     * load's own guards.
     */
    protected final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1103) {
                load(false);
            }
        }
    };

    @Override
    protected void initData() {
        refreshLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swiperefreshlayout);
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // createAdapter runs here, before any load, so subclasses have their adapter ready when
        // their load is first called.
        recyclerView.setAdapter(createAdapter());
        // Lets onEvent receive the filter choices; onDestroy unregisters.
        MyApplication.getBus().register(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(true);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Loads only when scrolling stops with the last item shown, e.g. 21 items and last
                // visible position 20 give 20 + 1 >= 21.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && !noMore
                        && layoutManager.findLastVisibleItemPosition() + 1 >= view.getAdapter().getItemCount()) {
                    load(false);
                }
            }
        });
        if (!needsLocation()) {
            load(true);
            return;
        }
        locationClient = new LocationClient(context);
        // A fix stores the coordinates as strings and reloads from page 1.
        new LocationHelper().startLocation(locationClient, new LocationHelper.LocationCallback() {
            @Override
            public void response(BaiduEntity baiduEntity) {
                latitude = "" + baiduEntity.getLatitude();
                longitude = "" + baiduEntity.getLongitude();
                load(true);
            }
        });
    }

    /** Lists that do not depend on the place load at once. */
    protected boolean needsLocation() {
        return true;
    }

    /**
     * The base adapter lands in this class's private field, which only the base load uses;
     * subclasses that override this also override load.
     */
    protected RecyclerView.Adapter createAdapter() {
        adapter = new ChatNearbyAdapter(context, handler);
        return adapter;
    }

    protected void load(final boolean refresh) {
        // A refresh is never blocked: it starts a new generation, so the older request's reply is
        // ignored, while a plain page load waits for the running one.
        if (loading && !refresh) {
            return;
        }
        loading = true;
        final int generation = ++requestGeneration;
        if (refresh) {
            page = 1;
            noMore = false;
        }
        new SocialApi<NearbyEntity>().searchNearbyUsers(longitude, latitude, filterOne, filterTwo, filterThree, page, new TypedResultCallback<NearbyEntity>() {
            @Override
            public void onSuccess(NearbyEntity entity) {
                super.onSuccess(entity);
                if (generation != requestGeneration) {
                    return;
                }
                loading = false;
                refreshLayout.setRefreshing(false);
                if (entity.getRet() != 0) {
                    adapter.setFooterState(1106);
                    return;
                }
                if (refresh) {
                    adapter.clear();
                }
                // A missing or empty page ends paging; page still advances after it.
                noMore = entity.getData() == null || entity.getData().isEmpty();
                adapter.addData(entity.getData());
                // Footer codes here are 1104 after a page that may have more, 1105 after an empty
                // page and 1106 after a failure or non-zero ret.
                adapter.setFooterState(noMore ? 1105 : 1104);
                page++;
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                if (generation != requestGeneration) {
                    return;
                }
                loading = false;
                refreshLayout.setRefreshing(false);
                adapter.setFooterState(1106);
            }
        });
    }

    /**
     * The filter picked in the nearby screen's dialog: the list starts again from page 1.
     */
    public void onEvent(PaiNearbyDiaogEntity filter) {
        filterOne = filter.getGroupChoice();
        filterTwo = filter.getSex();
        filterThree = filter.getLastLogin();
        // The spinner is shown by hand because this refresh does not come from a pull; the
        // subclass loads shown here do not send these filter values.
        refreshLayout.setRefreshing(true);
        load(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        // Null when the list skips location, so nothing was started.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_list;
    }
}
