/*
 * Turns one inflated layout into an object with typed fields for its LinearLayout root and its
 * TextView tv_text. Inflating goes through inflate and then bind, while an existing view can be
 * passed straight to bind. bind throws when tv_text is missing, so any returned binding has both
 * views.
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

/**
 * A view binding class for the layout
 * yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_uqdpeii216_activity_voyepf5.xml.
 */
public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUqdpeii216ActivityVoyepf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUqdpeii216ActivityVoyepf5Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUqdpeii216ActivityVoyepf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUqdpeii216ActivityVoyepf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. The addView below does that only for a true
    // attachToParent, and parent has to be non-null in that case.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_uqdpeii216_activity_voyepf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUqdpeii216ActivityVoyepf5Binding bind(
      @NonNull View rootView) {
    int id;
    // The break skips the return when tv_text is not found, so control falls to the exception. On
    // success the root must be a LinearLayout for the cast to pass.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUqdpeii216ActivityVoyepf5Binding((LinearLayout) rootView, tvText);
    }
    // Since id was set to tv_text before the lookup, the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
