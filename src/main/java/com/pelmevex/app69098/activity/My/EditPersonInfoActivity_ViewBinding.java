/*
 * Connects EditPersonInfoActivity to its layout. The constructor first fills fifty-three view
 * fields by id and type, then attaches debouncing click listeners to twenty views. Each listener
 * forwards to the activity's single onClick, which therefore has to branch on the id of the view
 * it receives. Most editable profile rows follow one pattern: the row container (rl_*) is both a
 * field and the click target, while the matching tv_* view only holds the value. unbind clears the
 * back reference and every field, and may be called only once after construction.
 */
package com.pelmevex.app69098.activity.My;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.Pai.PaiFriendActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.activity.helper.AlbumTouchCallback;
import com.pelmevex.app69098.activity.recycler.RecyclerItemClickListener;
import com.pelmevex.app69098.activity.adapter.PhotoAdapter;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.event.publish.EmptyUploadHolder;
import com.pelmevex.app69098.event.publish.ShareOptions;
import com.pelmevex.app69098.event.UpdateGenderEvent;
import com.pelmevex.app69098.event.UserDataSavedEvent;
import com.pelmevex.app69098.event.ProfileSavedEvent;
import com.pelmevex.app69098.event.pai.StubHolder;
import com.pelmevex.app69098.forum.ForumPostSummary;
import com.pelmevex.app69098.profile.UserProfileInfo;
import com.pelmevex.app69098.entity.ResultCallback;
import com.pelmevex.app69098.entity.cmd.UpdateUserInfoEvent;
import com.pelmevex.app69098.entity.my.AudioInfoEntity;
import com.pelmevex.app69098.entity.my.BasicInfoEntity;
import com.pelmevex.app69098.entity.my.EditInfoEntity;
import com.pelmevex.app69098.entity.my.MakeFriendsData;
import com.pelmevex.app69098.entity.my.MakeFriendsEntity;
import com.pelmevex.app69098.entity.my.PhotoBackData;
import com.pelmevex.app69098.entity.my.PhotoBackEntity;
import com.pelmevex.app69098.entity.my.PhotoInfoEntity;
import com.pelmevex.app69098.entity.my.ResultUploadAvatarEntity;
import com.pelmevex.app69098.entity.my.TagsData;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.util.ImageCompressor;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.VibratorUtils;
import com.pelmevex.app69098.util.VideoUtils;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.dialog.WaitingDialog;
import com.pelmevex.app69098.wedgit.OptionPickerDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.pelmevex.app69098.wedgit.labelLayout.LabelLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.animation.ValueAnimator;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.qianfanyun.cache.disk.ACache;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;
import com.wangjing.utilslibrary.UrlUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and clicks that EditPersonInfoActivity declares.
 */
