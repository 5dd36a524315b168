/*
 * Connects the cover, duration, state, size and progress views of an upload row to the fields of
 * UploadVideoAdapter.UploadVideoViewHolder, in ButterKnife's pattern. Each lookup requires the id
 * to exist and to match the field's type. unbind nulls the same five fields and throws if it is
 * called again.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UploadVideoAdapter$UploadVideoViewHolder_ViewBinding implements Unbinder {
  private UploadVideoAdapter.UploadVideoViewHolder target;

  public UploadVideoAdapter$UploadVideoViewHolder_ViewBinding(UploadVideoAdapter.UploadVideoViewHolder target,
      View source) {
    // The holder is remembered so that unbind can clear exactly the fields set here.
    this.target = target;

    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UploadVideoAdapter.UploadVideoViewHolder target = this.target;
    // target is null after the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvCover = null;
    target.tvDuration = null;
    target.tvState = null;
    target.tvSize = null;
    target.progressbar = null;
  }
}
