/*
 * Builds and holds references to the views of one layout: the LinearLayout root and a TextView
 * child kept as username. Inflating goes through the three-argument inflate, which returns bind
 * applied to the new root. bind searches the root for R.id.tv_text and returns a binding holding
 * both views, or throws a NullPointerException that names the missing resource.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWipwam12ActivityEcukmn13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView username;

  /**
   * Both fields are final and set once here, so a binding always refers to the same root and
   * child.
   */
  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWipwam12ActivityEcukmn13Binding(
      @NonNull LinearLayout rootView, @NonNull TextView username) {
    this.rootView = rootView;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWipwam12ActivityEcukmn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWipwam12ActivityEcukmn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_wipwam12_activity_ecukmn13, parent, false);
    if (attachToParent) {
      // Adding happens after inflation with attach disabled, so the method still returns the
      // layout root rather than the parent; a null parent here fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWipwam12ActivityEcukmn13Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      // A missing child breaks out of the labeled block to the exception below.
      if (username == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWipwam12ActivityEcukmn13Binding((LinearLayout) rootView,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
