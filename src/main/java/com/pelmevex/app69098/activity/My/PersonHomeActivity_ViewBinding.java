/*
 * Connects PersonHomeActivity's fields and its click handler to the views inside a given root
 * view. The constructor looks up each view by id, checks its type and stores it in the matching
 * field. It then attaches debounced click listeners that all forward to the activity's single
 * onClick. unbind clears the stored fields and can run only once per binding. After it, the
 * activity's view fields are null, so code that runs after unbinding must not use them.
 */
package com.pelmevex.app69098.activity.My;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.adapter.ProfileModuleAdapter;
import com.pelmevex.app69098.activity.adapter.CompanyTabsAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.easemob.utils.ChatSendUtils;
import com.pelmevex.app69098.e.model.CoverChangedEvent;
import com.pelmevex.app69098.e.model.SignatureChangedEvent;
import com.pelmevex.app69098.e.model.RefreshPersonHomeEvent;
import com.pelmevex.app69098.e.model.ListPagingState;
import com.pelmevex.app69098.e.model.PagingState;
import com.pelmevex.app69098.event.UsernameChangedEvent;
import com.pelmevex.app69098.event.pai.InviteEvent;
import com.pelmevex.app69098.gift.GiftItem;
import com.pelmevex.app69098.paging.TextHolder;
import com.pelmevex.app69098.entity.PrivacyEntity;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.chat.Chat_BadManEntity;
import com.pelmevex.app69098.entity.gift.GiftSourceEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.my.CompanyActivityEntity;
import com.pelmevex.app69098.entity.my.NoDataEntity;
import com.pelmevex.app69098.entity.pai.PaiChatEntity;
import com.pelmevex.app69098.entity.pai.PaiHiEntity;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.fragment.person.AlbumFragment;
import com.pelmevex.app69098.fragment.person.BlendFragment;
import com.pelmevex.app69098.fragment.person.DataListFragment;
import com.pelmevex.app69098.myscrolllayout.ScrollableLayout;
import com.pelmevex.app69098.myscrolllayout.helper.ScrollListener;
import com.pelmevex.app69098.util.BlackListUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ColorUtil;
import com.pelmevex.app69098.webviewlibrary.SystemWebViewFragment;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app69098.wedgit.dialog.gift.GiftDialog;
import com.pelmevex.app69098.wedgit.dialog.PaiFriendRecommendDialog;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.pelmevex.app69098.wedgit.BlacklistDialog;
import com.pelmevex.app69098.wedgit.share.ShareActionListener;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.LogUtil;
import java.util.ArrayList;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and clicks that PersonHomeActivity declares.
 */
public class PersonHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private PersonHomeActivity target;

  /**
   * source is the root searched for every id; each required lookup throws if the id is absent or
   * the view has another type, so the layout must contain all of these views.
   */
  public PersonHomeActivity_ViewBinding(final PersonHomeActivity target, View source) {
    this.target = target;
    // Scratch reference, reused for each view that only needs a click listener attached.
    View view;
    // The quoted text names the field in the error raised when a lookup fails.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", RelativeLayout.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.rv_header = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rv_header'", RecyclerView.class);
    target.tv_title_username = Utils.findRequiredViewAsType(source, R.id.tv_title_username, "field 'tv_title_username'", TextView.class);
    target.tv_title_bakname = Utils.findRequiredViewAsType(source, R.id.tv_title_bakname, "field 'tv_title_bakname'", TextView.class);
    target.divider_bottom = Utils.findRequiredViewAsType(source, R.id.divider_bottom, "field 'divider_bottom'", View.class);
    target.icon_arrow_left = Utils.findRequiredViewAsType(source, R.id.icon_arrow_left, "field 'icon_arrow_left'", ImageView.class);
    target.icon_more = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'icon_more'", ImageView.class);
    target.iv_sayhi = Utils.findRequiredViewAsType(source, R.id.iv_sayhi, "field 'iv_sayhi'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.ll_unfollow_operation = Utils.findRequiredViewAsType(source, R.id.ll_unfollow_operation, "field 'll_unfollow_operation'", LinearLayout.class);
    target.ll_follow_operation = Utils.findRequiredViewAsType(source, R.id.ll_follow_operation, "field 'll_follow_operation'", LinearLayout.class);
    target.ll_sayhi = Utils.findRequiredViewAsType(source, R.id.ll_sayhi, "field 'll_sayhi'", LinearLayout.class);
    target.ll_blacklist = Utils.findRequiredViewAsType(source, R.id.ll_blacklist, "field 'll_blacklist'", LinearLayout.class);
    target.ll_userinfo_operation = Utils.findRequiredViewAsType(source, R.id.ll_userinfo_operation, "field 'll_userinfo_operation'", LinearLayout.class);
    target.ll_userinfo_edit = Utils.findRequiredViewAsType(source, R.id.ll_userinfo_edit, "field 'll_userinfo_edit'", LinearLayout.class);
    target.tv_black_msg = Utils.findRequiredViewAsType(source, R.id.tv_black_msg, "field 'tv_black_msg'", TextView.class);
    // A view of another class under these ids fails the type check here, at bind time, rather than
    // later when the field is used.
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.mPagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.mPagerSlidingTabStrip, "field 'mPagerSlidingTabStrip'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChat, "field 'tvChat'", TextView.class);
    // rl_finish, ll_like and tv_chat_operation are looked up only to attach a click listener; they
    // get no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    // DebouncingOnClickListener drops a tap that arrives while an earlier bound click is still
    // pending, so a rapid double tap runs onClick once; doClick passes on the clicked view, which
    // onClick tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_sayhi is bound twice, as a field above and here for its click, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.ll_sayhi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_share, like ll_sayhi, both fills a field and routes its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Follow and unfollow are separate views with separate listeners but share the one onClick,
    // which picks the action from the view id.
    view = Utils.findRequiredView(source, R.id.ll_follow_operation, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unfollow_operation, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every listener in this constructor forwards to the same target method, so adding a clickable
    // view here means adding its id as a case in onClick.
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_operation, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_userinfo_edit is the last of the eight views routed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_userinfo_edit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the references the constructor set on the activity.
   */
  @Override
  public void unbind() {
    PersonHomeActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the activity, and any later unbind throws.
    this.target = null;

    // Only the 24 stored fields are nulled; unbind does not remove the click listeners set in the
    // constructor.
    target.rl_title = null;
    target.cl_root = null;
    target.rl_share = null;
    target.rv_header = null;
    target.tv_title_username = null;
    target.tv_title_bakname = null;
    target.divider_bottom = null;
    target.icon_arrow_left = null;
    target.icon_more = null;
    target.iv_sayhi = null;
    target.iv_edit = null;
    target.ll_unfollow_operation = null;
    target.ll_follow_operation = null;
    target.ll_sayhi = null;
    target.ll_blacklist = null;
    target.ll_userinfo_operation = null;
    target.ll_userinfo_edit = null;
    target.tv_black_msg = null;
    target.scrollableLayout = null;
    target.tv_edit = null;
    target.mPagerSlidingTabStrip = null;
    target.mViewPager = null;
    target.tv_distance = null;
    target.tvChat = null;
  }
}
