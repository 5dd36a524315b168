/*
 * Holds typed references to one inflated layout's root LinearLayout and its tv_text TextView, so
 * callers skip repeated view lookups. Both inflate overloads turn the layout resource into a view
 * tree and pass it to bind, which finds the child and builds the holder. bind also accepts a tree
 * that already exists. The two final fields are set once in the constructor and never change
 * afterwards.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFdydxng169ActivityEykfvn13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFdydxng169ActivityEykfvn13Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFdydxng169ActivityEykfvn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFdydxng169ActivityEykfvn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout params, and the root is added
    // by hand when attachToParent is true, so bind always receives the same root view.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_fdydxng169_activity_eykfvn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFdydxng169ActivityEykfvn13Binding bind(
      @NonNull View rootView) {
    // Leaves the block and throws when the required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails with a
      // ClassCastException instead of the missing-view error.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuFdydxng169ActivityEykfvn13Binding(
          (LinearLayout) rootView, tvText);
    }
    // Reached only through the break; resolving the id to its resource name makes the message name
    // the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(R.id.tv_text);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
