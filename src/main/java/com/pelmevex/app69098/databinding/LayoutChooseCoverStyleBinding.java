/*
 * Binds the cover-style chooser layout: a RelativeLayout root holding one required RecyclerView.
 * inflate produces the tree and bind resolves the list by id, throwing if it is missing, so a
 * returned binding always has both fields set.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class LayoutChooseCoverStyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewChooseStyle;

  public LayoutChooseCoverStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewChooseStyle) {
    this.rootView = rootView;
    this.recyclerviewChooseStyle = recyclerviewChooseStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseCoverStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCoverStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_choose_cover_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCoverStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field recyclerviewChooseStyle is filled from the id recycleview_choose_style; renaming
      // the id in the layout requires changing this lookup to match.
      id = R.id.recycleview_choose_style;
      RecyclerView recyclerviewChooseStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChooseStyle == null) {
        break missingId;
      }

      return new LayoutChooseCoverStyleBinding((RelativeLayout) rootView, recyclerviewChooseStyle);
    }
    // Only one id is tried, so this message always names recycleview_choose_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