public class EditPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that null is what detects a repeated unbind.
   */
  private EditPersonInfoActivity target;

  /**
   * Every lookup searches source. Because all fields are bound before any listener, a missing or
   * mistyped view throws before the screen gets a single click handler.
   */
  public EditPersonInfoActivity_ViewBinding(final EditPersonInfoActivity target, View source) {
    this.target = target;
    View view;
    // rl_head is stored as a field and is also made clickable further down, so the activity
    // receives this same row object in onClick.
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    // The avatar is a Fresco SimpleDraweeView, so the declared class here must match the layout or
    // the type check fails.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", SimpleDraweeView.class);
    // tv_name, tv_signature and the two certification labels below are bound as fields only. This
    // binding attaches no click to them.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_no_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_no_renzheng, "field 'tv_no_renzheng'", TextView.class);
    target.tv_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tv_renzheng'", TextView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.rl_gender = Utils.findRequiredViewAsType(source, R.id.rl_gender, "field 'rl_gender'", RelativeLayout.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.rl_birthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rl_birthday'", RelativeLayout.class);
    // tv_constellation has no row container or listener here, unlike the birthday row next to it,
    // so it is display-only as far as this binding goes.
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_stature = Utils.findRequiredViewAsType(source, R.id.tv_stature, "field 'tv_stature'", TextView.class);
    target.rl_stature = Utils.findRequiredViewAsType(source, R.id.rl_stature, "field 'rl_stature'", RelativeLayout.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.rl_weight = Utils.findRequiredViewAsType(source, R.id.rl_weight, "field 'rl_weight'", RelativeLayout.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.rl_education = Utils.findRequiredViewAsType(source, R.id.rl_education, "field 'rl_education'", RelativeLayout.class);
    target.tv_profession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tv_profession'", TextView.class);
    target.rl_profession = Utils.findRequiredViewAsType(source, R.id.rl_profession, "field 'rl_profession'", RelativeLayout.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.rl_income = Utils.findRequiredViewAsType(source, R.id.rl_income, "field 'rl_income'", RelativeLayout.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.rl_addr = Utils.findRequiredViewAsType(source, R.id.rl_addr, "field 'rl_addr'", RelativeLayout.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.rl_car = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rl_car'", RelativeLayout.class);
    target.tv_feeling = Utils.findRequiredViewAsType(source, R.id.tv_feeling, "field 'tv_feeling'", TextView.class);
    target.rl_feeling = Utils.findRequiredViewAsType(source, R.id.rl_feeling, "field 'rl_feeling'", RelativeLayout.class);
    target.tv_hope = Utils.findRequiredViewAsType(source, R.id.tv_hope, "field 'tv_hope'", TextView.class);
    target.rl_hope = Utils.findRequiredViewAsType(source, R.id.rl_hope, "field 'rl_hope'", RelativeLayout.class);
    target.tv_audio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tv_audio'", TextView.class);
    // rv_content and the photo tips, cover, percent and status views that follow are bound as
    // fields only, with no click registered here.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    target.rl_photo_tips = Utils.findRequiredViewAsType(source, R.id.rl_photo_tips, "field 'rl_photo_tips'", RelativeLayout.class);
    target.tv_fengmian = Utils.findRequiredViewAsType(source, R.id.tv_fengmian, "field 'tv_fengmian'", TextView.class);
    target.view_percent = Utils.findRequiredViewAsType(source, R.id.view_percent, "field 'view_percent'", View.class);
    target.tv_value_profile_percent = Utils.findRequiredViewAsType(source, R.id.tv_value_profile_percent, "field 'tv_value_profile_percent'", TextView.class);
    target.iv_dec_status = Utils.findRequiredViewAsType(source, R.id.iv_dec_status, "field 'iv_dec_status'", ImageView.class);
    target.iv_video_status = Utils.findRequiredViewAsType(source, R.id.iv_video_status, "field 'iv_video_status'", ImageView.class);
    // lab_tags is bound only as a field. Clicks for the tag section are attached to tv_label and
    // ll_tags instead.
    target.lab_tags = Utils.findRequiredViewAsType(source, R.id.lab_tags, "field 'lab_tags'", LabelLayout.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.ll_tags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'll_tags'", LinearLayout.class);
    target.tv_description_content = Utils.findRequiredViewAsType(source, R.id.tv_description_content, "field 'tv_description_content'", TextView.class);
    target.rl_declaration = Utils.findRequiredViewAsType(source, R.id.rl_declaration, "field 'rl_declaration'", RelativeLayout.class);
    // ll_save is both a field and a click target, so the activity can change its state and also
    // receive its taps through the same view.
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    // fl_sync_avatar receives the sync click. iv_sync_unselect and iv_sync_select are fields only,
    // so onClick sees the frame's id and never an icon's.
    target.fl_sync_avatar = Utils.findRequiredViewAsType(source, R.id.fl_sync_avatar, "field 'fl_sync_avatar'", FrameLayout.class);
    target.iv_sync_unselect = Utils.findRequiredViewAsType(source, R.id.iv_sync_unselect, "field 'iv_sync_unselect'", ImageView.class);
    target.iv_sync_select = Utils.findRequiredViewAsType(source, R.id.iv_sync_select, "field 'iv_sync_select'", ImageView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    // tv_commit and tv_commit1 are two separate text views with no listener in this binding.
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.tv_commit1 = Utils.findRequiredViewAsType(source, R.id.tv_commit1, "field 'tv_commit1'", TextView.class);
    target.ll_set_header = Utils.findRequiredViewAsType(source, R.id.ll_set_header, "field 'll_set_header'", LinearLayout.class);
    target.iv_heart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'iv_heart'", ImageView.class);
    target.tv_check_text = Utils.findRequiredViewAsType(source, R.id.tv_check_text, "field 'tv_check_text'", TextView.class);
    // Each block reuses the local view for one lookup and attaches its own listener. The row found
    // here is the same object already stored in rl_head.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    // DebouncingOnClickListener swallows further clicks until the first one has been processed, so
    // a fast double tap opens a picker or dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the activity's onClick must compare p0.getId() with
        // R.id.rl_head to recognise this row.
        target.onClick(p0);
      }
    });
    // For each profile row the listener sits on the rl_* container rather than on the tv_* value,
    // so onClick must switch on R.id.rl_gender and its siblings, not on the text view ids.
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Birthday row. tv_birthday and the constellation text next to it are fields without a
    // listener, so a tap anywhere in the row arrives with R.id.rl_birthday.
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stature, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_education, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profession, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_income, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address row follows the same container pattern. Taps on tv_addr inside the layout are
    // delivered through rl_addr's listener as long as the text view does not consume them itself.
    view = Utils.findRequiredView(source, R.id.rl_addr, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feeling, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hope, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the profile rows, the audio entry is clickable on the tv_audio text view itself, so
    // onClick sees R.id.tv_audio.
    view = Utils.findRequiredView(source, R.id.tv_audio, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_label and ll_tags below both lead to the same onClick. The activity can tell them apart
    // only by id.
    view = Utils.findRequiredView(source, R.id.tv_label, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_save is clickable as a whole container, so taps on children that do not handle clicks
    // themselves also arrive here with the container's id.
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_finish is also stored as a field above, so the activity can both change the view and
    // handle its taps.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the frame is registered, so selecting or clearing the sync state has to be done in
    // onClick by switching the two icon fields.
    view = Utils.findRequiredView(source, R.id.fl_sync_avatar, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_check_text is both a field and a click target, so its text can be updated and its taps
    // handled through the same view.
    view = Utils.findRequiredView(source, R.id.tv_check_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tags, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_declaration is the last listener set. tv_description_content, which shows the declaration
    // text, is a field only.
    view = Utils.findRequiredView(source, R.id.rl_declaration, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Valid once per binding. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    EditPersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding already reads as cleared while the fields are being reset.
    this.target = null;

    // All fifty-three fields set in the constructor are reset here in the same order. A field
    // added to one list must be added to the other, or the activity keeps a reference to that view
    // after unbind.
    target.rl_head = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_no_renzheng = null;
    target.tv_renzheng = null;
    target.tv_signature = null;
    target.tv_gender = null;
    target.rl_gender = null;
    target.tv_birthday = null;
    target.rl_birthday = null;
    target.tv_constellation = null;
    target.tv_stature = null;
    target.rl_stature = null;
    target.tv_weight = null;
    target.rl_weight = null;
    target.tv_education = null;
    target.rl_education = null;
    target.tv_profession = null;
    target.rl_profession = null;
    target.tv_income = null;
    target.rl_income = null;
    target.tv_addr = null;
    target.rl_addr = null;
    target.tv_car = null;
    target.rl_car = null;
    target.tv_feeling = null;
    target.rl_feeling = null;
    target.tv_hope = null;
    target.rl_hope = null;
    target.tv_audio = null;
    target.rv_content = null;
    target.fl_layout = null;
    target.rl_photo_tips = null;
    target.tv_fengmian = null;
    target.view_percent = null;
    target.tv_value_profile_percent = null;
    target.iv_dec_status = null;
    target.iv_video_status = null;
    target.lab_tags = null;
    target.tv_label = null;
    target.ll_tags = null;
    target.tv_description_content = null;
    target.rl_declaration = null;
    target.ll_save = null;
    target.fl_sync_avatar = null;
    target.iv_sync_unselect = null;
    target.iv_sync_select = null;
    target.rl_finish = null;
    target.tv_commit = null;
    target.tv_commit1 = null;
    target.ll_set_header = null;
    target.iv_heart = null;
    target.tv_check_text = null;
  }
}
