/*
 * Binds a layout with a LinearLayout root and one required TextView, tv_text, into an object with
 * final fields. Calls run inflate, an optional attach to parent, then bind, which either returns
 * the binding or throws naming the missing view.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJhemkie112ActivityYoddia0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJhemkie112ActivityYoddia0Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJhemkie112ActivityYoddia0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so there is no attachment and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJhemkie112ActivityYoddia0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_jhemkie112_activity_yoddia0, parent, false);
    // attachToParent needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJhemkie112ActivityYoddia0Binding bind(
      @NonNull View rootView) {
    // Leaves the block when a required child view is missing.
    int id;
    // The labeled block gives the lookup one failure path, and id remains set when the break is
    // taken.
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJhemkie112ActivityYoddia0Binding(
          (LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than null returned, so bind never yields a
    // binding with a null textView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
