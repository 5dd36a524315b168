/*
 * Shows the wallet's balance records in a list that grows one page at a time. initData wires the
 * list, a pull-to-refresh and an end-of-list scroll listener, then makes the first request. Each
 * of these, and a 1103 message on handler (which the adapter is given), funnels into load. The
 * fields page, loading and hasMore are shared by all of them: loading lets only one request run,
 * page is the next page to ask for, and hasMore stops end-of-list loading after an empty page
 * until a refresh sets it again.
 */
package com.pelmevex.app69098.fragment.my;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.my.MyAssetBalanceEntity;
import com.pelmevex.app69098.fragment.adapter.MyAssetBalanceAdapter;
import com.pelmevex.app69098.request.ShopApi;
import com.squareup.okhttp.Request;

/**
 * The balance (cash) records of the wallet, page by page: ShopApi.loadPageByType type 0, drawn
 * like the gold records.
 */
public class BalanceFragment extends BaseFragment {
    private SwipeRefreshLayout swipeRefreshLayout;
    private MyAssetBalanceAdapter adapter;
    /**
     * Next page to request; it advances only after a non-empty answer, so a failed or refused page
     * is asked for again.
     */
    private int page = 1;
    private boolean loading, hasMore = true;
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The adapter receives this handler, so a 1103 message on it requests the page held in
            // page.
            if (msg.what == 1103) {
                load();
            }
        }
    };

    @Override
    protected void initData() {
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swiperefreshlayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyAssetBalanceAdapter(context, handler);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                hasMore = true;
                load();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Fires only at the true bottom, once scrolling stops; the footer is set to 1103
                // even when load then returns early because a request is already running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !view.canScrollVertically(1)) {
                    adapter.setFooterState(1103);
                    load();
                }
            }
        });
        load();
    }

    private void load() {
        if (loading) {
            return;
        }
        loading = true;
        final int requestedPage = page;
        new ShopApi<MyAssetBalanceEntity>().loadPageByType(page, 0, new TypedResultCallback<MyAssetBalanceEntity>() {
            @Override
            public void onSuccess(MyAssetBalanceEntity returnData) {
                super.onSuccess(returnData);
                loading = false;
                // A refresh during a request is skipped by the loading guard but still resets
                // page. For example, page 3 is in flight and a refresh sets page to 1; the page-3
                // answer arrives, 3 != 1, so it is dropped and page 1 is requested.
                if (requestedPage != page) {
                    load();
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                if (returnData.getRet() != 0) {
                    adapter.setFooterState(1106);
                    return;
                }
                // A null or empty list ends paging: hasMore goes false and page stays, so only a
                // refresh loads more.
                if (returnData.getData() != null && returnData.getData().size() > 0) {
                    if (page == 1) {
                        adapter.setData(returnData.getData());
                    } else {
                        adapter.addData(returnData.getData());
                    }
                    adapter.setFooterState(1104);
                    page++;
                } else {
                    hasMore = false;
                    adapter.setFooterState(1105);
                }
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                loading = false;
                if (requestedPage != page) {
                    load();
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                adapter.setFooterState(1106);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_list;
    }
}
