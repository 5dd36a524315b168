/*
 * Gives typed access to a LinearLayout root and its TextView with id tv_text. Both inflate
 * overloads end in bind, with the short one using no parent and no attach. bind checks for the
 * text view and then builds the binding around the given view. getRoot hands back that same
 * LinearLayout.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOuexfid86ActivityIhllub1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOuexfid86ActivityIhllub1Binding(
      @NonNull LinearLayout rootLayout,
      @NonNull TextView tvText) {
    this.rootLayout = rootLayout;
    this.tvText = tvText;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOuexfid86ActivityIhllub1Binding bind(@NonNull View view) {
    TextView tvText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text);
    // Binding stops with a NullPointerException naming the missing id, rather than leaving tvText
    // null.
    if (tvText == null) {
      String resourceName = view.getResources().getResourceName(R.id.tv_text);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Any root view that is not a LinearLayout makes this cast throw ClassCastException.
    return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOuexfid86ActivityIhllub1Binding((LinearLayout)view, tvText);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOuexfid86ActivityIhllub1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOuexfid86ActivityIhllub1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean enterFromZanActive) {
    View view = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_ouexfid86_activity_ihllub1, group, false);
    // With the flag true the inflated view is appended to group, so group must be non-null in that
    // case.
    if (enterFromZanActive) group.addView(view);
    return bind(view);
  }
}
