/*
 * Binds LoginWxFragment's login button and two text views by id, and hooks the privacy link to the
 * fragment's onClick. The privacy view is held in a field only so that unbind can remove its
 * listener. The other three references live on the fragment and are nulled there.
 */
package com.pelmevex.app69098.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;

public class LoginWxFragment_ViewBinding implements Unbinder {
  private LoginWxFragment target;

  private View privacyView;

  public LoginWxFragment_ViewBinding(final LoginWxFragment target, View source) {
    this.target = target;

    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", VariableStateButton.class);
    target.tv_login_more = Utils.findRequiredViewAsType(source, R.id.tv_login_more, "field 'tv_login_more'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    // The description says "method" because this view feeds no field and is looked up only to
    // receive clicks.
    privacyView = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    // DebouncingOnClickListener drops clicks repeated in quick succession before forwarding to the
    // fragment's onClick, whose tv_privacy case opens the privacy policy.
    privacyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginWxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_login = null;
    target.tv_login_more = null;
    target.tv_service = null;

    // Removing the listener cuts the link from the view back to the fragment before the reference
    // is dropped.
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
