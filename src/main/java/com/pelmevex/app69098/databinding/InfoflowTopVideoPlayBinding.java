/*
 * Binds the infoflow_top_video_play layout, a LinearLayout root with ten bound children, into one
 * object of typed fields. The children include a praise icon, comment and praise containers,
 * counts, titles and two playback views of custom types. The inflate overloads build the tree and
 * end in bind. bind resolves the ten children one by one in a fixed order and stops at the first
 * absent one. The constructor is reached only when every lookup succeeded, so each field holds a
 * found view.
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
import com.pelmevex.app69098.wedgit.playvideo.ContentPayVideoPlayView;
import com.pelmevex.app69098.wedgit.playvideo.WebViewPlayView;

public final class InfoflowTopVideoPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final ContentPayVideoPlayView playVideo;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvJianjianTitle;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final WebViewPlayView webPlayView;

  public InfoflowTopVideoPlayBinding(@NonNull LinearLayout root, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llPraise,
      @NonNull ContentPayVideoPlayView playVideo, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvJianjianTitle, @NonNull TextView tvPraiseNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCount,
      @NonNull WebViewPlayView webPlayView) {
    this.root = root;
    this.ivPraise = ivPraise;
    this.llComment = llComment;
    this.llPraise = llPraise;
    this.playVideo = playVideo;
    this.tvCommentNumber = tvCommentNumber;
    this.tvJianjianTitle = tvJianjianTitle;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.webPlayView = webPlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching happens through the
    // explicit addView so that bind always receives this layout's root.
    View root = inflater.inflate(R.layout.infoflow_top_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup first records its id and breaks out of this labeled block on null, so the throw
    // after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, R.id.iv_praise);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, R.id.ll_comment);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, R.id.ll_praise);
      if (llPraise == null) {
        break missingId;
      }

      // The result is typed as ContentPayVideoPlayView; if the view carrying this id is of another
      // class, the assignment fails with a ClassCastException instead of the missing-id path.
      id = R.id.play_video;
      ContentPayVideoPlayView playVideo =
          ViewBindings.findChildViewById(rootView, R.id.play_video);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber =
          ViewBindings.findChildViewById(rootView, R.id.tv_comment_number);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_jianjian_title;
      TextView tvJianjianTitle =
          ViewBindings.findChildViewById(rootView, R.id.tv_jianjian_title);
      if (tvJianjianTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise_number;
      TextView tvPraiseNumber =
          ViewBindings.findChildViewById(rootView, R.id.tv_praise_number);
      if (tvPraiseNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, R.id.tv_view_count);
      if (tvViewCount == null) {
        break missingId;
      }

      // web_play_view is checked last, so it is reported only when all nine earlier views were
      // present.
      id = R.id.web_play_view;
      WebViewPlayView webPlayView =
          ViewBindings.findChildViewById(rootView, R.id.web_play_view);
      if (webPlayView == null) {
        break missingId;
      }

      // All ten children are non-null at this point. The cast requires the root to be a
      // LinearLayout.
      return new InfoflowTopVideoPlayBinding((LinearLayout) rootView, ivPraise, llComment, llPraise,
          playVideo, tvCommentNumber, tvJianjianTitle, tvPraiseNumber, tvTitle, tvViewCount,
          webPlayView);
    }
    // Example: if ll_praise and tv_title are both missing, the block breaks at ll_praise, the
    // third lookup, so the message names only ll_praise. The later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
