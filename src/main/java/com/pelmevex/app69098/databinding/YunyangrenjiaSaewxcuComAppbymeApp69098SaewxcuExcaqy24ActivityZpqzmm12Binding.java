/*
 * Creates and wraps one activity layout, exposing its LinearLayout root and the TextView with id
 * tv_text as final fields. Either inflate overload builds the views and hands the root to bind,
 * which locates the text view and only then calls the constructor, so a holder always carries a
 * found TextView.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityZpqzmm12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityZpqzmm12Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityZpqzmm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityZpqzmm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the root is
    // added to parent below, so parent must not be null then.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_excaqy24_activity_zpqzmm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityZpqzmm12Binding bind(
      @NonNull View rootView) {
    // Finds tv_text among the root's children; null means the layout does not define it.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text);
    if (text == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_text);
      // Throws rather than leaving the text field null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting requires the root view to be a LinearLayout.
    return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityZpqzmm12Binding((LinearLayout) rootView, text);
  }
}
