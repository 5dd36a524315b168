/*
 * Wraps one activity layout's view tree in a holder with typed fields for the root LinearLayout
 * and the tv_text TextView. Both inflate overloads feed the new root into bind, which finds the
 * child view and throws when it is absent, so every instance holds a found TextView.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExmdah7ActivityJjywsh7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExmdah7ActivityJjywsh7Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExmdah7ActivityJjywsh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExmdah7ActivityJjywsh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false; the root is added to parent below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_exmdah7_activity_jjywsh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExmdah7ActivityJjywsh7Binding bind(
      @NonNull View rootView) {
    // Null here means the layout has no view with id tv_text.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text);
    if (text == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_text);
      // Throws with the id's resource name instead of returning a holder with a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only a LinearLayout root passes this cast; others throw ClassCastException.
    return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExmdah7ActivityJjywsh7Binding((LinearLayout) rootView, text);
  }
}
