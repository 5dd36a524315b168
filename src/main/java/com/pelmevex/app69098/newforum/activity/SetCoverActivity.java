/*
 * Shows a list whose first row means "no cover" and whose other rows are the attachments' URLs,
 * then reports the tapped choice to a callback and closes. The caller must go through
 * navToActivity, which parks the attachment list and callback in static fields before starting the
 * screen. init reads them back. onDestroy drops them only when the screen is really finishing.
 */
package com.pelmevex.app69098.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.qianfanyun.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks the cover of a new thread among its attachments. The first row is "no cover" (show type
 * -1); picking an attachment returns it alone with show type 1.
 */
public class SetCoverActivity extends BaseActivity {

    public interface CoverCallback {
        void onCover(List<CommonAttachEntity> coverAttachments, int coverType);
    }

    /**
     * The Intent carries only the title, so the list and callback travel through these statics.
     * They are shared by every instance of the screen.
     */
    private static List<CommonAttachEntity> attaches;
    private static CoverCallback callback;

    public static void navToActivity(Context context, List<CommonAttachEntity> attachMedias, String title, CoverCallback coverCallback) {
        attaches = attachMedias;
        callback = coverCallback;
        context.startActivity(new Intent(context, SetCoverActivity.class).putExtra("title", title));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        // With no list, only the "no cover" row is shown.
        final List<CommonAttachEntity> list = attaches != null ? attaches : new ArrayList<CommonAttachEntity>();
        List<String> rows = new ArrayList<>();
        rows.add("不设置封面");
        for (CommonAttachEntity attach : list) {
            rows.add(attach.getUrl());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (callback != null) {
                // Row 0 is the extra "no cover" row, so attachment rows are shifted by one.
                if (position == 0) {
                    callback.onCover(new ArrayList<CommonAttachEntity>(), -1);
                } else {
                    // Row 3 maps to attachment index 2. The single choice is copied into an
                    // ArrayList so the callback gets a list it can change, which singletonList
                    // alone would not allow.
                    callback.onCover(new ArrayList<>(Collections.singletonList(list.get(position - 1))), 1);
                }
            }
            // The screen closes after any tap, even when no callback was set.
            finish();
        });
        setContentView(listView);
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen the system recreates (a rotation) keeps them for its new instance.
        if (isFinishing()) {
            callback = null;
            attaches = null;
        }
    }
}
