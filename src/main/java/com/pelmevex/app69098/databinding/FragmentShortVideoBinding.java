/*
 * Binds the fragment_short_video layout to final fields: a LinearLayout root with a MainTabBar and
 * a ViewPager. inflate builds the tree and hands it to bind. bind looks up mainTabBar, then
 * viewPager, and builds the binding only when both exist.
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
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;

public final class FragmentShortVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final ViewPager viewPager;

  public FragmentShortVideoBinding(@NonNull LinearLayout rootView,
      @NonNull MainTabBar mainTabBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mainTabBar = mainTabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, so bind always gets the layout's root. With
   * attachToParent true it is then added through addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // id tracks the current lookup. If mainTabBar and viewPager are both absent, only mainTabBar
    // is reported, because it is checked first.
    missingId: {
      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root has
      // another type.
      return new FragmentShortVideoBinding((LinearLayout) rootView, mainTabBar, viewPager);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
