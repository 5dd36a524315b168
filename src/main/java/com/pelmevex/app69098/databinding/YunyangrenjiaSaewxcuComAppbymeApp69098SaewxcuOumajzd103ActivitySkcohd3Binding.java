/*
 * Links a LinearLayout root with its descendant TextView whose id is tv_text, so callers avoid
 * repeated lookups. Either inflate overload inflates the layout, optionally attaches it, and
 * returns what bind produces. bind resolves the TextView, throws on absence, and constructs a
 * holder with two final fields.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOumajzd103ActivitySkcohd3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOumajzd103ActivitySkcohd3Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOumajzd103ActivitySkcohd3Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOumajzd103ActivitySkcohd3Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the returned view the layout root, not the parent, which bind
        // needs. The parent only provides layout params.
        View root =
                inflater.inflate(
                        R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_oumajzd103_activity_skcohd3,
                        parent,
                        false);
        // parent must not be null here, because this branch calls addView on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOumajzd103ActivitySkcohd3Binding bind(
            @NonNull View rootView) {

        // View tv_text
        TextView textView = (TextView)
                ViewBindings.findChildViewById(rootView, R.id.tv_text);
        // Throws with the tv_text resource name when the view is missing, so no binding ever holds
        // a null textView.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.tv_text)));
        }
        // The layout root has to be a LinearLayout, or this cast throws ClassCastException.
        return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOumajzd103ActivitySkcohd3Binding(
                (LinearLayout) rootView,
                textView);
    }
}
