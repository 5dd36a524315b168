/*
 * Holds typed references to an inflated layout, its LinearLayout root and the TextView with ID
 * tv_text. Inflation goes through either inflate overload and ends in bind. bind resolves tv_text
 * under the root and constructs the binding. If tv_text is absent, it throws a
 * NullPointerException carrying the ID's resource name. Because the fields are final, each binding
 * stays tied to the views it was given.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVgkcbyf154ActivityRjcixa0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVgkcbyf154ActivityRjcixa0Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVgkcbyf154ActivityRjcixa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVgkcbyf154ActivityRjcixa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent contributes layout params only. Attaching is
    // done by addView when requested and fails if parent is null.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_vgkcbyf154_activity_rjcixa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVgkcbyf154ActivityRjcixa0Binding bind(
      @NonNull View rootView) {
    // Leaving the block means the required view was not found
    int id;
    // A null lookup breaks out of the block, leaving id set for the error message that follows.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuVgkcbyf154ActivityRjcixa0Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
