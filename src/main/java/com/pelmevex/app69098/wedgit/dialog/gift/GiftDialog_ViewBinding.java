/*
 * Connects the views of the GiftDialog layout to that dialog's fields and releases them again. The
 * constructor finds each view in source by resource id with Butter Knife's findRequiredViewAsType.
 * That call fails when an id is missing or the view has another type, and the quoted field name
 * appears in the error. unbind nulls target first, so a second call throws. It then drops every
 * view reference, so the dialog no longer holds the view tree.
 */
package com.pelmevex.app69098.wedgit.dialog.gift;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.NoSlideViewPager;

public class GiftDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private GiftDialog target;

  public GiftDialog_ViewBinding(GiftDialog target, View source) {
    this.target = target;

    // Field names and ids often differ, as here where ll_gift goes to llRoot; go by the id when
    // editing the layout.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llRoot'", LinearLayout.class);
    target.tb_top = Utils.findRequiredViewAsType(source, R.id.tb_top, "field 'tb_top'", TabLayout.class);
    target.btn_open_vip = Utils.findRequiredViewAsType(source, R.id.btn_open_vip, "field 'btn_open_vip'", Button.class);
    // vp_title is bound to the vp_content view, a NoSlideViewPager.
    target.vp_title = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_title'", NoSlideViewPager.class);
    target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_vip_rest, "field 'tvRest'", TextView.class);
    target.tv_vip_packet = Utils.findRequiredViewAsType(source, R.id.tv_vip_packet, "field 'tv_vip_packet'", TextView.class);
    // The reduce, number, add and give controls use rl_vip_, imv_vip_, tv_vip_ and btn_vip_ ids,
    // although their fields are named Gift.
    target.rlGiftReduce = Utils.findRequiredViewAsType(source, R.id.rl_vip_reduce, "field 'rlGiftReduce'", RelativeLayout.class);
    target.imvGiftReduce = Utils.findRequiredViewAsType(source, R.id.imv_vip_reduce, "field 'imvGiftReduce'", ImageView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_vip_gift_num, "field 'tvGiftNum'", TextView.class);
    target.rlGiftAdd = Utils.findRequiredViewAsType(source, R.id.rl_vip_add, "field 'rlGiftAdd'", RelativeLayout.class);
    target.imvGiftAdd = Utils.findRequiredViewAsType(source, R.id.imv_vip_add, "field 'imvGiftAdd'", ImageView.class);
    target.btnGiftGive = Utils.findRequiredViewAsType(source, R.id.btn_vip_give, "field 'btnGiftGive'", Button.class);
    target.rl_resolve_gift = Utils.findRequiredViewAsType(source, R.id.rl_resolve_gift, "field 'rl_resolve_gift'", RelativeLayout.class);
    target.rl_go_to_vip = Utils.findRequiredViewAsType(source, R.id.rl_go_to_vip, "field 'rl_go_to_vip'", RelativeLayout.class);
    target.tv_enter_buy_vip = Utils.findRequiredViewAsType(source, R.id.tv_enter_buy_vip, "field 'tv_enter_buy_vip'", TextView.class);
    target.tv_tip_buy_vip = Utils.findRequiredViewAsType(source, R.id.tv_tip_buy_vip, "field 'tv_tip_buy_vip'", TextView.class);
    target.iv_go_buy_vip = Utils.findRequiredViewAsType(source, R.id.iv_go_buy_vip, "field 'iv_go_buy_vip'", ImageView.class);
  }

  @Override
  public void unbind() {
    GiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor; a newly bound view needs a line in both places.
    target.llRoot = null;
    target.tb_top = null;
    target.btn_open_vip = null;
    target.vp_title = null;
    target.tvRest = null;
    target.tv_vip_packet = null;
    target.rlGiftReduce = null;
    target.imvGiftReduce = null;
    target.tvGiftNum = null;
    target.rlGiftAdd = null;
    target.imvGiftAdd = null;
    target.btnGiftGive = null;
    target.rl_resolve_gift = null;
    target.rl_go_to_vip = null;
    target.tv_enter_buy_vip = null;
    target.tv_tip_buy_vip = null;
    target.iv_go_buy_vip = null;
  }
}
