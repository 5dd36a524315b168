/*
 * Shows each address in the RowListAdapter list as a row with the name and mobile above the full
 * address. A tap closes the picking activity with the chosen address. When setJsParams marked the
 * screen as opened from a web page, the address id is also posted on the application bus with the
 * page's tag and function name.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.wallet.MyShippingAddressEntity;
import com.pelmevex.app69098.event.qfh5.QfH5_IdCallbackEvent;

/**
 * The user's shipping addresses to pick from; a tap returns the address ("address_detail",
 * result code 107). Opened from a web page, it also tells the page the address id through the bus.
 */
public class ShippingAddressAdapter2 extends RowListAdapter<MyShippingAddressEntity.MyShippingAddressData> {
    private boolean fromJs;
    private String tag, functionName;

    public ShippingAddressAdapter2(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean hasFooter() {
        // All addresses come in one list, so no footer row is added.
        return false;
    }

    public void setJsParams(boolean fromJs, String tag, String functionName) {
        this.fromJs = fromJs;
        this.tag = tag;
        this.functionName = functionName;
    }

    public MyShippingAddressEntity.MyShippingAddressData getItem(int position) {
        // Returns null for an out-of-range position instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored; notifyItemRemoved updates only the one row.
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    protected void bindRow(RowHolder holder, final MyShippingAddressEntity.MyShippingAddressData item, int position) {
        holder.show(null, item.getName() + "  " + item.getMobile(),
                item.getProvince() + item.getCity() + item.getArea() + item.getDetail(), null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is the Activity passed to the constructor, so the cast holds.
                Activity activity = (Activity) context;
                if (fromJs) {
                    // The event is posted before the result is set and the activity closes; the
                    // tag and function name are the ones given to setJsParams.
                    MyApplication.getBus().post(new QfH5_IdCallbackEvent(tag, item.getAid(), functionName));
                }
                activity.setResult(107, new Intent().putExtra("address_detail", item));
                activity.finish();
            }
        });
    }
}
