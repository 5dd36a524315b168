/*
 * Finds each view that ForumPlateActivity uses inside the given source view and stores it in the
 * matching activity field, and unbind clears those fields again. Every lookup goes through
 * Utils.findRequiredViewAsType, so the layout must contain each id with a view of the declared
 * type, or construction fails with an exception that names the field. No click listeners are set
 * here; only fields are bound.
 */
package com.pelmevex.app69098.activity.Forum;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.pai.list.ForumPlateAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.ItemState;
import com.pelmevex.app69098.forum.ForumSelection;
import com.pelmevex.app69098.forum.ForumTypeHolder;
import com.pelmevex.app69098.forum.ModuleItemHolder;
import com.pelmevex.app69098.forum.ModuleRegistry;
import com.pelmevex.app69098.forum.ThreadCounter;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.forum.ForumPlateFilterEntity;
import com.pelmevex.app69098.entity.forum.ForumPlateShareEntity;
import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowForumExtEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.fragment.adapter.ForumPagerAdapter;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.AdViewHelper;
import com.pelmevex.app69098.wedgit.AlphaMaskLayout;
import com.pelmevex.app69098.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app69098.wedgit.QFSwipeRefreshLayout;
import com.pelmevex.app69098.wedgit.ForumFilterPopup;
import com.pelmevex.app69098.wedgit.ForumTypePopup;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapCallback;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapRelativeLayout;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.PreferenceHelper;
import java.util.ArrayList;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and clicks that ForumPlateActivity declares.
 */
public class ForumPlateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private ForumPlateActivity target;

  /**
   * Has to run once the activity's layout is in place, because every id is looked up in source.
   * The first missing id stops construction and leaves the later fields unset.
   */
  public ForumPlateActivity_ViewBinding(final ForumPlateActivity target, View source) {
    this.target = target;
    View view;
    // The quoted text only appears in the error thrown when the id is missing or the view has a
    // different type.
    target.icon_share = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'icon_share'", LinearLayout.class);
    target.iv_forward = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'iv_forward'", ImageView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'barLayout'", AppBarLayout.class);
    target.aml_layout = Utils.findRequiredViewAsType(source, R.id.aml_layout, "field 'aml_layout'", AlphaMaskLayout.class);
    target.imv_collect = Utils.findRequiredViewAsType(source, R.id.icon_collect, "field 'imv_collect'", ImageView.class);
    target.imv_filter = Utils.findRequiredViewAsType(source, R.id.icon_filter, "field 'imv_filter'", ImageView.class);
    target.tv_forum_name = Utils.findRequiredViewAsType(source, R.id.tv_forum_plate_name, "field 'tv_forum_name'", TextView.class);
    // The tab strip and the pager are bound separately. Nothing here links them; the activity does
    // that.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoHScrollFixedViewPager.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.frame_topad, "field 'flAd'", FrameLayout.class);
    // This is the support-library RecyclerView from the android.support import, so the layout
    // element must be that class or a subclass.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.iv_publish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'iv_publish'", FloatingActionButton.class);
    // Declared as QFSwipeRefreshLayout, so the view at srf_refresh must be that class or a
    // subclass of it.
    target.srf_refresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srf_refresh'", QFSwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    // The toolbar row is a DoubleTapRelativeLayout. Any double-tap handling on it is set up by the
    // activity, not here.
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", DoubleTapRelativeLayout.class);
  }

  /**
   * Releases the activity's view references. The activity must not use these fields after this
   * call.
   */
  @Override
  public void unbind() {
    ForumPlateActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled in the same order. A field added there needs a
    // matching line here.
    target.icon_share = null;
    target.iv_forward = null;
    target.barLayout = null;
    target.aml_layout = null;
    target.imv_collect = null;
    target.imv_filter = null;
    target.tv_forum_name = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.flAd = null;
    target.rv_content = null;
    target.iv_publish = null;
    target.srf_refresh = null;
    target.toolbar = null;
    target.rl_finish = null;
    target.rl_toolbar = null;
  }
}
