/*
 * Wraps one inflated layout and exposes its LinearLayout root and its tv_text TextView as fields,
 * so callers avoid their own lookups. Both inflate variants inflate the layout resource and pass
 * the result to bind; the single-argument one uses no parent. bind finds tv_text under the root
 * and returns a new binding, or throws a NullPointerException that names the missing id.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTuwfzrg173ActivityCagado14Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTuwfzrg173ActivityCagado14Binding(
      @NonNull LinearLayout root, @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTuwfzrg173ActivityCagado14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTuwfzrg173ActivityCagado14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; parent is only used for layout params here, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_tuwfzrg173_activity_cagado14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTuwfzrg173ActivityCagado14Binding bind(
      @NonNull View rootView) {
    int id;
    // id is kept outside the block so the code after a break can turn it into a resource name.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The given root has to be a LinearLayout, since the cast fails otherwise.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTuwfzrg173ActivityCagado14Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
