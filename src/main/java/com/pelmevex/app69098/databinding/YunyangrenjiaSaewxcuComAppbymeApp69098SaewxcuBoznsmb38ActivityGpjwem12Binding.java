/*
 * Wraps one activity layout so that its LinearLayout root and its TextView with id tv_text are
 * reachable through typed fields. Every inflate path ends in the three-argument inflate, which
 * inflates, optionally attaches, and hands the root to bind. bind can also take a root that the
 * caller inflated, and it fails if tv_text is absent.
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

/**
 * activity的ViewBinding
 */
public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBoznsmb38ActivityGpjwem12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBoznsmb38ActivityGpjwem12Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBoznsmb38ActivityGpjwem12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBoznsmb38ActivityGpjwem12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the layout's own root, which bind casts to LinearLayout.
    // The parent is used only to resolve layout params.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_boznsmb38_activity_gpjwem12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBoznsmb38ActivityGpjwem12Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block routes a failed lookup past the return to the throw.
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBoznsmb38ActivityGpjwem12Binding(
          (LinearLayout) rootView, textView);
    }
    // The message names the missing view by its package:id/tv_text resource name, so an
    // incompatible layout is caught when binding.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
