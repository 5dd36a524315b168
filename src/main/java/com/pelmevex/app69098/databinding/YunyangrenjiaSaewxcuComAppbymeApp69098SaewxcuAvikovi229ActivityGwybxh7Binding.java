/*
 * Holds direct references to an activity layout's LinearLayout root and the TextView it contains
 * under the id tv_text. Either inflate method creates the views and then defers to bind. bind
 * resolves tv_text a single time and stores both views in final fields. getRoot returns the same
 * root instance every time.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityGwybxh7Binding implements
        ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityGwybxh7Binding(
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
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityGwybxh7Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityGwybxh7Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // parent. parent, when given, still shapes the root's layout params. A true attachToParent
        // dereferences parent on the next line, so parent must then be non-null.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_avikovi229_activity_gwybxh7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityGwybxh7Binding bind(
            @NonNull View rootView) {
        int id;
        // The labeled block gives a single failure path: a null lookup breaks out, skips the
        // constructor call and falls through to the exception with id set.
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAvikovi229ActivityGwybxh7Binding((LinearLayout) rootView, tvText);
        }
        // The numeric id becomes its full resource name, so the exception text names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
