/*
 * Connects one inflated layout to code through a holder that keeps its root LinearLayout and the
 * TextView with id tv_text. The inflate overloads create the view tree, optionally add it to a
 * parent, and hand it to bind, which does the lookup and fails loudly when the required child is
 * absent.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEwugdxi231ActivityTwsiaj9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView;

  /**
   * Stores both views as given; bind calls this only after the TextView lookup succeeds.
   */
  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEwugdxi231ActivityTwsiaj9Binding(
      @NonNull LinearLayout root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEwugdxi231ActivityTwsiaj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEwugdxi231ActivityTwsiaj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, because attaching happens in the
    // explicit addView step; the parent here only supplies layout parameters.
    View root = inflater.inflate(
        R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_ewugdxi231_activity_twsiaj9,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEwugdxi231ActivityTwsiaj9Binding bind(
      @NonNull View rootView) {
    // Leaving the block means a required view was not found.
    int id;
    // The labeled block gives one exit for success, the return inside, and one for failure, the
    // break that falls through to the throw.
    missingId: {
      id = R.id.tv_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEwugdxi231ActivityTwsiaj9Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
