/*
 * Connects a layout's root LinearLayout and its tv_text TextView to typed final fields. inflate
 * creates the view hierarchy, may attach it to a given parent, and then passes the root to bind.
 * bind finds the TextView inside that root and returns a new holder. A missing TextView ends in a
 * NullPointerException that carries the resource name.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYrrljoh196ActivityBpdhli8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYrrljoh196ActivityBpdhli8Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYrrljoh196ActivityBpdhli8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYrrljoh196ActivityBpdhli8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view; parent still provides layout
    // params, and the explicit add below performs attachment.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_yrrljoh196_activity_bpdhli8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYrrljoh196ActivityBpdhli8Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this labeled block routes a failed lookup to the throw while keeping the
    // looked-up id in id.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYrrljoh196ActivityBpdhli8Binding((LinearLayout) rootView,
          tvText);
    }
    // Converts the numeric id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
