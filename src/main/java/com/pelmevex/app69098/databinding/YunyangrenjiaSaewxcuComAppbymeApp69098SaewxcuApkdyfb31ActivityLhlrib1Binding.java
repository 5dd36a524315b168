/*
 * Gives typed access to one inflated layout: its LinearLayout root through getRoot and rootView,
 * and the TextView with ID tv_text through username. The single-argument inflate delegates with a
 * null parent and no attach. The three-argument one inflates and optionally attaches. Both hand
 * the root to bind for the lookup.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuApkdyfb31ActivityLhlrib1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView username;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuApkdyfb31ActivityLhlrib1Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuApkdyfb31ActivityLhlrib1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuApkdyfb31ActivityLhlrib1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_apkdyfb31_activity_lhlrib1, parent, false);
    // Attachment is a separate step here because the inflater was told not to attach. parent must
    // be non-null when this line runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuApkdyfb31ActivityLhlrib1Binding bind(
      @NonNull View rootView) {
    // Declared outside the labeled block so the throw below can still name the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuApkdyfb31ActivityLhlrib1Binding((LinearLayout) rootView,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
