/*
 * Reuses the paging, refresh and scroll logic of MyFollowsFragment and swaps only the adapter and
 * the request, so each fans page goes through the same load and show steps.
 */
package com.pelmevex.app69098.activity.My.myFriends;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.activity.adapter.FansAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.FriendsEntity;
import com.pelmevex.app69098.request.ApiRequests;

import java.util.List;

/**
 * The user's fans, page by page (ApiRequests.loadFansPage).
 */
public class MyFansFragment extends MyFollowsFragment {
    private FansAdapter adapter;

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Kept in its own field because the parent's adapter field stays unset once this override
        // replaces the parent's createAdapter.
        adapter = new FansAdapter(context, handler);
        return adapter;
    }

    @Override
    protected void request(int page, TypedResultCallback<JSONObject> callback) {
        new ApiRequests<JSONObject>().loadFansPage(page, callback);
    }

    @Override
    protected void show(List<FriendsEntity> friends, boolean refresh) {
        if (refresh) {
            adapter.clearFriends();
        }
        adapter.addFriends(friends);
        // The parent's load sets noMore before show runs, so an empty page gives state 2 and any
        // other page gives 1.
        adapter.setFooterState(noMore ? 2 : 1);
    }

    @Override
    protected void showError() {
        adapter.setFooterState(3);
    }
}
