/*
 * Shows a list of entries with a title, a time and a cost, followed by one footer row whose child
 * views reflect a loading state. Entries are held in an internal list that setFeeds replaces and
 * addFeeds extends. getItemCount always adds one slot, and getItemViewType marks that last slot so
 * that onCreateViewHolder inflates the footer layout for it. The footer state lives in the
 * viewType field, which callers change through setViewType; that call rebinds every row so
 * onBindViewHolder can switch the footer children. Tapping an entry row opens its direct link when
 * it has one.
 */
package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.classify.entity.MyConsumeEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is raw, so onBindViewHolder tells holders apart with instanceof rather than by view
 * type.
 */
public class MyConsumeAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;

    private List<MyConsumeEntity.DataBean.FeedBean> feeds;
    /**
     * This is a footer state code, not a RecyclerView view type. It starts at 1107, which hides
     * every footer child.
     */
    private int viewType = 1107;
    private Context context;

    public MyConsumeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.feeds = new ArrayList<>();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the value 1 from getItemViewType means the footer; any other value, here 2, gets an
        // entry row.
        if (viewType != 1) {
            return new ConsumeViewHolder(inflater.inflate(R.layout.item_my_consume, parent, false));
        } else {
            return new FooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Every case sets all six footer children, so nothing from an earlier state stays
            // visible. A code outside 1103 to 1109 matches no case and leaves the footer as it was
            // last bound.
            switch (getViewType()) {
                case 1103://正在加载更多数据，显示loading
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.againView.setVisibility(View.GONE);
                    footerViewHolder.noMoreView.setVisibility(View.GONE);
                    footerViewHolder.loadMoreView.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllView.setVisibility(View.GONE);
                    break;
                case 1104://显示加载更多
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againView.setVisibility(View.GONE);
                    footerViewHolder.noMoreView.setVisibility(View.GONE);
                    footerViewHolder.loadMoreView.setVisibility(View.VISIBLE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllView.setVisibility(View.GONE);
                    break;
                case 1105://没有下一页了，显示没有更多了
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againView.setVisibility(View.GONE);
                    footerViewHolder.noMoreView.setVisibility(View.VISIBLE);
                    footerViewHolder.loadMoreView.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllView.setVisibility(View.GONE);
                    break;
                case 1106://显示再次加载更多的view
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againView.setVisibility(View.VISIBLE);
                    footerViewHolder.noMoreView.setVisibility(View.GONE);
                    footerViewHolder.loadMoreView.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllView.setVisibility(View.GONE);
                    break;
                // Hides every footer child, leaving the footer row blank.
                case 1107:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againView.setVisibility(View.GONE);
                    footerViewHolder.noMoreView.setVisibility(View.GONE);
                    footerViewHolder.loadMoreView.setVisibility(View.GONE);
                    footerViewHolder.loadAllView.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    break;
                // Shows only the empty layout.
                case 1108:
                    footerViewHolder.emptyLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againView.setVisibility(View.GONE);
                    footerViewHolder.noMoreView.setVisibility(View.GONE);
                    footerViewHolder.loadMoreView.setVisibility(View.GONE);
                    footerViewHolder.loadAllView.setVisibility(View.GONE);
                    break;
                // Shows only the load-all view.
                case 1109:
                    footerViewHolder.loadAllView.setVisibility(View.VISIBLE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againView.setVisibility(View.GONE);
                    footerViewHolder.noMoreView.setVisibility(View.GONE);
                    footerViewHolder.loadMoreView.setVisibility(View.GONE);
                    break;
            }
        }else if(holder instanceof ConsumeViewHolder){
            ConsumeViewHolder consume = (ConsumeViewHolder) holder;
            // The footer always takes the last position, so any position reaching here indexes
            // into feeds. With 3 feeds, positions 0 to 2 bind entries and position 3 is the
            // footer.
            final MyConsumeEntity.DataBean.FeedBean feed = feeds.get(position);
            consume.nameView.setText(feed.getTitle());
            consume.timeView.setText(feed.getTime());
            consume.rightView.setText(feed.getCost());
            // A new listener is set on each bind, so a recycled row acts on the entry it now
            // shows.
            consume.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!StringUtils.isEmpty(feed.getDirect())){
                        DensityUtil.openDirect(context, feed.getDirect(), false);
                    }
                }
            });
        }
    }

    /**
     * With no feeds the count is 1, and the footer alone sits at position 0.
     */
    @Override
    public int getItemCount() {
        return feeds.size() + 1;//加一用来存footer
    }

    /**
     * Replaces the list only for a non-null, non-empty input. Null or empty input keeps the
     * current entries and skips the refresh, so this cannot clear the list.
     */
    public void setFeeds(List<MyConsumeEntity.DataBean.FeedBean> feeds) {
        if (feeds != null && feeds.size() > 0) {
            this.feeds.clear();
            this.feeds.addAll(feeds);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends with no checks and refreshes even for an empty list. A null argument makes addAll
     * throw a NullPointerException.
     */
    public void addFeeds(List<MyConsumeEntity.DataBean.FeedBean> feeds) {
        this.feeds.addAll(feeds);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The test uses getItemCount, so the footer position moves with the entry count: with 5
        // feeds, position 5 returns 1.
        if (position == getItemCount() - 1) {
            return 1;
        } else {
            return 2;
        }
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * True only in state 1104.
     */
    public boolean isLoadMoreState() {
        return viewType == 1104;
    }

    /**
     * notifyDataSetChanged rebinds every row, not just the footer, on each state change.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();

    }

    /**
     * Holds the footer's child views. They are found once per inflated footer, so each bind only
     * toggles their visibility.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView noMoreView;
        TextView againView;
        TextView loadMoreView;
        TextView loadAllView;
        ProgressBar progressBar;
        LinearLayout footerLayout;
        RelativeLayout emptyLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            noMoreView = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            againView = (TextView) itemView.findViewById(R.id.tv_footer_again);
            loadMoreView = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            loadAllView = (TextView) itemView.findViewById(R.id.tv_footer_load_all);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            footerLayout = (LinearLayout) itemView.findViewById(R.id.ll_footer);
            emptyLayout = (RelativeLayout) itemView.findViewById(R.id.rl_pai_reply_empty);
        }

    }

    static class ConsumeViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        private TextView timeView;
        private TextView rightView;

        public ConsumeViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            rightView = (TextView) itemView.findViewById(R.id.tv_right);
        }

    }
}
