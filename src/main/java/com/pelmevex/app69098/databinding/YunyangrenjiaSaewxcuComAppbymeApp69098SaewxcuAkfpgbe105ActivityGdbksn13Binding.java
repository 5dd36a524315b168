/*
 * Wraps one inflated layout, exposing its LinearLayout root and its tv_text TextView as fields.
 * Creation runs inflate, then optional attaching to a parent, then bind; bind checks the TextView
 * is present before building the wrapper, so a missing ID is reported at once instead of as a
 * later null field.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAkfpgbe105ActivityGdbksn13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAkfpgbe105ActivityGdbksn13Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAkfpgbe105ActivityGdbksn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAkfpgbe105ActivityGdbksn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_akfpgbe105_activity_gdbksn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAkfpgbe105ActivityGdbksn13Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for failure: break skips the return and reaches the
    // throw with id still set.
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAkfpgbe105ActivityGdbksn13Binding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by the resource name, for
    // example package:id/tv_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
