/*
 * Wraps a layout whose root is itself an RImageView and that has no children to look up, so
 * rootView is the binding's only field. inflate builds the view from R.layout.radar_self_avatar
 * and hands it to bind, which checks it for null and casts it.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app69098.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class RadarSelfAvatarBinding implements ViewBinding {
  @NonNull
  public final RImageView rootView;

  public RadarSelfAvatarBinding(@NonNull RImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarSelfAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarSelfAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.radar_self_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarSelfAvatarBinding bind(@NonNull View rootView) {
    // No children are searched, so this null check on the root is the only check, and its message
    // names only "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RadarSelfAvatarBinding((RImageView) rootView);
  }
}
