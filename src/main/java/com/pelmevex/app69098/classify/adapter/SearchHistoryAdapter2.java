/*
 * Lists saved search keywords with one footer row after them that clears them. setHistory copies
 * the caller's list into the adapter's own list. Tapping a keyword reports it through
 * OnKeywordClickListener. The footer asks for confirmation, then deletes the stored history for
 * this adapter's type through CityDbService and empties the list.
 */
package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.wangjing.dbhelper.model.ClassifySearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ClassifySearchHistoryEntity> historyList;
    private LayoutInflater inflater;
    private ConfirmDialog clearDialog;
    private int type;
    private OnKeywordClickListener listener;

    public SearchHistoryAdapter2(Context context, int type, OnKeywordClickListener listener) {
        this.context = context;
        this.listener = listener;
        historyList = new ArrayList<ClassifySearchHistoryEntity>();
        this.type = type;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. For example, with 3 keywords getItemCount is 4,
        // so positions 0 to 2 get the keyword type and position 3 the footer type.
        if (position < getItemCount() - 1) {
            return 1204;
        } else {
            return 1203;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 1203) {
            return new KeywordHolder(inflater.inflate(R.layout.item_classify_search_history, parent, false));
        } else {
            return new CleanFooterHolder(inflater.inflate(R.layout.item_classify_search_history_footer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof KeywordHolder) {
            KeywordHolder keywordHolder = (KeywordHolder) holder;
            keywordHolder.contentView.setText(historyList.get(position).getKeyword());
            keywordHolder.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击搜索关键字
                    if (listener != null) {
                        // Reads the holder's adapter position at click time rather than the bound
                        // position, so the keyword still matches the row if items have moved since
                        // binding.
                        listener.onKeywordClick(historyList.get(holder.getAdapterPosition()).getKeyword());
                    }
                }
            });
        } else if (holder instanceof CleanFooterHolder) {
            ((CleanFooterHolder) holder).cleanView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showClearDialog();
                }
            });
        }
    }

    private void showClearDialog() {
        // The dialog is created once, and its listeners are replaced every time it is shown.
        if (clearDialog == null) {
            clearDialog = new ConfirmDialog(context);
        }
        clearDialog.showInfo("清空历史记录", "确定", "取消");
        clearDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearDialog.dismiss();
                // Clears the stored history for this type first, then the list in memory. With the
                // list empty getItemCount returns 0, so the footer disappears as well.
                CityDbService.clearSearchHistory(type);
                historyList.clear();
                notifyDataSetChanged();
            }
        });
        clearDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearDialog.dismiss();
            }
        });
    }

    /**
     * A null argument simply empties the list. Entries are copied, so later changes to the
     * caller's list do not reach the adapter.
     */
    public void setHistory(List<ClassifySearchHistoryEntity> history) {
        historyList.clear();
        if (history != null) {
            historyList.addAll(history);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty history shows nothing at all, not even the footer; otherwise the footer adds
        // one row.
        if (historyList.size() > 0) {
            return historyList.size() + 1;
        } else {
            return 0;
        }
    }

    class KeywordHolder extends RecyclerView.ViewHolder {
        TextView contentView;

        public KeywordHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    class CleanFooterHolder extends RecyclerView.ViewHolder {
        TextView cleanView;

        public CleanFooterHolder(View itemView) {
            super(itemView);
            cleanView = (TextView) itemView.findViewById(R.id.tv_clean);
        }
    }

    public interface OnKeywordClickListener {
        public void onKeywordClick(String content);
    }
}
