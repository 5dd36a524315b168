/*
 * Wraps a LinearLayout-rooted layout and its tv_text TextView in a holder whose fields are set
 * once in the constructor. inflate creates the views and bind checks them, and bind is also the
 * entry point for views inflated elsewhere. A failed check throws NullPointerException with the
 * resource name instead of returning.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJtiwrxb49ActivityMdbbnh7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJtiwrxb49ActivityMdbbnh7Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJtiwrxb49ActivityMdbbnh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The null parent and no-attach arguments give a stand-alone root whose placement the caller
    // decides later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJtiwrxb49ActivityMdbbnh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_jtiwrxb49_activity_mdbbnh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJtiwrxb49ActivityMdbbnh7Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      // The lookup runs from rootView. Only a non-null tv_text lets construction go ahead; null
      // sends control to the throw after the block.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJtiwrxb49ActivityMdbbnh7Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
