/*
 * Binds a layout whose root is a LinearLayout and whose one referenced child is a TextView with id
 * tv_text. Callers start with either inflate overload, which ends in bind. bind either returns a
 * holder with both views or throws an exception naming the missing id.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWxljfzc77ActivityLgnxhf5Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up by id below the root rather than by position.
     */
    @NonNull
    public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWxljfzc77ActivityLgnxhf5Binding(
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
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWxljfzc77ActivityLgnxhf5Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWxljfzc77ActivityLgnxhf5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_wxljfzc77_activity_lgnxhf5, parent, false);
        // When this is true, parent must be given because it is dereferenced here, and addView
        // places the root after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWxljfzc77ActivityLgnxhf5Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Reached only when tv_text was found, and the cast requires the root to be a
            // LinearLayout.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWxljfzc77ActivityLgnxhf5Binding(
                    (LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
