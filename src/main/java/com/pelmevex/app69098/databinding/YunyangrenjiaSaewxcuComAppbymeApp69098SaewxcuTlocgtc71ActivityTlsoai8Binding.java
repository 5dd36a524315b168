/*
 * Holds typed handles to one inflated layout: the LinearLayout root and its tv_text TextView. Each
 * inflate overload finishes in bind, which resolves the child and builds the holder. The holder's
 * final fields do not change afterward.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTlocgtc71ActivityTlsoai8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTlocgtc71ActivityTlsoai8Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTlocgtc71ActivityTlsoai8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and false mean the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTlocgtc71ActivityTlsoai8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params fit it, while attaching is deferred to the next line;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_tlocgtc71_activity_tlsoai8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTlocgtc71ActivityTlsoai8Binding bind(
      @NonNull View rootView) {
    // Throws with the resource name when the required child view is missing.
    int id;
    // On a null lookup, control breaks out of this block past the return, and id identifies the
    // missing view.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This cast only works when the layout root is a LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTlocgtc71ActivityTlsoai8Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
