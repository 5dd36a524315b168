/*
 * Wraps a layout whose root is a LinearLayout and exposes that root and its TextView with id
 * tv_text as final fields. Both inflate overloads end in bind, which searches below the root for
 * the text view and either builds the binding or throws, so each instance holds two non-null
 * views.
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

/**
 * A view binding class that represents the associated layout file yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_gcdenob40_activity_qtuiwo14.xml with whole view tree.
 *
 */
public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGcdenob40ActivityQtuiwo14Binding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGcdenob40ActivityQtuiwo14Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGcdenob40ActivityQtuiwo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGcdenob40ActivityQtuiwo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of the parent, which bind needs;
    // attaching is done below.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_gcdenob40_activity_qtuiwo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGcdenob40ActivityQtuiwo14Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        // A missing tv_text leaves the labelled block and reaches the code that reports the absent
        // id.
        break missingId;
      }

      // Any root other than a LinearLayout makes this cast throw ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGcdenob40ActivityQtuiwo14Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
