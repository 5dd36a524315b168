/*
 * Exposes one layout's LinearLayout root and tv_text TextView through final fields. Inflation
 * creates the tree, can attach it to a parent, and passes it to bind. bind looks up tv_text under
 * the root and returns a holder only when it is found, otherwise it throws.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRtgqzae104ActivityQelcoo14Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRtgqzae104ActivityQelcoo14Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRtgqzae104ActivityQelcoo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRtgqzae104ActivityQelcoo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the inflater only uses parent for layout params. The explicit
    // addView that follows is the single attach point.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_rtgqzae104_activity_qelcoo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRtgqzae104ActivityQelcoo14Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the failure path: control skips the return and reaches
    // the exception code.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This cast assumes the root view is a LinearLayout; otherwise a ClassCastException is
      // raised.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRtgqzae104ActivityQelcoo14Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The required view was not found, so the resource name is reported in the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
