/*
 * Links a LinearLayout root and one TextView with id tv_text to typed fields. Creation goes
 * through bind either directly, for a view that already exists, or via inflate, which inflates the
 * layout first and may attach it to a parent. bind guarantees the text view exists before
 * constructing the object.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYwpsdrh199ActivityDnqlcj9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYwpsdrh199ActivityDnqlcj9Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYwpsdrh199ActivityDnqlcj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYwpsdrh199ActivityDnqlcj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build the root's layout params but is not attached to here. The flag below
    // decides that, so the root is never added twice.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_ywpsdrh199_activity_dnqlcj9, parent, false);
    if (attachToParent) {
      // Reached only for a true flag, where a null parent would fail at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYwpsdrh199ActivityDnqlcj9Binding bind(
      @NonNull View rootView) {
    TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text);
    // bind stops with a NullPointerException naming the tv_text resource when the layout lacks it.
    if (tvText == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tv_text);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYwpsdrh199ActivityDnqlcj9Binding((LinearLayout) rootView, tvText);
  }
}
