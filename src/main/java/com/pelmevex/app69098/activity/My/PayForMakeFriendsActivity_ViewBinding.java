/*
 * Assigns PayForMakeFriendsActivity's seven view fields from views looked up by id in source, each
 * cast to its field's type, and nulls them again in unbind. No listeners are attached, so unbind
 * only clears fields. A second unbind throws IllegalStateException because target has already been
 * set to null.
 */
package com.pelmevex.app69098.activity.My;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.CustomRecyclerView;

public class PayForMakeFriendsActivity_ViewBinding implements Unbinder {
    private PayForMakeFriendsActivity target;

    public PayForMakeFriendsActivity_ViewBinding(PayForMakeFriendsActivity target, View source) {
        this.target = target;

        // Throws with a message naming the field if the id is absent from source or the view is of
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
        target.tv_no_pay_privileges = Utils.findRequiredViewAsType(source, R.id.tv_no_pay_privileges, "field 'tv_no_pay_privileges'", TextView.class);
        target.tv_current_validity_time = Utils.findRequiredViewAsType(source, R.id.tv_current_validity_time, "field 'tv_current_validity_time'", TextView.class);
        target.rv_vip_price = Utils.findRequiredViewAsType(source, R.id.rv_vip_price, "field 'rv_vip_price'", CustomRecyclerView.class);
        target.rv_vip_detail = Utils.findRequiredViewAsType(source, R.id.rv_vip_detail, "field 'rv_vip_detail'", CustomRecyclerView.class);
        target.tv_privileges = Utils.findRequiredViewAsType(source, R.id.tv_privileges, "field 'tv_privileges'", TextView.class);
    }

    @Override
    public void unbind() {
        PayForMakeFriendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any repeated call fails at the check above.
        this.target = null;

        target.toolbar = null;
        target.btn_back = null;
        target.tv_no_pay_privileges = null;
        target.tv_current_validity_time = null;
        target.rv_vip_price = null;
        target.rv_vip_detail = null;
        target.tv_privileges = null;
    }
}
