/*
 * Adds a single sticky row holding a two-tab TabLayout to a vlayout list and reports tab changes
 * to the listener passed in. The titles are fixed in the constructor. Each TabViewHolder builds
 * its tabs and registers the listener once, when it is created, so binding has nothing to do.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *  资讯流 tab
 */
public class InfoFlowTabAdapter extends BaseLayoutAdapter {

    private Context context;
    private LayoutInflater inflater;
    private TabLayout.OnTabSelectedListener tabListener;

    /**
     * The constructor fills this with exactly two titles; the holder reads indexes 0 and 1, so
     * fewer entries would make it throw.
     */
    private List<String> titles;

    public InfoFlowTabAdapter(Context context, TabLayout.OnTabSelectedListener listener) {
        this.context = context;
        this.titles = new ArrayList<>();
        this.tabListener = listener;
        inflater = LayoutInflater.from(this.context);
        titles.add("最新动态");
        titles.add("好友动态");
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // StickyLayoutHelper keeps this row pinned while the rest of the list scrolls.
        return new StickyLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabViewHolder(inflater.inflate(R.layout.item_info_flow_pai_tab, parent, false));
    }

    /**
     * Nothing to bind here: tabs and listener are set up in the holder's constructor, so a rebind
     * leaves the current tab selection as it is.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int viewType) {

    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        TabLayout tabLayout;

        public TabViewHolder(View itemView) {
            super(itemView);
            tabLayout = (TabLayout) itemView.findViewById(R.id.tabLayout);
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
            // Selections are forwarded to the constructor's listener; tab index 0 is the first
            // title and index 1 the second.
            tabLayout.addOnTabSelectedListener(tabListener);
        }
    }

    public List<String> getTitles() {
        return titles;
    }

    @Override
    public Object getData() {
        // Returns the adapter's own title list itself, not a copy.
        return getTitles();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1013;
    }
}
