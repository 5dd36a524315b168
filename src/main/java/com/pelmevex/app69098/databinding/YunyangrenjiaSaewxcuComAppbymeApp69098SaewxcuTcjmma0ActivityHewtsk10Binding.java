/*
 * Provides typed references into one layout, a LinearLayout root with a TextView whose id is
 * tv_text. inflate creates the tree, optionally adds it to a parent, and calls bind. bind resolves
 * the text view once, and the binding keeps those two views for its lifetime.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityHewtsk10Binding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityHewtsk10Binding(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull @Override public LinearLayout getRoot() { return root; }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityHewtsk10Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, so the caller must place the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityHewtsk10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attach is false, so adding the view is left
        // to the next line.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_tcjmma0_activity_hewtsk10, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityHewtsk10Binding bind(@NonNull View root) {
        TextView tvText = ViewBindings.findChildViewById(root, R.id.tv_text);
        if (tvText == null) {
            // A missing tv_text stops binding with its resource name in the message.
            throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(R.id.tv_text));
        }
        // Casting requires the layout's top view to be a LinearLayout.
        return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityHewtsk10Binding((LinearLayout) root, tvText);
    }
}
