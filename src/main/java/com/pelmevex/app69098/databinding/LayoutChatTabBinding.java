/*
 * Gives typed access to a layout whose root is itself a QFSlidingTabLayout and which binds no
 * child views. bind only checks for null and casts, so rootView and container end up as the same
 * object.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app69098.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class LayoutChatTabBinding implements ViewBinding {
  @NonNull
  public final QFSlidingTabLayout rootView;

  @NonNull
  public final QFSlidingTabLayout container;

  public LayoutChatTabBinding(@NonNull QFSlidingTabLayout rootView,
      @NonNull QFSlidingTabLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public QFSlidingTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand below when attachToParent is true; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_chat_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatTabBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so without this check a null root would pass the cast
    // and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QFSlidingTabLayout container = (QFSlidingTabLayout) rootView;

    return new LayoutChatTabBinding((QFSlidingTabLayout) rootView, container);
  }
}
