/*
 * Inflates one layout and keeps typed references to its LinearLayout root and the TextView with id
 * tv_text. Each inflate overload hands the inflated root to bind, which looks up the child view
 * and either returns the binding or throws.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

/** A {@link ViewBinding} for a layout with a {@link LinearLayout} root and a {@link TextView}. */
public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTwgpyib34ActivityBgckem12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTwgpyib34ActivityBgckem12Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTwgpyib34ActivityBgckem12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTwgpyib34ActivityBgckem12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; parent only supplies layout params, and addView below
    // attaches on request, so parent must be non-null then.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_twgpyib34_activity_bgckem12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTwgpyib34ActivityBgckem12Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this labeled block past the return, leaving id set to the
    // searched id.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-LinearLayout root throws ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTwgpyib34ActivityBgckem12Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
