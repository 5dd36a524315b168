/*
 * Gives typed access to a layout made of a LinearLayout root and a TextView with id tv_text. The
 * inflate methods create the views, and bind resolves tv_text and stores both views in final
 * fields. Nothing is looked up again after construction, so the fields reflect the tree as it
 * stood at bind time.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityXlrbeo14Binding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityXlrbeo14Binding(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull @Override public LinearLayout getRoot() { return root; }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityXlrbeo14Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the returned root is not attached to anything, and layout_ attributes
        // on the root have no parent to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityXlrbeo14Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_supoyfg161_activity_xlrbeo14, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityXlrbeo14Binding bind(@NonNull View root) {
        TextView tvText = ViewBindings.findChildViewById(root, R.id.tv_text);
        // A missing tv_text fails at once with its resource name rather than leaving a null field.
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(R.id.tv_text));
        }
        // The root must be a LinearLayout or this cast throws.
        return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuSupoyfg161ActivityXlrbeo14Binding((LinearLayout) root, tvText);
    }
}
