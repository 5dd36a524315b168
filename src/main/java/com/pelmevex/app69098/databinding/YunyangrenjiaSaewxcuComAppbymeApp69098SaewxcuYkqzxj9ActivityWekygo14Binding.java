/*
 * Wraps one layout, a LinearLayout root containing a TextView with id tv_text, so callers reach
 * both views through fields instead of repeated lookups. Both inflate overloads end in bind, which
 * performs the single lookup. bind also enforces the layout's shape: the root must be a
 * LinearLayout and the TextView must exist, otherwise an exception is thrown.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYkqzxj9ActivityWekygo14Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYkqzxj9ActivityWekygo14Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYkqzxj9ActivityWekygo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYkqzxj9ActivityWekygo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only consulted for layout params here, because attachToRoot is false; attachment
    // happens afterward if attachToParent is true.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_ykqzxj9_activity_wekygo14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYkqzxj9ActivityWekygo14Binding bind(
      @NonNull View rootView) {
    int id;
    // id is set before the search so that, after a break out of this block, the error path can
    // report which view was missing.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout, else a ClassCastException is thrown.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYkqzxj9ActivityWekygo14Binding((LinearLayout) rootView,
          tvText);
    }
    // Reached only when tv_text was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
