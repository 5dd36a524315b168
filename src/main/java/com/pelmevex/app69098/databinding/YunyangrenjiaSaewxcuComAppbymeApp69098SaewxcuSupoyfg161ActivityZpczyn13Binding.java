/*
 * Builds a binding for a layout with a LinearLayout root and one TextView found by id tv_text. The
 * views are created by inflate, checked and captured by bind, and exposed through public final
 * fields. getRoot returns the same LinearLayout that bind received.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityZpczyn13Binding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityZpczyn13Binding(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull @Override public LinearLayout getRoot() { return root; }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityZpczyn13Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the result stays detached until the caller
        // places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityZpczyn13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call, so the view is added at most once even when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_supoyfg161_activity_zpczyn13, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityZpczyn13Binding bind(@NonNull View root) {
        TextView tvText = ViewBindings.findChildViewById(root, R.id.tv_text);
        // Without tv_text the binding cannot be built, so this throws and names the missing id.
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(R.id.tv_text));
        }
        // A root that is not a LinearLayout fails this cast.
        return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityZpczyn13Binding((LinearLayout) root, tvText);
    }
}
