/*
 * Inflates or wraps one layout and gives typed access to its LinearLayout root and its tv_text
 * TextView, held in username. The one-argument inflate delegates to the three-argument form. That
 * form inflates, optionally attaches, and hands the view to bind, which is the only place the
 * required child is checked.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityXjkzqc2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView username;

    /**
     * Takes already-found views; callers that skip bind must ensure both are non-null themselves.
     */
    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityXjkzqc2Binding(@NonNull LinearLayout rootView, @NonNull TextView username) {
        this.rootView = rootView;
        this.username = username;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityXjkzqc2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with no parent and no attachment, so the result has no parent
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityXjkzqc2Binding inflate(@NonNull LayoutInflater from, @Nullable ViewGroup designedRoot,
            boolean designedReferenceParent) {
        // attachToRoot is fixed at false, which keeps root as the layout's own top view.
        View root = from.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_anggvbc53_activity_xjkzqc2, designedRoot, false);
        if (designedReferenceParent) {
            designedRoot.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityXjkzqc2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is assigned before the lookup so the error path below can report which view
            // was missing.
            id = R.id.tv_text;
            TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            // Reached only when username is non-null; rootView is cast to LinearLayout here.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityXjkzqc2Binding((LinearLayout) rootView, username);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message names the missing resource,
        // for example one ending in tv_text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
