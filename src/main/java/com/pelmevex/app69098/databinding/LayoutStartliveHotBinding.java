/*
 * Gives typed access to a LinearLayout with one required text view, hot_text. inflate inflates the
 * layout detached, attaches it to the parent only when asked and passes the root to bind. bind
 * finds hot_text or throws a NullPointerException naming it.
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
 * Binding for R.layout.layout_startlive_hot; bind throws if a required view is absent.
 */
public final class LayoutStartliveHotBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView hotText;

    public LayoutStartliveHotBinding(@NonNull LinearLayout rootView, @NonNull TextView hotText) {
        this.rootView = rootView;
        this.hotText = hotText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStartliveHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStartliveHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_startlive_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * LayoutStartliveInfoBinding also calls this on its hot_layout child, so that child must
     * itself be a LinearLayout containing hot_text.
     */
    @NonNull
    public static LayoutStartliveHotBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.hot_text;
            TextView hotText = ViewBindings.findChildViewById(rootView, id);
            if (hotText == null) {
                break missingId;
            }

            return new LayoutStartliveHotBinding((LinearLayout) rootView, hotText);
        }
        // With a single lookup, this message can only name hot_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
