/*
 * Provides typed references to a LinearLayout root and its required TextView, taken from a single
 * layout resource. The inflate methods create the tree and attach it only if asked, and then they
 * call bind. Bind searches the root for the TextView by ID and either builds the holder or throws
 * with the resource name of the missing view.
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

/**
 * Holds the bound views as final fields, so a holder always refers to the one view tree it was
 * built from.
 */
public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuNxwxmdd81ActivityDklxhe4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuNxwxmdd81ActivityDklxhe4Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuNxwxmdd81ActivityDklxhe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuNxwxmdd81ActivityDklxhe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the return value the inflated root; the given parent only shapes layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_nxwxmdd81_activity_dklxhe4, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; passing null with attachToParent true fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuNxwxmdd81ActivityDklxhe4Binding bind(
      @NonNull View rootView) {
    // Throws with the resource name if the required child view is missing.
    int id;
    // A failed lookup leaves this labeled block early and falls through to the exception instead
    // of the return.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuNxwxmdd81ActivityDklxhe4Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
