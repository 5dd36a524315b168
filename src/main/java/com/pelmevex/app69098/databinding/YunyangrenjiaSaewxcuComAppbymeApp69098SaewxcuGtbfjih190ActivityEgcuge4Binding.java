/*
 * Gives code typed access to one layout's root LinearLayout and its tv_text TextView. A binding
 * comes from inflate, which creates the views from the layout resource, optionally adds them to a
 * parent and calls bind, or from bind called directly on a root inflated elsewhere; both fail
 * rather than return without tv_text.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityEgcuge4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The TextView found by id tv_text; the field is final, so pointing at a different view means
   * building a new binding.
   */
  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityEgcuge4Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityEgcuge4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached root; pass a parent and true to the other overload to have it added to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityEgcuge4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while attach is false keeps the root's layout attributes usable,
    // since they are resolved against that parent.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_gtbfjih190_activity_egcuge4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityEgcuge4Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when tv_text was found; the cast assumes the layout's top element is a
      // LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityEgcuge4Binding(
          (LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
