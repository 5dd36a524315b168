/*
 * Binds one layout's root LinearLayout and the TextView found under its tv_text id into final
 * fields. Each inflate overload creates the view tree and passes its root to bind. bind looks for
 * the child, creates the holder only once the child is found, and otherwise throws a
 * NullPointerException naming the resource.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEtxcfyi232ActivityUmkbec2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView username;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEtxcfyi232ActivityUmkbec2Binding(@NonNull LinearLayout rootView, @NonNull TextView username) {
        this.rootView = rootView;
        this.username = username;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEtxcfyi232ActivityUmkbec2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEtxcfyi232ActivityUmkbec2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root rather than the parent, which is what bind must
        // receive, while parent still determines layout parameters. Because addView is called
        // below, attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_etxcfyi232_activity_umkbec2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEtxcfyi232ActivityUmkbec2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                // The break leaves the block, skips the return and reaches the throw, with id set
                // to the failed lookup.
                break missingId;
            }

            // The root has to be a LinearLayout, or this cast throws ClassCastException.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEtxcfyi232ActivityUmkbec2Binding((LinearLayout) rootView, username);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
