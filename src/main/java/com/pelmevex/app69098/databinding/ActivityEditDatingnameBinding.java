/*
 * Binds five children of the activity_edit_datingname layout to typed final fields on a
 * LinearLayout root. The inflate overloads inflate the layout and delegate to bind, which finds
 * et_nickname, rl_back, rv_nickname, tv_copy and tv_save in that order and throws naming the first
 * id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

/**
 * Binding for R.layout.activity_edit_datingname; bind throws if a required view is absent.
 */
public final class ActivityEditDatingnameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as TextView although the id is et_nickname; bind assigns whatever view has that id, so
     * it must be a TextView or a subclass such as EditText.
     */
    @NonNull
    public final TextView etNickname;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RecyclerView rvNickname;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvSave;

    /**
     * Assigns the five references without checks; bind calls it only after every lookup has
     * returned a view.
     */
    public ActivityEditDatingnameBinding(@NonNull LinearLayout rootView,
            @NonNull TextView etNickname, @NonNull RelativeLayout rlBack,
            @NonNull RecyclerView rvNickname, @NonNull TextView tvCopy, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etNickname = etNickname;
        this.rlBack = rlBack;
        this.rvNickname = rvNickname;
        this.tvCopy = tvCopy;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditDatingnameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root stays unattached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditDatingnameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching is wanted; the addView below does it, so
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_edit_datingname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditDatingnameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_nickname;
            // The generic result is cast to TextView on assignment, so a view of an unrelated
            // class under this id throws ClassCastException before the null check.
            TextView etNickname = ViewBindings.findChildViewById(rootView, id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rv_nickname;
            RecyclerView rvNickname = ViewBindings.findChildViewById(rootView, id);
            if (rvNickname == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the layout root has another type.
            return new ActivityEditDatingnameBinding((LinearLayout) rootView, etNickname, rlBack,
                    rvNickname, tvCopy, tvSave);
        }
        // Reached only by a break, with id naming the first of the five lookups that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
