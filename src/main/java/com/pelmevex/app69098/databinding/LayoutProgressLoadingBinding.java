/*
 * Wraps the layout_progress_loading layout, a LinearLayout root that holds a message TextView.
 * inflate builds the tree and passes it to bind, which requires tv_progressbar_msg and returns a
 * holder with the root, the container and the message view.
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

public final class LayoutProgressLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, because bind casts the root instead of looking up a child
   * with this name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvProgressbarMsg;

  public LayoutProgressLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvProgressbarMsg) {
    this.rootView = rootView;
    this.container = container;
    this.tvProgressbarMsg = tvProgressbarMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False keeps the LinearLayout root as the returned view for bind, and attaching is left to
    // the addView call.
    View root = inflater.inflate(R.layout.layout_progress_loading, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    // tv_progressbar_msg is the only lookup, so a break always reports that ID. The container cast
    // runs first and throws ClassCastException for a root that is not a LinearLayout.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_progressbar_msg;
      TextView tvProgressbarMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressbarMsg == null) {
        break missingId;
      }

      return new LayoutProgressLoadingBinding((LinearLayout) rootView, container,
          tvProgressbarMsg);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
