/*
 * Wraps a layout with a LinearLayout root and a TextView under id tv_text, giving typed access to
 * both. The inflate methods create the view tree and delegate to bind. bind looks up the TextView
 * and returns a binding over the pair, or throws when the view is missing, so a returned binding
 * always holds both views.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWhcxkoe118ActivityPvapqk10Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWhcxkoe118ActivityPvapqk10Binding(@NonNull LinearLayout root,
                                                                                        @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Uses a null parent and no attaching, so the root carries no container layout params.
     */
    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWhcxkoe118ActivityPvapqk10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWhcxkoe118ActivityPvapqk10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root layout params suited to that container, and
        // false leaves attaching to the step below. Requesting attachment with a null parent fails
        // with NullPointerException at addView.
        View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_whcxkoe118_activity_pvapqk10, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWhcxkoe118ActivityPvapqk10Binding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of the labeled block to the exception code after it. A found
        // view returns from inside the block.
        missingId:
        {
            id = R.id.tv_text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException unless the given root is a
            // LinearLayout.
            return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWhcxkoe118ActivityPvapqk10Binding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
