/*
 * Typed holder for a layout with a LinearLayout root and a TextView identified by tv_text. Both
 * inflate forms inflate the layout and hand it to bind, and bind can be called directly on an
 * existing tree. Bind looks the TextView up and wraps the two views in a binding with final
 * fields, or throws if the lookup fails.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCncumi8Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCncumi8Binding(
            @NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCncumi8Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, passing neither a parent nor attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCncumi8Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to the explicit addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_rzqopuf150_activity_cncumi8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCncumi8Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; another root class makes this cast
            // throw ClassCastException.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCncumi8Binding(
                    (LinearLayout) rootView, text);
        }
        // Gets the resource name of the missing id, so the message is readable rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
