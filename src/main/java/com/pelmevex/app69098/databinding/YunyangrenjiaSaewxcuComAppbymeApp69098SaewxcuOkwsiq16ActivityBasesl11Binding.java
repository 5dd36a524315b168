/*
 * Provides final references to a layout's root LinearLayout and its tv_text TextView. The inflate
 * methods create the view tree and finish with bind, which checks that tv_text is present before
 * constructing the binding. A missing view becomes a NullPointerException naming its resource, so
 * a binding from bind never holds a null view.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOkwsiq16ActivityBasesl11Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOkwsiq16ActivityBasesl11Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOkwsiq16ActivityBasesl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOkwsiq16ActivityBasesl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only, since attach stays false.
    // addView does the attaching when attachToParent is true, and it fails there if parent is
    // null.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_okwsiq16_activity_basesl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOkwsiq16ActivityBasesl11Binding bind(
      @NonNull View rootView) {
    int id;
    // The break leaves the labelled block on a null lookup and jumps to the error path, which uses
    // id.
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Because the cast is unchecked, a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOkwsiq16ActivityBasesl11Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
