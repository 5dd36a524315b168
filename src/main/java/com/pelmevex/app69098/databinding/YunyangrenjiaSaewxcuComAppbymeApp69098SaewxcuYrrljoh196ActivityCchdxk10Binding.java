/*
 * Binds the views of a layout made of a LinearLayout root and one TextView with id tv_text. The
 * holder stores both views as public final fields, and getRoot returns the root. Construction runs
 * through bind, whether called directly with an existing view or reached from either inflate
 * overload. bind throws a NullPointerException naming the id when the TextView cannot be found
 * under the root.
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

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYrrljoh196ActivityCchdxk10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYrrljoh196ActivityCchdxk10Binding(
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
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYrrljoh196ActivityCchdxk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYrrljoh196ActivityCchdxk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; adding it here as well would conflict with the
    // manual add, so attachToRoot is false.
    View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_yrrljoh196_activity_cchdxk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYrrljoh196ActivityCchdxk10Binding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the error lines below with id kept intact.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when the TextView exists; the cast further requires a LinearLayout root.
      return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuYrrljoh196ActivityCchdxk10Binding((LinearLayout) rootView,
          tvText);
    }
    // Reached only after the break; the id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
