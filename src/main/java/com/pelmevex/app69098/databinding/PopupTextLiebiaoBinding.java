/*
 * Binds the popup_text_liebiao layout, returning its LinearLayout root and three ImageViews in one
 * object. bind checks iv_common_liebiao, then iv_number_liebiao, then iv_right_align, and throws
 * at the first it cannot find. The inflate overloads inflate the layout and pass the result to
 * bind.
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

public final class PopupTextLiebiaoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonLiebiao;

  @NonNull
  public final ImageView ivNumberLiebiao;

  /**
   * Bound from R.id.iv_right_align, the same id name PopupTextAlignBinding uses. It is
   * searched only within this layout's own tree.
   */
  @NonNull
  public final ImageView ivRightAlign;

  public PopupTextLiebiaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonLiebiao, @NonNull ImageView ivNumberLiebiao,
      @NonNull ImageView ivRightAlign) {
    this.rootView = rootView;
    this.ivCommonLiebiao = ivCommonLiebiao;
    this.ivNumberLiebiao = ivNumberLiebiao;
    this.ivRightAlign = ivRightAlign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextLiebiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextLiebiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_text_liebiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextLiebiaoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // If iv_number_liebiao is absent, the break leaves id at R.id.iv_number_liebiao and the
    // iv_right_align lookup is skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_common_liebiao;
      ImageView ivCommonLiebiao = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonLiebiao == null) {
        break missingId;
      }

      id = R.id.iv_number_liebiao;
      ImageView ivNumberLiebiao = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberLiebiao == null) {
        break missingId;
      }

      id = R.id.iv_right_align;
      ImageView ivRightAlign = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAlign == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new PopupTextLiebiaoBinding((LinearLayout) rootView, ivCommonLiebiao, ivNumberLiebiao,
          ivRightAlign);
    }
    // Callers that catch failures from bind must catch NullPointerException. Its message carries
    // the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
