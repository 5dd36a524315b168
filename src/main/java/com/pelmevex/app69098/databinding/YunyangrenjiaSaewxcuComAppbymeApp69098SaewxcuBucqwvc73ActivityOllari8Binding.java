/*
 * Keeps the root LinearLayout and single TextView of one layout in fields so callers skip repeated
 * lookups. Both inflate overloads feed the root into bind, which searches for R.id.tv_text and
 * builds the instance or throws, so either way of inflating performs the same check.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBucqwvc73ActivityOllari8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBucqwvc73ActivityOllari8Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBucqwvc73ActivityOllari8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBucqwvc73ActivityOllari8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is left false here; the separate addView below attaches only when asked, while
    // the parent still sets the root's layout parameters.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_bucqwvc73_activity_ollari8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBucqwvc73ActivityOllari8Binding bind(
      @NonNull View rootView) {
    // Leaves the block to throw when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBucqwvc73ActivityOllari8Binding((LinearLayout) rootView, textView);
    }
    // Converting the id to its resource name lets the exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
