/*
 * Holds the inflated root LinearLayout and its tv_text TextView for one layout. Both inflate
 * overloads end in bind, which finds the TextView, checks that it exists and builds the holder.
 * Nothing is cached, so every call returns a new instance over newly inflated or supplied views.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPijkjei212ActivityHohdid3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPijkjei212ActivityHohdid3Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPijkjei212ActivityHohdid3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a container, and the view is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPijkjei212ActivityHohdid3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // Attaching is done by addView below instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_pijkjei212_activity_hohdid3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPijkjei212ActivityHohdid3Binding bind(
      @NonNull View rootView) {
    // A missing tv_text throws with its full resource name in the message. A root that is not a
    // LinearLayout fails at the cast when the holder is built.
    TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text);
    if (tvText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPijkjei212ActivityHohdid3Binding((LinearLayout) rootView, tvText);
  }
}
