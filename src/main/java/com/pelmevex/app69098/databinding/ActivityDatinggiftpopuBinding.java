/*
 * Binds eight child views of the activity_datinggiftpopu layout, including a Fresco
 * SimpleDraweeView, a QFSlidingTabLayout and a ViewPager, to typed final fields on a LinearLayout
 * root. Both inflate overloads inflate the layout and hand it to bind, which searches for each id
 * in a fixed order and builds the binding only when all eight are present. The first absent id
 * ends the search and is reported by resource name in a NullPointerException.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app69098.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

/**
 * Binding for R.layout.activity_datinggiftpopu; bind throws if a required view is absent.
 */
public final class ActivityDatinggiftpopuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final SimpleDraweeView ivavatarBottomDatingpopu;

    @NonNull
    public final RelativeLayout rlFinish;

    @NonNull
    public final QFSlidingTabLayout tabLayout;

    @NonNull
    public final TextView tvNameBottom;

    @NonNull
    public final TextView tvRankBottom;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Assigns the eight views without checks; bind is the only shown caller and passes views it
     * has already found.
     */
    public ActivityDatinggiftpopuBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnConfirm, @NonNull SimpleDraweeView ivavatarBottomDatingpopu,
            @NonNull RelativeLayout rlFinish, @NonNull QFSlidingTabLayout tabLayout,
            @NonNull TextView tvNameBottom, @NonNull TextView tvRankBottom,
            @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivavatarBottomDatingpopu = ivavatarBottomDatingpopu;
        this.rlFinish = rlFinish;
        this.tabLayout = tabLayout;
        this.tvNameBottom = tvNameBottom;
        this.tvRankBottom = tvRankBottom;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDatinggiftpopuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root is not attached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDatinggiftpopuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false regardless of the flag, so attaching is done only by the explicit
        // addView when requested.
        View root = inflater.inflate(R.layout.activity_datinggiftpopu, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDatinggiftpopuBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first; a null result breaks out of the block with id still
        // holding that lookup's id, so if both tv_name_bottom and tv_title were missing,
        // tv_name_bottom is reported because it is searched first.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ivavatar_bottom_datingpopu;
            // The returned view is cast to SimpleDraweeView on assignment, so a different view
            // class under this id throws ClassCastException here.
            SimpleDraweeView ivavatarBottomDatingpopu = ViewBindings.findChildViewById(rootView, id);
            if (ivavatarBottomDatingpopu == null) {
                break missingId;
            }

            id = R.id.rl_finish;
            RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
            if (rlFinish == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_name_bottom;
            TextView tvNameBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvNameBottom == null) {
                break missingId;
            }

            id = R.id.tv_rank_bottom;
            TextView tvRankBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvRankBottom == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the LinearLayout cast fails with
            // ClassCastException if the layout root has another type.
            return new ActivityDatinggiftpopuBinding((LinearLayout) rootView, btnConfirm,
                    ivavatarBottomDatingpopu, rlFinish, tabLayout, tvNameBottom, tvRankBottom,
                    tvTitle, viewpager);
        }
        // The message carries the full resource name of the missing id, not the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
