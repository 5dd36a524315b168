/*
 * Supplies typed handles for a layout made of a LinearLayout root and a TextView with id tv_text.
 * Callers inflate through either overload, which ends in bind, or they call bind on an existing
 * view. bind fails with a NullPointerException that names the id when the TextView is missing.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIgdjgxc75ActivityEkomgb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIgdjgxc75ActivityEkomgb1Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIgdjgxc75ActivityEkomgb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the caller must attach getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIgdjgxc75ActivityEkomgb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The inflater only reads parent for layout
    // params, and the addView below handles attachment.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_igdjgxc75_activity_ekomgb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIgdjgxc75ActivityEkomgb1Binding bind(
      @NonNull View rootView) {
    int id;
    // The success case returns from inside this label, and the break on a failed lookup is the one
    // way to reach the code after it.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIgdjgxc75ActivityEkomgb1Binding(
          (LinearLayout) rootView, tvText);
    }
    // getResourceName yields a name like package:id/tv_text, which is appended to the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
