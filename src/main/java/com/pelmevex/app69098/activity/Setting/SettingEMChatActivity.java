/*
 * Shows chat notice settings as a SimpleListActivity list. createAdapter makes the adapter and
 * keeps it. loadPage fetches the items with ApiRequests.loadDefaultList on refresh only, adding
 * them when ret is 0 and data is present. Both callbacks call loadDone.
 */
package com.pelmevex.app69098.activity.Setting;

import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.activity.Setting.adapter.SettingEMChatAdapter;
import com.pelmevex.app69098.base.SimpleListActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.my.SettingEMChatEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.squareup.okhttp.Request;

/**
 * Chat notice settings: the items of ApiRequests.loadDefaultList as switches; each switch saves
 * itself through the adapter.
 */
public class SettingEMChatActivity extends SimpleListActivity {
    private SettingEMChatAdapter adapter;

    @Override
    protected String getListTitle() {
        return "聊天设置";
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new SettingEMChatAdapter(this);
        return adapter;
    }

    @Override
    protected void loadPage(boolean refresh) {
        // There is no paging: a load-more request returns at once.
        if (!refresh) {
            return;
        }
        // Set before the request starts; loadDone runs on both success and error.
        loading = true;
        new ApiRequests<SettingEMChatEntity>().loadDefaultList(new TypedResultCallback<SettingEMChatEntity>() {
            @Override
            public void onSuccess(SettingEMChatEntity entity) {
                super.onSuccess(entity);
                loadDone();
                // A non-zero ret or null data adds nothing, though loadDone has already run.
                if (entity.getRet() == 0 && entity.getData() != null) {
                    adapter.addItems(entity.getData());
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
