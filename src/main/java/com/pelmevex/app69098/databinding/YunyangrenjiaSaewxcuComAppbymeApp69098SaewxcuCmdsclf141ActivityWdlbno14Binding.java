/*
 * Provides typed fields for a single layout's LinearLayout root and its TextView tv_text. Each
 * inflate path loads the layout, optionally attaches it, and calls bind. bind performs one lookup
 * by id and returns a holder, or throws naming the id that is missing.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityWdlbno14Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by bind from findChildViewById under R.id.tv_text; no further lookup happens after
   * construction.
   */
  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityWdlbno14Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityWdlbno14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityWdlbno14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root, the view bind requires; the
    // addView call below attaches it to the parent when that is requested.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_cmdsclf141_activity_wdlbno14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityWdlbno14Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and falls through to the exception, while success
    // returns inside it. A root that is not a LinearLayout throws at the cast.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityWdlbno14Binding((LinearLayout) rootView, tvText);
    }
    // Converts the still-set id into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
