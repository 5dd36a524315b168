/*
 * Shows one sticky row for a vlayout DelegateAdapter, holding a tab strip built from the given
 * forum tabs. StickyLayoutHelper keeps the row pinned while the list scrolls. The tab data and the
 * select listener are set only once, in the view holder's constructor, and onBindViewHolder does
 * nothing. The strip therefore reflects the tabs list as it stood when the holder was built. Each
 * tab becomes a TabItem that carries only its title.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.forum.ForumTabEntity;
import com.pelmevex.app69098.wedgit.CommonTabLayout;
import com.pelmevex.app69098.wedgit.listener.PageSelectListener;
import com.pelmevex.app69098.wedgit.listener.TabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子模块Tab标签
 */
public class ForumTabAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private PageSelectListener listener;
    private LayoutInflater inflater;
    /**
     * Read by ForumTabViewHolder's constructor; a null list leaves the tab strip with no data and
     * no listener.
     */
    private List<ForumTabEntity> tabs;

    public ForumTabAdapter(Context context, PageSelectListener listener, List<ForumTabEntity> tabs) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(this.context);
        this.tabs = tabs;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        // A sticky helper pins this single row instead of letting it scroll away.
        return new com.alibaba.android.vlayout.layout.StickyLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ForumTabViewHolder(inflater.inflate(R.layout.item_info_flow_forum_tab, parent, false));
    }

    /**
     * All setup happens when the holder is created, so there is nothing to do per bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1013;
    }

    class ForumTabViewHolder extends RecyclerView.ViewHolder {
        CommonTabLayout tabLayout;

        public ForumTabViewHolder(View itemView) {
            super(itemView);

            tabLayout = (CommonTabLayout) itemView.findViewById(R.id.tabLayout);

            // With null tabs, neither setTabData nor setOnTabSelectListener is called.
            if (tabs != null) {
                ArrayList<TabEntity> tabEntities = new ArrayList<>();

                for (ForumTabEntity tab : tabs) {
                    // Only the title is supplied; both icon ids are 0.
                    TabItem item = new TabItem(tab.getTab_info(), 0, 0);
                    tabEntities.add(item);
                }

                tabLayout.setTabData(tabEntities);
                // Tab selection is reported to the listener passed into the adapter's constructor.
                tabLayout.setOnTabSelectListener(listener);
            }
        }
    }

    class TabItem implements TabEntity {
        public String title;
        public int selectedIcon;
        public int unselectedIcon;

        public TabItem(String title, int icon1, int icon2) {
            this.title = title;
            this.selectedIcon = icon1;
            this.unselectedIcon = icon2;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public int getSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getUnselectedIcon() {
            return unselectedIcon;
        }
    }
}
