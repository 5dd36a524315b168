/*
 * Wraps the item_photos layout, a FrameLayout root holding play, delete, no-pass and photo images
 * plus a progress bar and a text view. inflate loads the layout unattached, adds it to a parent if
 * asked, and calls bind. bind casts the root into the layout field and looks up six children by ID
 * in a fixed order. It throws on the first one it cannot find. The resulting object holds final
 * references that never change after construction.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class ItemPhotosBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNoPass;

  @NonNull
  public final ProgressBar progressHolder;

  @NonNull
  public final ImageView sdvPhoto;

  /**
   * Filled from the view with ID tv_fengmian; the field name and the ID differ.
   */
  @NonNull
  public final TextView fengmianText;

  public ItemPhotosBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull ImageView imvPlay, @NonNull ImageView ivDelete, @NonNull ImageView ivNoPass,
      @NonNull ProgressBar progressHolder, @NonNull ImageView sdvPhoto,
      @NonNull TextView fengmianText) {
    this.rootView = rootView;
    this.layout = layout;
    this.imvPlay = imvPlay;
    this.ivDelete = ivDelete;
    this.ivNoPass = ivNoPass;
    this.progressHolder = progressHolder;
    this.sdvPhoto = sdvPhoto;
    this.fengmianText = fengmianText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the FrameLayout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID is assigned. A root that is not a FrameLayout throws
      // ClassCastException here, and none of the child lookups happen.
      FrameLayout layout = (FrameLayout) rootView;

      // Each ID is assigned just before its lookup, so the Java compiler sees id set on every
      // break path, and the catch-all message after the block reports the view that failed.
      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_no_pass;
      ImageView ivNoPass = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPass == null) {
        break missingId;
      }

      // The field progressHolder comes from the ID pgb_holder, and the two names do not match.
      id = R.id.pgb_holder;
      ProgressBar progressHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      id = R.id.sdv_photo;
      ImageView sdvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_fengmian;
      TextView fengmianText = ViewBindings.findChildViewById(rootView, id);
      if (fengmianText == null) {
        break missingId;
      }

      return new ItemPhotosBinding((FrameLayout) rootView, layout, imvPlay, ivDelete, ivNoPass,
          progressHolder, sdvPhoto, fengmianText);
    }
    // Reached only by a break, so id names the first missing child in the order imv_play,
    // iv_delete, iv_no_pass, pgb_holder, sdv_photo, tv_fengmian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
