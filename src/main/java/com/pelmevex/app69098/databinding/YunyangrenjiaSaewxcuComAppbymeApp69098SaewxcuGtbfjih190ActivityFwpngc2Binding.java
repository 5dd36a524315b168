/*
 * Pairs one layout resource with a binding holding its root LinearLayout and its tv_text TextView.
 * Views are created by inflate and resolved by bind, which each inflate path calls last; bind
 * returns a binding whose fields are non-null, or throws NullPointerException if tv_text is
 * missing from the tree.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityFwpngc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityFwpngc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    // Stores the references as given; only bind checks that tv_text exists before calling this
    // constructor.
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityFwpngc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityFwpngc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The second argument supplies layout parameters for the root, while false keeps the inflater
    // from adding it, leaving that to attachToParent.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_gtbfjih190_activity_fwpngc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityFwpngc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      // Only one required child is checked, so bind needs nothing in the tree beyond tv_text and a
      // LinearLayout root.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityFwpngc2Binding(
          (LinearLayout) rootView, tvText);
    }
    // The break lands here with id still set to R.id.tv_text, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
