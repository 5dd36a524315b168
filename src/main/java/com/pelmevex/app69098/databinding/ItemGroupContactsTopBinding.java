/*
 * Wraps the root of the item_group_contacts_top layout in a binding. The layout exposes no child
 * views, so the binding holds only the root LinearLayout that inflate or bind supplies.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app69098.R;

public final class ItemGroupContactsTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemGroupContactsTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupContactsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupContactsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. A requested attach is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_contacts_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupContactsTopBinding bind(@NonNull View rootView) {
    // With no children to find, this null test and the cast below are the only checks bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any LinearLayout is accepted as the root; any other view type throws ClassCastException
    // here.
    return new ItemGroupContactsTopBinding((LinearLayout) rootView);
  }
}
