/*
 * Lists search strings, colouring every occurrence of the current keyword in the theme's main
 * colour. One footer row always follows the items and shows a load state. getItemCount adds one
 * row for the footer, and getItemViewType gives the footer type to the last position. setData
 * replaces both the list and the keyword, while setFooterState redraws only the footer. Footer
 * states are the codes 1103 to 1107, each showing one of progress, load more, no more, retry, or
 * nothing.
 */
package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private List<String> items = new ArrayList<>();
    private OnSearchItemClickListener itemClickListener;
    /**
     * Starts at 1103, the progress state. setData sets 1105 for an empty non-null list and
     * otherwise leaves it unchanged.
     */
    private int footerState = 1103;
    private String keyword;
    /**
     * Read once at construction, so a later theme colour change is not picked up.
     */
    private int highlightColor;

    public SearchHistoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        highlightColor = ConfigHelper.getColorMainInt(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. For example, 3 items give a count of 4: positions 0 to
        // 2 are items (1204) and 3 is the footer (1203).
        if (position < getItemCount() - 1) {
            return 1204;
        }
        return 1203;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // The default case covers 1204 and any other type, so only 1203 produces a footer.
            default:
                return new SearchItemViewHolder(inflater.inflate(R.layout.item_classify_search, parent, false));
            case 1203:
                return new FooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SearchItemViewHolder) {
            final SearchItemViewHolder itemHolder = (SearchItemViewHolder) holder;
            // A null or empty keyword shows the text without highlighting.
            if (TextUtils.isEmpty(keyword)) {
                itemHolder.contentView.setText(items.get(position));
            } else {
                String text = items.get(position);
                SpannableString spanText = new SpannableString(text);
                int index = -1;
                // The loop walks non-overlapping matches. For example, text "abab" with keyword
                // "ab" finds 0, then searches from 2 and finds 2, then searches from 4 and gets
                // -1, colouring [0,2) and [2,4).
                do {
                    //第一次出现的开始为止
                    if (index == -1) {
                        index = text.indexOf(keyword, 0);
                    } else {
                        //第一次出现的结束位置到----下一次出现的开始位置
                        index = text.indexOf(keyword, index + keyword.length());
                    }
                    if (index != -1) {//-1：表示字符串string中没有出现substring
                        spanText.setSpan(new ForegroundColorSpan(highlightColor), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  //添加颜色
                    }

                } while (index != -1);
                itemHolder.contentView.setText(spanText);
            }
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind is passed to the listener, which must be set
                    // before taps.
                    itemClickListener.onItemClick(position);
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            bindFooter(holder);
        }
    }

    @Override
    public int getItemCount() {
        // The footer is counted, so even an empty list shows one row.
        return items.size() + 1;
    }

    public void setData(List<String> items, String keyword) {
        this.keyword = keyword;
        // The old items are cleared before the new ones are added, so the list is replaced rather
        // than appended to.
        clearItems();
        // A null list leaves the adapter empty and the footer state as it was.
        if (items != null) {
            if (items.size() == 0) {
                footerState = 1105;
            }
            // The strings are copied into the adapter's own list, so later changes to the caller's
            // list do not affect it.
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself; changing it bypasses notifications.
     */
    public List<String> getItems() {
        return items;
    }

    private void bindFooter(RecyclerView.ViewHolder holder) {
        FooterViewHolder viewHolder = ((FooterViewHolder) holder);
        switch (footerState) {
            case 1103:
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.loadMoreView.setVisibility(View.GONE);
                viewHolder.noMoreView.setVisibility(View.GONE);
                viewHolder.againView.setVisibility(View.GONE);
                break;
            case 1104:
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.loadMoreView.setVisibility(View.VISIBLE);
                viewHolder.noMoreView.setVisibility(View.GONE);
                viewHolder.againView.setVisibility(View.GONE);
                break;
            case 1105:
                viewHolder.loadMoreView.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.noMoreView.setVisibility(View.VISIBLE);
                viewHolder.againView.setVisibility(View.GONE);
                break;
            case 1106:
                viewHolder.loadMoreView.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.noMoreView.setVisibility(View.GONE);
                viewHolder.againView.setVisibility(View.VISIBLE);
                // The retry view gets a listener that does nothing when tapped.
                viewHolder.againView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            // 1107 hides all four footer views, leaving an empty footer row.
            case 1107:
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.loadMoreView.setVisibility(View.GONE);
                viewHolder.noMoreView.setVisibility(View.GONE);
                viewHolder.againView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置底部加载状态
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // The footer is always the last position, so only that row is rebound.
        notifyItemChanged(getItemCount() - 1);
    }

    public void setItemClickListener(OnSearchItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class SearchItemViewHolder extends RecyclerView.ViewHolder {
        TextView contentView;

        public SearchItemViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;  //进度条
        TextView noMoreView;     //没有更多的文案
        TextView againView;    //再次加载
        TextView loadMoreView;   //加载更多
        LinearLayout footerLayout;  //footer容器

        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            noMoreView = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            againView = (TextView) itemView.findViewById(R.id.tv_footer_again);
            loadMoreView = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = (LinearLayout) itemView.findViewById(R.id.ll_footer);
        }
    }

    public interface OnSearchItemClickListener {
        void onItemClick(int position);
    }
}
