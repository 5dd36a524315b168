/*
 * Gives typed access to the views of R.layout.qf_layout_pull_refrish_list: a LinearLayout root, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads build the view tree and pass its
 * root to bind, which finds each child by ID and then constructs the holder. Once bind returns,
 * every field is final and non-null, so callers read them directly.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class QfLayoutPullRefrishListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public QfLayoutPullRefrishListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout root's layout_ attributes therefore produce no
   * LayoutParams, and the caller must supply them when it adds the view somewhere.
   */
  @NonNull
  public static QfLayoutPullRefrishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfLayoutPullRefrishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the value passed on is the layout's own root
    // rather than parent. Attaching happens on the next lines and needs a non-null parent, because
    // calling addView on a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.qf_layout_pull_refrish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfLayoutPullRefrishListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return, and id keeps the ID of the lookup that
    // failed.
    missingId: {
      id = R.id.rv_recycleview_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when both
      // children were found.
      return new QfLayoutPullRefrishListBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
