/*
 * Binds the person info guide layout, which has an ImageView and a TextView under a LinearLayout
 * root. inflate creates the views and calls bind. bind resolves both ids or throws
 * NullPointerException naming the absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

/**
 * Binding for R.layout.activity_person_info_guide; bind throws if a required view is absent.
 */
public final class ActivityPersonInfoGuideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvGuide;

    public ActivityPersonInfoGuideBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView tvGuide) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvGuide = tvGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonInfoGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonInfoGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout root, not the parent, is what bind
        // receives.
        View root = inflater.inflate(R.layout.activity_person_info_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonInfoGuideBinding bind(@NonNull View rootView) {
        int id;
        // ivClose is looked up before tvGuide. If both are absent, id is left at iv_close and that
        // is the view reported.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_guide;
            TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout.
            return new ActivityPersonInfoGuideBinding((LinearLayout) rootView, ivClose, tvGuide);
        }
        // Turns the int id into a readable resource name before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
