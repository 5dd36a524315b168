/*
 * Wraps one inflated layout, with a LinearLayout root and a TextView found by ID tv_text, in an
 * object with final fields for both. Each inflate overload inflates the layout and hands the root
 * to bind. bind returns the binding when the child exists and otherwise throws a
 * NullPointerException that names the missing ID.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKfqbyxd101ActivityPoyfpg6Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKfqbyxd101ActivityPoyfpg6Binding(
            @NonNull LinearLayout root,
            @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKfqbyxd101ActivityPoyfpg6Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKfqbyxd101ActivityPoyfpg6Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater itself; parent only supplies layout
        // parameters. The manual addView below needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_kfqbyxd101_activity_poyfpg6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKfqbyxd101ActivityPoyfpg6Binding bind(
            @NonNull View rootView) {
        // A missing required child view is reported by its resource name.
        int id;
        // If the lookup returns null, the break exits this labeled block before the return, so
        // control reaches the throw with id set to tv_text.
        missingId: {
            id = R.id.tv_text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // rootView is cast without a check, so a root element other than LinearLayout throws a
            // ClassCastException instead of the missing-view error.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKfqbyxd101ActivityPoyfpg6Binding(
                    (LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
