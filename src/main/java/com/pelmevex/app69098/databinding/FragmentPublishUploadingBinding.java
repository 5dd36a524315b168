/*
 * Binds the fragment_publish_uploading layout to final fields: a FrameLayout root and the
 * PullRefreshRecycleView inside it. inflate creates the tree and hands it to bind. bind builds the
 * binding only when the list view is found under the root, and otherwise throws with the id's
 * name.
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

public final class FragmentPublishUploadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PullRefreshRecycleView pullRecyclerView;

  public FragmentPublishUploadingBinding(@NonNull FrameLayout rootView,
      @NonNull PullRefreshRecycleView pullRecyclerView) {
    this.rootView = rootView;
    this.pullRecyclerView = pullRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. Adding the root to the parent is
   * a separate addView step that runs only for attachToParent true, and it needs the parent to be
   * non-null.
   */
  @NonNull
  public static FragmentPublishUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_publish_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishUploadingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // pull_recyclerView is the only required id, so a missing view here always reports that name.
    missingId: {
      id = R.id.pull_recyclerView;
      PullRefreshRecycleView pullRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pullRecyclerView == null) {
        break missingId;
      }

      // This is the only place the root's type is checked. A root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentPublishUploadingBinding((FrameLayout) rootView, pullRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
