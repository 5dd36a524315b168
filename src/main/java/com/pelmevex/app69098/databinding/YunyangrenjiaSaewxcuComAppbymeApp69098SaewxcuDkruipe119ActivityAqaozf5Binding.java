/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView.
 * inflate creates the tree from the layout resource, optionally adds it to a parent, and passes it
 * to bind. bind finds the TextView by id and either builds the holder or throws a
 * NullPointerException that names the missing id.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDkruipe119ActivityAqaozf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDkruipe119ActivityAqaozf5Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDkruipe119ActivityAqaozf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDkruipe119ActivityAqaozf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of the parent. The parent
    // argument still shapes the layout params, and the attaching happens below.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_dkruipe119_activity_aqaozf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDkruipe119ActivityAqaozf5Binding bind(
      @NonNull View rootView) {
    // Leaves the block and throws below when the required view is absent.
    int id;
    missingId: {
      id = R.id.tv_text;
      // This yields null when the id is not found below rootView, which triggers the break.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDkruipe119ActivityAqaozf5Binding((LinearLayout) rootView,
          tvText);
    }
    // This runs only after the break, with id set to R.id.tv_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
