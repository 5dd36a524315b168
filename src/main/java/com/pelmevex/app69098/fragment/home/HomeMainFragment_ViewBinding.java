/*
 * On construction, finds the home recycler view and the swipe refresh layout in source by id and
 * stores them in the target's fields; unbind sets those fields and the stored target to null. Only
 * these two fields are bound, and no click is set.
 */
package com.pelmevex.app69098.fragment.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.BindView;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.ParallaxItem;
import com.pelmevex.app69098.activity.pai.list.ForumListAdapter;
import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.base.adapter2.InfoFlowAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.NotificationDraft;
import com.pelmevex.app69098.e.model.PairHolder;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowWeatherEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.weather.HomeWeatherEntity;
import com.pelmevex.app69098.entity.weather.WeatherEntity;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.util.FloatEntranceHelper;
import com.pelmevex.app69098.util.LocationHelper;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.QFSwipeRefreshLayout;
import com.baidu.location.LocationClient;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qianfanyun.cache.disk.ACache;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and clicks that HomeMainFragment declares.
 */
public class HomeMainFragment_ViewBinding implements Unbinder {
  private HomeMainFragment target;

  public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
    this.target = target;
    View view;
    // The layout id home_main_recyclerview goes into the field home_recyclerview, and the quoted
    // field name is what an error message would show.
    target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_main_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
    // The swipe view is looked up as a QFSwipeRefreshLayout, so the view under home_main_swipe
    // must be that class or a subclass, or the lookup throws.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_main_swipe, "field 'swipeRefreshLayout'", QFSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeMainFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields, so the target no longer holds these views once it is unbound.
    target.home_recyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
