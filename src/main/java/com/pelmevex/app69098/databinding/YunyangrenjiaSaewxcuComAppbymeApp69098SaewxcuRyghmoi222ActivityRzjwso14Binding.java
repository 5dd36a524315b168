/*
 * Wraps the views of one layout: its LinearLayout root and the TextView found under tv_text.
 * Construction normally goes through inflate, whose two forms differ only in how they handle the
 * parent, and then bind. Bind performs the single lookup and turns a missing view into an
 * exception rather than returning a partial binding.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityRzjwso14Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityRzjwso14Binding(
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
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityRzjwso14Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root gets no container layout params and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityRzjwso14Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so attaching happens in one place, below. With
        // attachToParent true and parent null, that addView throws.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_ryghmoi222_activity_rzjwso14, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityRzjwso14Binding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root class throws ClassCastException.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuRyghmoi222ActivityRzjwso14Binding(
                    (LinearLayout) rootView, text);
        }
        // Turns the failed id into its full resource name for the message, instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
