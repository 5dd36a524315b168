/*
 * Wraps one LinearLayout-rooted layout holding a text view in an object with direct references to
 * both. Either inflate overload builds the views and forwards them to bind. bind also accepts a
 * tree inflated elsewhere, looks up the text view by id, and either returns the holder or throws a
 * NullPointerException naming the absent id.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuLlnxzwd100ActivityZzznvm12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuLlnxzwd100ActivityZzznvm12Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuLlnxzwd100ActivityZzznvm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuLlnxzwd100ActivityZzznvm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; attaching is handled
    // just below.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_llnxzwd100_activity_zzznvm12, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuLlnxzwd100ActivityZzznvm12Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws
      // ClassCastException instead of returning a holder.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuLlnxzwd100ActivityZzznvm12Binding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
