/*
 * Binds the item_home_top layout, a LinearLayout root that holds a CycleViewPager, a
 * CircleIndicator, a QfRelativeLayout, the ll_top_ad_title row and the tv_ad_title TextView.
 * Callers get the tree either from inflate, which creates it and can attach it to a parent, or by
 * passing an existing root to bind. bind resolves the five children by id and stops at the first
 * one that is absent, so a holder never carries a null field.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.CycleViewPager;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.pelmevex.app69098.wedgit.QfRelativeLayout;

public final class ItemHomeTopBinding implements ViewBinding {
  /**
   * The whole item view, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final CycleViewPager homeViewpager;

  @NonNull
  public final LinearLayout llTopAdTitle;

  @NonNull
  public final QfRelativeLayout rlTopad;

  @NonNull
  public final TextView tvAdTitle;

  public ItemHomeTopBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull CycleViewPager homeViewpager,
      @NonNull LinearLayout llTopAdTitle, @NonNull QfRelativeLayout rlTopad,
      @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.homeViewpager = homeViewpager;
    this.llTopAdTitle = llTopAdTitle;
    this.rlTopad = rlTopad;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_top, parent, false);
    // Adding after inflation keeps the layout params built from parent during inflate; a true flag
    // with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, circleIndicator first; if both circleIndicator and
      // home_viewpager were absent, only circleIndicator is reported.
      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      CycleViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.ll_top_ad_title;
      LinearLayout llTopAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopAdTitle == null) {
        break missingId;
      }

      id = R.id.rl_topad;
      // The generic result is cast to QfRelativeLayout on assignment, so a view of another class
      // under rl_topad raises ClassCastException.
      QfRelativeLayout rlTopad = ViewBindings.findChildViewById(rootView, id);
      if (rlTopad == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      return new ItemHomeTopBinding((LinearLayout) rootView, circleIndicator, homeViewpager,
          llTopAdTitle, rlTopad, tvAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
