/*
 * Binds the item_index_recyclerview layout, whose RelativeLayout root holds an index_recyclerView
 * RecyclerView, a SideBar and a tv_index_dialog TextView. bind checks the three ids in that order
 * and builds the holder only when all are found, otherwise throwing NullPointerException with the
 * first absent id. This class does no wiring between the three views; it only holds the
 * references.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.SideBar;

public final class ItemIndexRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView indexRecyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvIndexDialog;

  public ItemIndexRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView indexRecyclerView, @NonNull SideBar sideBar,
      @NonNull TextView tvIndexDialog) {
    this.rootView = rootView;
    this.indexRecyclerView = indexRecyclerView;
    this.sideBar = sideBar;
    this.tvIndexDialog = tvIndexDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so the value at the throw is exactly the id
      // whose lookup returned null, for example sideBar if index_recyclerView was found but
      // sideBar was not.
      id = R.id.index_recyclerView;
      RecyclerView indexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indexRecyclerView == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_index_dialog;
      TextView tvIndexDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexDialog == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's root element is one; otherwise a
      // ClassCastException is thrown.
      return new ItemIndexRecyclerviewBinding((RelativeLayout) rootView, indexRecyclerView,
          sideBar, tvIndexDialog);
    }
    // getResourceName turns the integer id back into its textual name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
