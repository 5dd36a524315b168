/*
 * Binds ForumPublishActivity's views and click handlers to the inflated layout, and releases the
 * view references on unbind. The constructor first stores twenty-six views in the activity's
 * fields, each looked up with Utils.findRequiredViewAsType. A missing id or a wrong type therefore
 * fails at once, with a message naming the field. It then attaches a click listener to four views,
 * and all four forward to the single target.onClick, so that method has to branch on the id of the
 * clicked view. unbind nulls the stored fields and the target, and calling it twice throws.
 */
package com.pelmevex.app69098.activity.Forum;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.activity.Forum.adapter.ForumContentAdapter;
import com.pelmevex.app69098.activity.Forum.adapter.ImageSelectAdapter;
import com.pelmevex.app69098.activity.Forum.adapter.ForumTabPagerAdapter;
import com.pelmevex.app69098.activity.Forum.adapter.ThemeLabelAdapter;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.e.model.EmptyModelH;
import com.pelmevex.app69098.e.model.ContactsClosedEvent;
import com.pelmevex.app69098.forum.ForumPostSummary;
import com.pelmevex.app69098.forum.ForumSettings;
import com.pelmevex.app69098.forum.ForumVoteCounter;
import com.pelmevex.app69098.forum.PostPublishForm;
import com.pelmevex.app69098.profile.ContactEntry;
import com.pelmevex.app69098.event.webview.UrlHolder;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.entity.forum.ClassifyInfoEntity;
import com.pelmevex.app69098.entity.forum.ForumInitEntity;
import com.pelmevex.app69098.entity.forum.ResultPublishForumEntity;
import com.pelmevex.app69098.entity.forum.SortInfoEntity;
import com.pelmevex.app69098.entity.forum.SortTypeEntity;
import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.home.BaseSettingEntity;
import com.pelmevex.app69098.interfaces.setting.OnBaseSettingListener;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.d.text.EmojiTextHelper;
import com.pelmevex.app69098.emoji.entity.EmojiEntity;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.SnackbarUtils;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.VideoUtils;
import com.pelmevex.app69098.util.ActivityStack;
import com.pelmevex.app69098.util.LocationHelper;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.pelmevex.app69098.wedgit.CustomRecyclerView;
import com.pelmevex.app69098.wedgit.MyScrollView;
import com.pelmevex.app69098.wedgit.PasteEditText;
import com.pelmevex.app69098.wedgit.dialog.CustomDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.labelLayout.SingleLabelTextView;
import com.pelmevex.app69098.wedgit.KeyboardHelper;
import com.pelmevex.app69098.wedgit.LabelItemDecoration;
import com.baidu.location.LocationClient;
import com.greendao.ForumImagePathEntityDao;
import com.greendao.Forum_PublishEntityDao;
import com.greendao.MyDraftEntityDao;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.AddImgTextEntity;
import com.wangjing.dbhelper.model.ForumImagePathEntity;
import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;
import com.wangjing.dbhelper.model.Forum_PublishEntity;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and clicks that ForumPublishActivity declares.
 */
