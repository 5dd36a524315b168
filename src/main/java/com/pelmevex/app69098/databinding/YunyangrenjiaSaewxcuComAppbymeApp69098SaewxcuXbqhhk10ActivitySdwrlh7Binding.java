/*
 * Bundles the root LinearLayout and the tv_text TextView of one inflated layout, so callers do not
 * repeat lookups or casts. Either inflate overload builds the view tree and passes it to bind,
 * which finds the text view and creates the holder. bind also works on a tree inflated elsewhere,
 * and the final fields keep each holder tied to its original views.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXbqhhk10ActivitySdwrlh7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXbqhhk10ActivitySdwrlh7Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXbqhhk10ActivitySdwrlh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXbqhhk10ActivitySdwrlh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while false makes inflate return the new root rather than
    // the parent. Attaching happens through addView below, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_xbqhhk10_activity_sdwrlh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXbqhhk10ActivitySdwrlh7Binding bind(
      @NonNull View rootView) {
    // The lookup returns null if the layout lacks tv_text, and that case becomes an exception
    // naming the id's resource.
    TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text);
    if (tvText == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tv_text);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // This cast throws a ClassCastException when the root is not a LinearLayout.
    return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXbqhhk10ActivitySdwrlh7Binding((LinearLayout) rootView, tvText);
  }
}
