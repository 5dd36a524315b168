/*
 * Keeps the root LinearLayout and the tv_text TextView of one inflated layout, found once and
 * stored in final fields. inflate creates the tree, attaches it only when asked, and calls bind.
 * bind either returns a complete holder or throws, naming the missing id, so callers never see a
 * binding with only one of its views.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuLeycddf133ActivityBpetzb1Binding
    implements ViewBinding {
  /**
   * Returned unchanged by getRoot; this is the view to set as content or to add to a container.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuLeycddf133ActivityBpetzb1Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuLeycddf133ActivityBpetzb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuLeycddf133ActivityBpetzb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the tree detached but sized with the parent's layout params. The conditional
    // addView is the only place it gets attached.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_leycddf133_activity_bpetzb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuLeycddf133ActivityBpetzb1Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The lookup runs inside the labeled block so a null result can break to shared error
      // handling instead of nesting the return.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuLeycddf133ActivityBpetzb1Binding(
          (LinearLayout) rootView, tvText);
    }
    // Only reached on a failed lookup, with id still equal to R.id.tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
