/*
 * Builds a list of tag rows, and a tap on a row opens PostActivity with that row's tag_id as tid.
 * A tab created with is_last loads its own first page through loadOwnTag: from initData when it is
 * already visible, or from setUserVisibleHint when it is shown after its views exist. The loaded
 * flag allows only one request at a time, and a failure resets it so the next showing tries again.
 * Other tabs get rows only from setData, which also stores the page's last time for getLastTime.
 */
package com.pelmevex.app69098.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.home.HomeSpecialTopicEntity;
import com.pelmevex.app69098.request.ForumApi2;
import com.squareup.okhttp.Request;

import java.util.List;

/**
 * One tab of a special topic (arguments: special topic id "sid", tag "tag_id"); the screen hands
 * the first tab its entries through setData, a later tab ("is_last") loads its own tag when first
 * shown. An entry's tag_id is its thread's tid.
 */
public class SpecialTopicFragment extends BaseFragment {
    private RecyclerView recyclerView;
    /**
     * The cursor for the next page, read by the owner through getLastTime.
     */
    private String lastTime;
    /**
     * Set before the request starts, so repeated visibility calls while a request is pending do
     * not send another.
     */
    private boolean loaded;
    private RowListAdapter<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag> adapter;

    public static SpecialTopicFragment newInstance(int type, int sid, int tagId, boolean isLast) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("sid", sid);
        args.putInt("tag_id", tagId);
        args.putBoolean("is_last", isLast);
        SpecialTopicFragment fragment = new SpecialTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RowListAdapter<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag>(context) {
            @Override
            protected void bindRow(RowHolder holder, final HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag item, int position) {
                holder.show(null, item.getTag_name(), null, null);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PostActivity.class);
                        intent.putExtra("tid", "" + item.getTag_id());
                        context.startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // setUserVisibleHint may run before initData, while adapter is still null, so this covers
        // a tab that is already visible when it is created.
        if (getUserVisibleHint()) {
            loadOwnTag();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A null adapter means the views are not built yet; initData checks visibility itself
        // later.
        if (isVisibleToUser && adapter != null) {
            loadOwnTag();
        }
    }

    /** A later tab's first page of its own tag, once. */
    private void loadOwnTag() {
        // Returns at once for tabs without is_last, for a missing argument bundle, and when a load
        // is pending or has succeeded.
        if (loaded || getArguments() == null || !getArguments().getBoolean("is_last")) {
            return;
        }
        loaded = true;
        // Requests page 1 for the sid and tag_id arguments.
        new ForumApi2<HomeSpecialTopicEntity>().loadSidTagFeed(getArguments().getInt("sid"), getArguments().getInt("tag_id"), 1, 0,
                new TypedResultCallback<HomeSpecialTopicEntity>() {
                    @Override
                    public void onSuccess(HomeSpecialTopicEntity entity) {
                        super.onSuccess(entity);
                        // Only ret 0 with non-null data counts as success; any other reply clears
                        // loaded so the load can run again.
                        if (entity.getRet() == 0 && entity.getData() != null) {
                            setData(entity.getData().getLast_time(), entity.getData().getList());
                        } else {
                            loaded = false;
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e, int id) {
                        // A failed request sets loaded back to false, so the tab requests again
                        // the next time it becomes visible.
                        loaded = false;
                    }
                });
    }

    /** A first page of entries (a load or a refresh) replaces the list; its last time is the next page's cursor. */
    public void setData(String lastTime, List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag> list) {
        this.lastTime = lastTime;
        // Before initData the adapter is null and the list is dropped, although lastTime is still
        // stored.
        if (adapter != null) {
            adapter.setData(list);
        }
    }

    public String getLastTime() {
        return lastTime;
    }

    /**
     * Returns null until initData has run.
     */
    public RecyclerView getScrollableView() {
        return recyclerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_list;
    }
}
