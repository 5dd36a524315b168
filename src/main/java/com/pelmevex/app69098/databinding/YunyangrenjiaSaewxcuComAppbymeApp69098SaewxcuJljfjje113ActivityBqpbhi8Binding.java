/*
 * Keeps the LinearLayout root of one inflated layout together with its TextView whose id is
 * tv_text. Every inflate call ends in bind. bind searches the root for that TextView and returns a
 * new holder, or throws a NullPointerException naming the id. getRoot always hands back the stored
 * root.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJljfjje113ActivityBqpbhi8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJljfjje113ActivityBqpbhi8Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJljfjje113ActivityBqpbhi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attaching, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJljfjje113ActivityBqpbhi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent. bind depends on
    // receiving that root.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_jljfjje113_activity_bqpbhi8, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJljfjje113ActivityBqpbhi8Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block, carrying the failing id for the
    // message.
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJljfjje113ActivityBqpbhi8Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
