/*
 * Wraps the fragment_jiang_li_jing layout, whose root is itself a PullRefreshRecycleView. The
 * rootView and recyclerView fields therefore refer to one object. The inflate overloads inflate
 * the layout and hand the root to bind. bind performs no id lookups.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app69098.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class FragmentJiangLiJingBinding implements ViewBinding {
  @NonNull
  public final PullRefreshRecycleView rootView;

  @NonNull
  public final PullRefreshRecycleView recyclerView;

  /**
   * Both arguments are expected to be the same view; bind passes the root twice.
   */
  public FragmentJiangLiJingBinding(@NonNull PullRefreshRecycleView rootView,
      @NonNull PullRefreshRecycleView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PullRefreshRecycleView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiangLiJingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiangLiJingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so that bind gets the layout root rather than the parent; the root is
    // added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jiang_li_jing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiangLiJingBinding bind(@NonNull View rootView) {
    // The only checks are this null test and the cast below; a root that is not a
    // PullRefreshRecycleView fails with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PullRefreshRecycleView recyclerView = (PullRefreshRecycleView) rootView;

    return new FragmentJiangLiJingBinding((PullRefreshRecycleView) rootView, recyclerView);
  }
}
