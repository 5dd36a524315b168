/*
 * Connects NewForumPublishActivity to the views of its inflated layout: seventeen views are looked
 * up by id and stored in the activity's fields, and thirteen views get a click listener that hands
 * the tapped view to the activity's single onViewClicked method. The constructor must run on a
 * view tree that already contains every listed id, so it belongs after the layout is set. unbind
 * undoes the field assignments and can run only once per binding.
 */
package com.pelmevex.app69098.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.ForumPublishSelectActivity;
import com.pelmevex.app69098.activity.My.SelectContactsActivity;
import com.pelmevex.app69098.activity.Pai.MapAddressLauncher;
import com.pelmevex.app69098.activity.Pai.Pai_Publish_ChooseTopicActivity;
import com.pelmevex.app69098.newforum.adapter.ForumPublishAdapter;
import com.pelmevex.app69098.newforum.adapter.TypesBeanAdapter;
import com.pelmevex.app69098.newforum.callback.PostItemTouchCallback;
import com.pelmevex.app69098.newforum.entity.ForumPublishPageParmer;
import com.pelmevex.app69098.newforum.utils.ForumPublishDataManager;
import com.pelmevex.app69098.newforum.widget.ExpressionView;
import com.qianfan.qfim.qiniu.uploadtoken.Position;
import com.qianfanyun.base.base.BaseActivity;
import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.forum.newforum.ShowRangeBean;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.retrofit.rx.BaseObserver;
import com.qianfanyun.base.retrofit.rx.RxResultTransformer;
import com.qianfanyun.base.retrofit.rx.RxSchedulers;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.dbhelper.model.SongEntity;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.AppStateUtil;
import com.wangjing.utilslibrary.KeyboardUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.pelmevex.app69098.util.StringUtils;
import java.util.ArrayList;
import java.util.List;
import com.pelmevex.app69098.api.ForumService;
import com.pelmevex.app69098.callback.DataCallback;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.event.ForumSelectedEvent;
import com.pelmevex.app69098.base.http.HttpClient;
import io.reactivex.Observable;
import com.pelmevex.app69098.util.SettingManager;
import com.wangjing.dbhelper.manager.UserManager;
import io.reactivex.functions.Function;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and clicks that NewForumPublishActivity declares.
 */
public class NewForumPublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays referenced until unbind, and null afterwards
   * marks the binding as cleared.
   */
  private NewForumPublishActivity target;

  /**
   * source is the root searched for each id. A missing id, or a view of another class, makes the
   * ButterKnife lookup throw with the quoted description, e.g. "field 'ivAt'", so a layout change
   * shows up at once rather than as a later null field.
   */
  public NewForumPublishActivity_ViewBinding(final NewForumPublishActivity target, View source) {
    this.target = target;
    // Scratch slot reused for each click target below; the views that also have fields are found a
    // second time by id rather than taken from those fields.
    View view;
    // The title view is both stored here and made clickable further down, so clicks on it also
    // reach onViewClicked.
    target.publishForumTitle = Utils.findRequiredViewAsType(source, R.id.publish_forum_title, "field 'publishForumTitle'", TextView.class);
    target.activityPublish = Utils.findRequiredViewAsType(source, R.id.activity_publish, "field 'activityPublish'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivEmoje = Utils.findRequiredViewAsType(source, R.id.iv_emoje, "field 'ivEmoje'", ImageView.class);
    target.ivAt = Utils.findRequiredViewAsType(source, R.id.iv_at, "field 'ivAt'", ImageView.class);
    target.iv_delete_address = Utils.findRequiredViewAsType(source, R.id.iv_delete_address, "field 'iv_delete_address'", ImageView.class);
    target.tv_forum_preview = Utils.findRequiredViewAsType(source, R.id.tv_forum_preview, "field 'tv_forum_preview'", TextView.class);
    target.ivHuati = Utils.findRequiredViewAsType(source, R.id.iv_huati, "field 'ivHuati'", ImageView.class);
    target.ivYingyue = Utils.findRequiredViewAsType(source, R.id.iv_yingyue, "field 'ivYingyue'", ImageView.class);
    target.ivDashang = Utils.findRequiredViewAsType(source, R.id.iv_dashang, "field 'ivDashang'", ImageView.class);
    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    target.ivZaiyao = Utils.findRequiredViewAsType(source, R.id.iv_zaiyao, "field 'ivZaiyao'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // Looked up as the custom ExpressionView class, so the layout must declare that class under
    // this id or the cast check fails.
    target.expression_view = Utils.findRequiredViewAsType(source, R.id.expression_view, "field 'expression_view'", ExpressionView.class);
    target.tv_choose_address = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tv_choose_address'", TextView.class);
    target.tv_choose_watch_limit = Utils.findRequiredViewAsType(source, R.id.tv_choose_watch_limit, "field 'tv_choose_watch_limit'", TextView.class);
    // Each of the thirteen listeners below calls the same onViewClicked; the activity must tell
    // the actions apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_emoje, "method 'onViewClicked'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass, so two quick taps on any of these views, even different ones,
    // produce only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, passed on unchanged.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_at, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huati, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yingyue, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dashang, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the icon buttons, this target is the title text view already bound above.
    view = Utils.findRequiredView(source, R.id.publish_forum_title, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fengmian, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zaiyao, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel button gets only a click listener and no field, so the activity cannot reach this
    // view except through the clicked view handed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clearing a chosen address and choosing one come through the same handler as the other
    // buttons; which one fired is known only from the view id.
    view = Utils.findRequiredView(source, R.id.iv_delete_address, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_address, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_watch_limit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; once the constructor returns, every field above is non-null and every listener
    // is in place.
    view = Utils.findRequiredView(source, R.id.tv_forum_preview, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Called when the activity is torn down; afterwards the activity's view fields are all null, so
   * code running after this point must not use them.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's members are reset.
    NewForumPublishActivity target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means later calls hit the check above even if one of the
    // assignments below were to fail.
    this.target = null;

    // Resets exactly the seventeen fields set in the constructor; the click listeners stay
    // attached to their views.
    target.publishForumTitle = null;
    target.activityPublish = null;
    target.recyclerView = null;
    target.ivEmoje = null;
    target.ivAt = null;
    target.iv_delete_address = null;
    target.tv_forum_preview = null;
    target.ivHuati = null;
    target.ivYingyue = null;
    target.ivDashang = null;
    target.ivFengmian = null;
    target.ivZaiyao = null;
    target.llBottom = null;
    target.rlTitleBar = null;
    target.expression_view = null;
    target.tv_choose_address = null;
    // Last of the field resets, matching the last field lookup in the constructor.
    target.tv_choose_watch_limit = null;
  }
}
