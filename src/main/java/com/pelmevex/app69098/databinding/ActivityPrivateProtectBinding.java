/*
 * Binds the private protect layout. It exposes seven views under a LinearLayout root: two
 * RelativeLayouts, a RecyclerView, two TextViews and two toggles of the app's own ToggleButton
 * type. The inflate overloads create the tree and pass it to bind. bind looks up the seven ids one
 * by one and constructs the binding only after all are found. The fields are final, so replacing a
 * view requires building a new binding.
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
import com.pelmevex.app69098.wedgit.ToggleButton;

/**
 * Binding for R.layout.activity_private_protect; bind throws if a required view is absent.
 */
public final class ActivityPrivateProtectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout backButton;

    @NonNull
    public final RecyclerView permissionList;

    @NonNull
    public final TextView permissionTitle;

    @NonNull
    public final RelativeLayout personInfoButton;

    /**
     * Typed as com.pelmevex.app69098.wedgit.ToggleButton, not android.widget.ToggleButton. The
     * layout therefore has to declare that class for these ids, or the assignment in bind fails.
     */
    @NonNull
    public final ToggleButton readHistoryToggle;

    @NonNull
    public final ToggleButton searchHistoryToggle;

    @NonNull
    public final TextView withdrawButton;

    public ActivityPrivateProtectBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout backButton, @NonNull RecyclerView permissionList,
            @NonNull TextView permissionTitle, @NonNull RelativeLayout personInfoButton,
            @NonNull ToggleButton readHistoryToggle, @NonNull ToggleButton searchHistoryToggle,
            @NonNull TextView withdrawButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.permissionList = permissionList;
        this.permissionTitle = permissionTitle;
        this.personInfoButton = personInfoButton;
        this.readHistoryToggle = readHistoryToggle;
        this.searchHistoryToggle = searchHistoryToggle;
        this.withdrawButton = withdrawButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivateProtectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivateProtectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root correct layout params, while attachToRoot false keeps the
        // returned view the layout root. Attaching, when asked for, follows by hand.
        View root = inflater.inflate(R.layout.activity_private_protect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivateProtectBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups share one id variable. Before each search it is set to the id being looked
        // for, so after a break it names the first missing view in the order back_button,
        // permission_list, permission_title, person_info_button, read_history_toggle,
        // search_history_toggle, withdraw_button.
        missingId: {
            id = R.id.back_button;
            RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.permission_list;
            RecyclerView permissionList = ViewBindings.findChildViewById(rootView, id);
            if (permissionList == null) {
                break missingId;
            }

            id = R.id.permission_title;
            TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (permissionTitle == null) {
                break missingId;
            }

            id = R.id.person_info_button;
            RelativeLayout personInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (personInfoButton == null) {
                break missingId;
            }

            id = R.id.read_history_toggle;
            ToggleButton readHistoryToggle = ViewBindings.findChildViewById(rootView, id);
            if (readHistoryToggle == null) {
                break missingId;
            }

            id = R.id.search_history_toggle;
            ToggleButton searchHistoryToggle = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryToggle == null) {
                break missingId;
            }

            id = R.id.withdraw_button;
            TextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters. Swapping two views of
            // the same type, such as the two toggles or the two TextViews, would still compile but
            // wire fields to the wrong views.
            return new ActivityPrivateProtectBinding((LinearLayout) rootView, backButton,
                    permissionList, permissionTitle, personInfoButton, readHistoryToggle,
                    searchHistoryToggle, withdrawButton);
        }
        // Builds the error text from the resource name of the id that failed, not from the raw
        // int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
