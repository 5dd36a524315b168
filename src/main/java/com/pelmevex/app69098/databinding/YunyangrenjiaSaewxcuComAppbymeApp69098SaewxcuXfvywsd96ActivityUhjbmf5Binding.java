/*
 * Pairs a LinearLayout root with its tv_text TextView so other code can reach both through final
 * fields. Inflating always ends in bind, which performs the only lookup and fails fast when the
 * text view is absent. No other state is kept, so each holder stays tied to the one view tree it
 * was built from.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXfvywsd96ActivityUhjbmf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXfvywsd96ActivityUhjbmf5Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXfvywsd96ActivityUhjbmf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created unattached and then added to parent only when attachToParent is true, so
   * the inflater never attaches it and then returns the parent instead. A null parent with a true
   * flag fails on addView.
   */
  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXfvywsd96ActivityUhjbmf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_xfvywsd96_activity_uhjbmf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs one child lookup for tv_text and casts rootView to LinearLayout. A root of any other
   * type makes the cast throw.
   */
  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXfvywsd96ActivityUhjbmf5Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      // Leaving the labeled block here skips the constructor call and reaches the exception below,
      // with id set to the id that failed.
      if (tvText == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXfvywsd96ActivityUhjbmf5Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
