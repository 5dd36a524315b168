/*
 * Holds a LinearLayout root and its TextView child, the latter kept as username and looked up by
 * R.id.tv_text. inflate turns the layout resource into views and hands the root to bind. bind
 * either builds the binding from the root and that child or throws a NullPointerException naming
 * the missing ID, so a returned binding always has both fields set.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWipihvg177ActivityYlaxqm12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView username;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWipihvg177ActivityYlaxqm12Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWipihvg177ActivityYlaxqm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have no container to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWipihvg177ActivityYlaxqm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_wipihvg177_activity_ylaxqm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWipihvg177ActivityYlaxqm12Binding bind(
      @NonNull View rootView) {
    int id;
    // The only way out of this labeled block other than the return is the break, so falling past
    // it always means the child lookup failed and id names the missing view.
    missingId: {
      id = R.id.tv_text;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuWipihvg177ActivityYlaxqm12Binding((LinearLayout) rootView,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
