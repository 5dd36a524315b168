/*
 * Binds a layout with a LinearLayout root to a typed object exposing its TextView with id tv_text.
 * Each inflate overload builds the view tree and returns the result of bind. Calling bind directly
 * wraps a tree the caller already has. The child is found once in bind, so later code uses tvText
 * as a plain field.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCtgzuf5ActivityJhwtaf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set solely by bind once id tv_text is found below the root, so it is non-null in every binding
   * bind returns.
   */
  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCtgzuf5ActivityJhwtaf5Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCtgzuf5ActivityJhwtaf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attach false; the root comes back detached and must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCtgzuf5ActivityJhwtaf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; the manual addView afterward keeps root as the layout's own
    // view so bind looks inside it.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_ctgzuf5_activity_jhwtaf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCtgzuf5ActivityJhwtaf5Binding bind(
      @NonNull View rootView) {
    // Leaves the block to report the missing view when the required child is absent.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root; a root of any other class throws ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCtgzuf5ActivityJhwtaf5Binding((LinearLayout) rootView, tvText);
    }
    // Looks up the id's resource name so the exception message identifies the missing child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
