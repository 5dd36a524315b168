/*
 * Binds the matchmaker layout: a LinearLayout root with a RelativeLayout, a Fresco
 * SimpleDraweeView and a TextView. Either inflate overload creates the tree and delegates to bind.
 * bind checks the three ids in order and throws on the first that is not found. The resulting
 * binding exposes the views as final fields fixed at construction.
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

import com.pelmevex.app69098.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for R.layout.activity_matchmaker; bind throws if a required view is absent.
 */
public final class ActivityMatchmakerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnFinish;

    /**
     * A Fresco image view, so it comes from the Fresco library rather than from android.widget.
     */
    @NonNull
    public final SimpleDraweeView ivCodeMatchmaker;

    @NonNull
    public final TextView tvWxAccount;

    public ActivityMatchmakerBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout btnFinish, @NonNull SimpleDraweeView ivCodeMatchmaker,
            @NonNull TextView tvWxAccount) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.ivCodeMatchmaker = ivCodeMatchmaker;
        this.tvWxAccount = tvWxAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMatchmakerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMatchmakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent only for layout params. Attaching is left to the next
        // step so the inflater returns the root itself.
        View root = inflater.inflate(R.layout.activity_matchmaker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMatchmakerBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups is btnFinish, then ivCodeMatchmaker, then tvWxAccount. A break
        // leaves id set to the first of these that is missing, and that id is the one named in the
        // exception.
        missingId: {
            id = R.id.btn_finish;
            RelativeLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.iv_code_matchmaker;
            SimpleDraweeView ivCodeMatchmaker = ViewBindings.findChildViewById(rootView, id);
            if (ivCodeMatchmaker == null) {
                break missingId;
            }

            id = R.id.tv_wx_account;
            TextView tvWxAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvWxAccount == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a layout with another root type throws
            // ClassCastException here.
            return new ActivityMatchmakerBinding((LinearLayout) rootView, btnFinish,
                    ivCodeMatchmaker, tvWxAccount);
        }
        // Resolves the missing id into its resource entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
