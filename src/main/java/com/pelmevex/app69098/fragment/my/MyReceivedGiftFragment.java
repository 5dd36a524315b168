/*
 * Lists the gifts the user has received. The paging list, refresh layout and handler come from
 * PaiNearPersonFragment, and this class supplies only its adapter and page loader. The shared
 * fields loading, page and noMore belong to the parent; load sets loading before the request and
 * clears it in both callbacks.
 */
package com.pelmevex.app69098.fragment.my;

import com.pelmevex.app69098.activity.My.adapter.GiftDetailAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.wallet.MyGiftDetailEntity;
import com.pelmevex.app69098.fragment.pai.PaiNearPersonFragment;
import com.pelmevex.app69098.request.ShopApi;
import com.squareup.okhttp.Request;

/**
 * The gifts the user received, page by page (ShopApi.loadPageByType type 3).
 */
public class MyReceivedGiftFragment extends PaiNearPersonFragment {
    private GiftDetailAdapter adapter;

    @Override
    protected boolean needsLocation() {
        return false;
    }

    @Override
    protected android.support.v7.widget.RecyclerView.Adapter createAdapter() {
        adapter = new GiftDetailAdapter(context, handler);
        return adapter;
    }

    @Override
    protected void load(final boolean refresh) {
        // The adapter exists only after createAdapter has run, so an earlier load call does
        // nothing.
        if (loading || adapter == null) {
            return;
        }
        loading = true;
        if (refresh) {
            page = 1;
        }
        new ShopApi<MyGiftDetailEntity>().loadPageByType(page, 3, new TypedResultCallback<MyGiftDetailEntity>() {
            @Override
            public void onSuccess(MyGiftDetailEntity entity) {
                super.onSuccess(entity);
                loading = false;
                refreshLayout.setRefreshing(false);
                if (entity.getRet() != 0) {
                    adapter.setFooterState(1106);
                    return;
                }
                // Rows are cleared only once a refresh answer succeeds, so a failed refresh keeps
                // the old list on screen.
                if (refresh) {
                    adapter.clear();
                }
                // page advances after every ret 0 answer, empty ones included; a ret error or a
                // network error leaves it, so the same page is asked for next time.
                noMore = entity.getData() == null || entity.getData().isEmpty();
                adapter.addData(entity.getData());
                adapter.setFooterState(noMore ? 1105 : 1104);
                page++;
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                loading = false;
                refreshLayout.setRefreshing(false);
                adapter.setFooterState(1106);
            }
        });
    }
}
