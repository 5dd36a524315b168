/*
 * Gives typed access to a LinearLayout holding two text views, second_button and start_button.
 * inflate inflates the layout detached, adds it to the parent only on request and hands the root
 * to bind. bind finds both children and casts the root to LinearLayout. A missing child makes bind
 * throw a NullPointerException naming its id rather than return.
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

/**
 * Binding for R.layout.layout_startlive_buttons; bind throws if a required view is absent.
 */
public final class LayoutStartliveButtonsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView secondButton;

    @NonNull
    public final TextView startButton;

    public LayoutStartliveButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView secondButton, @NonNull TextView startButton) {
        this.rootView = rootView;
        this.secondButton = secondButton;
        this.startButton = startButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStartliveButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStartliveButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so attaching happens only through the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_startlive_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStartliveButtonsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // second_button is checked before start_button, so when both are missing the error
            // names second_button.
            id = R.id.second_button;
            TextView secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.start_button;
            TextView startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            return new LayoutStartliveButtonsBinding((LinearLayout) rootView, secondButton,
                    startButton);
        }
        // Only a break gets here, and id still holds the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
