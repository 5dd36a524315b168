/*
 * Turns a layout of a LinearLayout holding one TextView into an object with final fields for both
 * views. The one-argument inflate leaves the view detached. The three-argument form can add it to
 * a parent, and both end in bind, which checks that the text view exists.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuZmyjaki218ActivityYpelvi8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuZmyjaki218ActivityYpelvi8Binding(
      @NonNull LinearLayout root, @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuZmyjaki218ActivityYpelvi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the returned root has no parent and no layout
    // parameters from one. The caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuZmyjaki218ActivityYpelvi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_zmyjaki218_activity_ypelvi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuZmyjaki218ActivityYpelvi8Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      // findChildViewById searches the descendants of rootView and returns null when no view with
      // this id is found, which sends control to the throw below.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuZmyjaki218ActivityYpelvi8Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child is reported as a NullPointerException, not by returning null, so
    // callers never get a wrapper with a null tvText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
