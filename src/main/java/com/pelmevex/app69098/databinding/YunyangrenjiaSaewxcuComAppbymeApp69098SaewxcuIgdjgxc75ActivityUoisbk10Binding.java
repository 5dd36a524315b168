/*
 * Gives typed handles to a simple layout: inflate turns the layout resource into views, adds the
 * root to a parent only when asked, and passes it to bind, which requires a tv_text TextView and
 * builds the binding from it and the LinearLayout root.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIgdjgxc75ActivityUoisbk10Binding implements ViewBinding {
  /**
   * The root view itself is held here, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout userId;

  @NonNull
  public final TextView username;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIgdjgxc75ActivityUoisbk10Binding(
      @NonNull LinearLayout userId, @NonNull TextView username) {
    this.userId = userId;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return userId;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIgdjgxc75ActivityUoisbk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIgdjgxc75ActivityUoisbk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root; a true attachToParent then
    // calls addView on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_igdjgxc75_activity_uoisbk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIgdjgxc75ActivityUoisbk10Binding bind(
      @NonNull View rootView) {
    int id;
    // If the tv_text lookup returns null, the break skips the constructor and the error path
    // builds a message from the id's resource name.
    missingId: {
      id = R.id.tv_text;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuIgdjgxc75ActivityUoisbk10Binding((LinearLayout) rootView,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
