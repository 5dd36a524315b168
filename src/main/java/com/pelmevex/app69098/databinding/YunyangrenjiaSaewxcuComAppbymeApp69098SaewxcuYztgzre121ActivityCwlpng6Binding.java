/*
 * Binds a layout made of a LinearLayout root and one TextView, tv_text, into an object whose
 * fields point at those views. The inflate overloads create the view tree and hand its root to
 * bind; bind finds tv_text, and either returns the binding or throws naming the missing id.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYztgzre121ActivityCwlpng6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYztgzre121ActivityCwlpng6Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYztgzre121ActivityCwlpng6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-derived layout params until the caller attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYztgzre121ActivityCwlpng6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params, not for attaching, means the root passed to bind is the
    // inflated layout and not the parent.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_yztgzre121_activity_cwlpng6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYztgzre121ActivityCwlpng6Binding bind(
      @NonNull View rootView) {
    // A missing required child view falls through to the error below.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the root cast fails with ClassCastException for
      // any other root type.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYztgzre121ActivityCwlpng6Binding((LinearLayout) rootView,
          tvText);
    }
    // Resolves the failed id to a name such as package:id/tv_text so the thrown message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
