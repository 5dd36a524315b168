/*
 * Wraps the views of the fragment_jiaoyou layout, whose root is a SwipeRefreshLayout that also
 * fills the swipeRefreshLayout field. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds six descendants by id in a fixed order and throws naming the first one
 * absent. One of these, rv_top_jiaoyou, is the root of an included layout: it is wrapped in an
 * ItemRecyclerviewBinding, and the field exposes that nested binding rather than a view.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.CusNestedScrollView;
import com.pelmevex.app69098.wedgit.CustomRecyclerView;

public final class FragmentJiaoyouBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivChooseJiaoyou;

  @NonNull
  public final CusNestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlChooseJiaoyou;

  @NonNull
  public final CustomRecyclerView rvChooseJiaoyou;

  @NonNull
  public final RecyclerView rvConJiaoyou;

  /**
   * Holds the nested binding for the included layout, so its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ItemRecyclerviewBinding rvTopJiaoyou;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores every reference unchecked; bind is the path that resolves each one before construction.
   */
  public FragmentJiaoyouBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivChooseJiaoyou, @NonNull CusNestedScrollView nsv,
      @NonNull RelativeLayout rlChooseJiaoyou, @NonNull CustomRecyclerView rvChooseJiaoyou,
      @NonNull RecyclerView rvConJiaoyou, @NonNull ItemRecyclerviewBinding rvTopJiaoyou,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ivChooseJiaoyou = ivChooseJiaoyou;
    this.nsv = nsv;
    this.rlChooseJiaoyou = rlChooseJiaoyou;
    this.rvChooseJiaoyou = rvChooseJiaoyou;
    this.rvConJiaoyou = rvConJiaoyou;
    this.rvTopJiaoyou = rvTopJiaoyou;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiaoyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so that the layout root, not the parent, reaches bind; the root
    // is added to the parent only when asked.
    View root = inflater.inflate(R.layout.fragment_jiaoyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiaoyouBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_choose_jiaoyou;
      ImageView ivChooseJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseJiaoyou == null) {
        break missingId;
      }

      id = R.id.nsv;
      CusNestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_choose_jiaoyou;
      RelativeLayout rlChooseJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseJiaoyou == null) {
        break missingId;
      }

      id = R.id.rv_choose_jiaoyou;
      CustomRecyclerView rvChooseJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseJiaoyou == null) {
        break missingId;
      }

      id = R.id.rv_con_jiaoyou;
      RecyclerView rvConJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (rvConJiaoyou == null) {
        break missingId;
      }

      id = R.id.rv_top_jiaoyou;
      // The include's root is fetched as a plain View, because its children are resolved by
      // ItemRecyclerviewBinding.bind rather than here.
      View rvTopJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (rvTopJiaoyou == null) {
        break missingId;
      }
      ItemRecyclerviewBinding binding_rvTopJiaoyou = ItemRecyclerviewBinding.bind(rvTopJiaoyou);

      // The swipe layout is the root itself, taken by cast without an id lookup; if the root is
      // another type, this line throws a ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentJiaoyouBinding((SwipeRefreshLayout) rootView, ivChooseJiaoyou, nsv,
          rlChooseJiaoyou, rvChooseJiaoyou, rvConJiaoyou, binding_rvTopJiaoyou, swipeRefreshLayout);
    }
    // For example, if nsv and rv_con_jiaoyou were both missing, the message names nsv, because it
    // is checked second and rv_con_jiaoyou fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
