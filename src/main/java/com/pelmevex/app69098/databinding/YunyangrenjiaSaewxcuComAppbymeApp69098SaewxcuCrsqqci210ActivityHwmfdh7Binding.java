/*
 * Turns a LinearLayout layout into a typed holder for its root and its single tv_text TextView.
 * Both inflate overloads build the tree and pass it to bind, the only path that runs the
 * constructor here. If the text view is missing, bind throws instead of returning a holder.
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

/** View Binding for yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_crsqqci210_activity_hwmfdh7. */
public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCrsqqci210ActivityHwmfdh7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Guaranteed non-null only when the holder comes from bind; the public constructor does no check
   * of its own.
   */
  @NonNull
  public final TextView textView;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCrsqqci210ActivityHwmfdh7Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, which is what a caller adds to the
    // screen.
    return rootView;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCrsqqci210ActivityHwmfdh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCrsqqci210ActivityHwmfdh7Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here; false keeps the new root unattached until addView.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_crsqqci210_activity_hwmfdh7, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since it is dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCrsqqci210ActivityHwmfdh7Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      // Searches below rootView for tv_text and yields null when no such view exists.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCrsqqci210ActivityHwmfdh7Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
