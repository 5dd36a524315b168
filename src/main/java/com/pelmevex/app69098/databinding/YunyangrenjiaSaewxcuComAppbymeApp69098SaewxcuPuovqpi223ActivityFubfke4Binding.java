/*
 * Wraps a LinearLayout root and the TextView with id tv_text found inside it, so code can use both
 * without repeated lookups. Inflation and binding run in sequence: the view is inflated, attached
 * only on request, then checked in bind. bind throws a NullPointerException naming the id if
 * tv_text is missing.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPuovqpi223ActivityFubfke4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the view bind located by id tv_text when the instance comes from bind or inflate.
   */
  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPuovqpi223ActivityFubfke4Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPuovqpi223ActivityFubfke4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPuovqpi223ActivityFubfke4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the root itself. parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_puovqpi223_activity_fubfke4, parent, false);
    // Explicit attach step; it needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPuovqpi223ActivityFubfke4Binding bind(
      @NonNull View rootView) {
    int id;
    // Both outcomes share one id variable: found returns inside the block, and not found breaks
    // out with id still set for the error message.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPuovqpi223ActivityFubfke4Binding((LinearLayout) rootView, tvText);
    }
    // Resolving the name from rootView's resources gives text like package:id/tv_text instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
