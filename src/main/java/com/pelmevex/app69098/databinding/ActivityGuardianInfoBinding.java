/*
 * Gives typed access to the guardian info screen's views: a toolbar, a RelativeLayout, two
 * EditTexts and two TextViews, all under a LinearLayout root. Both inflate overloads build the
 * view tree and then hand it to bind. bind looks up each id under the root in a fixed order and
 * builds the binding only when every view is found. Every field is final and set once in the
 * constructor, so a binding stays tied to the single tree it was built from.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

/**
 * Binding for R.layout.activity_guardian_info; bind throws if a required view is absent.
 */
public final class ActivityGuardianInfoBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout cLeft;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView slBtnSubmit;

    @NonNull
    public final Toolbar tbToolbar;

    @NonNull
    public final TextView tvError;

    public ActivityGuardianInfoBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout cLeft, @NonNull EditText etIdCard, @NonNull EditText etName,
            @NonNull TextView slBtnSubmit, @NonNull Toolbar tbToolbar, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.cLeft = cLeft;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.slBtnSubmit = slBtnSubmit;
        this.tbToolbar = tbToolbar;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuardianInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuardianInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root's layout params are resolved against it, but
        // attachToRoot stays false. Attaching with true would make the inflater return the parent
        // instead of the layout root, which bind needs. Adding the view by hand below keeps the
        // returned view the root.
        View root = inflater.inflate(R.layout.activity_guardian_info, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuardianInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the view that was
        // not found. If several views are absent, only the first in this order is reported.
        missingId: {
            id = R.id.c_left;
            RelativeLayout cLeft = ViewBindings.findChildViewById(rootView, id);
            if (cLeft == null) {
                break missingId;
            }

            id = R.id.et_id_card;
            EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.sl_btn_submit;
            TextView slBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (slBtnSubmit == null) {
                break missingId;
            }

            id = R.id.tb_toolbar;
            Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tbToolbar == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // Assumes the layout's root element is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityGuardianInfoBinding((LinearLayout) rootView, cLeft, etIdCard, etName,
                    slBtnSubmit, tbToolbar, tvError);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // names the view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
