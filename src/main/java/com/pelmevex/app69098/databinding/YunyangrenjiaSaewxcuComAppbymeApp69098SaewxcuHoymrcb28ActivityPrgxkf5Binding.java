/*
 * Keeps one layout's root LinearLayout and its TextView with id tv_text in final fields for direct
 * use. Both inflate overloads build the hierarchy and end in bind. bind either constructs the
 * binding after a successful lookup or throws naming the missing id. No binding from these
 * factories is left with a null view.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuHoymrcb28ActivityPrgxkf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuHoymrcb28ActivityPrgxkf5Binding(
      @NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuHoymrcb28ActivityPrgxkf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuHoymrcb28ActivityPrgxkf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent but passing false yields the parent's layout params on the root without
    // attaching it. Attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_hoymrcb28_activity_prgxkf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuHoymrcb28ActivityPrgxkf5Binding bind(
      @NonNull View rootView) {
    // Breaking out of the block reports the missing required view below.
    int id;
    missingId: {
      id = R.id.tv_text;
      // A null here means the inflated layout has no tv_text view, so the break leads to the
      // exception.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout in the layout file, or this cast throws
      // ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuHoymrcb28ActivityPrgxkf5Binding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
