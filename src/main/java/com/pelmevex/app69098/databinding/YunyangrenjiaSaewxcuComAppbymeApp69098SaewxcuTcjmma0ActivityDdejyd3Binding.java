/*
 * Inflates and binds a layout made of a LinearLayout root with a TextView identified by tv_text.
 * Either inflate path ends in bind, which resolves the text view and returns an instance whose two
 * final fields stay fixed. Callers set text through tvText and show getRoot().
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityDdejyd3Binding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityDdejyd3Binding(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull @Override public LinearLayout getRoot() { return root; }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityDdejyd3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false gives a detached root with no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityDdejyd3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_tcjmma0_activity_ddejyd3, parent, false);
        // The root is added to parent only when requested, after inflation has finished.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityDdejyd3Binding bind(@NonNull View root) {
        TextView tvText = ViewBindings.findChildViewById(root, R.id.tv_text);
        if (tvText == null) {
            // bind refuses to build a binding without tv_text and names the missing resource.
            throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(R.id.tv_text));
        }
        // The root must be a LinearLayout; any other type throws ClassCastException here.
        return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityDdejyd3Binding((LinearLayout) root, tvText);
    }
}
