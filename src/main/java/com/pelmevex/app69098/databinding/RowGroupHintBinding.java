/*
 * Gives typed access to R.layout.row_group_hint: a LinearLayout root with two TextViews, timestamp
 * and tv_group_notice. inflate builds the tree and passes it to bind, which finds both views by ID
 * before constructing the holder. RowHintRedPacketBinding binds the same two IDs from
 * row_hint_red_packet, so the two classes differ only in the layout they inflate.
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

public final class RowGroupHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvGroupNotice;

  public RowGroupHintBinding(@NonNull LinearLayout rootView, @NonNull TextView timestamp,
      @NonNull TextView tvGroupNotice) {
    this.rootView = rootView;
    this.timestamp = timestamp;
    this.tvGroupNotice = tvGroupNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static RowGroupHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. addView does that afterwards and fails on a null parent.
    View root = inflater.inflate(R.layout.row_group_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupHintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // timestamp is searched first; if it is absent, tv_group_notice is never looked up and the
    // error names timestamp.
    missingId: {
      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_group_notice;
      TextView tvGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RowGroupHintBinding((LinearLayout) rootView, timestamp, tvGroupNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
