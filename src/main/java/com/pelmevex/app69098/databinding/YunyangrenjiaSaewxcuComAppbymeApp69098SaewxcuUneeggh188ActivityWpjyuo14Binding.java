/*
 * Keeps the LinearLayout root and the tv_text TextView of one inflated layout as final fields. The
 * two inflate overloads build the view tree and delegate to bind, which finds tv_text and returns
 * a new instance. A tree inflated elsewhere can also be bound by calling bind directly.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUneeggh188ActivityWpjyuo14Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUneeggh188ActivityWpjyuo14Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUneeggh188ActivityWpjyuo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUneeggh188ActivityWpjyuo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, which leaves the addView below as the only attach; parent
    // just provides the layout params.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_uneeggh188_activity_wpjyuo14, parent, false);
    // Asking for attachment with a null parent fails on addView, so parent is required whenever
    // the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUneeggh188ActivityWpjyuo14Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first lets the code after the labeled block report which view could not be
      // found.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUneeggh188ActivityWpjyuo14Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
