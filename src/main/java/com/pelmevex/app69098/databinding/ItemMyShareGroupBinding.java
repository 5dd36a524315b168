/*
 * Binds the views of the item_my_share_group layout: a RelativeLayout root that holds two
 * ImageViews and one TextView. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each child by ID and then builds the binding, or throws an exception that
 * names the first child it could not find. Callers fill the row through the public final fields,
 * which the constructor sets once.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class ItemMyShareGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView choose;

  @NonNull
  public final TextView name;

  public ItemMyShareGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView choose, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.choose = choose;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it supplies layout params; attaching
    // happens below only when asked. If attachToParent is true while parent is null, addView
    // fails.
    View root = inflater.inflate(R.layout.item_my_share_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShareGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing ID. For
    // example, if iv_choose is absent, the message names iv_choose and not name, because name is
    // never checked.
    missingId: {
      id = R.id.iv_avater;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMyShareGroupBinding((RelativeLayout) rootView, avatar, choose, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
