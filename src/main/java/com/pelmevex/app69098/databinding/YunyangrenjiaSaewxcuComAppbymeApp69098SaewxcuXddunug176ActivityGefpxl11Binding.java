/*
 * Inflates one layout and holds its LinearLayout root and its tv_text TextView in typed fields.
 * Each inflate overload passes the inflated view to bind, which returns a full binding or throws a
 * NullPointerException with the missing id's name.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXddunug176ActivityGefpxl11Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXddunug176ActivityGefpxl11Binding(
            @NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXddunug176ActivityGefpxl11Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXddunug176ActivityGefpxl11Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the inflated root is returned rather than the parent, whose
        // only role is supplying layout params. The separate addView below does the attaching.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_xddunug176_activity_gefpxl11, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXddunug176ActivityGefpxl11Binding bind(
            @NonNull View rootView) {
        int id;
        // If the view is not found, break exits this labeled block, skipping the return and
        // leaving id set for the error message.
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast holds only when the layout's top-level element is a LinearLayout; any other
            // type raises ClassCastException.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXddunug176ActivityGefpxl11Binding((LinearLayout) rootView, tvText);
        }
        // Turns the numeric id into its resource name, such as one ending in id/tv_text, for a
        // readable exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
