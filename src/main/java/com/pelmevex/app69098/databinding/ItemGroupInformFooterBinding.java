/*
 * Inflates the item_group_inform_footer layout, or wraps a view inflated elsewhere, and holds its
 * FrameLayout root, the ll_footer LinearLayout and the pro_footer ProgressBar. Both inflate
 * overloads end in bind, which looks up each child by id and builds the holder only when every
 * lookup succeeds.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class ItemGroupInformFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final ProgressBar proFooter;

  public ItemGroupInformFooterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFooter, @NonNull ProgressBar proFooter) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.proFooter = proFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInformFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInformFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the new root rather than the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_group_inform_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInformFooterBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the error below names the first absent view, for example
    // pro_footer when ll_footer is found but pro_footer is not.
    int id;
    missingId: {
      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.pro_footer;
      ProgressBar proFooter = ViewBindings.findChildViewById(rootView, id);
      if (proFooter == null) {
        break missingId;
      }

      return new ItemGroupInformFooterBinding((FrameLayout) rootView, llFooter, proFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
