/*
 * Binds the classify-info select layout: a RelativeLayout root exposed both as rootView and
 * container, a name row and three text views. inflate builds the tree and calls bind. bind
 * resolves ll_name first, casts the root, then resolves tv_not_null, tv_select and
 * tv_select_content, throwing at the first missing view.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class LayoutClassifyInfoSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvNotNull;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectContent;

  public LayoutClassifyInfoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llName, @NonNull RelativeLayout container,
      @NonNull TextView tvNotNull, @NonNull TextView tvSelect,
      @NonNull TextView tvSelectContent) {
    this.rootView = rootView;
    this.llName = llName;
    this.container = container;
    this.tvNotNull = tvNotNull;
    this.tvSelect = tvSelect;
    this.tvSelectContent = tvSelectContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyInfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_classify_info_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyInfoSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the root is cast, so a missing ll_name is reported even if the root has
      // the wrong type.
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // Cast mid-block: a root that is not a RelativeLayout throws ClassCastException only once
      // ll_name has been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_not_null;
      TextView tvNotNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNull == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_content;
      TextView tvSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContent == null) {
        break missingId;
      }

      // rootView and container receive the same RelativeLayout; the remaining arguments come
      // straight from the lookups above.
      return new LayoutClassifyInfoSelectBinding((RelativeLayout) rootView, llName, container,
          tvNotNull, tvSelect, tvSelectContent);
    }
    // id holds the last id tried, so the exception names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
