/*
 * Gives typed access to an activity layout: the LinearLayout root and the TextView found under
 * tv_text. inflate creates the view tree and passes it to bind, and bind checks for tv_text and
 * builds the holder. Both views sit in final fields, so no later lookup is needed. getRoot returns
 * the root.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityRfxyuc2Binding implements
        ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityRfxyuc2Binding(
            @NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityRfxyuc2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityRfxyuc2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the result is the inflated root rather than parent.
        // parent, if present, still determines the root's layout params. When attachToParent is
        // true, parent is dereferenced below and must not be null.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_avikovi229_activity_rfxyuc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityRfxyuc2Binding bind(
            @NonNull View rootView) {
        int id;
        // The labeled block lets the null check jump straight to the shared error path below. This
        // skips the constructor, while id keeps the id that was searched for.
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityRfxyuc2Binding((LinearLayout) rootView, tvText);
        }
        // The id is resolved to its resource name so the message states which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
