/*
 * Gives typed access to one layout: the LinearLayout root and the TextView with id tv_text, kept
 * in username. A caller inflates through either overload or binds an existing view. Every route
 * runs the single tv_text lookup in bind, which either builds the holder or raises an exception
 * naming the missing id.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityZklfgl11Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView username;

    /**
     * Both arguments are kept as-is in final fields, so the holder never changes what it points
     * to.
     */
    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityZklfgl11Binding(@NonNull LinearLayout rootView, @NonNull TextView username) {
        this.rootView = rootView;
        this.username = username;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Exposes the root view, typed as LinearLayout rather than plain View.
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityZklfgl11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityZklfgl11Binding inflate(@NonNull LayoutInflater from, @Nullable ViewGroup designedRoot,
            boolean designedReferenceParent) {
        // Inflation never attaches directly, so the returned root is always the inflated layout's
        // own top view and can be passed to bind.
        View root = from.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_anggvbc53_activity_zklfgl11, designedRoot, false);
        if (designedReferenceParent) {
            // Adds the view as the last child of designedRoot, which must not be null on this
            // branch.
            designedRoot.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityZklfgl11Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant has id tv_text; control leaves the labeled block
            // for the throw.
            if (username == null) {
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityZklfgl11Binding((LinearLayout) rootView, username);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message joins a fixed prefix with the resource name, making the missing view
        // identifiable in a crash log.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
