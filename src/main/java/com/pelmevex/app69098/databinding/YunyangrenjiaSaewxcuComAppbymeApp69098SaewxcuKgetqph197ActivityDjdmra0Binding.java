/*
 * Provides typed access to a layout whose root is a LinearLayout with one required TextView under
 * id tv_text. Inflation and binding share one path: the inflate methods build the tree, then bind
 * finds the child or throws with the name of the id it could not find.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKgetqph197ActivityDjdmra0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKgetqph197ActivityDjdmra0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKgetqph197ActivityDjdmra0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKgetqph197ActivityDjdmra0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's root rather than parent, which is what bind
    // must search; a later addView runs only for attachToParent true and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_kgetqph197_activity_djdmra0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKgetqph197ActivityDjdmra0Binding bind(
      @NonNull View rootView) {
    // Breaks out to report the resource name of a missing required view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }
      // Requires the root view to be a LinearLayout, and a different root type throws
      // ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKgetqph197ActivityDjdmra0Binding((LinearLayout) rootView,
          tvText);
    }
    // The resource name is fetched so the error names the absent view instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
