/*
 * Binds the views of the activity_accessory_select layout to typed final fields so callers reach
 * them without their own lookups. Either inflate overload inflates the layout and passes the
 * result to bind, which looks up seven child ids in a fixed order and builds the binding only if
 * all are found. The root view must be a LinearLayout, because bind casts it to one; getRoot then
 * returns that same root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

/**
 * Binding for R.layout.activity_accessory_select; bind throws if a required view is absent.
 */
public final class ActivityAccessorySelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnBack;

    @NonNull
    public final EditText etFileName;

    @NonNull
    public final LinearLayout llReward;

    @NonNull
    public final LinearLayout llSelectFile;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvReward;

    /**
     * Stores each view as given, with no null or type check of its own; in the shown code only
     * bind calls it, after verifying every view.
     */
    public ActivityAccessorySelectBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout btnBack, @NonNull EditText etFileName,
            @NonNull LinearLayout llReward, @NonNull LinearLayout llSelectFile,
            @NonNull TextView tvConfirm, @NonNull TextView tvFileName, @NonNull TextView tvReward) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.etFileName = etFileName;
        this.llReward = llReward;
        this.llSelectFile = llSelectFile;
        this.tvConfirm = tvConfirm;
        this.tvFileName = tvFileName;
        this.tvReward = tvReward;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccessorySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attaching, so the root is built
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccessorySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params here and the view is added separately below; bind then runs on the root either
        // way.
        View root = inflater.inflate(R.layout.activity_accessory_select, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since this call
            // dereferences it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccessorySelectBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so when a search returns null and
        // breaks out of this labelled block, id still names the missing view, and the first
        // missing view in the listed order is the one reported.
        missingId: {
            id = R.id.btn_back;
            RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.et_file_name;
            EditText etFileName = ViewBindings.findChildViewById(rootView, id);
            if (etFileName == null) {
                break missingId;
            }

            id = R.id.ll_reward;
            LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
            if (llReward == null) {
                break missingId;
            }

            id = R.id.ll_select_file;
            LinearLayout llSelectFile = ViewBindings.findChildViewById(rootView, id);
            if (llSelectFile == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityAccessorySelectBinding((LinearLayout) rootView, btnBack, etFileName,
                    llReward, llSelectFile, tvConfirm, tvFileName, tvReward);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view, for example ending in id/btn_back when the back button is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so inflate passes it on to its caller
        // unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
