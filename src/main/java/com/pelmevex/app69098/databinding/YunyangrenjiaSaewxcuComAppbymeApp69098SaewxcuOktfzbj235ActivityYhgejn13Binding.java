/*
 * Holds typed access to the views of one layout: the root LinearLayout and the tv_text TextView.
 * Callers inflate through either inflate overload, or pass an existing root to bind directly. bind
 * looks up tv_text among the root's children and builds the binding, or throws if it is missing,
 * so a binding from bind carries both views.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOktfzbj235ActivityYhgejn13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOktfzbj235ActivityYhgejn13Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOktfzbj235ActivityYhgejn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOktfzbj235ActivityYhgejn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. It is then added through addView only when asked; with attachToParent true, a null
    // parent fails there.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_oktfzbj235_activity_yhgejn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOktfzbj235ActivityYhgejn13Binding bind(
      @NonNull View rootView) {
    int id;
    // The labelled block sends a missing view to the error path below, with id already set to
    // tv_text's id.
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout's root view is some other type than
      // LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOktfzbj235ActivityYhgejn13Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
