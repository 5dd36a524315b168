/*
 * Wraps a layout whose LinearLayout root holds a TextView with id tv_text, and exposes both as
 * final fields. Both inflate overloads pass the inflated root to bind. bind also works on an
 * existing tree and returns a wrapper only when tv_text is found.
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
 * ViewBinding wrapper for this activity's layout.
 *
 * <p>This class holds references to the views in the layout so that the
 * Activity code can interact with them in a type-safe way.</p>
 */
public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDorsfpg171ActivityWvsrhk10Binding
    implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDorsfpg171ActivityWvsrhk10Binding(
      @NonNull LinearLayout rootLayout, @NonNull TextView tvText) {
    this.rootLayout = rootLayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDorsfpg171ActivityWvsrhk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDorsfpg171ActivityWvsrhk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and the view is added, if at
    // all, by the step below.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_dorsfpg171_activity_wvsrhk10, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDorsfpg171ActivityWvsrhk10Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view's id, which is used after
    // the block.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDorsfpg171ActivityWvsrhk10Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
