/*
 * Loads the service-account list through SocialApi and hands it to the adapter that
 * SimpleListActivity obtains from createAdapter. The whole list arrives in one request, so only a
 * refresh starts a load.
 */
package com.pelmevex.app69098.activity.Chat;

import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.activity.Chat.adapter.ServiceAccountListAdapter;
import com.pelmevex.app69098.base.SimpleListActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.EnterServiceListEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.squareup.okhttp.Request;

/**
 * The service accounts the user can enter.
 */
public class ServiceAccountListActivity extends SimpleListActivity {
    /**
     * Set only in createAdapter, so loadPage's callback can fill the same adapter the list shows.
     */
    private ServiceAccountListAdapter adapter;

    @Override
    protected String getListTitle() {
        return "服务号";
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new ServiceAccountListAdapter(this);
        return adapter;
    }

    @Override
    protected void loadPage(boolean refresh) {
        // A request for a further page returns at once and leaves loading as it is, because a
        // refresh already brought every entry.
        if (!refresh) {
            return;
        }
        loading = true;
        new SocialApi<EnterServiceListEntity>().fetchServiceList(new TypedResultCallback<EnterServiceListEntity>() {
            @Override
            public void onSuccess(EnterServiceListEntity entity) {
                super.onSuccess(entity);
                // loadDone runs on success and on error alike, so loading is always cleared; a
                // non-zero ret leaves the rows already shown unchanged.
                loadDone();
                if (entity.getRet() == 0) {
                    adapter.updateData(entity.getData(), false);
                }
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                loadDone();
            }
        });
    }
}
