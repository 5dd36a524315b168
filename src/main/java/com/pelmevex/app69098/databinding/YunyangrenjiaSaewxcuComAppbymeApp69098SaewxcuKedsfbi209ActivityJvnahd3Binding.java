/*
 * Holds the root LinearLayout and its tv_text TextView for one layout. The inflate methods create
 * the views and hand them to bind. bind resolves the text view and builds the binding, or throws
 * NullPointerException naming the missing id, so a returned binding always has both fields set.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKedsfbi209ActivityJvnahd3Binding implements ViewBinding {
    /**
     * Returned by getRoot; it is the root view passed to bind, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKedsfbi209ActivityJvnahd3Binding(
            @NonNull LinearLayout rootLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKedsfbi209ActivityJvnahd3Binding inflate(
            @NonNull LayoutInflater inflater) {
        // A shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKedsfbi209ActivityJvnahd3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent, when given, still sets layout params
        // while the add stays under this method's control.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_kedsfbi209_activity_jvnahd3, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attaching, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKedsfbi209ActivityJvnahd3Binding bind(@NonNull View rootView) {
        // Throws when the layout lacks the required text view.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                // Leaves the labeled block and skips the return, falling through to the exception
                // path.
                break missingId;
            }

            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuKedsfbi209ActivityJvnahd3Binding((LinearLayout) rootView, textView);
        }
        // Turns the numeric id back into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
