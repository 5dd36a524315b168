/*
 * Binds item_packet_detail_header: a LinearLayout root with four ImageViews and six TextViews.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up all ten
 * children in a fixed order and then constructs the binding, or throws with the resource name of
 * the first missing child. The fields are public, final and set only in the constructor.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class ItemPacketDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addAgain;

  @NonNull
  public final ImageView addRedPackage;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView getMostMoney;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView myWallet;

  @NonNull
  public final TextView redPackageName;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView userWish;

  /**
   * Argument order must match the field order. Many parameters share a type, so swapping two
   * ImageViews or two TextViews still compiles but binds the wrong views.
   */
  public ItemPacketDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addAgain, @NonNull ImageView addRedPackage, @NonNull ImageView pin,
      @NonNull ImageView avatar, @NonNull TextView getMostMoney, @NonNull TextView money,
      @NonNull TextView myWallet, @NonNull TextView redPackageName, @NonNull TextView tip,
      @NonNull TextView userWish) {
    this.rootView = rootView;
    this.addAgain = addAgain;
    this.addRedPackage = addRedPackage;
    this.pin = pin;
    this.avatar = avatar;
    this.getMostMoney = getMostMoney;
    this.money = money;
    this.myWallet = myWallet;
    this.redPackageName = redPackageName;
    this.tip = tip;
    this.userWish = userWish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPacketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPacketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; when attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_packet_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPacketDetailHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // The order is iv_add_again, iv_add_red_package, iv_pin, sdv_avatar, then the six TextViews.
    // If iv_pin and tv_tip are both missing, only iv_pin is reported, because the block exits at
    // the first null.
    missingId: {
      id = R.id.iv_add_again;
      ImageView addAgain = ViewBindings.findChildViewById(rootView, id);
      if (addAgain == null) {
        break missingId;
      }

      id = R.id.iv_add_red_package;
      ImageView addRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (addRedPackage == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // The avatar field is filled from the view with ID sdv_avatar.
      id = R.id.sdv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_get_most_money;
      TextView getMostMoney = ViewBindings.findChildViewById(rootView, id);
      if (getMostMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      TextView myWallet = ViewBindings.findChildViewById(rootView, id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.tv_red_package_name;
      TextView redPackageName = ViewBindings.findChildViewById(rootView, id);
      if (redPackageName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_user_wish;
      TextView userWish = ViewBindings.findChildViewById(rootView, id);
      if (userWish == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order.
      return new ItemPacketDetailHeaderBinding((LinearLayout) rootView, addAgain, addRedPackage,
          pin, avatar, getMostMoney, money, myWallet, redPackageName, tip, userWish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
