/*
 * Binds a layout with a LinearLayout root and one TextView, id tv_text, to typed fields. The
 * inflate methods create the view tree and both finish in bind, which also accepts a tree from
 * elsewhere. Bind finds the TextView and returns a binding holding both views, or throws
 * NullPointerException naming the id if the view is absent.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCghtqo14Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCghtqo14Binding(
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
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCghtqo14Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form: no parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCghtqo14Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that adding to the parent happens only in the step below,
        // and parent must be non-null when that step runs.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_rzqopuf150_activity_cghtqo14, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCghtqo14Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            // Searches the tree under rootView for tv_text; a null result sends control past the
            // return to the throw.
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRzqopuf150ActivityCghtqo14Binding(
                    (LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
