/*
 * Connects an activity layout to code by keeping its LinearLayout root and its tv_text TextView as
 * final fields. The data flows from inflate, which builds the tree, through bind, which finds
 * tv_text and constructs the holder. Views are looked up only once, at bind time. getRoot exposes
 * the root for display.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityHdtfab1Binding implements
        ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityHdtfab1Binding(
            @NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityHdtfab1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityHdtfab1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater returns the inflated root itself, which bind
        // needs, instead of returning parent. The root still gets layout params from parent if one
        // is passed. Attaching afterwards requires parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_avikovi229_activity_hdtfab1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityHdtfab1Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast assumes the bound tree's root is a LinearLayout. A root of any other type
            // throws ClassCastException here.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityHdtfab1Binding((LinearLayout) rootView, tvText);
        }
        // Reached only after the break above. The id is turned into its resource name for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
