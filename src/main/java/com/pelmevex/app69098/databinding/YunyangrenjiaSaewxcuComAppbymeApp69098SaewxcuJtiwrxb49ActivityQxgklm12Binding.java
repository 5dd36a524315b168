/*
 * Wraps the views of one layout: a LinearLayout root and the TextView with id tv_text inside it.
 * bind looks the TextView up and, if it is found, passes both views to the constructor. Both
 * inflate methods build the tree from the layout resource first and then call bind. The fields are
 * final, so a binding keeps the views it was created with.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJtiwrxb49ActivityQxgklm12Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJtiwrxb49ActivityQxgklm12Binding(
            @NonNull LinearLayout root,
            @NonNull TextView textView
    ) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJtiwrxb49ActivityQxgklm12Binding bind(@NonNull View view) {
        // Holds the id being looked up so the code after the block can name it when the lookup
        // fails.
        int id;
        missingId:
        {
            id = R.id.tv_text;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                // Jumps past the return to the exception below.
                break missingId;
            }

            // Casting view to LinearLayout throws ClassCastException when the root of the given
            // tree is some other type.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJtiwrxb49ActivityQxgklm12Binding((LinearLayout) view, textView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJtiwrxb49ActivityQxgklm12Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuJtiwrxb49ActivityQxgklm12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params, because the false argument leaves
        // the root detached for bind.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_jtiwrxb49_activity_qxgklm12, parent, false);
        // When this is true, a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

}
