/*
 * Gives typed access to the views of the coupon fragment layout. Either inflate overload inflates
 * the layout without attaching it, adds it to the parent only on request, and hands the root to
 * bind. bind looks up ten required children by id in a fixed order and builds the instance from
 * the root plus those children. The first lookup that finds nothing ends the search, and bind
 * throws a NullPointerException naming that id instead of returning a partial binding. Every view
 * field is final and set once in the constructor.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

/**
 * Binding for R.layout.fragment_coupon; bind throws if a required view is absent.
 */
public final class FragmentCouponBinding implements ViewBinding {
    /**
     * The layout's top view. bind casts whatever root it is given to LinearLayout, so a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llSelectAll;

    @NonNull
    public final RecyclerView rvCoupon;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvManage;

    /**
     * Stores each argument as given and checks nothing, so a binding built here directly holds
     * whatever views are passed.
     */
    public FragmentCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectAll,
            @NonNull LinearLayout llDelete, @NonNull LinearLayout llSelectAll,
            @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvMenu,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCancel,
            @NonNull TextView tvDelete, @NonNull TextView tvHistory, @NonNull TextView tvManage) {
        this.rootView = rootView;
        this.ivSelectAll = ivSelectAll;
        this.llDelete = llDelete;
        this.llSelectAll = llSelectAll;
        this.rvCoupon = rvCoupon;
        this.rvMenu = rvMenu;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvHistory = tvHistory;
        this.tvManage = tvManage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout params for the root, so
        // the root's layout_ attributes are not applied here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a given parent only supplies layout params and
        // attaching happens below. Passing attachToParent as true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCouponBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names exactly the view that was missing.
        int id;
        // Every break leaves this labeled block, skipping the return and falling through to the
        // throw.
        missingId: {
            // The checks stop at the first miss. With both ll_delete and tv_manage absent, the
            // exception names ll_delete.
            id = R.id.iv_select_all;
            ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectAll == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.ll_select_all;
            LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAll == null) {
                break missingId;
            }

            id = R.id.rv_coupon;
            RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rvCoupon == null) {
                break missingId;
            }

            id = R.id.rv_menu;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_manage;
            TextView tvManage = ViewBindings.findChildViewById(rootView, id);
            if (tvManage == null) {
                break missingId;
            }

            return new FragmentCouponBinding((LinearLayout) rootView, ivSelectAll, llDelete,
                    llSelectAll, rvCoupon, rvMenu, swipeRefreshLayout, tvCancel, tvDelete,
                    tvHistory, tvManage);
        }
        // getResourceName gives the full package:type/entry form, so the message ends in something
        // like <package>:id/tv_manage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
