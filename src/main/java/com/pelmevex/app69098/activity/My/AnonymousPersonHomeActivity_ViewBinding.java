/*
 * Wires an AnonymousPersonHomeActivity to its layout. The constructor looks up each required view
 * in source, checks its class and stores it in the matching activity field. It then attaches click
 * listeners to the close and share controls, and both forward to the activity's onClick. unbind
 * reverses the field assignments and drops the back reference, so it must come after the
 * constructor and may run only once. The activity's fields hold views only between those two
 * calls.
 */
package com.pelmevex.app69098.activity.My;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.adapter.UserHeaderDelegateAdapter;
import com.pelmevex.app69098.activity.adapter.CompanyActivityPagerAdapter;
import com.pelmevex.app69098.entity.my.ResultUserCheckRelationEntity;
import com.pelmevex.app69098.fragment.person.AlbumFragment;
import com.pelmevex.app69098.fragment.person.BlendFragment;
import com.pelmevex.app69098.fragment.person.DataListFragment;
import com.pelmevex.app69098.webviewlibrary.SystemWebViewFragment;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app69098.wedgit.dialog.DatingHiDialog;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.qianfan.qfim.core.callback.MessageCallback;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.pelmevex.app69098.entity.my.NoDataEntity;
import com.pelmevex.app69098.entity.PrivacyEntity;
import com.pelmevex.app69098.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.pelmevex.app69098.entity.gift.GiftSourceEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.my.CompanyActivityEntity;
import com.pelmevex.app69098.entity.pai.PaiChatEntity;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.pelmevex.app69098.util.DrawableUtil;
import com.qianfanyun.base.util.ValueHolder;
import com.pelmevex.app69098.wedgit.dialog.gift.GiftDialog;
import com.pelmevex.app69098.myscrolllayout.helper.ScrollListener;
import com.pelmevex.app69098.myscrolllayout.ScrollableLayout;
import com.pelmevex.app69098.wedgit.share.ShareActionListener;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Chat;
import com.qianfanyun.skinlibrary.bean.config.Global_icon;
import com.pelmevex.app69098.util.ColorUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.wangjing.dbhelper.manager.UserManager;
import androidx.annotation.NonNull;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.util.DialogFactory;
import com.pelmevex.app69098.e.model.RefreshPersonHomeEvent;
import com.pelmevex.app69098.e.model.CoverChangedEvent;
import com.pelmevex.app69098.event.UsernameChangedEvent;
import com.pelmevex.app69098.callback.HttpCallback;
import com.pelmevex.app69098.util.HiMessageHelper;
import com.pelmevex.app69098.base.http.HttpClient;
import com.pelmevex.app69098.paging.TextHolder;
import com.pelmevex.app69098.request.BlacklistApi;
import com.pelmevex.app69098.api.PaiService;
import com.samluys.statusbar.StatusBarUtil;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and clicks that AnonymousPersonHomeActivity declares.
 */
public class AnonymousPersonHomeActivity_ViewBinding implements Unbinder {
  /**
   * Back reference to the bound activity. It stays non-null from construction until unbind, and
   * its null state is what marks the binding as cleared.
   */
  private AnonymousPersonHomeActivity target;

  /**
   * source is the root view searched for every id. A missing or wrongly typed view makes the
   * lookup throw, so the constructor either binds all eighteen fields or fails before any click
   * listener is attached.
   */
  public AnonymousPersonHomeActivity_ViewBinding(final AnonymousPersonHomeActivity target, View source) {
    this.target = target;
    View view;
    // The quoted description only feeds the error message raised when the id is absent or the view
    // is not of the requested class.
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", LinearLayout.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", RelativeLayout.class);
    target.divider_bottom = Utils.findRequiredViewAsType(source, R.id.divider_bottom, "field 'divider_bottom'", View.class);
    // ll_sayhi is filled from the view with id view_active_company, so renaming or retyping that
    // layout id affects this field despite the different name.
    target.ll_sayhi = Utils.findRequiredViewAsType(source, R.id.view_active_company, "field 'll_sayhi'", LinearLayout.class);
    target.mPagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mPagerSlidingTabStrip'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.icon_arrow_left = Utils.findRequiredViewAsType(source, R.id.icon_arrow_left, "field 'icon_arrow_left'", ImageView.class);
    target.icon_more = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'icon_more'", ImageView.class);
    target.ll_blacklist = Utils.findRequiredViewAsType(source, R.id.ll_blacklist, "field 'll_blacklist'", LinearLayout.class);
    target.iv_black_msg = Utils.findRequiredViewAsType(source, R.id.iv_black_msg, "field 'iv_black_msg'", ImageView.class);
    target.tv_black_msg = Utils.findRequiredViewAsType(source, R.id.tv_black_msg, "field 'tv_black_msg'", TextView.class);
    // rl_share is stored here and also gets a click listener below. Both lookups return the same
    // view object.
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.tv_title_username = Utils.findRequiredViewAsType(source, R.id.tv_title_username, "field 'tv_title_username'", TextView.class);
    target.tv_title_bakname = Utils.findRequiredViewAsType(source, R.id.tv_title_bakname, "field 'tv_title_bakname'", TextView.class);
    target.rv_header = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rv_header'", RecyclerView.class);
    // topSpace comes from id space_company and is typed as a plain View, so any view class in the
    // layout satisfies the cast.
    target.topSpace = Utils.findRequiredViewAsType(source, R.id.space_company, "field 'topSpace'", View.class);
    target.flShopContainer = Utils.findRequiredViewAsType(source, R.id.fl_shop_container, "field 'flShopContainer'", FrameLayout.class);
    // rl_finish is only looked up for its click and has no field in the activity. The local
    // variable view is reused for each listener.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method with the clicked view, so the activity must tell
        // close and share apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must follow the constructor. A second call finds target already null and throws instead of
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    AnonymousPersonHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer counts as active even while the fields
    // below are being reset.
    this.target = null;

    // Setting each of the eighteen bound fields to null removes the activity's references to the
    // views. Code that reads these fields after unbind gets null.
    target.scrollableLayout = null;
    target.rl_title = null;
    target.cl_root = null;
    target.divider_bottom = null;
    target.ll_sayhi = null;
    target.mPagerSlidingTabStrip = null;
    target.mViewPager = null;
    target.icon_arrow_left = null;
    target.icon_more = null;
    target.ll_blacklist = null;
    target.iv_black_msg = null;
    target.tv_black_msg = null;
    target.rl_share = null;
    target.tv_title_username = null;
    target.tv_title_bakname = null;
    target.rv_header = null;
    target.topSpace = null;
    target.flShopContainer = null;
  }
}
