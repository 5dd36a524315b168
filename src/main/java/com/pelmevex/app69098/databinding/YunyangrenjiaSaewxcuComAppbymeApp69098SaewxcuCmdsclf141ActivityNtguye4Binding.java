/*
 * Binds one layout, a LinearLayout root containing a TextView tv_text, to final fields. Both
 * inflate paths load the layout, may add it to a parent, and call bind. bind searches once for
 * tv_text, then either builds this holder or throws with the resource name.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityNtguye4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the result of findChildViewById in bind, so it holds the view under R.id.tv_text at
   * bind time.
   */
  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityNtguye4Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityNtguye4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the
    // three-argument form is never reached from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityNtguye4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the return value is the inflated layout root and not the parent;
    // attaching is then done by the explicit addView step.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_cmdsclf141_activity_ntguye4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityNtguye4Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuCmdsclf141ActivityNtguye4Binding((LinearLayout) rootView, tvText);
    }
    // getResourceName gives the full package, type and entry name of the id, which is then
    // appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
