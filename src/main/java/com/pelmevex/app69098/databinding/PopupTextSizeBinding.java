/*
 * Binds the popup_text_size layout, holding its LinearLayout root and the big, middle and small
 * ImageViews. The inflate overloads create the tree from the layout and pass it to bind, which
 * fills every field or throws with the name of the first view it cannot find.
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

public final class PopupTextSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivSmall;

  public PopupTextSizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBig,
      @NonNull ImageView ivMiddle, @NonNull ImageView ivSmall) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.ivMiddle = ivMiddle;
    this.ivSmall = ivSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Passing parent with false lets the inflater build layout
    // params for it while leaving the choice to attach to the check below.
    View root = inflater.inflate(R.layout.popup_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextSizeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // Order is big, middle, small. A layout lacking both iv_middle and iv_small reports only
    // iv_middle, since the break happens before iv_small is looked up.
    missingId: {
      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      return new PopupTextSizeBinding((LinearLayout) rootView, ivBig, ivMiddle, ivSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
