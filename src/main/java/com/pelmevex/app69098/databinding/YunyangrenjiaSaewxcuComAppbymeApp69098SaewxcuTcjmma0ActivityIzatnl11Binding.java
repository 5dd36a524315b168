/*
 * Connects one layout to code by inflating it and holding its LinearLayout root and its TextView
 * with id tv_text. Both inflate overloads funnel into bind, which does the lookup and the null
 * check. The resulting object exposes the two views through final public fields.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityIzatnl11Binding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityIzatnl11Binding(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull @Override public LinearLayout getRoot() { return root; }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityIzatnl11Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is returned unattached, and its root-level layout_ attributes
        // have no parent to use them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityIzatnl11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_tcjmma0_activity_izatnl11, parent, false);
        // The root is added to parent only after inflation, so it is attached once at most.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityIzatnl11Binding bind(@NonNull View root) {
        TextView tvText = ViewBindings.findChildViewById(root, R.id.tv_text);
        if (tvText == null) {
            // If the layout lacks tv_text, binding fails here and the message names the resource.
            throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(R.id.tv_text));
        }
        // The root is cast to LinearLayout; any other top-level type throws.
        return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuTcjmma0ActivityIzatnl11Binding((LinearLayout) root, tvText);
    }
}
