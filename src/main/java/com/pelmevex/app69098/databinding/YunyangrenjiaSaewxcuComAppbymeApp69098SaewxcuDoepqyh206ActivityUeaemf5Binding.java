/*
 * Wraps the views of one layout: a LinearLayout root and a single TextView with id tv_text.
 * Instances come from inflate, which builds the view tree from the layout resource, or from bind,
 * which wraps a tree built elsewhere. Both inflate overloads end in bind, which checks that the
 * TextView exists first, so a returned object always holds two non-null views.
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

/**
 * A view binding implementation for the layout:
 * <br>
 * <code>R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_doepqyh206_activity_ueaemf5</code>
 * <br>
 * For more information, see {@link ViewBinding}.
 * <br>
 * Here's a list of all the view identifiers and the types they are bound to for this layout:
 * <ul>
 * <li><code>R.id.tv_text</code> binds to a {@link TextView}.</li>
 * </ul>
 */
public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDoepqyh206ActivityUeaemf5Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDoepqyh206ActivityUeaemf5Binding(
            @NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDoepqyh206ActivityUeaemf5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDoepqyh206ActivityUeaemf5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from parent without
        // attaching; attaching is done just below only when asked.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_doepqyh206_activity_ueaemf5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDoepqyh206ActivityUeaemf5Binding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block to the error path, leaving id set to the lookup
        // that failed.
        missingId: {
            id = R.id.tv_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout, else it throws ClassCastException.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDoepqyh206ActivityUeaemf5Binding((LinearLayout) rootView, textView);
        }
        // The message ends with the full resource name of tv_text, in package:id/entry form, so
        // the failure names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
