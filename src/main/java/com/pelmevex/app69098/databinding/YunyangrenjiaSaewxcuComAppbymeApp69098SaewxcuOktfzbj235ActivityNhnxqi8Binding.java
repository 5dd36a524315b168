/*
 * Holds typed references to the root LinearLayout and the tv_text TextView of one layout. inflate
 * builds the tree and passes it to bind, which finds the child and then calls the constructor. A
 * missing child stops bind with an exception, so no holder exists without both views.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOktfzbj235ActivityNhnxqi8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOktfzbj235ActivityNhnxqi8Binding(
      @NonNull LinearLayout root, @NonNull TextView tvText) {
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOktfzbj235ActivityNhnxqi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOktfzbj235ActivityNhnxqi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_oktfzbj235_activity_nhnxqi8, parent, false);
    if (attachToParent) {
      // The inflater never attaches because it gets false, so the view is added here. A true flag
      // with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOktfzbj235ActivityNhnxqi8Binding bind(
      @NonNull View rootView) {
    // Resolves the required child view; throws with its resource name if it is missing.
    int id;
    // The id stays in scope after this labelled block so the failure path can look up its resource
    // name.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This cast is unchecked; a layout root that is not a LinearLayout throws
      // ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuOktfzbj235ActivityNhnxqi8Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
