/*
 * Gives typed access to one activity layout through its LinearLayout root and the TextView with id
 * tv_text. Code builds an instance either by inflating, which creates the views and calls bind, or
 * by calling bind on an existing root. bind throws instead of returning a holder with a missing
 * view. getRoot returns the root field.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEogliwe126ActivityKwkpfj9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by bind with the tv_text view, and never null after construction.
   */
  @NonNull
  public final TextView textView;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEogliwe126ActivityKwkpfj9Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEogliwe126ActivityKwkpfj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEogliwe126ActivityKwkpfj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here. Attaching happens separately below, so a
    // true flag adds the root once, not twice.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_eogliwe126_activity_kwkpfj9, parent, false);
    // This branch calls addView on parent directly, so parent has to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEogliwe126ActivityKwkpfj9Binding bind(
      @NonNull View rootView) {
    // Breaks out to the exception below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      // Searches below the root for tv_text and returns null when no such view exists.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This assumes the layout's top view is a LinearLayout. Any other root type fails the cast
      // with a ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEogliwe126ActivityKwkpfj9Binding((LinearLayout) rootView, textView);
    }
    // Runs only after a failed lookup. The id is mapped to its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
