/*
 * Keeps one inflated layout's root LinearLayout and single TextView in fields so callers avoid
 * repeated lookups. Both inflate forms go through bind, which finds the TextView, casts the root
 * and builds the holder, or throws naming the missing ID.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFhhqyeg160ActivityIqofdj9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Supplied only by bind once the lookup succeeded, so a built holder always has it.
   */
  @NonNull
  public final TextView textView;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFhhqyeg160ActivityIqofdj9Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFhhqyeg160ActivityIqofdj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Skips any parent, so the root is returned detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFhhqyeg160ActivityIqofdj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false; the parent, if any, only lends layout params before the manual
    // attach below.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_fhhqyeg160_activity_iqofdj9, parent, false);
    if (attachToParent) {
      // attachToParent true must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFhhqyeg160ActivityIqofdj9Binding bind(
      @NonNull View rootView) {
    // Leaving the block means the required view was not found.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The layout's root view has to be a LinearLayout for this cast to pass.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFhhqyeg160ActivityIqofdj9Binding((LinearLayout) rootView, textView);
    }
    // Maps the integer ID to its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
