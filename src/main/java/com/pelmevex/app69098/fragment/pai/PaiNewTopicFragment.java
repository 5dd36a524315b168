package com.pelmevex.app69098.fragment.pai;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.pai.PaiNewTopicEntity;
import com.pelmevex.app69098.fragment.pai.adapter.PaiNewTopicAdapter;
import com.pelmevex.app69098.request.PostApi2;

import java.util.ArrayList;

/**
 * The topic square's "newest topics" page: the list PaiNewTopicActivity shows, 20 a page
 * (PostApi2.loadPage), with follow buttons; the end of the list loads the next page.
 */
public class PaiNewTopicFragment extends BaseFragment {
    private SwipeRefreshLayout refreshLayout;
    private PaiNewTopicAdapter adapter;
    private int page = 1;
    private boolean loading, noMore;
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            load(false);
        }
    };

    @Override
    protected void initData() {
        refreshLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swiperefreshlayout);
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PaiNewTopicAdapter(context, new ArrayList<PaiNewTopicEntity.DataEntity>(), handler);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(true);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !noMore
                        && layoutManager.findLastVisibleItemPosition() + 1 >= adapter.getItemCount()) {
                    load(false);
                }
            }
        });
        load(true);
    }

    private void load(final boolean refresh) {
        if (loading) {
            return;
        }
        loading = true;
        if (refresh) {
            page = 1;
        }
        new PostApi2<PaiNewTopicEntity>().loadPage(page, new TypedResultCallback<PaiNewTopicEntity>() {
            @Override
            public void onSuccess(PaiNewTopicEntity result) {
                super.onSuccess(result);
                if (result.getRet() != 0) {
                    adapter.setFooterState(3);
                    return;
                }
                if (page == 1) {
                    adapter.clearTopics();
                }
                noMore = result.getData().size() < 20;
                adapter.addTopics(result.getData(), adapter.getItemCount());
                adapter.setFooterState(noMore ? 2 : 1);
                page++;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loading = false;
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_list;
    }
}
