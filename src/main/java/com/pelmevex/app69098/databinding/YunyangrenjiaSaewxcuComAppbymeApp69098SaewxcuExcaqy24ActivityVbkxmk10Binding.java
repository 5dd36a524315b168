/*
 * Holds one inflated layout's LinearLayout root and its tv_text TextView so code can use them
 * directly. Both inflate overloads pass the new root to bind. bind finds the child once and either
 * creates the binding or throws. getRoot returns the stored root.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityVbkxmk10Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityVbkxmk10Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityVbkxmk10Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, no layout parameters come from a container and no attachment takes
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityVbkxmk10Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the parent only shapes layout parameters. The optional addView
        // does the attaching itself, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_excaqy24_activity_vbkxmk10, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityVbkxmk10Binding bind(
            @NonNull View rootView) {

        int id;
        // The break is the only way out of this labeled block other than the return. Control
        // therefore reaches the exception below only when tv_text was not found. The cast throws
        // ClassCastException if the root is not a LinearLayout.
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuExcaqy24ActivityVbkxmk10Binding((LinearLayout) rootView,
                    tvText);
        }
        // Maps the id to its package:id/name resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
