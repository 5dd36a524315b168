/*
 * Binds a LinearLayout-rooted layout to a holder exposing the root and its tv_text TextView. The
 * inflate overloads create the view hierarchy from the layout resource and pass its root to bind.
 * bind resolves tv_text and either constructs the holder or throws a NullPointerException carrying
 * the missing id's resource name. getRoot returns the stored root.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGnedjtf149ActivityLlndab1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGnedjtf149ActivityLlndab1Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGnedjtf149ActivityLlndab1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGnedjtf149ActivityLlndab1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false, so the returned
    // view is the layout's root; attaching happens only when requested.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_gnedjtf149_activity_llndab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGnedjtf149ActivityLlndab1Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      // If tv_text is absent under rootView, the labelled block is left early and the method
      // throws instead of returning.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This cast assumes the layout's top-level element is a LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGnedjtf149ActivityLlndab1Binding((LinearLayout) rootView, tvText);
    }
    // Only the failed lookup reaches here; the numeric id is converted to a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
