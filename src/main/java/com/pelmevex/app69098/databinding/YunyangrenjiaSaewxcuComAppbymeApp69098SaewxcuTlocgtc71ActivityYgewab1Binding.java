/*
 * Gives typed references to one inflated layout's LinearLayout root and its tv_text TextView. Each
 * inflate overload leads into bind, which resolves the child and builds the holder. The holder's
 * final fields are never reassigned.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTlocgtc71ActivityYgewab1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTlocgtc71ActivityYgewab1Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTlocgtc71ActivityYgewab1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and false, the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTlocgtc71ActivityYgewab1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens in the following step, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_tlocgtc71_activity_ygewab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTlocgtc71ActivityYgewab1Binding bind(
      @NonNull View rootView) {
    // Throws with the resource name when the required child view is missing.
    int id;
    // A null lookup exits this block before the return, leaving id set to the view that could not
    // be found.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTlocgtc71ActivityYgewab1Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
