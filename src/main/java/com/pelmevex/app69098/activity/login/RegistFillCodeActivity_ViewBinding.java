/*
 * Connects RegistFillCodeActivity's annotated fields and its onClick handler to views found in the
 * given source view, and clears them again in unbind. Each required lookup throws with a message
 * naming the field or method if the id is absent or has the wrong type. The three clickable views
 * are kept in fields so that unbind can detach their listeners.
 */
package com.pelmevex.app69098.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.WarningView;

public class RegistFillCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private RegistFillCodeActivity target;

  /**
   * Kept only so unbind can remove the click listeners later.
   */
  private View viewRegistCommit;
  private View viewRlFinish;
  private View viewTvTime;

  public RegistFillCodeActivity_ViewBinding(final RegistFillCodeActivity target, View source) {
    this.target = target;

    View view;
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    viewTvTime = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled;
    // all three views call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_commit, "field 'regist_commit' and method 'onClick'");
    target.regist_commit = Utils.castView(view, R.id.regist_commit, "field 'regist_commit'", VariableStateButton.class);
    viewRegistCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.mWarningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'mWarningView'", WarningView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // rl_finish has a method binding only, so no field on the target is assigned.
    viewRlFinish = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    viewRlFinish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

  }

  @Override
  public void unbind() {
    RegistFillCodeActivity target = this.target;
    // A second unbind call fails here instead of nulling things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sms_code = null;
    target.tv_time = null;
    target.regist_commit = null;
    target.mWarningView = null;
    target.tv_phone = null;

    // Detaching the listeners drops their references to the target.
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewRegistCommit.setOnClickListener(null);
    viewRegistCommit = null;
    viewRlFinish.setOnClickListener(null);
    viewRlFinish = null;
  }
}
