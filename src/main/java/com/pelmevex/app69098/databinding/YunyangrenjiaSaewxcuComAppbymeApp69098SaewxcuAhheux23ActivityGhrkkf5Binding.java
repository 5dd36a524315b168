/*
 * Turns one layout into an object that exposes its LinearLayout root and the TextView with id
 * tv_text. The single-argument inflate uses no parent; the three-argument form may add the new
 * root to a parent; both then call bind. bind checks the one required view and either constructs
 * the binding or throws.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAhheux23ActivityGhrkkf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Accepts the views already found. Nothing here re-checks their type or that text is a
   * descendant of rootView.
   */
  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAhheux23ActivityGhrkkf5Binding(
      @NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAhheux23ActivityGhrkkf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no parent is touched and the root keeps no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAhheux23ActivityGhrkkf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_ahheux23_activity_ghrkkf5, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAhheux23ActivityGhrkkf5Binding bind(
      @NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAhheux23ActivityGhrkkf5Binding((LinearLayout) rootView, text);
    }
    // On this path the id is still tv_text; its resource name fills the exception message, for
    // example one ending in id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
