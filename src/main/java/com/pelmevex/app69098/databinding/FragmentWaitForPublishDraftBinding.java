/*
 * Gives typed access to the fragment_wait_for_publish_draft layout: a FrameLayout root holding one
 * PullRefreshRecycleView from the qfui library. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks the list up by id and either builds the binding or throws a
 * NullPointerException carrying the resource name of the missing id.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class FragmentWaitForPublishDraftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PullRefreshRecycleView pullRecyclerView;

  public FragmentWaitForPublishDraftBinding(@NonNull FrameLayout root,
      @NonNull PullRefreshRecycleView pullRecyclerView) {
    this.root = root;
    this.pullRecyclerView = pullRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWaitForPublishDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitForPublishDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wait_for_publish_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitForPublishDraftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so if the view is absent the message below can report which
      // resource was missing.
      id = R.id.pull_recyclerView;
      PullRefreshRecycleView pullRecyclerView =
          ViewBindings.findChildViewById(rootView, R.id.pull_recyclerView);
      if (pullRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a view of another type passed to bind fails here with a
      // ClassCastException.
      return new FragmentWaitForPublishDraftBinding((FrameLayout) rootView, pullRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