public class ForumPublishActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the guard in unbind relies on that.
   */
  private ForumPublishActivity target;

  /**
   * source must already hold the publish layout. Lookups run top to bottom, so the first failure
   * leaves every later field unset and attaches no listeners.
   */
  public ForumPublishActivity_ViewBinding(final ForumPublishActivity target, View source) {
    this.target = target;
    View view;
    // The quoted text only feeds the error thrown when the id is missing or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // sv_root and the sv_input_content field below are both MyScrollView, but they are separate
    // views with their own ids.
    target.sv_root = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'sv_root'", MyScrollView.class);
    // The content list is a CustomRecyclerView, while rv_themes below is a plain support
    // RecyclerView. Each declared type must match its layout element.
    target.rv_add_content = Utils.findRequiredViewAsType(source, R.id.rv_add_content, "field 'rv_add_content'", CustomRecyclerView.class);
    target.edit_forumPublishTitle = Utils.findRequiredViewAsType(source, R.id.edit_forumPublishTitle, "field 'edit_forumPublishTitle'", EditText.class);
    target.rv_themes = Utils.findRequiredViewAsType(source, R.id.rv_themes, "field 'rv_themes'", RecyclerView.class);
    target.activity_publish = Utils.findRequiredViewAsType(source, R.id.activity_publish, "field 'activity_publish'", FrameLayout.class);
    target.iv_fun_splash = Utils.findRequiredViewAsType(source, R.id.iv_fun_splash, "field 'iv_fun_splash'", ImageView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.rl_tips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rl_tips'", RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // tv_forum_publish is bound only as a field. No click is attached to it here, so any handler
    // it has is set by the activity.
    target.tv_forum_publish = Utils.findRequiredViewAsType(source, R.id.tv_forum_publish, "field 'tv_forum_publish'", TextView.class);
    target.tv_select_theme = Utils.findRequiredViewAsType(source, R.id.tv_select_theme, "field 'tv_select_theme'", TextView.class);
    target.ll_select_theme = Utils.findRequiredViewAsType(source, R.id.ll_select_theme, "field 'll_select_theme'", LinearLayout.class);
    // Typed as plain View, so any view at this id is accepted.
    target.v_divider = Utils.findRequiredViewAsType(source, R.id.v_divider, "field 'v_divider'", View.class);
    target.ll_classify_info = Utils.findRequiredViewAsType(source, R.id.ll_classify_info, "field 'll_classify_info'", LinearLayout.class);
    target.v_classify_divider = Utils.findRequiredViewAsType(source, R.id.v_classify_divider, "field 'v_classify_divider'", View.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    target.sv_input_content = Utils.findRequiredViewAsType(source, R.id.sv_input_content, "field 'sv_input_content'", MyScrollView.class);
    // publish_forum_title is bound as a TextView, so the element at this id must be a TextView or
    // a subclass, or binding fails.
    target.publish_forum_title = Utils.findRequiredViewAsType(source, R.id.publish_forum_title, "field 'publish_forum_title'", TextView.class);
    target.img_at = Utils.findRequiredViewAsType(source, R.id.img_at, "field 'img_at'", ImageView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.linBottom, "field 'linBottom'", LinearLayout.class);
    target.imgFace = Utils.findRequiredViewAsType(source, R.id.imgFace, "field 'imgFace'", ImageView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.linFace = Utils.findRequiredViewAsType(source, R.id.linFace, "field 'linFace'", LinearLayout.class);
    // The emoji panel's page indicator and its pager are bound separately. Linking them is left to
    // the activity.
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
    // Declared as the support ViewPager, so the layout element must be that class or a subclass.
    target.emojiViewpager = Utils.findRequiredViewAsType(source, R.id.emojiViewpager, "field 'emojiViewpager'", ViewPager.class);
    // Click bindings use findRequiredView, which only checks that the id exists, because a
    // listener can go on any View type. The same local variable is reused for each of the four
    // lookups.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click ends here with the clicked view, so ForumPublishActivity.onClick has
        // to tell the four sources apart by their ids.
        target.onClick(p0);
      }
    });
    // img_at is both a field and a click source. The field was set above, so the activity can
    // already use it when handling this click.
    view = Utils.findRequiredView(source, R.id.img_at, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_add_imgtxt has no field. The activity only sees it as the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_add_imgtxt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // publish_forum_title also has a field set earlier and a click handler, so the same view is
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.publish_forum_title, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the activity's references to its views so they can be collected with the layout. The
   * activity must not use these fields afterwards.
   */
  @Override
  public void unbind() {
    ForumPublishActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. A new binding in the constructor needs a
    // matching null here.
    target.toolbar = null;
    target.sv_root = null;
    target.rv_add_content = null;
    target.edit_forumPublishTitle = null;
    target.rv_themes = null;
    target.activity_publish = null;
    target.iv_fun_splash = null;
    target.iv_arrow = null;
    target.rl_tips = null;
    target.tv_tips = null;
    target.tv_forum_publish = null;
    target.tv_select_theme = null;
    target.ll_select_theme = null;
    target.v_divider = null;
    target.ll_classify_info = null;
    target.v_classify_divider = null;
    target.ll_sort = null;
    target.sv_input_content = null;
    target.publish_forum_title = null;
    target.img_at = null;
    target.linBottom = null;
    target.imgFace = null;
    target.imgPhoto = null;
    target.linFace = null;
    target.circleIndicator = null;
    target.emojiViewpager = null;
  }
}
