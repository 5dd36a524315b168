/*
 * Gives typed access to one layout: a LinearLayout root plus the TextView with id tv_text, held in
 * username. Callers either inflate or bind an existing view, and both routes share bind's single
 * lookup. When the lookup fails, bind throws an exception naming the missing resource instead of
 * returning a partly filled holder.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAvavho14Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView username;

    /**
     * Keeps the two views in final fields; the holder never rebinds them.
     */
    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAvavho14Binding(@NonNull LinearLayout rootView, @NonNull TextView username) {
        this.rootView = rootView;
        this.username = username;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout captured at bind time, not a fresh lookup.
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAvavho14Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAvavho14Binding inflate(@NonNull LayoutInflater from,
            @Nullable ViewGroup designedRoot, boolean designedReferenceParent) {
        // Passing designedRoot with false gives the root parent-based layout parameters while
        // leaving it unattached.
        View root = from.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_anngmqe120_activity_avavho14, designedRoot, false);
        if (designedReferenceParent) {
            // Appends the new view to designedRoot only on request; this requires that parent to
            // be non-null.
            designedRoot.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAvavho14Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block separates the success path, which returns early, from the error path
        // that follows it.
        missingId: {
            id = R.id.tv_text;
            TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAvavho14Binding((LinearLayout) rootView, username);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Ends every failed bind with a NullPointerException carrying the name of the missing
        // view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
