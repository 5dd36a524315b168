/*
 * Binds one layout to typed fields: inflate creates the view tree from the layout resource and
 * sends its root to bind, which finds the child with id tv_text and wraps root and child in a new
 * instance. Callers holding a tree inflated some other way can call bind directly, if the root is
 * a LinearLayout with that child.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtszucg158ActivityQvjqib1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Child found under tv_text; since bind returns only after finding it, every instance bind
     * builds has this set.
     */
    @NonNull
    public final TextView text;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtszucg158ActivityQvjqib1Binding(
        @NonNull LinearLayout rootView,
        @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtszucg158ActivityQvjqib1Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtszucg158ActivityQvjqib1Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent given and false passed, the inflater derives layout parameters from the
        // parent but does not add the view; addView below attaches it, so bind still gets the
        // layout root.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_gtszucg158_activity_qvjqib1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtszucg158ActivityQvjqib1Binding bind(
        @NonNull View rootView) {
        // A missing child view leaves the block and ends in the exception below.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // ClassCastException results here if the tree's root is not a LinearLayout.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuGtszucg158ActivityQvjqib1Binding((LinearLayout) rootView, text);
        }
        // Looks up the resource name of the id so the error message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
