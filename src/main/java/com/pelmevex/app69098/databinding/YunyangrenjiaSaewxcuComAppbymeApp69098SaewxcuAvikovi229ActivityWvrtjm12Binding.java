/*
 * Wraps an activity layout built from a LinearLayout root and a TextView with id tv_text. inflate
 * creates the tree and hands it to bind. bind also accepts a tree built elsewhere, finds tv_text
 * once and stores both views in final fields. getRoot exposes the root.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityWvrtjm12Binding implements
        ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityWvrtjm12Binding(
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
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityWvrtjm12Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityWvrtjm12Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation makes the call return the layout's root rather than
        // parent. parent still sets the layout params if it is non-null. A true attachToParent
        // requires a non-null parent, because addView is called on it below.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_avikovi229_activity_wvrtjm12, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityWvrtjm12Binding bind(
            @NonNull View rootView) {
        int id;
        // The break leaves this labeled block when tv_text is null, bypassing the return and
        // reaching the throw with id still set.
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // This cast succeeds only if the root is a LinearLayout; otherwise ClassCastException
            // is thrown.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityWvrtjm12Binding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
