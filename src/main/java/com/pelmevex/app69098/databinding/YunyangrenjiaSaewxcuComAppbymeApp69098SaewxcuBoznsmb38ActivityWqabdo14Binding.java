/*
 * Wraps a layout whose LinearLayout root holds one TextView, giving callers final fields for both.
 * The inflate overloads inflate and then call bind, which looks up the child and fails fast when
 * it is missing; bind also binds pre-inflated trees.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBoznsmb38ActivityWqabdo14Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    /**
     * Assigned the child with id tv_text during bind.
     */
    @NonNull
    public final TextView username;
    
    public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBoznsmb38ActivityWqabdo14Binding(@NonNull final LinearLayout rootView, @NonNull final TextView username) {
        this.rootView = rootView;
        this.username = username;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBoznsmb38ActivityWqabdo14Binding bind(@NonNull final View rootView) {
        // The search is limited to rootView's subtree; a miss throws with the resource name in the
        // message, and a root that is not a LinearLayout throws at the cast below.
        final TextView username = ViewBindings.<TextView>findChildViewById(rootView, R.id.tv_text);
        if (username == null) {
            throw new NullPointerException("Missing required view with ID: ".concat((rootView.getResources().getResourceName(R.id.tv_text))));
        }
        return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBoznsmb38ActivityWqabdo14Binding((LinearLayout)rootView, username);
    }
    
    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBoznsmb38ActivityWqabdo14Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuBoznsmb38ActivityWqabdo14Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false so the parent supplies layout parameters only; the view is added
        // below when attachToParent is true, and a null parent then fails.
        final View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_boznsmb38_activity_wqabdo14, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
