/*
 * Binds a layout made of a LinearLayout root and a TextView with id tv_text, so callers use typed
 * fields instead of repeated lookups. The inflate methods create the view tree and pass it to
 * bind, which does the lookup and the root cast and throws when the child is absent.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFuuffhh189ActivityZvghio14Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFuuffhh189ActivityZvghio14Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFuuffhh189ActivityZvghio14Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached tree the caller attaches later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFuuffhh189ActivityZvghio14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps attachment in the caller's hands, so the view is added to parent at most
    // once.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_fuuffhh189_activity_zvghio14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFuuffhh189ActivityZvghio14Binding bind(
      @NonNull View rootView) {
    // Leaves the block when the required child view is missing.
    int id;
    // Labeled block: a successful lookup returns from inside it, a failed one breaks out to the
    // throw.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the root of the passed view is a LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFuuffhh189ActivityZvghio14Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
