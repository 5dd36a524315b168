/*
 * Binds the address layout that holds a CityPicker and a ProPicker, both app widgets, inside a
 * LinearLayout root. inflate builds the tree and calls bind. bind resolves city_layout_address,
 * then pro_layout_address, throwing at the first that is missing. The root is cast only once both
 * pickers are found.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.dialog.address.CityPicker;
import com.pelmevex.app69098.wedgit.dialog.address.ProPicker;

public final class LayoutCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CityPicker cityPicker;

  @NonNull
  public final ProPicker proPicker;

  public LayoutCityBinding(@NonNull LinearLayout rootView, @NonNull CityPicker cityPicker,
      @NonNull ProPicker proPicker) {
    this.rootView = rootView;
    this.cityPicker = cityPicker;
    this.proPicker = proPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_layout_address;
      // The generic result is cast to CityPicker at this assignment, so a view of another type
      // under this id throws ClassCastException instead of yielding null.
      CityPicker cityPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      // Reached only when the CityPicker was found; a missing ProPicker leaves id set to
      // pro_layout_address for the message.
      id = R.id.pro_layout_address;
      ProPicker proPicker = ViewBindings.findChildViewById(rootView, id);
      if (proPicker == null) {
        break missingId;
      }

      return new LayoutCityBinding((LinearLayout) rootView, cityPicker, proPicker);
    }
    // Converts the numeric id back to its resource name so the failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
