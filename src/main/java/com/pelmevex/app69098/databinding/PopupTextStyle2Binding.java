/*
 * Binds the popup_text_style2 layout, holding its LinearLayout root twice, as rootView and root,
 * along with eight ImageViews. Both inflate overloads inflate the layout and pass it to bind, and
 * bind can also wrap an existing tree. bind looks the views up in a fixed order and either returns
 * an instance with all of them set or throws NullPointerException naming the first missing id.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class PopupTextStyle2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivH1;

  @NonNull
  public final ImageView ivH2;

  @NonNull
  public final ImageView ivH3;

  @NonNull
  public final ImageView ivItalic;

  @NonNull
  public final ImageView ivOrderList;

  @NonNull
  public final ImageView ivUnorderList;

  @NonNull
  public final ImageView ivYinghao;

  /**
   * Filled by bind with the same object as rootView, so both fields refer to one view; only a
   * direct constructor call can give them different values.
   */
  @NonNull
  public final LinearLayout root;

  public PopupTextStyle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBold,
      @NonNull ImageView ivH1, @NonNull ImageView ivH2, @NonNull ImageView ivH3,
      @NonNull ImageView ivItalic, @NonNull ImageView ivOrderList,
      @NonNull ImageView ivUnorderList, @NonNull ImageView ivYinghao, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.ivBold = ivBold;
    this.ivH1 = ivH1;
    this.ivH2 = ivH2;
    this.ivH3 = ivH3;
    this.ivItalic = ivItalic;
    this.ivOrderList = ivOrderList;
    this.ivUnorderList = ivUnorderList;
    this.ivYinghao = ivYinghao;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflated root but never receives it here. When
    // attachToParent is true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_text_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextStyle2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // Lookups run from iv_bold through iv_yinghao. If iv_h2 were missing, id would hold R.id.iv_h2
    // at the break and the five lookups after it would not run.
    missingId: {
      id = R.id.iv_bold;
      ImageView ivBold = ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.iv_h1;
      ImageView ivH1 = ViewBindings.findChildViewById(rootView, id);
      if (ivH1 == null) {
        break missingId;
      }

      id = R.id.iv_h2;
      ImageView ivH2 = ViewBindings.findChildViewById(rootView, id);
      if (ivH2 == null) {
        break missingId;
      }

      id = R.id.iv_h3;
      ImageView ivH3 = ViewBindings.findChildViewById(rootView, id);
      if (ivH3 == null) {
        break missingId;
      }

      id = R.id.iv_italic;
      ImageView ivItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.id.iv_order_list;
      ImageView ivOrderList = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderList == null) {
        break missingId;
      }

      id = R.id.iv_unorder_list;
      ImageView ivUnorderList = ViewBindings.findChildViewById(rootView, id);
      if (ivUnorderList == null) {
        break missingId;
      }

      id = R.id.iv_yinghao;
      ImageView ivYinghao = ViewBindings.findChildViewById(rootView, id);
      if (ivYinghao == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new PopupTextStyle2Binding((LinearLayout) rootView, ivBold, ivH1, ivH2, ivH3, ivItalic,
          ivOrderList, ivUnorderList, ivYinghao, root);
    }
    // Turns the id left by the break into its resource name, for example package:id/iv_h2, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
