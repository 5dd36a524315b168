/*
 * Holds the LinearLayout root of an inflated layout plus its one required TextView, found by ID.
 * Inflation through either overload always passes through bind, so the child is checked once; when
 * it is absent, bind throws a NullPointerException carrying the missing view's resource name.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEsrrxmf142ActivityWatcqd3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEsrrxmf142ActivityWatcqd3Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEsrrxmf142ActivityWatcqd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEsrrxmf142ActivityWatcqd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and addView runs
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_esrrxmf142_activity_watcqd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEsrrxmf142ActivityWatcqd3Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and falls through to the exception path
    // below.
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root needs it to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEsrrxmf142ActivityWatcqd3Binding((LinearLayout) rootView, textView);
    }
    // The resource name replaces the raw ID in the message, making the missing view easy to
    // identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
