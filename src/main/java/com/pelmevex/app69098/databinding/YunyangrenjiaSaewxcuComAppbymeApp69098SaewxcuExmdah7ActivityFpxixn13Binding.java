/*
 * Inflates one activity layout and binds its root LinearLayout and tv_text TextView into final
 * fields. The inflate overloads only create and optionally attach the views; bind does the lookup,
 * throwing when tv_text is missing, so no holder is built without the child.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExmdah7ActivityFpxixn13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExmdah7ActivityFpxixn13Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExmdah7ActivityFpxixn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: null parent, nothing added, no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExmdah7ActivityFpxixn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; the root is added to parent afterwards only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_exmdah7_activity_fpxixn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExmdah7ActivityFpxixn13Binding bind(
      @NonNull View rootView) {
    // Looks up tv_text below rootView; a null result signals the layout lacks it.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text);
    if (text == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_text);
      // Stops with the missing id's resource name rather than constructing a partial holder.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExmdah7ActivityFpxixn13Binding((LinearLayout) rootView, text);
  }
}
