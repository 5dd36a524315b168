/*
 * Wraps the item_pick_at_detail layout, a RelativeLayout root holding a divider, a face image and
 * a name text. inflate loads the layout unattached, adds it to a parent if asked, then calls bind.
 * bind finds the three children by ID in order and either returns the binding or throws naming the
 * first missing ID.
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

public final class ItemPickAtDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under divider_short.
   */
  @NonNull
  public final View dividerShort;

  @NonNull
  public final ImageView face;

  @NonNull
  public final TextView name;

  public ItemPickAtDetailBinding(@NonNull RelativeLayout rootView, @NonNull View dividerShort,
      @NonNull ImageView face, @NonNull TextView name) {
    this.rootView = rootView;
    this.dividerShort = dividerShort;
    this.face = face;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickAtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickAtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate so bind receives the inflated root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pick_at_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickAtDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view; divider_short
    // is checked first, then iv_face, then tv_name.
    missingId: {
      id = R.id.divider_short;
      View dividerShort = ViewBindings.findChildViewById(rootView, id);
      if (dividerShort == null) {
        break missingId;
      }

      // The field face is filled from the ID iv_face, and name is filled from tv_name.
      id = R.id.iv_face;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException at
      // this point.
      return new ItemPickAtDetailBinding((RelativeLayout) rootView, dividerShort, face, name);
    }
    // The numeric ID is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
