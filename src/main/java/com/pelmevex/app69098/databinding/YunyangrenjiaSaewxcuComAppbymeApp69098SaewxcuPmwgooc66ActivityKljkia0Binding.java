/*
 * Binds an inflated layout to typed references: a LinearLayout root and the TextView under
 * R.id.tv_text. The inflate overloads produce the view, optionally attach it to a parent, then
 * call bind. bind returns a new instance or throws NullPointerException when the TextView is
 * absent. The constructor only stores its two arguments, and getRoot hands back the same root, so
 * one binding always refers to one view tree.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPmwgooc66ActivityKljkia0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPmwgooc66ActivityKljkia0Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPmwgooc66ActivityKljkia0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPmwgooc66ActivityKljkia0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_pmwgooc66_activity_kljkia0, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPmwgooc66ActivityKljkia0Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaks out to the error below when the required child view is missing.
    missingId: {
      id = R.id.tv_text;
      // The lookup searches the children of rootView for the id; a null result sends control past
      // the return to the error path.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast holds only when the layout's top element is a LinearLayout; any other view type
      // throws ClassCastException here.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuPmwgooc66ActivityKljkia0Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
