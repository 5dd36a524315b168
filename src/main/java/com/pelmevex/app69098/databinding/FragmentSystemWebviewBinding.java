/*
 * Binds the fragment_system_webview layout to final fields: a RelativeLayout root with video,
 * back, tab bar, progress, refresh and web container views. inflate builds the tree and calls
 * bind. bind resolves nine ids in a fixed order and reuses the root for rlContent before it
 * constructs the binding. A binding exists only when every view was found; a gap throws with the
 * missing id's name. No state beyond these references is held.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.AllowSwipeRefreshLayout;
import com.pelmevex.app69098.wedgit.custom.BottomReplayComponent;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;

public final class FragmentSystemWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomReplayComponent bottomReplayComponent;

  @NonNull
  public final FrameLayout frameFullVideo;

  @NonNull
  public final FrameLayout frameFullVideoContent;

  @NonNull
  public final ImageView imvVideoBack;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relNovideo;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of a looked-up
   * child.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The field's declared type means the view with id swipeRefreshLayout must be an
   * AllowSwipeRefreshLayout or a subclass. Otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AllowSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout webLayout;

  public FragmentSystemWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomReplayComponent bottomReplayComponent,
      @NonNull FrameLayout frameFullVideo, @NonNull FrameLayout frameFullVideoContent,
      @NonNull ImageView imvVideoBack, @NonNull MainTabBar mainTabBar,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout relNovideo,
      @NonNull RelativeLayout rlContent, @NonNull AllowSwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.bottomReplayComponent = bottomReplayComponent;
    this.frameFullVideo = frameFullVideo;
    this.frameFullVideoContent = frameFullVideoContent;
    this.imvVideoBack = imvVideoBack;
    this.mainTabBar = mainTabBar;
    this.progressbar = progressbar;
    this.relNovideo = relNovideo;
    this.rlContent = rlContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation keeps attachToRoot false, so the parent only gives layout parameters and bind always
   * receives the RelativeLayout root. With attachToParent true, addView attaches the root and
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentSystemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_system_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemWebviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break reports the first absent view in this order. If
    // imv_video_back and web_layout are both missing, the error names imv_video_back, and the
    // later lookups never run.
    missingId: {
      id = R.id.bottom_replay_component;
      BottomReplayComponent bottomReplayComponent = ViewBindings.findChildViewById(rootView, id);
      if (bottomReplayComponent == null) {
        break missingId;
      }

      id = R.id.frame_full_video;
      FrameLayout frameFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameFullVideo == null) {
        break missingId;
      }

      id = R.id.frame_full_video_content;
      FrameLayout frameFullVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (frameFullVideoContent == null) {
        break missingId;
      }

      id = R.id.imv_video_back;
      ImageView imvVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoBack == null) {
        break missingId;
      }

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rel_novideo;
      RelativeLayout relNovideo = ViewBindings.findChildViewById(rootView, id);
      if (relNovideo == null) {
        break missingId;
      }

      // The root is reused with no lookup, so rlContent and rootView are the same object. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.swipeRefreshLayout;
      AllowSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      return new FragmentSystemWebviewBinding((RelativeLayout) rootView, bottomReplayComponent,
          frameFullVideo, frameFullVideoContent, imvVideoBack, mainTabBar, progressbar, relNovideo,
          rlContent, swipeRefreshLayout, webLayout);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
