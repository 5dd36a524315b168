/*
 * Lists the week's or month's hot posts page by page, reusing the list and refresh setup of
 * PaiNearPersonFragment without location. The "type" argument picks which list
 * PostApi2.loadTypedPage returns, and loading, page and noMore from the parent track paging
 * between calls. A refresh resets to page 1, and only a successful reply clears the old rows, so a
 * failed refresh leaves them shown.
 */
package com.pelmevex.app69098.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.activity.Pai.adapter.PaiHotAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.pai.Pai_WeekorMonthHotEntity;
import com.pelmevex.app69098.fragment.pai.PaiNearPersonFragment;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.util.StaticUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;

/**
 * The week's or month's hot posts (argument "type") as a fragment, page by page from
 * PostApi2.loadTypedPage.
 */
public class Pai_WeekorMonthHotWithChooseFragment extends PaiNearPersonFragment {
    /**
     * Set in createAdapter; load does nothing until it exists.
     */
    private PaiHotAdapter adapter;

    /**
     * Stores the list type and the mode's enum name as arguments.
     */
    public static Pai_WeekorMonthHotWithChooseFragment newInstance(int type, StaticUtil.Pai_WeekorMonthHotWithChooseFragment.TYPE mode) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("mode", mode.name());
        Pai_WeekorMonthHotWithChooseFragment fragment = new Pai_WeekorMonthHotWithChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean needsLocation() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Starts empty; rows arrive only through load.
        adapter = new PaiHotAdapter(context, new ArrayList<Pai_WeekorMonthHotEntity.DataEntity>(), handler);
        return adapter;
    }

    @Override
    protected void load(final boolean refresh) {
        // Skips the call while a request is running, so scrolling and refreshing together don't
        // fetch the same page twice.
        if (loading || adapter == null) {
            return;
        }
        loading = true;
        if (refresh) {
            page = 1;
            noMore = false;
        }
        // Missing arguments request type 0.
        int type = getArguments() == null ? 0 : getArguments().getInt("type");
        new PostApi2<Pai_WeekorMonthHotEntity>().loadTypedPage(page, type, new TypedResultCallback<Pai_WeekorMonthHotEntity>() {
            @Override
            public void onSuccess(Pai_WeekorMonthHotEntity entity) {
                super.onSuccess(entity);
                loading = false;
                refreshLayout.setRefreshing(false);
                // A non-zero ret shows the failed footer (3) and keeps page unchanged, so the next
                // load asks for the same page again.
                if (entity.getRet() != 0) {
                    adapter.setFooterState(3);
                    return;
                }
                if (refresh) {
                    adapter.clear();
                }
                // A null or empty page ends paging: footer state 2 and noMore true.
                noMore = entity.getData() == null || entity.getData().isEmpty();
                adapter.addAll(entity.getData(), adapter.getData().size());
                adapter.setFooterState(noMore ? 2 : 1);
                // Advances even on an empty page. For example, a first refresh loads page 1 and
                // leaves page at 2.
                page++;
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                // Unlike the success path, the rows stay as they were and the page number is
                // unchanged.
                loading = false;
                refreshLayout.setRefreshing(false);
                adapter.setFooterState(3);
            }
        });
    }
}
