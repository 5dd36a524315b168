/*
 * Holds the root LinearLayout and the tv_text TextView of one inflated layout as final fields set
 * once by the constructor. Inflate creates the view tree, optionally adds it to a parent, and
 * delegates to bind. Bind performs the single required-view check and throws a
 * NullPointerException naming the id if the view is missing.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEecymsb44ActivityZtiqij9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEecymsb44ActivityZtiqij9Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEecymsb44ActivityZtiqij9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEecymsb44ActivityZtiqij9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, yet passing parent still shapes layout params. The
    // addView below does the attach when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_eecymsb44_activity_ztiqij9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEecymsb44ActivityZtiqij9Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this block means a required view is missing.
    missingId: {
      // Assigned first so that, once the block is left by break, the exception can report which id
      // was missing.
      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when the text view was found. The root must also be a LinearLayout for the
      // cast to succeed.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuEecymsb44ActivityZtiqij9Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
