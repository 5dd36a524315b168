/*
 * Binds the activity_confirm_young_password layout to four typed child-view fields plus its
 * LinearLayout root. The inflate overloads inflate the layout and delegate to bind, which finds
 * c_left, kb, tb_toolbar and tv_wrong in that order and throws naming the first one absent; a root
 * that is not a LinearLayout fails at the cast.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.PasswordKeyboardView;

/**
 * Binding for R.layout.activity_confirm_young_password; bind throws if a required view is absent.
 */
public final class ActivityConfirmYoungPasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout cLeft;

    @NonNull
    public final PasswordKeyboardView kb;

    @NonNull
    public final Toolbar tbToolbar;

    @NonNull
    public final TextView tvWrong;

    /**
     * Takes the views without checking them; bind only calls it after all four lookups have
     * succeeded.
     */
    public ActivityConfirmYoungPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout cLeft, @NonNull PasswordKeyboardView kb,
            @NonNull Toolbar tbToolbar, @NonNull TextView tvWrong) {
        this.rootView = rootView;
        this.cLeft = cLeft;
        this.kb = kb;
        this.tbToolbar = tbToolbar;
        this.tvWrong = tvWrong;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfirmYoungPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmYoungPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot is false so the explicit
        // addView below decides attachment.
        View root = inflater.inflate(R.layout.activity_confirm_young_password, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmYoungPasswordBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that after a break it holds the id that failed,
        // for instance R.id.tb_toolbar if only the toolbar is missing.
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
            // The generic lookup is cast to the androidx Toolbar on assignment, so a view of
            // another class under this id throws ClassCastException rather than reaching the
            // missing-id path.
            Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                break missingId;
            }

            id = R.id.tv_wrong;
            TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
            if (tvWrong == null) {
                break missingId;
            }

            return new ActivityConfirmYoungPasswordBinding((LinearLayout) rootView, cLeft, kb,
                    tbToolbar, tvWrong);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
