/*
 * Holds the two views of a layout with a LinearLayout root and a TextView child with id tv_text.
 * Inflating through either inflate method, or binding a tree inflated elsewhere, ends in bind.
 * Bind searches for that child and throws NullPointerException naming the id when it is absent;
 * otherwise it returns a holder whose fields never change.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityRemiwh7Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityRemiwh7Binding(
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
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityRemiwh7Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityRemiwh7Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater only reads the parent's layout params. The
        // view is added by the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_ryghmoi222_activity_remiwh7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityRemiwh7Binding bind(
            @NonNull View rootView) {
        int id;
        // The id is assigned before the lookup and declared outside the block, so the throw after
        // it can report which resource was not found.
        missingId: {
            id = R.id.tv_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityRemiwh7Binding(
                    (LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
