package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.activity.adapter.SortFilterAdapter;
import com.pelmevex.app69098.entity.forum.SortData;

import java.util.ArrayList;
import java.util.List;

/**
 * The sort and filter options of a board list under the toolbar; a choice is posted by the
 * options' adapter as a ForumSearchFilter.
 */
public class ForumFilterPopup extends PopupWindow {

    private final Context context;
    private final RecyclerView list;
    private int tabIndex;

    public ForumFilterPopup(Context context) {
        super(context);
        this.context = context;
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setBackgroundColor(Color.WHITE);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * The option groups (each a name and its choices).
     */
    public void setFilterData(List<?> groups) {
        List<SortData> sorts = groups == null ? new ArrayList<SortData>() : JSON.parseArray(JSON.toJSONString(groups), SortData.class);
        list.setAdapter(new SortFilterAdapter(context, sorts));
    }

    /**
     * The list tab the options apply to.
     */
    public void setTabIndex(int index) {
        tabIndex = index;
    }

    public void selectTab(int index) {
        tabIndex = index;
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
