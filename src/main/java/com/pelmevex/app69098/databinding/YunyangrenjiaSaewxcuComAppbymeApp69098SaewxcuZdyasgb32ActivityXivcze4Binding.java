/*
 * Holds direct references to a layout whose root is a LinearLayout with one required TextView. The
 * inflate overloads build the views and feed them to bind. bind looks up the child with id
 * tv_text, ensures it is present and returns a new instance wrapping root and child. getRoot
 * returns that root so it can be displayed.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuZdyasgb32ActivityXivcze4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuZdyasgb32ActivityXivcze4Binding(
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
  public static
      YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuZdyasgb32ActivityXivcze4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static
      YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuZdyasgb32ActivityXivcze4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater gives the root matching layout params. The false defers
    // attaching to the explicit branch below, so it happens at most once.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_zdyasgb32_activity_xivcze4, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static
      YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuZdyasgb32ActivityXivcze4Binding bind(
      @NonNull View rootView) {
    int id;
    // Absence of the child triggers the break past the return, and id remains set for naming the
    // missing view below.
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // If the root view is not a LinearLayout, this cast throws a ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuZdyasgb32ActivityXivcze4Binding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
