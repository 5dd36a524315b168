/*
 * Shows past coupons in a RecyclerView, with one extra row after the data for the paging footer.
 * The owner fills it with setData or addData and reports each request's outcome through
 * setFooterState. The footer invokes the load-more listener on tap, but only in states 1104 or
 * 1106. Coupon rows are built in code by CouponHolder, and bindCoupon is the hook that sets how a
 * row looks, dimmed here.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.CouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons of one history tab (used or expired), followed by a footer row: 1103 loading,
 * 1104 more to load (a tap loads), 1105 nothing more, 1106 failed (a tap retries).
 */
public class CouponHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The footer's view type; coupon rows use 0.
     */
    private static final int TYPE_FOOTER = 1;
    protected final Context context;
    protected final List<CouponBean> data = new ArrayList<>();
    private final OnLoadMoreListener loadMoreListener;
    /**
     * Starts as "tap to load more", so nothing loads until the owner or a tap asks.
     */
    private int footerState = 1104;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * type: the coupon type the history is of (the fragment asks for it; rows look alike).
     */
    public CouponHistoryAdapter(Context context, int type, OnLoadMoreListener loadMoreListener) {
        this.context = context;
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Replaces all coupons; null leaves the list empty.
     */
    public void setData(List<CouponBean> list) {
        data.clear();
        addData(list);
    }

    public void addData(List<CouponBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the footer row, at position data.size(), is redrawn.
     */
    public void setFooterState(int state) {
        footerState = state;
        notifyItemChanged(data.size());
    }

    @Override
    public int getItemCount() {
        // Always at least one row: with no coupons only the footer shows.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? TYPE_FOOTER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A 12 dp padding in pixels; for example, density 3 gives 36 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(context);
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, pad, 0, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return new CouponHolder(context, pad);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CouponHolder) {
            CouponHolder h = (CouponHolder) holder;
            CouponBean bean = data.get(position);
            // For example, name "A" and cash 5 give "A  ¥5".
            h.name.setText(bean.getName() + "  ¥" + bean.getCash());
            h.remark.setText(bean.getRemark());
            h.expire.setText(bean.getExpire_text());
            bindCoupon(h, bean);
            return;
        }
        TextView footer = (TextView) holder.itemView;
        footer.setText(footerState == 1103 ? "加载中..." : footerState == 1105 ? "已显示全部"
                : footerState == 1106 ? "加载失败，点击重试" : "点击加载更多");
        // A tap sets 1103 before asking for more, so further taps find no listener until the owner
        // reports a new state. Other states set a null listener, removing any left from an earlier
        // bind.
        footer.setOnClickListener(footerState == 1104 || footerState == 1106 ? v -> {
            setFooterState(1103);
            loadMoreListener.onLoadMore();
        } : null);
    }

    /**
     * History rows are shown dimmed and cannot be picked.
     */
    protected void bindCoupon(CouponHolder holder, CouponBean bean) {
        // Subclasses can override this to show coupons that can still be picked.
        holder.itemView.setAlpha(0.5f);
        holder.check.setVisibility(ViewGroup.GONE);
    }

    protected static class CouponHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView remark;
        final TextView expire;
        final CheckBox check;

        CouponHolder(Context context, int pad) {
            // The row is a check box followed by a vertical block of name, remark and expiry; the
            // block takes the remaining width.
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            check = new CheckBox(context);
            // The check box does not handle taps itself.
            check.setClickable(false);
            row.addView(check);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            name = new TextView(context);
            remark = new TextView(context);
            expire = new TextView(context);
            texts.addView(name);
            texts.addView(remark);
            texts.addView(expire);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
