/*
 * Wraps one inflated layout whose root is a LinearLayout holding a TextView with id tv_text. Both
 * inflate methods build the view tree and pass it to bind, which finds the text view and stores
 * both views. Callers then read tvText directly and hand getRoot() to whatever displays the
 * layout.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityWkszgi8Binding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityWkszgi8Binding(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull @Override public LinearLayout getRoot() { return root; }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityWkszgi8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityWkszgi8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can shape the root's layout params, but attach stays false
        // here and attaching is left to the next line.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_supoyfg161_activity_wkszgi8, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityWkszgi8Binding bind(@NonNull View root) {
        TextView tvText = ViewBindings.findChildViewById(root, R.id.tv_text);
        if (tvText == null) {
            // Throwing here with the resource name of tv_text in the message keeps the non-null
            // promise on tvText.
            throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(R.id.tv_text));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityWkszgi8Binding((LinearLayout) root, tvText);
    }
}
