/*
 * Builds a holder for one inflated layout: a LinearLayout root plus its TextView with ID tv_text,
 * both final. inflate creates the view tree and hands it to bind, which does the lookup. bind can
 * also wrap a tree that is already inflated, and it either returns a complete holder or throws.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuColsoke114ActivityHknrgg6Binding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the descendant with R.id.tv_text that bind finds; bind calls the constructor only
   * after that lookup has succeeded.
   */
  @NonNull
  public final TextView textView;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuColsoke114ActivityHknrgg6Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuColsoke114ActivityHknrgg6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuColsoke114ActivityHknrgg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_colsoke114_activity_hknrgg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuColsoke114ActivityHknrgg6Binding bind(@NonNull View rootView) {
    // Looks up the required child view and throws if it is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuColsoke114ActivityHknrgg6Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
