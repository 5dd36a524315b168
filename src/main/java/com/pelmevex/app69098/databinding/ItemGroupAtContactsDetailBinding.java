/*
 * Binds the item_group_at_contacts_detail layout to typed final fields: a LinearLayout root
 * holding an avatar image, a line view, a RelativeLayout and two text views. The inflate overloads
 * build the view tree and pass it to bind, which looks up all five children by id and throws on
 * the first one that is absent. getRoot returns the root that bind was given.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class ItemGroupAtContactsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgFansAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvBakName;

  @NonNull
  public final TextView tvFansName;

  public ItemGroupAtContactsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFansAvatar, @NonNull View line, @NonNull RelativeLayout rlView,
      @NonNull TextView tvBakName, @NonNull TextView tvFansName) {
    this.rootView = rootView;
    this.imgFansAvatar = imgFansAvatar;
    this.line = line;
    this.rlView = rlView;
    this.tvBakName = tvBakName;
    this.tvFansName = tvFansName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAtContactsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAtContactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, which bind needs. When attaching is
    // requested, addView below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_group_at_contacts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAtContactsDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id on the first missing child. If rl_view is
    // absent, for example, the avatar and line have already been found, id holds R.id.rl_view, and
    // the two text views are never searched.
    missingId: {
      id = R.id.img_fans_avatar;
      ImageView imgFansAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgFansAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_bak_name;
      TextView tvBakName = ViewBindings.findChildViewById(rootView, id);
      if (tvBakName == null) {
        break missingId;
      }

      id = R.id.tv_fans_name;
      TextView tvFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemGroupAtContactsDetailBinding((LinearLayout) rootView, imgFansAvatar, line,
          rlView, tvBakName, tvFansName);
    }
    // Resolves the id to its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
