/*
 * Wires AddGroupCheckActivity to its layout: the constructor looks up each required view by id,
 * casts it and stores it in the activity's matching field. The name, reject and agree views also
 * get a debouncing click listener that forwards to the activity's onClick. unbind nulls every
 * field, detaches those three listeners and throws if called a second time.
 */
package com.pelmevex.app69098.activity.Chat;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class AddGroupCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private AddGroupCheckActivity target;

  /**
   * The three views with click listeners are kept here only so unbind can detach their listeners.
   */
  private View viewApplyName;

  private View viewReject;

  private View viewAgree;

  public AddGroupCheckActivity_ViewBinding(final AddGroupCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field that failed.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_name, "field 'tv_apply_name' and method 'onClick'");
    target.tv_apply_name = Utils.castView(view, R.id.tv_apply_name, "field 'tv_apply_name'", TextView.class);
    viewApplyName = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open two
    // dialogs in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.tv_apply_reason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tv_apply_reason'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btn_reject' and method 'onClick'");
    target.btn_reject = Utils.castView(view, R.id.btn_reject, "field 'btn_reject'", TextView.class);
    viewReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btn_agree' and method 'onClick'");
    target.btn_agree = Utils.castView(view, R.id.btn_agree, "field 'btn_agree'", TextView.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_apply_result = Utils.findRequiredViewAsType(source, R.id.tv_apply_result, "field 'tv_apply_result'", TextView.class);
  }

  @Override
  public void unbind() {
    AddGroupCheckActivity target = this.target;
    // A second unbind fails fast here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_apply_name = null;
    target.tv_group_name = null;
    target.tv_apply_time = null;
    target.tv_apply_reason = null;
    target.btn_back = null;
    target.ll_check = null;
    target.btn_reject = null;
    target.btn_agree = null;
    target.tv_apply_result = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    viewApplyName.setOnClickListener(null);
    viewApplyName = null;
    viewReject.setOnClickListener(null);
    viewReject = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
