/*
 * Exposes a layout's LinearLayout root and its TextView with id tv_text as final fields. Callers
 * get an instance from inflate, which inflates the layout and passes it to bind, or call bind
 * themselves on an existing tree. Either way a binding exists only when the TextView was found,
 * because bind throws otherwise.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCjhgil11Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCjhgil11Binding(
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
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCjhgil11Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach off, so the result is detached and has no
        // container params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCjhgil11Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_rzqopuf150_activity_cjhgil11, parent, false);
        if (attachToParent) {
            // Attaches after inflation when requested; calling with attachToParent true and a null
            // parent fails with NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCjhgil11Binding bind(
            @NonNull View rootView) {
        int id;
        // The id sits outside the block so the exception below can still name it after the break.
        missingId: {
            id = R.id.tv_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCjhgil11Binding(
                    (LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
