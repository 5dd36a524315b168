/*
 * Holds the views of one layout: a LinearLayout root and a TextView found by id tv_text. Every way
 * of building an instance goes through bind, either directly or from the inflate overloads, and
 * bind either returns a binding with both references filled or throws.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTdmbsve125ActivityEctxha0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTdmbsve125ActivityEctxha0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and false, so the inflated view stays detached
   * until the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTdmbsve125ActivityEctxha0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTdmbsve125ActivityEctxha0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_tdmbsve125_activity_ectxha0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTdmbsve125ActivityEctxha0Binding bind(
      @NonNull View rootView) {
    int id;
    // When findChildViewById returns null, the break skips the return and falls through to the
    // error path, with id still set to R.id.tv_text.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTdmbsve125ActivityEctxha0Binding((LinearLayout) rootView,
          tvText);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the
    // NullPointerException names the view that was absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
