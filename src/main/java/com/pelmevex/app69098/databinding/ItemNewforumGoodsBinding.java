/*
 * Binds the views of item_newforum_goods: a RelativeLayout root containing three nested
 * RelativeLayouts, an ImageView, a RoundedImageView and two TextViews. Either inflate overload
 * inflates the layout and feeds its root to bind. bind checks the seven children in a fixed order
 * and constructs the binding, or throws with the resource name of the first one missing. All
 * fields are public and final, and only the constructor sets them.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewforumGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView choose;

  @NonNull
  public final RelativeLayout chooseLayout;

  @NonNull
  public final RelativeLayout goodsContent;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * The view under sdv_image must be a RoundedImageView or a subclass. findChildViewById returns a
   * generic type, so a view of another class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  public ItemNewforumGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView choose,
      @NonNull RelativeLayout chooseLayout, @NonNull RelativeLayout goodsContent,
      @NonNull RelativeLayout imageLayout, @NonNull RoundedImageView image,
      @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.choose = choose;
    this.chooseLayout = chooseLayout;
    this.goodsContent = goodsContent;
    this.imageLayout = imageLayout;
    this.image = image;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewforumGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewforumGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so that a caller-requested attach goes through addView below;
    // passing attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_newforum_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewforumGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // The order is iv_choose, rl_choose, rl_goods_content, rl_image, sdv_image, tv_price,
    // tv_title. If both rl_image and tv_price are missing, only rl_image is reported, because the
    // block exits at the first null.
    missingId: {
      id = R.id.iv_choose;
      ImageView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      RelativeLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.rl_goods_content;
      RelativeLayout goodsContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsContent == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemNewforumGoodsBinding((RelativeLayout) rootView, choose, chooseLayout,
          goodsContent, imageLayout, image, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
