/*
 * Binds the item_homehot_adapter layout, whose LinearLayout root holds a hot_recyclerview
 * RecyclerView, an RImageView, and the tv_hot_time and tv_hot_title TextViews. inflate builds the
 * tree and hands it to bind; bind resolves the four children by id, checking each for null before
 * moving on, and constructs the holder only once all four are present.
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
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemHomehotAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView hotRecyclerview;

  @NonNull
  public final RImageView hotSimpleDraweeView;

  @NonNull
  public final TextView tvHotTime;

  @NonNull
  public final TextView tvHotTitle;

  public ItemHomehotAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotRecyclerview, @NonNull RImageView hotSimpleDraweeView,
      @NonNull TextView tvHotTime, @NonNull TextView tvHotTitle) {
    this.rootView = rootView;
    this.hotRecyclerview = hotRecyclerview;
    this.hotSimpleDraweeView = hotSimpleDraweeView;
    this.tvHotTime = tvHotTime;
    this.tvHotTitle = tvHotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomehotAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomehotAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it even though
    // attachment is deferred.
    View root = inflater.inflate(R.layout.item_homehot_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomehotAdapterBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break leaves the block while id still holds that view's id, for
    // example tv_hot_time when the first two were found.
    missingId: {
      id = R.id.hot_recyclerview;
      RecyclerView hotRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerview == null) {
        break missingId;
      }

      id = R.id.hot_simpleDraweeView;
      RImageView hotSimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (hotSimpleDraweeView == null) {
        break missingId;
      }

      id = R.id.tv_hot_time;
      TextView tvHotTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTime == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      return new ItemHomehotAdapterBinding((LinearLayout) rootView, hotRecyclerview,
          hotSimpleDraweeView, tvHotTime, tvHotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, not as a resource error, with the resource name appended
    // to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
