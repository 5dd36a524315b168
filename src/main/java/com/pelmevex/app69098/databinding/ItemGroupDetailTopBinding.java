/*
 * Binds the item_group_detail_top layout, a LinearLayout root with one required child
 * LinearLayout, to typed final fields. The inflate overloads create the view tree and delegate to
 * bind, which finds rl_search_bar and either builds the binding or throws with that id's name.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class ItemGroupDetailTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id rl_search_bar must be a LinearLayout for the
   * binding to hold it.
   */
  @NonNull
  public final LinearLayout rlSearchBar;

  public ItemGroupDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlSearchBar) {
    this.rootView = rootView;
    this.rlSearchBar = rlSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view. Attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // With one required child, a break here always means rl_search_bar is absent below the root.
    missingId: {
      id = R.id.rl_search_bar;
      LinearLayout rlSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBar == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemGroupDetailTopBinding((LinearLayout) rootView, rlSearchBar);
    }
    // The message carries the full resource name of rl_search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
