/*
 * Binds the classify-info image layout, whose LinearLayout root doubles as container, plus four
 * required children: an image row, an add-image list and two text views. inflate builds the tree
 * and calls bind. bind casts the root, then resolves the children in a fixed order, throwing at
 * the first missing one. A returned binding therefore has all six fields non-null.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class LayoutClassifyInfoImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout rlImage;

  @NonNull
  public final RecyclerView rvAddImage;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvNotNull;

  public LayoutClassifyInfoImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout rlImage,
      @NonNull RecyclerView rvAddImage, @NonNull TextView tvImage, @NonNull TextView tvNotNull) {
    this.rootView = rootView;
    this.container = container;
    this.rlImage = rlImage;
    this.rvAddImage = rvAddImage;
    this.tvImage = tvImage;
    this.tvNotNull = tvNotNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below by hand; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_classify_info_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyInfoImageBinding bind(@NonNull View rootView) {
    // The cast precedes every lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when all children exist.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      // Lookups run rl_image, rv_add_image, tv_image, tv_not_null; if only tv_not_null is absent,
      // three lookups succeed and the fourth breaks out with id set to tv_not_null.
      id = R.id.rl_image;
      LinearLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rv_add_image;
      RecyclerView rvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      // The same id name appears in the select and text classify-info layouts; each lookup is
      // confined to its own root, so they stay separate.
      id = R.id.tv_not_null;
      TextView tvNotNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNull == null) {
        break missingId;
      }

      return new LayoutClassifyInfoImageBinding((LinearLayout) rootView, container, rlImage,
          rvAddImage, tvImage, tvNotNull);
    }
    // id still holds the failed lookup's id, so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
