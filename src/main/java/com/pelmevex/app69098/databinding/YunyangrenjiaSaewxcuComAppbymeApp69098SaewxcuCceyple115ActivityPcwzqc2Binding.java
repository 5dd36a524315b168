/*
 * Binds one layout: it inflates the layout, then finds the tv_text TextView under its LinearLayout
 * root. Both inflate overloads end in bind, which is also the entry point for a view that is
 * already inflated. bind returns the holder when tv_text is present. If tv_text is missing, bind
 * raises a NullPointerException that carries the id's resource name.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCceyple115ActivityPcwzqc2Binding
    implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from R.id.tv_text, whatever name the field carries.
   */
  @NonNull
  public final TextView text;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCceyple115ActivityPcwzqc2Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCceyple115ActivityPcwzqc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCceyple115ActivityPcwzqc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params. With it true, the root is
    // added by the explicit addView call that follows, not by the inflater.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_cceyple115_activity_pcwzqc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCceyple115ActivityPcwzqc2Binding bind(
      @NonNull View rootView) {
    // Falls through to the exception when the required text view is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A ClassCastException is raised here unless the layout root is a LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCceyple115ActivityPcwzqc2Binding((LinearLayout) rootView, text);
    }
    // Resolves the id to a name such as its entry in R, so the failure message can be read without
    // looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
