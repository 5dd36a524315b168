/*
 * Binds a LinearLayout root and the TextView with id tv_text beneath it to final fields. Either
 * inflate overload builds the tree and passes its root to bind, which looks up the text view and
 * builds the holder, or else throws with the missing id's resource name, so both fields are always
 * set.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJgsgdaj234ActivityLluhzi8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJgsgdaj234ActivityLluhzi8Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJgsgdaj234ActivityLluhzi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJgsgdaj234ActivityLluhzi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent still sets layout params, and attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_jgsgdaj234_activity_lluhzi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJgsgdaj234ActivityLluhzi8Binding bind(
      @NonNull View rootView) {
    int id;
    // If the view is absent, break exits to the throw with id still naming it.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails at this cast.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJgsgdaj234ActivityLluhzi8Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
