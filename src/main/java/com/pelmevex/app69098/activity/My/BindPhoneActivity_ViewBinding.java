/*
 * Binds the phone-binding screen's fields and routes the send-SMS, bind and finish buttons to the
 * activity's onClick through debouncing listeners. The three button views are kept in fields so
 * unbind can detach their listeners after it has cleared every bound field. Each required lookup
 * throws if the view is absent, and unbind throws if it is called twice.
 */
package com.pelmevex.app69098.activity.My;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;
  /**
   * Kept only so unbind can remove this button's click listener.
   */
  private View sendSmsView;

  private View bindView;

  private View finishView;

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View view){
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_pic_code = Utils.findRequiredViewAsType(view, R.id.ll_pic_code, "field 'll_pic_code'", LinearLayout.class);
    target.edit_check = Utils.findRequiredViewAsType(view, R.id.edit_check, "field 'edit_check'", EditText.class);
    target.img_check = Utils.findRequiredViewAsType(view, R.id.img_check, "field 'img_check'", ImageView.class);

    // The description names both the field and the method, so a failed lookup reports both.
    View sendSmsBtn = Utils.findRequiredView(view, R.id.btn_send_sms, "field 'btn_send_sms' and method 'onClick'");
     // castView checks that the view already found is a Button before storing it.
     target.btn_send_sms = Utils.castView(sendSmsBtn, R.id.btn_send_sms, "field 'btn_send_sms'", Button.class);
     sendSmsView = sendSmsBtn;
    // ButterKnife's debouncing listener drops rapid repeat clicks before doClick runs.
    sendSmsBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons call the same onClick; the clicked view is what tells them apart.
        target.onClick(v);
      }
    }); 

    View bindBtn = Utils.findRequiredView(view, R.id.btn_bind, "field 'btn_bind' and method 'onClick'");
    target.btn_bind = Utils.castView(bindBtn, R.id.btn_bind, "field 'btn_bind'", Button.class);
    bindView = bindBtn;
    bindBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });


    target.edit_phone = Utils.findRequiredViewAsType(view, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_sms_code = Utils.findRequiredViewAsType(view, R.id.edit_sms_code, "field 'edit_sms_code'", TextView.class);
    target.ll_change_pic = Utils.findRequiredViewAsType(view, R.id.ll_change_pic, "field 'll_change_pic'", LinearLayout.class);
    target.ll_manager = Utils.findRequiredViewAsType(view, R.id.ll_manager, "field 'll_manager'", LinearLayout.class);
    target.ll_national = Utils.findRequiredViewAsType(view, R.id.ll_national, "field 'll_national'", LinearLayout.class);
    target.tv_national = Utils.findRequiredViewAsType(view, R.id.tv_national, "field 'tv_national'", TextView.class);
    target.tv_phone_title = Utils.findRequiredViewAsType(view, R.id.tv_phone_title, "field 'tv_phone_title'", TextView.class);
    target.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
    target.divider_national = Utils.findRequiredView(view, R.id.divider_national, "field 'divider_national'");
    target.divider_phone = Utils.findRequiredView(view, R.id.divider_phone, "field 'divider_phone'");
    target.divider_pic_code = Utils.findRequiredView(view, R.id.divider_pic_code, "field 'divider_pic_code'");
    target.divider_sms_code = Utils.findRequiredView(view, R.id.divider_sms_code, "field 'divider_sms_code'");
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVerifyCode = Utils.findRequiredViewAsType(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(view, R.id.tv_manager, "field 'tvManager'", TextView.class);

    // This button gets only a listener and no field, which is why the description names the method
    // alone.
    View finishBtn = Utils.findRequiredView(view, R.id.btn_finish, "method 'onClick'");
    finishView = finishBtn;
    finishBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(){
    BindPhoneActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes any later unbind hit the exception above.
    this.target = null;

    target.toolbar = null;
    target.ll_pic_code = null;
    target.edit_check = null;
    target.img_check = null;
    target.btn_send_sms = null;
    target.btn_bind = null;
    target.edit_phone = null;
    target.edit_sms_code = null;
    target.ll_change_pic = null;
    target.ll_manager = null;
    target.ll_national = null;
    target.tv_national = null;
    target.tv_phone_title = null;
    target.line = null;
    target.divider_national = null;
    target.divider_phone = null;
    target.divider_pic_code = null;
    target.divider_sms_code = null;
    target.tvTitle = null;
    target.tvVerifyCode = null;
    target.tvManager = null;

    // Removing the listeners drops the anonymous classes that still reference the old target.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    bindView.setOnClickListener(null);
    bindView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
