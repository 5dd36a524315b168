/*
 * Binds item_other_jiaoyou: a FrameLayout root holding four ImageViews. inflate inflates the
 * layout and passes its root to bind. bind looks up imv_play, iv_gray, iv_lock and sdv_photo in
 * that order. It returns a binding when every one is found, or throws naming the first one that is
 * missing.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class ItemOtherJiaoyouBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView gray;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView photo;

  public ItemOtherJiaoyouBinding(@NonNull FrameLayout rootView, @NonNull ImageView play,
      @NonNull ImageView gray, @NonNull ImageView lock, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.play = play;
    this.gray = gray;
    this.lock = lock;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherJiaoyouBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherJiaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that attaching is a separate addView below; that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_jiaoyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherJiaoyouBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break reports the right child. For example, if iv_lock is
    // absent the message names iv_lock, and sdv_photo is not checked.
    missingId: {
      id = R.id.imv_play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.iv_gray;
      ImageView gray = ViewBindings.findChildViewById(rootView, id);
      if (gray == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.sdv_photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemOtherJiaoyouBinding((FrameLayout) rootView, play, gray, lock, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
