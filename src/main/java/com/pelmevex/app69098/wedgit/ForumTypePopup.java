package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelmevex.app69098.activity.adapter.ThemeFilterAdapter;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.List;

/**
 * The thread types of a board under its title, in ThemeFilterAdapter rows; a tap posts the
 * chosen type as a ForumTypeHolder.
 */
public class ForumTypePopup extends PopupWindow {

    private final ThemeFilterAdapter adapter;

    public ForumTypePopup(Context context) {
        super(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ThemeFilterAdapter(context);
        list.setAdapter(adapter);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // the theme rows are white text
        setBackgroundDrawable(new ColorDrawable(0xCC000000));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setTypes(List<TypesBean> types) {
        adapter.setThemes(types);
    }

    public void show(View anchor) {
        // the rows show the type the screen marked selected since the last show
        adapter.notifyDataSetChanged();
        showAsDropDown(anchor);
    }

    public void showBelow(View anchor) {
        show(anchor);
    }

    public void close() {
        dismiss();
    }

    public void hide() {
        dismiss();
    }
}
