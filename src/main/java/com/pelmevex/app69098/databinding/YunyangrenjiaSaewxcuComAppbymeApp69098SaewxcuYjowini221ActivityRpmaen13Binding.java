/*
 * Provides typed references to a layout with a LinearLayout root and a TextView found by id
 * tv_text. Control runs from either inflate into the three-argument one, which inflates, attaches
 * if asked, and passes the root to bind. bind returns the holder when the TextView exists;
 * otherwise it throws an exception naming that id.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYjowini221ActivityRpmaen13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYjowini221ActivityRpmaen13Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYjowini221ActivityRpmaen13Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYjowini221ActivityRpmaen13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create matching layout params without attaching the
    // root; attaching happens once, below.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_yjowini221_activity_rpmaen13, parent, false);
    if (attachToParent) {
      // Reaching addView needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYjowini221ActivityRpmaen13Binding bind(
      @NonNull View rootView) {
    int id;
    // The break keeps id assigned so the code after the block can name the absent view.
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYjowini221ActivityRpmaen13Binding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
