/*
 * Wraps the item_pai_detail_video_pile layout, whose root is a single ImageView with no children
 * to look up. The inflate overloads inflate without attaching, add the root to the parent when
 * asked, then bind it. bind only checks for null and casts.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app69098.R;

public final class ItemPaiDetailVideoPileBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ItemPaiDetailVideoPileBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiDetailVideoPileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiDetailVideoPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pai_detail_video_pile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiDetailVideoPileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    return new ItemPaiDetailVideoPileBinding((ImageView) rootView);
  }
}
