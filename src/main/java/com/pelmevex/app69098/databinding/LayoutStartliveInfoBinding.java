/*
 * Gives typed access to a LinearLayout holding a nested hot layout and a watch_count_text view.
 * bind finds the hot_layout child as a plain View and binds it through
 * LayoutStartliveHotBinding.bind, so the nested checks run before watch_count_text is looked up.
 * Any missing id, at either level, ends in a NullPointerException naming that id.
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
 * Binding for R.layout.layout_startlive_info; bind throws if a required view is absent.
 */
public final class LayoutStartliveInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Held as a nested binding rather than a view; its getRoot is the hot_layout child.
     */
    @NonNull
    public final LayoutStartliveHotBinding hotLayout;

    @NonNull
    public final TextView watchCountText;

    public LayoutStartliveInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutStartliveHotBinding hotLayout, @NonNull TextView watchCountText) {
        this.rootView = rootView;
        this.hotLayout = hotLayout;
        this.watchCountText = watchCountText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStartliveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStartliveInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_startlive_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStartliveInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.hot_layout;
            // Found as a plain View because the nested bind does the cast. A hot_layout that is
            // not a LinearLayout fails there with ClassCastException.
            View hotLayout = ViewBindings.findChildViewById(rootView, id);
            if (hotLayout == null) {
                break missingId;
            }
            // If hot_text is missing inside hot_layout, the exception comes from the nested bind
            // and names hot_text, and watch_count_text is never checked.
            LayoutStartliveHotBinding binding_hotLayout =
                    LayoutStartliveHotBinding.bind(hotLayout);

            id = R.id.watch_count_text;
            TextView watchCountText = ViewBindings.findChildViewById(rootView, id);
            if (watchCountText == null) {
                break missingId;
            }

            return new LayoutStartliveInfoBinding((LinearLayout) rootView, binding_hotLayout,
                    watchCountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
