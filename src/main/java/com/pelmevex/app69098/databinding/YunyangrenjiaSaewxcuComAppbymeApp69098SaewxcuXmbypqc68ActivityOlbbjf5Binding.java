/*
 * Gives typed access to one layout's LinearLayout root and its TextView with id tv_text. Either
 * inflate overload builds the view tree and passes it to bind, which looks up that child, fails if
 * it is absent and constructs the holder. bind also works on an already inflated tree.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXmbypqc68ActivityOlbbjf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView username;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXmbypqc68ActivityOlbbjf5Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXmbypqc68ActivityOlbbjf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXmbypqc68ActivityOlbbjf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater takes layout params from parent but does not add the view.
    // Attaching happens only in the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_xmbypqc68_activity_olbbjf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXmbypqc68ActivityOlbbjf5Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaks out to the error below when the required child view is missing.
    missingId: {
      id = R.id.tv_text;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuXmbypqc68ActivityOlbbjf5Binding((LinearLayout) rootView,
          username);
    }
    // Resolves the numeric id to its resource name, such as package:id/tv_text, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
