/*
 * Wraps the layout_publish_floatview layout, a RelativeLayout root holding a background container,
 * an image, an overlay view, a failure row, a ColorfulRingProgressView and a number text. Several
 * of these use the RRelativeLayout, RImageView, RView and RTextView classes. Both inflate
 * overloads build the tree and pass it to bind. bind requires six children and stops at the first
 * one absent.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.sectorprogressview.ColorfulRingProgressView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.qianfanyun.qfui.rlayout.RView;

public final class LayoutPublishFloatviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RRelativeLayout bg;

  @NonNull
  public final RImageView imageBg;

  @NonNull
  public final RView imageZhezhao;

  /**
   * The same RelativeLayout as rootView, because bind obtains it by casting the root, not by a
   * search.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout llFailed;

  @NonNull
  public final ColorfulRingProgressView progressFloatview;

  @NonNull
  public final RTextView tvNumber;

  public LayoutPublishFloatviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RRelativeLayout bg, @NonNull RImageView imageBg, @NonNull RView imageZhezhao,
      @NonNull RelativeLayout root, @NonNull LinearLayout llFailed,
      @NonNull ColorfulRingProgressView progressFloatview, @NonNull RTextView tvNumber) {
    this.rootView = rootView;
    this.bg = bg;
    this.imageBg = imageBg;
    this.imageZhezhao = imageZhezhao;
    this.root = root;
    this.llFailed = llFailed;
    this.progressFloatview = progressFloatview;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishFloatviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishFloatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False makes the inflated RelativeLayout the returned view rather than parent. The tree is
    // attached only afterwards, if attachToRoot asks for it.
    View root = inflater.inflate(R.layout.layout_publish_floatview, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishFloatviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: bg, image_bg, image_zhezhao, ll_failed, progress_floatview,
    // tv_number. id is updated before each one, so a break reports only the first missing view.
    // For example, when ll_failed is absent, progress_floatview and tv_number are never searched.
    missingId: {
      id = R.id.bg;
      // findChildViewById returns a generic type, so a view with this ID but another class fails
      // here with ClassCastException rather than the missing-view message.
      RRelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.image_bg;
      RImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_zhezhao;
      RView imageZhezhao = ViewBindings.findChildViewById(rootView, id);
      if (imageZhezhao == null) {
        break missingId;
      }

      // This step is a cast of rootView, not a lookup, so it cannot trigger the break. It sits
      // between searches without changing id.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.ll_failed;
      LinearLayout llFailed = ViewBindings.findChildViewById(rootView, id);
      if (llFailed == null) {
        break missingId;
      }

      id = R.id.progress_floatview;
      ColorfulRingProgressView progressFloatview = ViewBindings.findChildViewById(rootView, id);
      if (progressFloatview == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new LayoutPublishFloatviewBinding((RelativeLayout) rootView, bg, imageBg, imageZhezhao,
          root, llFailed, progressFloatview, tvNumber);
    }
    // The label block falls through to here only after a break, and id then holds the ID whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
