/*
 * Binds the item_homehot_list layout, a ConstraintLayout root with an img_hotlist ImageView and a
 * tv_hotlist_title TextView. The contentLayout field is not looked up by id; bind sets it to the
 * root itself, so rootView and contentLayout always refer to the same object. inflate creates the
 * tree and forwards it to bind.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class ItemHomehotListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHotlist;

  /**
   * Same instance as rootView; changes made through either field act on the one root view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvHotlistTitle;

  public ItemHomehotListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHotlist,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvHotlistTitle) {
    this.rootView = rootView;
    this.imgHotlist = imgHotlist;
    this.contentLayout = contentLayout;
    this.tvHotlistTitle = tvHotlistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomehotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomehotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homehot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomehotListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_hotlist;
      ImageView imgHotlist = ViewBindings.findChildViewById(rootView, id);
      if (imgHotlist == null) {
        break missingId;
      }

      // The root layout doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root needs no null check because it is the non-null view passed in, and
      // findChildViewById could not return it anyway, since it searches only descendants.
      id = R.id.tv_hotlist_title;
      TextView tvHotlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotlistTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already failed at the contentLayout cast, before
      // tv_hotlist_title was checked, so this cast cannot fail.
      return new ItemHomehotListBinding((ConstraintLayout) rootView, imgHotlist, contentLayout,
          tvHotlistTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
