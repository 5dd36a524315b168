/*
 * Holds typed references to a layout made of a LinearLayout root and a TextView with id tv_text.
 * The inflate overloads inflate that layout and forward the root to bind. bind looks up the
 * TextView and builds the holder with both views fixed in final fields. bind may also be called
 * directly on a tree that is already inflated.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVdxkgdb29ActivityNgsqvh7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVdxkgdb29ActivityNgsqvh7Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVdxkgdb29ActivityNgsqvh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVdxkgdb29ActivityNgsqvh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops automatic attachment: parent only informs the layout parameters,
    // and the return value is the inflated root. The explicit attach comes next, only on request.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_vdxkgdb29_activity_ngsqvh7, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument overload passes
      // null only alongside false, so it bypasses this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVdxkgdb29ActivityNgsqvh7Binding bind(
      @NonNull View rootView) {
    // A missing required view breaks out of the block and reaches the throw below.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This cast works only when the layout's root is a LinearLayout; otherwise a
      // ClassCastException is thrown before any binding is created.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVdxkgdb29ActivityNgsqvh7Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
