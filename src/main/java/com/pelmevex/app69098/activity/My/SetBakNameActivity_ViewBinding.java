/*
 * Connects a SetBakNameActivity to the views of its layout by looking up each required view by id,
 * casting it and storing it in the activity's fields. Clicks on the two clickable views are sent
 * to the activity's onClick. unbind reverses all of this and may run only once.
 */
package com.pelmevex.app69098.activity.My;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class SetBakNameActivity_ViewBinding implements Unbinder {
  private SetBakNameActivity target;

  /**
   * Kept only so unbind can remove the click listener from this same view.
   */
  private View tvFinishView;

  private View rlCancelView;

  public SetBakNameActivity_ViewBinding(final SetBakNameActivity target, View source) {
    this.target = target;

    View view;
    target.et_bak_name = Utils.findRequiredViewAsType(source, R.id.et_bak_name, "field 'et_bak_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onClick'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    tvFinishView = view;
    // Both clickable views forward to the same target.onClick(v), so the activity must tell them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same local view variable is reused. rlCancelView is therefore taken from it before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rl_cancel' and method 'onClick'");
    target.rl_cancel = Utils.castView(view, R.id.rl_cancel, "field 'rl_cancel'", TextView.class);
    rlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bak_name_toolbar = Utils.findRequiredViewAsType(source, R.id.bak_name_toolbar, "field 'bak_name_toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SetBakNameActivity target = this.target;
    // A null target marks a completed unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_bak_name = null;
    target.tv_finish = null;
    target.rl_cancel = null;
    target.bak_name_toolbar = null;

    // Removing the listeners drops the anonymous listeners, which hold the final target captured
    // by the constructor.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
  }
}
