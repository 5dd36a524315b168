/*
 * Maps one layout to a holder with two references: the LinearLayout root and the TextView under id
 * tv_text, stored as username. Inflating, with or without a parent, always ends in bind. bind
 * builds the holder only after the child lookup succeeds, so getRoot and username never return
 * null on a built holder.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityVnoslb1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView username;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityVnoslb1Binding(@NonNull LinearLayout rootView, @NonNull TextView username) {
        this.rootView = rootView;
        this.username = username;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityVnoslb1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityVnoslb1Binding inflate(@NonNull LayoutInflater from, @Nullable ViewGroup designedRoot,
            boolean designedReferenceParent) {
        // The parent is passed even when not attaching, so the root's layout attributes are
        // resolved against designedRoot's layout parameter type.
        View root = from.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_anggvbc53_activity_vnoslb1, designedRoot, false);
        if (designedReferenceParent) {
            // Attaching manually here, rather than through inflate, keeps root as the inflated
            // view itself, which bind needs.
            designedRoot.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityVnoslb1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            // The result is cast to TextView; a view with this id of another type would fail the
            // cast.
            TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityVnoslb1Binding((LinearLayout) rootView, username);
        }
        // A missing tv_text child lands here, and the holder is never created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
