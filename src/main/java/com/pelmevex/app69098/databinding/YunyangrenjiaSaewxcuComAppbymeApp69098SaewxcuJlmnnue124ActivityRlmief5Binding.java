/*
 * Binds a layout with a LinearLayout root and a TextView identified as tv_text into one object
 * with final fields for each. inflate produces the view tree and forwards its root to bind. bind
 * does the single lookup and either constructs the binding or raises an exception naming the
 * absent view.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJlmnnue124ActivityRlmief5Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJlmnnue124ActivityRlmief5Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJlmnnue124ActivityRlmief5Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJlmnnue124ActivityRlmief5Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attach set to false applies that parent's layout params
        // without adding the view. Adding happens below only on request, and a null parent there
        // would throw.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_jlmnnue124_activity_rlmief5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJlmnnue124ActivityRlmief5Binding bind(@NonNull View rootView) {
        // Leaves the block and throws below when the required view is absent.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Both views are known here. The cast still assumes the root element is a LinearLayout
            // and throws ClassCastException otherwise.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJlmnnue124ActivityRlmief5Binding((LinearLayout) rootView, textView);
        }
        // The id becomes a resource name ending in id/tv_text, which makes the error point at the
        // exact view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
