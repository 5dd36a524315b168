/*
 * Loads the followed people one page at a time into a RecyclerView. Pull-to-refresh restarts at
 * page 1, and an idle scroll at the bottom asks for the next page. Every load goes through load,
 * which uses the loading and noMore flags and the page counter to prevent overlapping requests and
 * paging past the end. Subclasses swap the adapter, the request and how a page or an error is
 * shown, while the shared flow stays here.
 */
package com.pelmevex.app69098.activity.My.myFriends;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.adapter.FollowsAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.FriendsEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.squareup.okhttp.Request;

import java.util.List;

/**
 * The people the user follows, page by page (ApiRequests.loadFollowPage).
 */
public class MyFollowsFragment extends BaseFragment {
    protected SwipeRefreshLayout refreshLayout;
    protected int page = 1;
    protected boolean loading, noMore;
    private FollowsAdapter adapter;
    /**
     * Given to the adapter; a message with what 1 asks for the next page through the same guarded
     * load.
     */
    protected final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                load(false);
            }
        }
    };

    @Override
    protected void initData() {
        refreshLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swiperefreshlayout);
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(createAdapter());
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(true);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Fires only once scrolling stops with the list unable to move further down, that
                // is, at the bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1)) {
                    load(false);
                }
            }
        });
        // The first page loads as a refresh, so page and noMore start clean.
        load(true);
    }

    protected RecyclerView.Adapter createAdapter() {
        adapter = new FollowsAdapter(context, handler);
        return adapter;
    }

    protected void request(int page, TypedResultCallback<JSONObject> callback) {
        new ApiRequests<JSONObject>().loadFollowPage(page, callback);
    }

    /** Shows a page; refresh replaces the list. */
    protected void show(List<FriendsEntity> friends, boolean refresh) {
        if (refresh) {
            adapter.clear();
        }
        adapter.addFriends(friends);
        adapter.setFooterState(noMore ? 2 : 1);
    }

    protected void showError() {
        adapter.setFooterState(3);
    }

    protected void load(final boolean refresh) {
        // A refresh is dropped while a load is running, and paging stops once noMore is set, until
        // the next refresh.
        if (loading || (!refresh && noMore)) {
            return;
        }
        loading = true;
        if (refresh) {
            page = 1;
            noMore = false;
        }
        request(page, new TypedResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                loading = false;
                refreshLayout.setRefreshing(false);
                // A non-zero ret counts as an error; page and noMore keep their values, so the
                // same page is requested later.
                if (response.getIntValue("ret") != 0) {
                    showError();
                    return;
                }
                List<FriendsEntity> friends = JSON.parseArray(response.getString("data"), FriendsEntity.class);
                // An empty or missing page ends paging: if pages 1 and 2 return people and page 3
                // returns none, noMore becomes true and page 4 is never requested.
                noMore = friends == null || friends.isEmpty();
                show(friends, refresh);
                // The counter advances only after a successful page, so a failed page is retried.
                page++;
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                loading = false;
                // The refresh spinner stops in both outcomes, including when a pull was ignored
                // because a load was already running.
                refreshLayout.setRefreshing(false);
                showError();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_list;
    }
}
