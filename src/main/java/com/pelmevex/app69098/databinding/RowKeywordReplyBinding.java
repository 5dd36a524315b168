/*
 * Gives typed access to R.layout.row_keyword_reply: a LinearLayout root with a user-head
 * ImageView, a MaxWidthRecyclerView and two TextViews. inflate builds the tree and delegates to
 * bind, which resolves the children in order and exposes the root a second time as replyLayout.
 * rootView and replyLayout therefore reference one object, so any change made through either
 * applies to the whole row.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.MaxWidthRecyclerView;

public final class RowKeywordReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserhead;

  /**
   * replyLayout is never looked up by ID; bind sets it to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final MaxWidthRecyclerView rlvKeywordList;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvReceiveName;

  public RowKeywordReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserhead,
      @NonNull LinearLayout replyLayout, @NonNull MaxWidthRecyclerView rlvKeywordList,
      @NonNull TextView timestamp, @NonNull TextView tvReceiveName) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.replyLayout = replyLayout;
    this.rlvKeywordList = rlvKeywordList;
    this.timestamp = timestamp;
    this.tvReceiveName = tvReceiveName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKeywordReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKeywordReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_keyword_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKeywordReplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      // This cast runs after iv_userhead is found but before the other lookups. A root that is not
      // a LinearLayout therefore throws ClassCastException here, and a later missing ID such as
      // rlv_keyword_list is never reported.
      LinearLayout replyLayout = (LinearLayout) rootView;

      id = R.id.rlv_keyword_list;
      // The generic return is assigned to MaxWidthRecyclerView. A view with this ID of another
      // type throws ClassCastException here rather than being reported as missing.
      MaxWidthRecyclerView rlvKeywordList = ViewBindings.findChildViewById(rootView, id);
      if (rlvKeywordList == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      // The root reference is passed twice, once for rootView and once for replyLayout.
      return new RowKeywordReplyBinding(replyLayout, ivUserhead, replyLayout,
          rlvKeywordList, timestamp, tvReceiveName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
