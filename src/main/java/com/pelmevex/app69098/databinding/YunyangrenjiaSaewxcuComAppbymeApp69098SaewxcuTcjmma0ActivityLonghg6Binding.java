/*
 * Inflates one layout and keeps typed handles to its LinearLayout root and its TextView with id
 * tv_text. The inflate methods produce the tree and pass it to bind, which verifies the text view
 * and constructs the binding. Callers use tvText for content and getRoot() for display.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityLonghg6Binding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityLonghg6Binding(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull @Override public LinearLayout getRoot() { return root; }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityLonghg6Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent returns a root that is not yet in any view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityLonghg6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false in this call even when attachToParent is true, so the next line does the
        // only add.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_tcjmma0_activity_longhg6, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityLonghg6Binding bind(@NonNull View root) {
        TextView tvText = ViewBindings.findChildViewById(root, R.id.tv_text);
        if (tvText == null) {
            // A layout without tv_text fails here, and the message carries that id's resource
            // name.
            throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(R.id.tv_text));
        }
        // Any root other than a LinearLayout makes this cast throw ClassCastException.
        return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityLonghg6Binding((LinearLayout) root, tvText);
    }
}
