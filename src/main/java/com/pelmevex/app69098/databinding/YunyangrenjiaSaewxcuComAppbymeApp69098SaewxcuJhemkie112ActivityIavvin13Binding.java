/*
 * Wraps one layout whose root is a LinearLayout holding a TextView with ID tv_text, and gives
 * callers both views through final fields. Each inflate overload reads the layout and passes its
 * root to bind, which finds the text view and builds the holder. bind can also be called on its
 * own for a view inflated elsewhere.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJhemkie112ActivityIavvin13Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJhemkie112ActivityIavvin13Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJhemkie112ActivityIavvin13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false means the root is added at most once, by the branch
        // below. A null parent with attachToParent true makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_jhemkie112_activity_iavvin13, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJhemkie112ActivityIavvin13Binding bind(@NonNull View rootView) {
        TextView textView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_text);
        // A missing tv_text ends binding with an exception that names the resource, so a holder is
        // never built with a null text field.
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.tv_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The cast requires the root to be a LinearLayout; any other root type fails here with
            // a ClassCastException.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJhemkie112ActivityIavvin13Binding((LinearLayout)rootView, textView);
        }
    }

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJhemkie112ActivityIavvin13Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }
}
