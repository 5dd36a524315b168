/*
 * Binds the reset young password layout, which has a RelativeLayout, a PasswordKeyboardView and a
 * toolbar under a LinearLayout root. inflate builds the tree and calls bind. bind checks the three
 * ids in order and throws, naming the first missing one, or returns a binding whose final fields
 * refer into the tree.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.PasswordKeyboardView;

/**
 * Binding for R.layout.activity_reset_young_password; bind throws if a required view is absent.
 */
public final class ActivityResetYoungPasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout cLeft;

    @NonNull
    public final PasswordKeyboardView kb;

    @NonNull
    public final Toolbar tbToolbar;

    public ActivityResetYoungPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout cLeft, @NonNull PasswordKeyboardView kb,
            @NonNull Toolbar tbToolbar) {
        this.rootView = rootView;
        this.cLeft = cLeft;
        this.kb = kb;
        this.tbToolbar = tbToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetYoungPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetYoungPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root even when a
        // parent is given. Attaching happens next if requested.
        View root = inflater.inflate(R.layout.activity_reset_young_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetYoungPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go c_left, kb, tb_toolbar. Setting id before each search lets the exception
        // below name the exact view that was absent.
        missingId: {
            id = R.id.c_left;
            RelativeLayout cLeft = ViewBindings.findChildViewById(rootView, id);
            if (cLeft == null) {
                break missingId;
            }

            id = R.id.kb;
            PasswordKeyboardView kb = ViewBindings.findChildViewById(rootView, id);
            if (kb == null) {
                break missingId;
            }

            id = R.id.tb_toolbar;
            Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout for the cast to succeed.
            return new ActivityResetYoungPasswordBinding((LinearLayout) rootView, cLeft, kb,
                    tbToolbar);
        }
        // The int id becomes its resource name here, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
