/*
 * Provides typed access to one inflated layout: the root LinearLayout and a single TextView. The
 * one-argument inflate delegates with a null parent, and the three-argument one inflates,
 * optionally attaches, and then calls bind. bind is the only place that checks the tree, and it
 * throws with the resource name when the text view is absent.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuMhjdhv21ActivityNapozh7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Set once from the lookup in bind, and non-null because bind throws before constructing
   * otherwise.
   */
  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuMhjdhv21ActivityNapozh7Binding(
      @NonNull LinearLayout root, @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuMhjdhv21ActivityNapozh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuMhjdhv21ActivityNapozh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape the root's layout
    // parameters before any manual add.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_mhjdhv21_activity_napozh7, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires that parent not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuMhjdhv21ActivityNapozh7Binding bind(
      @NonNull View rootView) {
    // Breaks out to report the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuMhjdhv21ActivityNapozh7Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
