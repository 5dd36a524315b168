/*
 * Gives typed access to the views of the fragment_forum_custom layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds the tab bar, recycler view and
 * swipe-refresh layout below the root and stores them with the root in final fields; the root also
 * serves as wrapperLayout. If any of the three is absent, bind throws rather than return a partial
 * holder.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.QFSwipeRefreshLayout;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;

public final class FragmentForumCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout wrapperLayout;

  @NonNull
  public final QFSwipeRefreshLayout swiperefreshlayout;

  public FragmentForumCustomBinding(@NonNull LinearLayout rootView, @NonNull MainTabBar mainTabBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout wrapperLayout,
      @NonNull QFSwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.mainTabBar = mainTabBar;
    this.recyclerView = recyclerView;
    this.wrapperLayout = wrapperLayout;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is left to the next step, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forum_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; with
    // mainTabBar found but recyclerView absent, id is R.id.recyclerView.
    missingId: {
      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookups search only below the root, so the wrapper is the root itself, taken by cast,
      // and is the same object as rootView.
      LinearLayout wrapperLayout = (LinearLayout) rootView;

      id = R.id.swiperefreshlayout;
      QFSwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      return new FragmentForumCustomBinding((LinearLayout) rootView, mainTabBar, recyclerView,
          wrapperLayout, swiperefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
