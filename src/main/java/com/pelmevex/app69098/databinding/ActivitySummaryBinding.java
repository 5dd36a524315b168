/*
 * Wraps the inflated summary layout, whose root must be a LinearLayout, and exposes its four
 * required children as final fields so callers skip repeated lookups. Both inflate overloads end
 * in bind, which resolves every child before construction, so a returned instance never holds a
 * null view.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

/**
 * Binding for R.layout.activity_summary; bind throws if a required view is absent.
 */
public final class ActivitySummaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final EditText summaryInput;

    /**
     * Stores the references as given, with no lookup or null check; bind is what guarantees they
     * come from the rootView hierarchy.
     */
    public ActivitySummaryBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
            @NonNull ImageView clear, @NonNull TextView confirm, @NonNull EditText summaryInput) {
        this.rootView = rootView;
        this.back = back;
        this.clear = clear;
        this.confirm = confirm;
        this.summaryInput = summaryInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached, and any layout_ attributes on the layout's
        // root element are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // parent, while parent still supplies layout params; attaching is done by hand next.
        View root = inflater.inflate(R.layout.activity_summary, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySummaryBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching, so a break leaves id naming the first
        // missing view; with back and clear found but confirm absent, the block exits with id
        // equal to R.id.confirm and summary_input is never searched.
        missingId: {
            id = R.id.back;
            RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.clear;
            ImageView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.summary_input;
            EditText summaryInput = ViewBindings.findChildViewById(rootView, id);
            if (summaryInput == null) {
                break missingId;
            }

            // The cast requires the layout root itself to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ActivitySummaryBinding((LinearLayout) rootView, back, clear, confirm,
                    summaryInput);
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
