/*
 * Holds typed references to a layout whose root is a LinearLayout, and to the TextView with id
 * tv_text inside it. Both inflate overloads end in bind, which finds the TextView once and builds
 * the binding, so callers read the fields instead of repeating view lookups.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIrqlqod92ActivityJdrxko14Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind stores only a view that was found under id tv_text, so this field is never null when the
   * binding comes from bind.
   */
  @NonNull
  public final TextView textView;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIrqlqod92ActivityJdrxko14Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIrqlqod92ActivityJdrxko14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIrqlqod92ActivityJdrxko14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind sees the same tree
    // either way; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_irqlqod92_activity_jdrxko14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIrqlqod92ActivityJdrxko14Binding bind(
      @NonNull View rootView) {
    // Leaves the block when the required view is absent and throws below.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root and throws ClassCastException for any
      // other view type.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIrqlqod92ActivityJdrxko14Binding((LinearLayout) rootView, textView);
    }
    // Reached only when the lookup failed; the resource name, in the form package:id/tv_text, lets
    // the exception name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
