/*
 * Page state is shared by the refresh listener, the scroll listener, the adapter's handler and the
 * request callback, and each of them ends in getData. Refresh resets the page to 1. Settling at
 * the list end increments the page. canLoad is false while a request is in flight. hasMore comes
 * from whether the last page returned items. Page 1 replaces the adapter's groups, and later pages
 * append to them.
 */
package com.pelmevex.app69098.activity.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.MyGroupAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.MyGroupEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.squareup.okhttp.Request;

/**
 * 服务号列表的activity
 * 包括：列表、空视图的显示、下拉刷新和上拉加载更多
 */
public class SubscriptionListActivity extends BaseActivity {

  public static final String TAG = "GroupsActivity";
  private Toolbar toolbar;
  private RecyclerView recyclerView;
  private MyGroupAdapter adapter;
  private LinearLayoutManager layoutManager;
  private SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Gates load-more. The refresh listener, the scroll trigger and onBefore clear it, and onAfter
   * sets it back.
   */
  private boolean canLoad = true;
  /**
   * Starts false, so load-more stays off until a response returns a non-empty list.
   */
  private boolean hasMore = false;
  /**
   * Page 1 makes handleResult replace the adapter's groups or show the empty view. Any higher page
   * is appended.
   */
  private int page = 1;
  /**
   * Created on the first getData and then reused for every later page.
   */
  private SocialApi<MyGroupEntity> pagedRequest;

  /**
   * Handed to MyGroupAdapter. Any message stops the refresh spinner. what 1103 refetches with the
   * current page value and does not reset it.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      swipeRefreshLayout.setRefreshing(false);
      if (msg.what == 1103)//刷新的时候传递重新加载的标识状态
      {
        getData();
      }
    }
  };

  @Override
  protected void setupLayout() {

  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    setContentView(R.layout.activity_subscription_list);
    setSlidrCanBack();
    findViews();
    setupViews();
    // The base class's loading view may be null; every use in this class checks for it first.
    if (loadingView != null) {
      loadingView.showLoading();
    }
    getData();
  }

  private void findViews() {
    toolbar = (Toolbar) findViewById(R.id.tool_bar); // Attaching the layout to the toolbar object
    swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
    recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
  }

  private void setupViews() {
    setupToolbar(toolbar, "服务号列表");
    adapter = new MyGroupAdapter(SubscriptionListActivity.this, handler);
    layoutManager = new LinearLayoutManager(this);//设置线性layoutManager
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(layoutManager);
    swipeRefreshLayout
        .setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
            android.R.color.holo_orange_light, android.R.color.holo_red_light);//可以设置不同的颜色
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Blocks the scroll trigger during the refresh, and resets the page so the result replaces
        // the list instead of appending.
        canLoad = false;
        page = 1;
        getData();
      }
    });//监听下拉刷新

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      //监听上拉加载
      private int lastVisible;
      private int scrollDy = 0;

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Fires only once scrolling settles on the adapter's last position. For example, with 11
        // items lastVisible must be 10. A request must not be running and the last page must have
        // had items.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && lastVisible + 1 == adapter.getItemCount() && canLoad
            && hasMore) {
          // dy is from the last scroll event, so reaching the end by scrolling upward does not
          // load the next page.
          if (scrollDy > 0) {
            canLoad = false;
            adapter.setFooterState(1103);
            page++;
            getData();
          }
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Each scroll event stores the position and dy for onScrollStateChanged to read when the
        // state turns idle.
        lastVisible = layoutManager.findLastVisibleItemPosition();
        this.scrollDy = dy;
        super.onScrolled(recyclerView, dx, dy);
      }
    });
  }

  public void getData() {
    if (pagedRequest == null) {
      pagedRequest = new SocialApi<>();
    }
    pagedRequest.listGroupPosts(page, new TypedResultCallback<MyGroupEntity>() {
      @Override
      public void onBefore(Request request) {
        super.onBefore(request);
        canLoad = false;
      }

      @Override
      public void onAfter() {
        super.onAfter();
        canLoad = true;
      }

      // Delegates to handleResult, which calls super.onSuccess itself.
      @Override
      public void onSuccess(MyGroupEntity response) {
        handleResult(response);
      }

      @Override
      public void onError(Request request, Exception e, int id) {
        super.onError(request, e, id);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
          swipeRefreshLayout.setRefreshing(false);
        }
        // A retry tap refetches with the unchanged page value. Without a loading view, the failure
        // shows only as footer state 1106.
        if (loadingView != null) {
          loadingView.showFailed(id);
          loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              getData();
            }
          });
        } else {
          adapter.setFooterState(1106);
        }
      }

      public void handleResult(MyGroupEntity response) {
        super.onSuccess(response);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
          swipeRefreshLayout.setRefreshing(false);
        }
        if (response.getRet() == 0) {
          if (loadingView != null) {
            loadingView.dismissLoadingView();
          }
          if (page == 1) {
            // An empty first page shows the empty message but leaves the adapter's current groups
            // in place.
            if (response.getData().getList() != null && response.getData().getList().size() > 0) {
              adapter.setGroups(response.getData().getList());
            } else {
              if (loadingView != null) {
                loadingView.showEmpty("你尚未加入任何群聊\n可以自己创建群聊\n或者去聊天室列表找点感兴趣的");
              }
            }
          } else {
            adapter.appendGroups(response.getData().getList());
          }
          // A page with items keeps loading enabled. For example, if page 3 returns 0 items, the
          // footer becomes 1105 and hasMore false until a refresh returns items.
          if (response.getData() != null && response.getData().getList() != null
              && response.getData().getList().size() > 0) {
            adapter.setFooterState(1104);
            hasMore = true;
          } else {
            adapter.setFooterState(1105);
            hasMore = false;
          }
        } else {
          // A non-zero ret is shown like a request error, with ret in the place of the error id.
          if (loadingView != null) {
            loadingView.showFailed(response.getRet());
            loadingView.setOnFailedClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                getData();
              }
            });
          } else {
            adapter.setFooterState(1106);
          }
        }
      }
    });
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

}
