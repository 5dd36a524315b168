/*
 * Binds a layout whose root is a LinearLayout to a holder that also keeps the TextView with id
 * tv_text as username. A caller either inflates the layout or passes an existing view to bind.
 * Both paths go through the same lookup, so a missing tv_text child stops construction with an
 * exception instead of leaving a null field.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityTaecqf5Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView username;

    /**
     * Stores both references as given; the static bind method is the path that checks they exist
     * first.
     */
    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityTaecqf5Binding(@NonNull LinearLayout rootView, @NonNull TextView username) {
        this.rootView = rootView;
        this.username = username;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityTaecqf5Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the view is created without layout parameters from
        // any parent and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityTaecqf5Binding inflate(@NonNull LayoutInflater from, @Nullable ViewGroup designedRoot,
            boolean designedReferenceParent) {
        View root = from.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_anggvbc53_activity_taecqf5, designedRoot, false);
        // With true, the new view is added to designedRoot as its last child; with false, the
        // caller must add it later.
        if (designedReferenceParent) {
            designedRoot.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityTaecqf5Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path below, skipping
        // the return.
        missingId: {
            id = R.id.tv_text;
            TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityTaecqf5Binding((LinearLayout) rootView, username);
        }
        // getResourceName turns the numeric id into its full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
