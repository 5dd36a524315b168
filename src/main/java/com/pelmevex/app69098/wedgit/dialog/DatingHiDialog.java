/*
 * Shows a bottom sheet of greeting rows for one user. Tapping a row closes the sheet and passes
 * the user id and that greeting's id to DatingHiUtil. The constructor sets up an untitled window,
 * full width and anchored to the bottom, holding one vertical container. Each show call rebuilds
 * that container: first a grey title line with the name, then one row per greeting.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.entity.pai.PaiHiEntity;
import com.pelmevex.app69098.util.DatingHiUtil;

import java.util.List;

/**
 * Say hi to someone: the greetings to choose from; a tap sends the chosen one.
 */
public class DatingHiDialog extends Dialog {

    private final LinearLayout rows;

    public DatingHiDialog(Context context, String from) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        setContentView(rows);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Applied after setContentView so the sheet spans the full screen width and is only as
            // tall as its rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show(final int uid, List<PaiHiEntity.PaiHiData> greetings, String avatar, String name, boolean vip) {
        // Clearing first stops repeated show calls from stacking old rows under new ones.
        rows.removeAllViews();
        TextView title = row("和" + name + "打个招呼");
        title.setTextColor(0xFF999999);
        rows.addView(title);
        if (greetings != null) {
            for (PaiHiEntity.PaiHiData greeting : greetings) {
                // Each greeting becomes a JSON tree, and its fields are read by key; any result
                // that is not a JSONObject becomes an empty object, giving id 0 and null text.
                Object tree = JSON.toJSON(greeting);
                JSONObject item = tree instanceof JSONObject ? (JSONObject) tree : new JSONObject();
                // getIntValue returns 0 when "id" is missing.
                final int id = item.getIntValue("id");
                // Prefers "text" and falls back to "content"; if both are absent, text is null and
                // the concatenation below shows "null".
                String text = item.getString("text") != null ? item.getString("text") : item.getString("content");
                TextView row = row("" + text);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses before sending; uid and this row's id are final copies
                        // captured per row.
                        dismiss();
                        DatingHiUtil.INSTANCE.sayHi(uid, id);
                    }
                });
                rows.addView(row);
            }
        }
        show();
    }

    public void showHiList(int uid, List<PaiHiEntity.PaiHiData> greetings, String avatar, String name, boolean vip) {
        show(uid, greetings, avatar, name, vip);
    }

    public void showDialog(int uid, List<PaiHiEntity.PaiHiData> greetings, String avatar, String name, boolean vip) {
        show(uid, greetings, avatar, name, vip);
    }

    private TextView row(String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(15);
        row.setTextColor(0xFF333333);
        row.setGravity(Gravity.CENTER);
        // 14dp converted to pixels, e.g. at density 2.0 the padding is 28px.
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        return row;
    }
}
