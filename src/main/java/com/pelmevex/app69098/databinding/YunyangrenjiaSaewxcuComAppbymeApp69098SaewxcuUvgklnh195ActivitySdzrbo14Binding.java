/*
 * Inflates a layout with a LinearLayout root containing a TextView with id tv_text, and holds
 * typed references to both. Each inflate overload leads into bind, which looks up the TextView,
 * throws right away if it is absent, and constructs the holder. getRoot returns the LinearLayout
 * so callers can show it or add it to a parent.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUvgklnh195ActivitySdzrbo14Binding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUvgklnh195ActivitySdzrbo14Binding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUvgklnh195ActivitySdzrbo14Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUvgklnh195ActivitySdzrbo14Binding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Using false keeps the returned view as the layout's own root rather than the parent,
        // which bind relies on; root still supplies layout params.
        View view = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_uvgklnh195_activity_sdzrbo14, root, false);
        if (attachToRoot) {
            // Needs a non-null root when attachToRoot is true; a null root makes addView throw
            // NullPointerException.
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUvgklnh195ActivitySdzrbo14Binding bind(@NonNull View view) {
        // Looks among the descendants of view for tv_text and gives null when it is not found.
        TextView tvText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text);
		if (tvText == null) {
			// Resolves the id to its full resource name so the exception names the missing view.
			String idName = view.getResources().getResourceName(R.id.tv_text);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
		}
        // Fails with ClassCastException if the layout's root element is not a LinearLayout.
        return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuUvgklnh195ActivitySdzrbo14Binding(
            (LinearLayout) view,
            tvText
        );
    }
}
