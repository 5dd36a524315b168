/*
 * Holds references to a LinearLayout root and its TextView with id tv_text for one layout.
 * Inflation goes through inflate, which calls bind. bind finds the child, rejects a layout that
 * lacks it, and returns a new instance holding both views.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityCodgkn13Binding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityCodgkn13Binding(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull @Override public LinearLayout getRoot() { return root; }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityCodgkn13Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityCodgkn13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_tcjmma0_activity_codgkn13, parent, false);
        // Attaching here after inflating with attach false adds the root to parent exactly once.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityCodgkn13Binding bind(@NonNull View root) {
        // findChildViewById searches under root for tv_text and returns null when no such view
        // exists.
        TextView tvText = ViewBindings.findChildViewById(root, R.id.tv_text);
        if (tvText == null) {
            // The exception message carries the resource name so a layout missing tv_text is easy
            // to spot.
            throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(R.id.tv_text));
        }
        // The root is cast to LinearLayout, so the layout must use one as its top view.
        return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityCodgkn13Binding((LinearLayout) root, tvText);
    }
}
