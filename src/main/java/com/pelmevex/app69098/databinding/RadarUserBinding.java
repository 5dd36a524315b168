/*
 * Gives typed access to the views of R.layout.radar_user: a RelativeLayout root, two RImageView
 * avatars, a FrameLayout, a sex ImageView, a RippleView and a username TextView. inflate builds
 * the tree and delegates to bind, which resolves the six children in a fixed order and stops at
 * the first one that is absent. On success, the holder exposes them as final non-null fields.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.RadarView.RippleView;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class RadarUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RImageView avatar;

  /**
   * secondAvatar is the RImageView with ID davatar and is a different view from avatar.
   */
  @NonNull
  public final RImageView secondAvatar;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final TextView usernameText;

  public RadarUserBinding(@NonNull RelativeLayout rootView, @NonNull RImageView avatar,
      @NonNull RImageView secondAvatar, @NonNull FrameLayout avatarFrame,
      @NonNull ImageView sexIcon, @NonNull RippleView rippleView, @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.secondAvatar = secondAvatar;
    this.avatarFrame = avatarFrame;
    this.sexIcon = sexIcon;
    this.rippleView = rippleView;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the item root as the value passed
    // to bind. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.radar_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the missing child. For example, if
    // avatar and davatar are found but fl_avatar is not, the error names fl_avatar, and iv_sex,
    // rippleView and tv_username are never searched.
    missingId: {
      id = R.id.avatar;
      RImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.davatar;
      RImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.rippleView;
      // findChildViewById returns a generic type. A view with this ID that is not a RippleView
      // therefore fails with ClassCastException at this assignment instead of being reported as
      // missing.
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed.
      return new RadarUserBinding((RelativeLayout) rootView, avatar, secondAvatar, avatarFrame,
          sexIcon, rippleView, usernameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
