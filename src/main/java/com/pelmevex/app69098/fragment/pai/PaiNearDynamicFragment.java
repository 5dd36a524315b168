/*
 * Reuses the nearby list frame of PaiNearPersonFragment (location lookup, pull-to-refresh, scroll
 * paging and the handler) but fills it with pai posts from PostApi2.loadNearbySide instead of
 * users. It swaps in its own adapter and load and keeps the parent's page, loading and noMore
 * fields as the paging state.
 */
package com.pelmevex.app69098.fragment.pai;

import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.activity.Pai.adapter.PaiNearDynamicAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.pai.Pai_NearDynamicEntity;
import com.pelmevex.app69098.request.PostApi2;
import com.squareup.okhttp.Request;

import java.util.ArrayList;

/**
 * The "posts" tab of the nearby screen: pai posts around the current location.
 */
public class PaiNearDynamicFragment extends PaiNearPersonFragment {
    private PaiNearDynamicAdapter adapter;

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Kept in this class's own field because the parent's adapter field is private and is
        // never set here; the parent's handler goes to the adapter.
        adapter = new PaiNearDynamicAdapter(context, new ArrayList<InfoFlowPaiEntity>(), handler, getChildFragmentManager());
        return adapter;
    }

    @Override
    protected void load(final boolean refresh) {
        // Unlike the parent, a refresh is also dropped while any load runs, so a pull during a
        // page load only keeps the spinner until that load ends.
        if (loading) {
            return;
        }
        loading = true;
        if (refresh) {
            page = 1;
            noMore = false;
        }
        // Footer 1 while loading; the replies then set 0 when more may follow, 2 after an empty
        // page and 3 on failure.
        adapter.setFooterState(1);
        new PostApi2<Pai_NearDynamicEntity>().loadNearbySide(0, page, latitude, longitude, new TypedResultCallback<Pai_NearDynamicEntity>() {
            @Override
            public void onSuccess(Pai_NearDynamicEntity response) {
                super.onSuccess(response);
                loading = false;
                refreshLayout.setRefreshing(false);
                if (response.getRet() != 0) {
                    adapter.setFooterState(3);
                    return;
                }
                if (refresh) {
                    adapter.clear();
                }
                noMore = response.getData() == null || response.getData().isEmpty();
                // Appends at the current end; after a refresh the list was just cleared, so the
                // page lands at 0.
                adapter.addData(response.getData(), adapter.getData().size());
                adapter.setFooterState(noMore ? 2 : 0);
                page++;
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                loading = false;
                refreshLayout.setRefreshing(false);
                adapter.setFooterState(3);
            }
        });
    }
}
