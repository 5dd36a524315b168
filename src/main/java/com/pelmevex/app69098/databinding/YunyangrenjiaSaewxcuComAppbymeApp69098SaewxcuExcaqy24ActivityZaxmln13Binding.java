/*
 * Turns one activity layout into a holder with typed fields for its root LinearLayout and its
 * tv_text TextView. The inflate overloads create the view tree and pass it to bind; bind can also
 * wrap a tree made elsewhere, and it alone checks that the child exists before the constructor
 * runs.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityZaxmln13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityZaxmln13Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityZaxmln13Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies layout params and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityZaxmln13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by the next step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_excaqy24_activity_zaxmln13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityZaxmln13Binding bind(
      @NonNull View rootView) {
    // Looks only among rootView's descendants for tv_text.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text);
    if (text == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_text);
      // Missing text view stops binding with its resource name in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout or this cast throws.
    return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityZaxmln13Binding((LinearLayout) rootView, text);
  }
}
