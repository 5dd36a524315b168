/*
 * Renders the sheet as a fixed list of single TextView rows: row 0 shows the amount, row 1 the
 * address, then one row per entry in METHODS. setPayInfo and setAddress replace the shown data and
 * redraw the whole list. getPayMoney and getPayParams read the same state back for the pay
 * request.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.activity.My.wallet.MyShippingAddressActivity;
import com.pelmevex.app69098.entity.wallet.MyShippingAddressEntity;
import com.pelmevex.app69098.entity.wallet.PayInfoEntity;

/**
 * The payment sheet of an order: the amount, the shipping address (a tap picks another, result
 * 107) and the ways to pay; choosing one sends its code to the screen's handler (0 Alipay,
 * 1 WeChat, 2 balance with password, 3 other).
 */
public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Labels of the pay rows; a label's index is the message code sent on tap, so reordering them
     * changes the codes.
     */
    private static final String[] METHODS = {"支付宝支付", "微信支付", "余额支付", "其他支付"};
    private final Activity activity;
    private final Handler handler;
    private PayInfoEntity.DataBean payInfo;
    private MyShippingAddressEntity.MyShippingAddressData address;

    public PayAdapter(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void setPayInfo(PayInfoEntity.DataBean payInfo) {
        this.payInfo = payInfo;
        notifyDataSetChanged();
    }

    public void setAddress(MyShippingAddressEntity.MyShippingAddressData address) {
        this.address = address;
        notifyDataSetChanged();
    }

    public void resetAddress() {
        setAddress(null);
    }

    public void clearAddress() {
        setAddress(null);
    }

    public String getPayMoney() {
        // Falls back to "0" until the pay info is set.
        return payInfo == null ? "0" : "" + payInfo.getMoney();
    }

    /** Extra pay parameters: the chosen address id. */
    public String getPayParams() {
        // Builds a small JSON object by hand, so aid 15 gives {"aid":15}; with no address the
        // params are empty.
        return address == null ? "" : "{\"aid\":" + address.getAid() + "}";
    }

    @Override
    public int getItemCount() {
        // Two fixed rows (amount, address) plus one per method: 2 + 4 = 6 rows.
        return 2 + METHODS.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one view type, so every holder is a plain padded TextView.
        TextView row = new TextView(parent.getContext());
        row.setPadding(30, 30, 30, 30);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextView row = (TextView) holder.itemView;
        // Drops any listener left from a recycled row, since the amount row sets none.
        row.setOnClickListener(null);
        if (position == 0) {
            row.setText("支付金额 " + getPayMoney());
        } else if (position == 1) {
            // Shows the prompt until an address is set, then the name and mobile on one line and
            // the region on the next.
            row.setText(address == null ? "选择收货地址" : address.getName() + " " + address.getMobile() + "\n"
                    + address.getProvince() + address.getCity() + address.getArea());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivityForResult(new Intent(activity, MyShippingAddressActivity.class), 107);
                }
            });
        } else {
            // Rows from index 2 map to methods: position 4 is METHODS[2], the balance row, and its
            // tap sends code 2.
            row.setText(METHODS[position - 2]);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(position - 2);
                }
            });
        }
    }
}
