/*
 * Binds one LinearLayout-rooted layout to a holder that exposes the TextView with id tv_text as
 * username. The inflate overloads create the view tree and optionally attach it to a parent, then
 * pass it to bind. bind performs the one required lookup and throws when tv_text is absent, so a
 * holder never exists with missing views.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAmjufi8Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView username;

    /**
     * Only stores the views; bind is where both are found and checked.
     */
    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAmjufi8Binding(@NonNull LinearLayout rootView, @NonNull TextView username) {
        this.rootView = rootView;
        this.username = username;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAmjufi8Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with null and false, so the three-argument form skips addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAmjufi8Binding inflate(@NonNull LayoutInflater from,
            @Nullable ViewGroup designedRoot, boolean designedReferenceParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind expects.
        View root = from.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_anngmqe120_activity_amjufi8, designedRoot, false);
        // Attaching is opt-in; when true, designedRoot must be non-null or addView fails.
        if (designedReferenceParent) {
            designedRoot.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAmjufi8Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            // Finds tv_text at any depth under rootView, or null when it is absent.
            TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuAnngmqe120ActivityAmjufi8Binding((LinearLayout) rootView, username);
        }
        // Reached only after a missing child; id still equals R.id.tv_text at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
