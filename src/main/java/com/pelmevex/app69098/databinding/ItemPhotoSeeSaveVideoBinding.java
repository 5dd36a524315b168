/*
 * Wraps the item_photo_see_save_video layout in typed references to its progress view, play icon,
 * cover image and video view. inflate loads the layout unattached, adds it to the parent only on
 * request, then calls bind. bind finds four children by ID and reuses the root itself for the
 * layout field. If any child is absent, bind throws an exception naming the first missing ID.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.listVideo.widget.CircleProgressView;
import com.pelmevex.app69098.wedgit.listVideo.widget.TextureVideoView;

public final class ItemPhotoSeeSaveVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final ImageView imvPlay;

  /**
   * Points at the same object as rootView, typed as RelativeLayout; bind takes it from the root
   * rather than by ID lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView sdvCover;

  @NonNull
  public final TextureVideoView videoView;

  public ItemPhotoSeeSaveVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleProgressView, @NonNull ImageView imvPlay,
      @NonNull RelativeLayout layout, @NonNull ImageView sdvCover,
      @NonNull TextureVideoView videoView) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.imvPlay = imvPlay;
    this.layout = layout;
    this.sdvCover = sdvCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSeeSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSeeSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below so that bind always receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_photo_see_save_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSeeSaveVideoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves the failed ID here for the message
    // at the end.
    int id;
    missingId: {
      id = R.id.circleProgressView;
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      // No ID is set or checked for this field: it is the root cast to RelativeLayout. A root of
      // another type fails here with ClassCastException before sdv_cover is looked up.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.sdv_cover;
      ImageView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      // The field name videoView and the ID videoview_display differ, so a search for the field
      // name will not find this ID in the layout.
      id = R.id.videoview_display;
      TextureVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemPhotoSeeSaveVideoBinding((RelativeLayout) rootView, circleProgressView,
          imvPlay, layout, sdvCover, videoView);
    }
    // Only reached through a break, so id names the first view that was missing, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
