/*
 * Binds the item_info_flow_mode_default layout, a LinearLayout root containing a bottom_divider
 * view and an ll_bottom LinearLayout. bind finds both by id and constructs the holder, throwing
 * NullPointerException that names whichever id is absent first; inflate builds the tree and
 * forwards it.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class ItemInfoFlowModeDefaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class may carry the bottom_divider id without a cast failure.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout llBottom;

  public ItemInfoFlowModeDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowModeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowModeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_mode_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowModeDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only when bottom_divider was found; if ll_bottom is absent, the error names
      // ll_bottom.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemInfoFlowModeDefaultBinding((LinearLayout) rootView, bottomDivider, llBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
