/*
 * Wraps an activity layout whose LinearLayout root contains a TextView with ID tv_text. Control
 * enters through inflate or bind. inflate creates the views, attaches them to the parent only on
 * request and defers to bind, which resolves tv_text and either returns a new binding or throws
 * naming the absent ID.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDlxzyze129ActivityTpxdig6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by ID tv_text inside rootView; bind never stores null here because a failed lookup
   * throws instead.
   */
  @NonNull
  public final TextView text;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDlxzyze129ActivityTpxdig6Binding(
      @NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDlxzyze129ActivityTpxdig6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDlxzyze129ActivityTpxdig6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_dlxzyze129_activity_tpxdig6, parent, false);
    // Attaching requires a non-null parent; the one-argument inflate always passes false, so it
    // never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDlxzyze129ActivityTpxdig6Binding bind(
      @NonNull View rootView) {
    int id;
    // On success the block returns early; breaking out of it is the only way to reach the throw
    // below.
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDlxzyze129ActivityTpxdig6Binding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
