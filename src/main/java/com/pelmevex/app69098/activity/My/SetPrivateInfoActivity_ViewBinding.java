/*
 * Binds the views of SetPrivateInfoActivity's layout into the activity's fields and releases them
 * again. The constructor looks up each view by id inside the given source view and assigns it
 * straight to the matching field, so the activity must already have its content view inflated and
 * must expose these fields to this package. unbind reverses every assignment and may run only once
 * per binding. No click listeners are attached here, so the activity has to wire any interaction
 * itself.
 */
package com.pelmevex.app69098.activity.My;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class SetPrivateInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private SetPrivateInfoActivity target;

  /**
   * Each lookup goes through ButterKnife's required-view check. If an id is absent from source, or
   * the view found is not of the requested class, the lookup throws with the quoted field
   * description in its message. A layout edit that drops or retypes one of these views therefore
   * fails at bind time rather than later with a null field.
   */
  public SetPrivateInfoActivity_ViewBinding(SetPrivateInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.tvBlackList = Utils.findRequiredViewAsType(source, R.id.tv_black_list, "field 'tvBlackList'", TextView.class);
    target.tvAllUser = Utils.findRequiredViewAsType(source, R.id.tv_all_user, "field 'tvAllUser'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvFollowFans = Utils.findRequiredViewAsType(source, R.id.tv_follow_fans, "field 'tvFollowFans'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvSelf = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tvSelf'", TextView.class);
    target.tvTenDay = Utils.findRequiredViewAsType(source, R.id.tv_ten_day, "field 'tvTenDay'", TextView.class);
    target.tvOneMonth = Utils.findRequiredViewAsType(source, R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
    target.tvHalfYear = Utils.findRequiredViewAsType(source, R.id.tv_half_year, "field 'tvHalfYear'", TextView.class);
    target.tvTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_time_all, "field 'tvTimeAll'", TextView.class);
    target.rlFriendOpen = Utils.findRequiredViewAsType(source, R.id.rl_friend_open, "field 'rlFriendOpen'", RelativeLayout.class);
    target.rlFriendOnly = Utils.findRequiredViewAsType(source, R.id.rl_friend_only, "field 'rlFriendOnly'", RelativeLayout.class);
    target.rlFriendPrivate = Utils.findRequiredViewAsType(source, R.id.rl_friend_private, "field 'rlFriendPrivate'", RelativeLayout.class);
    target.imvCheckOpen = Utils.findRequiredViewAsType(source, R.id.imv_check_open, "field 'imvCheckOpen'", ImageView.class);
    target.imvCheckFriend = Utils.findRequiredViewAsType(source, R.id.imv_check_friend, "field 'imvCheckFriend'", ImageView.class);
    target.imvCheckPrivate = Utils.findRequiredViewAsType(source, R.id.imv_check_private, "field 'imvCheckPrivate'", ImageView.class);
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    // Field names here mix camel case and underscores; each must match the activity's declared
    // field exactly, and the class passed last must match that field's type.
    target.tv_open_vip_for_private_msg = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_for_private_msg, "field 'tv_open_vip_for_private_msg'", TextView.class);
    target.tvChatAll = Utils.findRequiredViewAsType(source, R.id.tv_chat_all, "field 'tvChatAll'", TextView.class);
    target.tvChatFollowFans = Utils.findRequiredViewAsType(source, R.id.tv_chat_follow_fans, "field 'tvChatFollowFans'", TextView.class);
    target.tvChatFollow = Utils.findRequiredViewAsType(source, R.id.tv_chat_follow, "field 'tvChatFollow'", TextView.class);
    target.tvChatNone = Utils.findRequiredViewAsType(source, R.id.tv_chat_none, "field 'tvChatNone'", TextView.class);
    target.ll_home_page = Utils.findRequiredViewAsType(source, R.id.ll_home_page, "field 'll_home_page'", LinearLayout.class);
    target.ll_time_range = Utils.findRequiredViewAsType(source, R.id.ll_time_range, "field 'll_time_range'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetPrivateInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field back to null drops the activity's references to the view tree so the
    // views can be reclaimed; activity code that reads these fields after unbind will see null.
    target.toolbar = null;
    target.btnBack = null;
    target.tvBlackList = null;
    target.tvAllUser = null;
    target.tvLogin = null;
    target.tvFollowFans = null;
    target.tvFollow = null;
    target.tvSelf = null;
    target.tvTenDay = null;
    target.tvOneMonth = null;
    target.tvHalfYear = null;
    target.tvTimeAll = null;
    target.rlFriendOpen = null;
    target.rlFriendOnly = null;
    target.rlFriendPrivate = null;
    target.imvCheckOpen = null;
    target.imvCheckFriend = null;
    target.imvCheckPrivate = null;
    target.llFriend = null;
    target.tv_open_vip_for_private_msg = null;
    target.tvChatAll = null;
    target.tvChatFollowFans = null;
    target.tvChatFollow = null;
    target.tvChatNone = null;
    target.ll_home_page = null;
    target.ll_time_range = null;
  }
}
