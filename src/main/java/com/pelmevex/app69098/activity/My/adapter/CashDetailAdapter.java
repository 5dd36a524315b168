/*
 * Lists records in a RecyclerView, showing each record's num and time text, followed by one footer
 * row that reports the paging state. setData replaces the records and appendData adds to them, and
 * each of these rebinds the whole list. setFooterState rebinds only the footer. Record rows use
 * ButterKnife-bound ViewHolders, while the footer holder looks up its own views directly.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.gift.GiftCashDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 提点详情
 */

public class CashDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Footer mode: 0x01 loading, 0x02 no more, 0x03 failed, 0x04 load more; any other value leaves
     * the footer views untouched.
     */
    private int footerState = 0x01; // 默认加载状态
    private LayoutInflater inflater;
    private List<GiftCashDetailEntity.DataEntity.CashDetailData> data;

    public CashDetailAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 marks the footer at the last position: with 4 records the count is 5, and
        // position 4 gets the footer layout.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_footer, parent, false);
            return new CashDetailFooterViewHolder(view);
        } else {
            return new CashDetailAdapter.ViewHolder(inflater.inflate(R.layout.item_cash_detail, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CashDetailFooterViewHolder) { // footer
            CashDetailFooterViewHolder cashDetailFooterViewHolder = (CashDetailFooterViewHolder) holder;
            // Every handled state sets all four views, so a reused footer holder shows nothing
            // left over from its last state.
            switch (footerState) {
                case 0x01://加载中
                    cashDetailFooterViewHolder.proFooter.setVisibility(View.VISIBLE);
                    cashDetailFooterViewHolder.tvFooterAgain.setVisibility(View.GONE);
                    cashDetailFooterViewHolder.tvFooterNomore.setVisibility(View.GONE);
                    cashDetailFooterViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                    break;
                case 0x02://没有更多
                    cashDetailFooterViewHolder.proFooter.setVisibility(View.GONE);
                    cashDetailFooterViewHolder.tvFooterAgain.setVisibility(View.GONE);
                    cashDetailFooterViewHolder.tvFooterNomore.setVisibility(View.VISIBLE);
                    cashDetailFooterViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                    break;
                case 0x03://加载失败
                    cashDetailFooterViewHolder.proFooter.setVisibility(View.GONE);
                    cashDetailFooterViewHolder.tvFooterAgain.setVisibility(View.VISIBLE);
                    cashDetailFooterViewHolder.tvFooterNomore.setVisibility(View.GONE);
                    cashDetailFooterViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                    break;
                case 0x04://加载更多
                    cashDetailFooterViewHolder.tvFooterLoadmore.setVisibility(View.VISIBLE);
                    cashDetailFooterViewHolder.proFooter.setVisibility(View.GONE);
                    cashDetailFooterViewHolder.tvFooterAgain.setVisibility(View.GONE);
                    cashDetailFooterViewHolder.tvFooterNomore.setVisibility(View.GONE);
                    break;
            }
        } else {//item
            CashDetailAdapter.ViewHolder holderView = (CashDetailAdapter.ViewHolder) holder;
            // Record holders only sit below data.size(), so this index is in range.
            GiftCashDetailEntity.DataEntity.CashDetailData cashDetailData = data.get(position);
            holderView.tv_num.setText(cashDetailData.getNum());
            holderView.tv_time.setText(cashDetailData.getTime());
        }
    }

    /**
     * 设置Footer状态
     */
    public void setFooterState(int footerState) {
        // Rebinding just the last position redraws the footer without touching the record rows.
        this.footerState = footerState;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * A null list is ignored; an empty one clears every record, leaving only the footer.
     */
    public void setData(List<GiftCashDetailEntity.DataEntity.CashDetailData> list) {
        if (list != null) {
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Null is ignored; new records go after the existing ones and the whole list is rebound,
     * footer included.
     */
    public void appendData(List<GiftCashDetailEntity.DataEntity.CashDetailData> list) {
        if (list != null) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer, which is shown even with no records.
        return data.size() + 1;
    }

    /**
     * Inner holder for record rows; ButterKnife.bind fills tv_num and tv_time from
     * item_cash_detail.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The footer holder finds its views with findViewById, so any id missing from item_footer
     * leaves that field null.
     */
    static class CashDetailFooterViewHolder extends RecyclerView.ViewHolder {
        ProgressBar proFooter;
        TextView tvFooterNomore, tvFooterAgain, tvFooterLoadmore;
        LinearLayout llFooter;

        public CashDetailFooterViewHolder(View itemView) {
            super(itemView);
            tvFooterNomore = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            tvFooterAgain = (TextView) itemView.findViewById(R.id.tv_footer_again);
            tvFooterLoadmore = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            proFooter = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            llFooter = (LinearLayout) itemView.findViewById(R.id.ll_footer);
        }
    }
}
