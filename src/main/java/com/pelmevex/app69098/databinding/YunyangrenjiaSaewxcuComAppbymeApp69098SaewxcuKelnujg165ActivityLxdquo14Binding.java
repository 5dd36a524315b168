/*
 * Wraps the LinearLayout root of one layout resource together with its TextView of id tv_text. The
 * two inflate methods create the tree, may add it to a parent, and hand the root to bind. bind
 * finds the TextView and constructs the instance; if the view cannot be found, it throws with the
 * id's resource name.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKelnujg165ActivityLxdquo14Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Checked as non-null by bind before it is stored, so callers need no null check.
     */
    @NonNull
    public final TextView textView;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKelnujg165ActivityLxdquo14Binding(
            @NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKelnujg165ActivityLxdquo14Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without being attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKelnujg165ActivityLxdquo14Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; a given parent only decides the root's layout
        // params, and addView does any attaching.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_kelnujg165_activity_lxdquo14, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKelnujg165ActivityLxdquo14Binding bind(
            @NonNull View rootView) {
        // Leaves the block only when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException when the root view is not a LinearLayout.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKelnujg165ActivityLxdquo14Binding((LinearLayout) rootView, textView);
        }
        // Reached only through the break, so id is R.id.tv_text and its package:type/entry name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
