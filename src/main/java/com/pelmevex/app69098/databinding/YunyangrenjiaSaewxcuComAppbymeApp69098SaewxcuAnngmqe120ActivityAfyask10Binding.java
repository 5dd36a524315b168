/*
 * Holds the views of a layout whose root is a LinearLayout, along with its TextView with id
 * tv_text, stored in the field username. Static entry points inflate the layout or accept an
 * existing view. All of them reach bind, which checks that tv_text exists before building the
 * holder, so a built holder always has non-null fields.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAfyask10Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView username;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAfyask10Binding(@NonNull LinearLayout rootView, @NonNull TextView username) {
        this.rootView = rootView;
        this.username = username;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAfyask10Binding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, no attachment, so the caller must place the view, for
        // example by passing getRoot to an activity.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAfyask10Binding inflate(@NonNull LayoutInflater from,
            @Nullable ViewGroup designedRoot, boolean designedReferenceParent) {
        // The parent is used only for layout parameters here, because attaching is deferred to the
        // branch below.
        View root = from.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_anngmqe120_activity_afyask10, designedRoot, false);
        if (designedReferenceParent) {
            // Only this branch touches designedRoot, so a null parent is acceptable when the flag
            // is false.
            designedRoot.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAfyask10Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            // Looks among rootView's descendants for tv_text; a match of a type other than
            // TextView would fail at this cast.
            TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; the cast throws ClassCastException otherwise.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAfyask10Binding((LinearLayout) rootView, username);
        }
        // Converts the stored id back to its resource name so the exception reports which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
