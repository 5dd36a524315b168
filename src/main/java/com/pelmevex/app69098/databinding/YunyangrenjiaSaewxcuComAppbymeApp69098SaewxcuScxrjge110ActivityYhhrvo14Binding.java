/*
 * Exposes a layout's LinearLayout root and its TextView with id tv_text as final fields on one
 * holder. Both inflate overloads inflate the layout, optionally attach it to a parent, and return
 * what bind gives for the new root. bind returns the holder when the TextView is found under the
 * root and throws a NullPointerException naming the id otherwise.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuScxrjge110ActivityYhhrvo14Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuScxrjge110ActivityYhhrvo14Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuScxrjge110ActivityYhhrvo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuScxrjge110ActivityYhhrvo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent is used only for layout params; the next step attaches
    // the view when the caller asks.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_scxrjge110_activity_yhhrvo14, parent, false);
    if (attachToParent) {
      // A null parent fails here when attachToParent is true; the one-argument inflate sends null
      // with false and skips this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuScxrjge110ActivityYhhrvo14Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets the null check jump straight to the throw below, with id holding the
    // missing id.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other view type.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuScxrjge110ActivityYhhrvo14Binding((LinearLayout) rootView,
          tvText);
    }
    // The resource name of the missing id goes into the exception message so the view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
