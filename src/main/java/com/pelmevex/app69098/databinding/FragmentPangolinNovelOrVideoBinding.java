/*
 * Binds the fragment_pangolin_novel_or_video layout to final, typed references for its child views
 * and its LinearLayout root. Callers use inflate, which builds the view tree and passes it to
 * bind. bind looks up each view by id and calls the constructor only when all of them are found,
 * so no field of a returned binding is null. The class holds no other state, and getRoot returns
 * the same root that bind received.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.AllowSwipeRefreshLayout;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;

public final class FragmentPangolinNovelOrVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout gridFrame;

  /**
   * This field holds the root itself, not a separate child. bind assigns the cast root here, so
   * llContent and rootView are the same object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MainTabBar mainTabBarCloud;

  @NonNull
  public final ProgressBar progressbarPangolin;

  @NonNull
  public final AllowSwipeRefreshLayout swPangolin;

  @NonNull
  public final FrameLayout webLayoutPangolin;

  public FragmentPangolinNovelOrVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout gridFrame, @NonNull LinearLayout llContent,
      @NonNull MainTabBar mainTabBarCloud, @NonNull ProgressBar progressbarPangolin,
      @NonNull AllowSwipeRefreshLayout swPangolin, @NonNull FrameLayout webLayoutPangolin) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.fragmentContainer = fragmentContainer;
    this.gridFrame = gridFrame;
    this.llContent = llContent;
    this.mainTabBarCloud = mainTabBarCloud;
    this.progressbarPangolin = progressbarPangolin;
    this.swPangolin = swPangolin;
    this.webLayoutPangolin = webLayoutPangolin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPangolinNovelOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachToRoot false. The parent only supplies layout parameters, and
   * bind always receives the layout's own root. Attaching is done afterwards with addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentPangolinNovelOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pangolin_novel_or_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPangolinNovelOrVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it names the first missing view in this
    // order. For example, if grid_frame is absent, fl_container and fragment_container pass and
    // the error names grid_frame.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.grid_frame;
      FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      // The root is reused here without a lookup. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.mainTabBar_cloud;
      MainTabBar mainTabBarCloud = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBarCloud == null) {
        break missingId;
      }

      id = R.id.progressbar_pangolin;
      ProgressBar progressbarPangolin = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPangolin == null) {
        break missingId;
      }

      id = R.id.sw_pangolin;
      AllowSwipeRefreshLayout swPangolin = ViewBindings.findChildViewById(rootView, id);
      if (swPangolin == null) {
        break missingId;
      }

      id = R.id.web_layout_pangolin;
      FrameLayout webLayoutPangolin = ViewBindings.findChildViewById(rootView, id);
      if (webLayoutPangolin == null) {
        break missingId;
      }

      return new FragmentPangolinNovelOrVideoBinding((LinearLayout) rootView, flContainer,
          fragmentContainer, gridFrame, llContent, mainTabBarCloud, progressbarPangolin, swPangolin,
          webLayoutPangolin);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
