/*
 * Inflates one layout resource and presents its LinearLayout root and the TextView with id tv_text
 * through a single binding object. Both inflate overloads lead to bind. bind returns a finished
 * binding only after the TextView lookup succeeds; otherwise it throws a NullPointerException
 * built from the resource name of tv_text.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityGdkjsk10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved by id under the root, so a layout without a tv_text view makes bind throw rather than
   * leaving this field null.
   */
  @NonNull
  public final TextView text;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityGdkjsk10Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityGdkjsk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means the root keeps no parent-derived layout params
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityGdkjsk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_cmdsclf141_activity_gdkjsk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityGdkjsk10Binding bind(
      @NonNull View rootView) {
    // Breaks out to the exception below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the caller passed a root whose layout starts with a LinearLayout; any
      // other root type makes it throw a ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityGdkjsk10Binding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
