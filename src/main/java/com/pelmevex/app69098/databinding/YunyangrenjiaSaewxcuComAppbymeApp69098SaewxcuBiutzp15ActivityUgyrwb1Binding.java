/*
 * Collects the views of one layout, a LinearLayout root and its TextView tv_text, into final
 * fields. Inflating produces the root, which is attached to parent only when requested, and then
 * passes it to bind. bind resolves tv_text and builds the instance, or throws with the id's
 * resource name if it cannot.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBiutzp15ActivityUgyrwb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBiutzp15ActivityUgyrwb1Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBiutzp15ActivityUgyrwb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBiutzp15ActivityUgyrwb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the inflated root itself. The parent
    // argument still guides how layout params are created.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_biutzp15_activity_ugyrwb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBiutzp15ActivityUgyrwb1Binding bind(
      @NonNull View rootView) {
    // Fails with the resource name of the required child view when it is missing.
    int id;
    // The code inside the block returns on success; break is the only path to the failure code
    // after it.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBiutzp15ActivityUgyrwb1Binding((LinearLayout) rootView, tvText);
    }
    // The full resource name, ending in id/tv_text, makes the message point at the exact view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
