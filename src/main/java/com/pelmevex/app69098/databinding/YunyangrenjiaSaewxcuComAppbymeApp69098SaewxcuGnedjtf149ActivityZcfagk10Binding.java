/*
 * Binds a LinearLayout-rooted layout to a holder that exposes the root and its TextView with id
 * tv_text. Each inflate path creates the hierarchy from the layout resource and delegates to bind.
 * bind performs the one required lookup and returns the holder, or throws a NullPointerException
 * with the missing id's resource name. getRoot returns the root.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGnedjtf149ActivityZcfagk10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGnedjtf149ActivityZcfagk10Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGnedjtf149ActivityZcfagk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGnedjtf149ActivityZcfagk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root, and parent only
    // shapes its layout params. The separate addView keeps bind receiving that root.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_gnedjtf149_activity_zcfagk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGnedjtf149ActivityZcfagk10Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      // A null lookup leaves the labelled block early, so the return below is skipped.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGnedjtf149ActivityZcfagk10Binding((LinearLayout) rootView, tvText);
    }
    // Runs only when tv_text was missing; id is rendered as its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
