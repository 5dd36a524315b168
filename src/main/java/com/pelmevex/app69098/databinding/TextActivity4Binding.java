/*
 * Wraps one inflated layout, a LinearLayout root and its TextView tv_text, behind typed fields.
 * The inflate overloads create the view tree and delegate to bind, which looks the child up by id
 * and casts the root. bind then either returns a new binding or throws with the name of the
 * missing view.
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

public final class TextActivity4Binding
        implements ViewBinding {
    /**
     * Returned unchanged by getRoot; bind fills it by casting the view it was given.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    public TextActivity4Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextActivity4Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextActivity4Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root for that container
        // while leaving attaching to the lines below.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_sichksc70_activity_tuatoe4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextActivity4Binding bind(
            @NonNull View rootView) {
        // Leaving the block reports the missing child view by its resource name.
        int id;
        missingId: {
            id = R.id.tv_text;
            // Finds tv_text in rootView's view tree; on null the break skips the return and falls
            // to the exception.
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new TextActivity4Binding(
                    (LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
