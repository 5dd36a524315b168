/*
 * Holds the root LinearLayout of one inflated layout together with its tv_text TextView. Both
 * inflate overloads funnel into bind, which also accepts views inflated elsewhere. bind succeeds
 * only if the tv_text lookup returns a view; otherwise it throws NullPointerException whose
 * message carries the missing id's resource name.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVxtpnee108ActivityJxiolb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView username;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVxtpnee108ActivityJxiolb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView username) {
    this.rootView = rootView;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVxtpnee108ActivityJxiolb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVxtpnee108ActivityJxiolb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the inflater only borrows the parent's layout params. Attaching
    // happens solely through addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_vxtpnee108_activity_jxiolb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVxtpnee108ActivityJxiolb1Binding bind(
      @NonNull View rootView) {
    int id;
    // The break jumps past the return to the error code, where id still identifies the view that
    // was missing.
    missingId: {
      id = R.id.tv_text;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVxtpnee108ActivityJxiolb1Binding((LinearLayout) rootView,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
