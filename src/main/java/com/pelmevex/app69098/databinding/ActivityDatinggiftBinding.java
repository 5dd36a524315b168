/*
 * Binds the activity_datinggift layout: rl_finish, tabLayout and viewpager become typed final
 * fields and the LinearLayout root is kept for getRoot. It has the same three ids and field types
 * as the binding for activity_datingcharm but inflates its own layout resource; bind verifies each
 * id in turn and throws on the first one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app69098.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

/**
 * Binding for R.layout.activity_datinggift; bind throws if a required view is absent.
 */
public final class ActivityDatinggiftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlFinish;

    @NonNull
    public final QFSlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Keeps the given references as they are; only bind, after finding every view, calls it in the
     * shown code.
     */
    public ActivityDatinggiftBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlFinish, @NonNull QFSlidingTabLayout tabLayout,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.rlFinish = rlFinish;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDatinggiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDatinggiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent shape the root's layout
        // params while attachment is left to the check below.
        View root = inflater.inflate(R.layout.activity_datinggift, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDatinggiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rl_finish;
            RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
            if (rlFinish == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // If the view under this id is not a QFSlidingTabLayout, the implicit cast on
            // assignment throws ClassCastException instead of reaching the missing-view path.
            QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityDatinggiftBinding((LinearLayout) rootView, rlFinish, tabLayout,
                    viewpager);
        }
        // Only reached via a break, so id is the first id in rl_finish, tabLayout, viewpager order
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
