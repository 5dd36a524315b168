/*
 * Wraps the layout_ripple_linearlayout layout, a LinearLayout root holding a UserLevelRadarLayout,
 * an ImageView and a name TextView. inflate builds the tree and bind resolves all three children,
 * failing on the first one missing. The finished holder exposes them as typed fields.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.UserLevelRadarLayout;

public final class LayoutRippleLinearlayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UserLevelRadarLayout imvSex;

  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TextView tvName;

  public LayoutRippleLinearlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull UserLevelRadarLayout imvSex, @NonNull ImageView sdvHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvSex = imvSex;
    this.sdvHead = sdvHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRippleLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRippleLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with false returns the LinearLayout root itself, which is what bind expects. The
    // optional addView then attaches it to parent.
    View root = inflater.inflate(R.layout.layout_ripple_linearlayout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRippleLinearlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is imv_sex, then sdv_head, then tv_name, and id tracks the current one. With sdv_head
    // absent, for instance, the exception names sdv_head and tv_name is never searched.
    missingId: {
      id = R.id.imv_sex;
      // The found view is cast to UserLevelRadarLayout through the generic return, so a different
      // class under this ID raises ClassCastException.
      UserLevelRadarLayout imvSex = ViewBindings.findChildViewById(rootView, id);
      if (imvSex == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      ImageView sdvHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all three children were found.
      return new LayoutRippleLinearlayoutBinding((LinearLayout) rootView, imvSex, sdvHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
