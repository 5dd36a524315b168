package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.forum.ForumTypeHolder;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.List;

/**
 * The thread types of a board under its title; a tap posts the chosen type as a
 * ForumTypeHolder.
 */
public class ForumTypePopup extends PopupWindow {

    private final Context context;
    private final LinearLayout rows;

    public ForumTypePopup(Context context) {
        super(context);
        this.context = context;
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        scroll.addView(rows);
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setTypes(List<TypesBean> types) {
        rows.removeAllViews();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (final TypesBean type : types) {
            TextView row = new TextView(context);
            row.setText(type.getTypename());
            row.setPadding(pad, pad, pad, pad);
            row.setTextColor(type.isSelect() ? 0xFFFF7F00 : 0xFF333333);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ForumTypeHolder holder = new ForumTypeHolder();
                    holder.setTypeId(type.getTypeid());
                    holder.setTypeName(type.getTypename());
                    MyApplication.getBus().post(holder);
                }
            });
            rows.addView(row);
        }
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public void showBelow(View anchor) {
        showAsDropDown(anchor);
    }

    public void close() {
        dismiss();
    }

    public void hide() {
        dismiss();
    }
}
