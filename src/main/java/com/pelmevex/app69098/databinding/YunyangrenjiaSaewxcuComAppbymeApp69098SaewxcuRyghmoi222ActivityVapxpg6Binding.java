/*
 * Provides typed handles to a layout made of a LinearLayout root and a TextView with id tv_text.
 * Either inflate overload creates the tree and passes it to bind, which can also be used on its
 * own with a tree inflated elsewhere. Bind returns a binding only when the TextView is present and
 * throws otherwise.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityVapxpg6Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityVapxpg6Binding(
            @NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityVapxpg6Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with parent null and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityVapxpg6Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_ryghmoi222_activity_vapxpg6, parent, false);
        if (attachToParent) {
            // The manual attach means the inflater never attaches the view itself; this step
            // requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityVapxpg6Binding bind(
            @NonNull View rootView) {
        int id;
        // The labeled block gives one exit for the failure case. On success the return leaves the
        // method, and only a missing view falls through to the code after the block.
        missingId: {
            id = R.id.tv_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityVapxpg6Binding(
                    (LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
