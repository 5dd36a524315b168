/*
 * Gives typed access to a layout made of a LinearLayout root and a TextView tv_text. Calls flow
 * from either inflate overload to bind, and bind is the only place that checks for tv_text and
 * builds an instance. Code that already holds a root view may call bind directly.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuApwrmvh203ActivityRpyevk10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind throws before reaching the constructor when tv_text is absent, so this field is non-null
   * whenever the holder comes from bind.
   */
  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuApwrmvh203ActivityRpyevk10Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuApwrmvh203ActivityRpyevk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuApwrmvh203ActivityRpyevk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent, when given, only shapes its layout params until
    // addView attaches it.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_apwrmvh203_activity_rpyevk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuApwrmvh203ActivityRpyevk10Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuApwrmvh203ActivityRpyevk10Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tv_text is reported as a NullPointerException with the full resource name, such as
    // package:id/tv_text, appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
