/*
 * Copies the activity's views out of its inflated layout into the activity's fields and clears
 * them again. The constructor looks up each view by id in source, checks it exists and has the
 * expected type, and assigns it to a field of the target; the fields are set directly, so they
 * must be visible from this package. unbind nulls the same fields so the activity no longer holds
 * the views, and it works only once because it also drops its own reference to the target.
 */
package com.pelmevex.app69098.activity.video;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.entity.js.JsUploadOptions;
import com.pelmevex.app69098.entity.photo.FileEntity;
import com.pelmevex.app69098.entity.video.VideoImageEntity;
import com.pelmevex.app69098.forum.ForumPostSummary;
import com.pelmevex.app69098.event.webview.JsUploadEditVideoEvent;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.ImageUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.VideoUtils;
import com.pelmevex.app69098.video.edit.TwoSideSeekBar;
import com.pelmevex.app69098.wedgit.listVideo.widget.TextureVideoView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.wangjing.imageloader.ImageLoader;
import com.wangjing.utilslibrary.LogUtil;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and clicks that EditVideoActivity declares.
 */
public class EditVideoActivity_ViewBinding implements Unbinder {
  private EditVideoActivity target;

  public EditVideoActivity_ViewBinding(final EditVideoActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted field name goes into that error message.
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", TextureVideoView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_view, "field 'seekBar'", TwoSideSeekBar.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditVideoActivity target = this.target;
    // A second unbind finds target already null and throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added to one list must be added
    // to the other.
    target.rlFinish = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.videoView = null;
    target.seekBar = null;
    target.btnCommit = null;
    target.recyclerView = null;
  }
}
