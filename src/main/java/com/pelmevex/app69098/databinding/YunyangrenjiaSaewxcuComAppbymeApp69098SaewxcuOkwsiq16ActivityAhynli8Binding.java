/*
 * Binds one layout's root LinearLayout and its tv_text TextView into a single object. Inflation
 * runs through the three-argument inflate, which passes the new root to bind. bind finds tv_text
 * under the root and constructs the binding, or throws a NullPointerException that names the
 * resource, so every binding it returns holds both references.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOkwsiq16ActivityAhynli8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOkwsiq16ActivityAhynli8Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOkwsiq16ActivityAhynli8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOkwsiq16ActivityAhynli8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false still lets the inflater derive the root's
    // layout params from it. The later addView attaches the root, and a null parent fails there
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_okwsiq16_activity_ahynli8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOkwsiq16ActivityAhynli8Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block so the code below can report the id held in id.
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOkwsiq16ActivityAhynli8Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
