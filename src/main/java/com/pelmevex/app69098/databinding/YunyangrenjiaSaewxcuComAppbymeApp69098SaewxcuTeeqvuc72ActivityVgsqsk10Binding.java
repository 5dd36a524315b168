/*
 * Wraps the views of one layout, a LinearLayout root with a TextView identified as tv_text.
 * Creation flows from inflate to bind: inflate builds and optionally attaches the tree, then bind
 * looks up the TextView and constructs the holder, throwing instead when the lookup fails, so
 * callers never receive a holder with a null text view.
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
 * Instances normally come from bind, which checks the required child before calling the
 * constructor.
 */
public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTeeqvuc72ActivityVgsqsk10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTeeqvuc72ActivityVgsqsk10Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTeeqvuc72ActivityVgsqsk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form always inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTeeqvuc72ActivityVgsqsk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_teeqvuc72_activity_vgsqsk10, parent, false);
    // Attachment happens after inflation, so parent receives the root as its last child through
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTeeqvuc72ActivityVgsqsk10Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      // tv_text is the only required child, so this one lookup decides success or failure.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the given root is not a LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTeeqvuc72ActivityVgsqsk10Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view as a package:id/tv_text resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
