/*
 * Wraps a layout consisting of a LinearLayout root and a tv_text TextView in a typed object. The
 * path always runs inflate, then bind, then the constructor. Because bind checks the lookup result
 * first, the fields are set only when both views exist, and a missing view causes an exception
 * instead.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIowbdri225ActivityRvkcve4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIowbdri225ActivityRvkcve4Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIowbdri225ActivityRvkcve4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a free-standing tree and decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIowbdri225ActivityRvkcve4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind needs rather than
    // the parent; the branch below attaches on request.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_iowbdri225_activity_rvkcve4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIowbdri225ActivityRvkcve4Binding bind(
      @NonNull View rootView) {
    int id;
    // Leaves the block when the required view is missing.
    missingId: {
      // Keeping the id in a variable lets the failure path report it by name.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast without a check and must be the LinearLayout root of this layout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIowbdri225ActivityRvkcve4Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after the break; the missing id's resource name is appended to the error text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
