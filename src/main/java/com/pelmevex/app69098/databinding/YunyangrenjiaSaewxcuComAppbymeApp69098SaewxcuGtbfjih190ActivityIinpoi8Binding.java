/*
 * Exposes one layout as a binding with typed fields for its root LinearLayout and its tv_text
 * TextView. inflate produces the tree and routes it through bind, where tv_text is looked up and
 * the binding built; bind also accepts roots inflated elsewhere, as long as they are LinearLayouts
 * containing tv_text.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityIinpoi8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Final and set only by the constructor; bind passes the view it found, so bindings made by bind
   * never hold null here.
   */
  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityIinpoi8Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityIinpoi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the full overload with null and false, leaving the new root without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityIinpoi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_gtbfjih190_activity_iinpoi8, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityIinpoi8Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Success path: tv_text exists and the root is cast; a root of another view type throws
      // ClassCastException at the cast.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtbfjih190ActivityIinpoi8Binding(
          (LinearLayout) rootView, tvText);
    }
    // The resource name is looked up only on failure, so the success path never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
