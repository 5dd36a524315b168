/*
 * Binds the views of item_my_shipping_address: a LinearLayout root with a nested LinearLayout and
 * three TextViews for the address detail, name and phone. inflate creates the layout and hands its
 * root to bind. bind checks each child in order and returns a binding, or throws an exception
 * naming the first one absent. The root view is exposed twice, as both rootView and content.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class ItemMyShippingAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * This is the same object as rootView, because bind passes the root for both arguments, so
   * changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  public ItemMyShippingAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout content, @NonNull TextView addressDetail, @NonNull TextView name,
      @NonNull TextView phone) {
    this.rootView = rootView;
    this.nameLayout = nameLayout;
    this.content = content;
    this.addressDetail = addressDetail;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it, so the parent's layout params apply; the
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShippingAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Lookups run in the order ll_name, tv_address_detail, tv_name, tv_phone. The block exits at
    // the first null with id still set to that child, and that id names the view in the exception.
    missingId: {
      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // The root is cast here and not looked up by ID. A root that is not a LinearLayout throws
      // ClassCastException at this step, but only after ll_name has been found.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.tv_address_detail;
      TextView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // content fills both the rootView and content parameters.
      return new ItemMyShippingAddressBinding(content, nameLayout, content, addressDetail, name, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
