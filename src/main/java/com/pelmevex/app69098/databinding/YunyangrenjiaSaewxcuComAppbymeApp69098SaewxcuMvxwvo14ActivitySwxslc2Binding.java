/*
 * Wraps a layout with a LinearLayout root and one TextView with id tv_text. inflate creates the
 * views, attaches them to a parent on request and passes the root to bind, which finds the
 * TextView and returns the holder or throws when it is missing.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuMvxwvo14ActivitySwxslc2Binding implements
    ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Takes both views as already found; bind is the path that checks them.
   */
  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuMvxwvo14ActivitySwxslc2Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuMvxwvo14ActivitySwxslc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuMvxwvo14ActivitySwxslc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_mvxwvo14_activity_swxslc2, parent, false);
    // The only attach step; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuMvxwvo14ActivitySwxslc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // On a failed lookup the labeled break jumps past the return to the error code.
        break missingId;
      }

      // Needs the root to be a LinearLayout, or the cast throws.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuMvxwvo14ActivitySwxslc2Binding((LinearLayout) rootView, textView);
    }
    // Converts the numeric id to a resource name so the message names tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
