/*
 * Wraps a layout whose root is a LinearLayout and whose required child is the TextView with id
 * tv_text, exposed as username. Creation flows from either inflate overload into bind. bind
 * returns a holder only when the lookup succeeds; otherwise it throws with the resource name.
 * Nothing else is stored, and both fields are final.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityXypppn13Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView username;

    /**
     * Assigns the root and child views directly; no lookup or checking happens in the constructor.
     */
    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityXypppn13Binding(@NonNull LinearLayout rootView, @NonNull TextView username) {
        this.rootView = rootView;
        this.username = username;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityXypppn13Binding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and false, so the three-argument form never calls addView on
        // this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityXypppn13Binding inflate(@NonNull LayoutInflater from, @Nullable ViewGroup designedRoot,
            boolean designedReferenceParent) {
        // Using designedRoot only as the inflate parent gives the root proper layout parameters
        // without attaching it yet.
        View root = from.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_anggvbc53_activity_xypppn13, designedRoot, false);
        // Callers passing true take on the precondition that designedRoot is non-null.
        if (designedReferenceParent) {
            designedRoot.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityXypppn13Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            // The search covers rootView's descendants, so tv_text may sit at any depth under the
            // root.
            TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnggvbc53ActivityXypppn13Binding((LinearLayout) rootView, username);
        }
        // Built only after a failed lookup; the successful path has already returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
