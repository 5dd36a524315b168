/*
 * Wraps the item_plate_detail layout, a LinearLayout root holding a plate image and a title text.
 * inflate loads it unattached, adds it to a parent if requested, and calls bind. bind reuses the
 * root as the layout field, looks up the two children by ID, and throws if either is absent. The
 * resulting fields are final and fixed once bind returns.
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

public final class ItemPlateDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Points at the same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView plateImage;

  @NonNull
  public final TextView title;

  public ItemPlateDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView plateImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.plateImage = plateImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the LinearLayout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_plate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-LinearLayout root throws ClassCastException
      // before img_plate is searched.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.img_plate;
      ImageView plateImage = ViewBindings.findChildViewById(rootView, id);
      if (plateImage == null) {
        break missingId;
      }

      // title is looked up second, so when img_plate and title are both absent the message names
      // img_plate.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPlateDetailBinding((LinearLayout) rootView, layout, plateImage, title);
    }
    // Reached only by a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
