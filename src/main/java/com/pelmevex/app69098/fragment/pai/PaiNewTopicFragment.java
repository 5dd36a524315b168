/*
 * Reuses the paged list frame of PaiNearPersonFragment for the newest topics, skipping location so
 * the first page loads as soon as the view is set up. Pages come from PostApi2.loadPage, and a
 * page with fewer than 20 topics is taken as the last.
 */
package com.pelmevex.app69098.fragment.pai;

import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.pai.PaiNewTopicEntity;
import com.pelmevex.app69098.fragment.pai.adapter.PaiNewTopicAdapter;
import com.pelmevex.app69098.request.PostApi2;
import com.squareup.okhttp.Request;

import java.util.ArrayList;

/**
 * The topic square's "newest topics" page: the list PaiNewTopicActivity shows, 20 a page
 * (PostApi2.loadPage), with follow buttons.
 */
public class PaiNewTopicFragment extends PaiNearPersonFragment {
    private PaiNewTopicAdapter adapter;

    @Override
    protected boolean needsLocation() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new PaiNewTopicAdapter(context, new ArrayList<PaiNewTopicEntity.DataEntity>(), handler);
        return adapter;
    }

    @Override
    protected void load(final boolean refresh) {
        // adapter == null drops a load before createAdapter has run; unlike the base, a refresh is
        // also dropped while a load runs.
        if (loading || adapter == null) {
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
                loading = false;
                refreshLayout.setRefreshing(false);
                if (result.getRet() != 0) {
                    adapter.setFooterState(3);
                    return;
                }
                if (refresh) {
                    adapter.clearTopics();
                }
                // E.g. a full page of 20 keeps paging on, while 13 or none ends it; page still
                // advances.
                noMore = result.getData() == null || result.getData().size() < 20;
                if (result.getData() != null) {
                    // Appended after the current item count.
                    adapter.addTopics(result.getData(), adapter.getItemCount());
                }
                // This adapter is given the short codes 1, 2 and 3 rather than the base's 1104
                // range.
                adapter.setFooterState(noMore ? 2 : 1);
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
