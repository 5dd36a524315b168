/*
 * Gives typed access to one layout's root LinearLayout and its tv_text TextView after inflation. A
 * caller either inflates through one of the two overloads, which both end in bind, or calls bind
 * on a tree it already holds. bind is where the required child is verified, so the fields of any
 * returned holder are non-null.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWzrrasi226ActivityGzolqk10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWzrrasi226ActivityGzolqk10Binding(
      @NonNull LinearLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWzrrasi226ActivityGzolqk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container, so the root starts detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWzrrasi226ActivityGzolqk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with false lets the inflater create suitable layout params for the root
    // while deferring any attach to the next step.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_wzrrasi226_activity_gzolqk10, parent, false);
    // When true, parent must be non-null. The attach precedes bind, so if tv_text is missing the
    // root stays in parent after the throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWzrrasi226ActivityGzolqk10Binding bind(
      @NonNull View rootView) {
    TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text);
    // A missing child makes the layout unusable for this holder, so bind throws instead of
    // returning a partly filled binding.
    if (text == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tv_text);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWzrrasi226ActivityGzolqk10Binding(
        (LinearLayout) rootView, text);
  }
}
