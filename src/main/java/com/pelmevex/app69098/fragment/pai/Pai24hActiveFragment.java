/*
 * Displays a paged list fetched through PostApi2, with pull-to-refresh and load-more, and uses a
 * full-screen loading view only for the first fetch. More is loaded on scroll or when the adapter
 * sends message 1204. loadData builds the loader, registers on the app bus and sets up the views
 * before the first request. Every fetch goes through requestData, whose callbacks drop replies
 * that are not the latest and pass current replies to handleResult. handleResult fills the adapter
 * and advances page. PagingState events from the bus update the adapter's follow state.
 */
package com.pelmevex.app69098.fragment.pai;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.LazyFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.pai.Pai24hActiveEntity;
import com.pelmevex.app69098.e.model.PagingState;
import com.pelmevex.app69098.fragment.pai.adapter.Pai24hActiveAdapter;
import com.pelmevex.app69098.request.PostApi2;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

public class Pai24hActiveFragment extends LazyFragment {

  /**
   * Created in loadData, so requestData must not run before it.
   */
  private PostApi2<Pai24hActiveEntity> pageLoader;
  @BindView(R.id.swiperefreshlayout)
  SwipeRefreshLayout swiperefreshlayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  private Pai24hActiveAdapter adapter;
  private LinearLayoutManager layoutManager;
  /**
   * Passed as the second argument to loadByType on every request, and nothing here changes it.
   */
  private int pageSize = 1;
  /**
   * True until the first successful reply. While it is true, progress and failures use loadingView
   * instead of the list footer.
   */
  private boolean firstLoad = true;
  /**
   * Next page to fetch. A refresh resets it to 1, and it rises by one after each successful reply,
   * including an empty one.
   */
  private int page = 1;
  private String tag;
  /**
   * Cleared in onBefore and set again in onAfter of the latest request, so the scroll listener
   * does not start a second fetch while one is running.
   */
  private boolean canLoadMore = true;
  /**
   * Number of the latest request. Replies to older requests are ignored.
   */
  private int requestSeq;
  private List<Pai24hActiveEntity.DataEntity> dataList;

  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // load-more request sent by the adapter
      if (msg.what == 1204) {
        requestData();
        adapter.setFooterState(5);
      }
    }
  };

  @Override
  public int getLayoutId() {
    return R.layout.fragment_pai24hactive;
  }

  @Override
  protected void initData() {

  }


  @Override
  public void loadData() {
    // The loader and the views are set up before requestData, because its callbacks touch
    // loadingView, the adapter and the refresh layout.
    pageLoader = new PostApi2<>();
    tag = getClass().getName();
    // Registering makes onEventMainThread receive PagingState events, and onDestroy unregisters.
    MyApplication.getBus().register(this);
    initViews();
    requestData();
  }

  private void initViews() {
    swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
        android.R.color.holo_green_light, android.R.color.holo_orange_light,
        android.R.color.holo_red_light);
    layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setSmoothScrollbarEnabled(true);
    recyclerView.setHasFixedSize(true);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setNestedScrollingEnabled(false);
    // The adapter gets the handler so that it can post message 1204 to ask for the next page.
    adapter = new Pai24hActiveAdapter(getContext(), handler);
    recyclerView.setAdapter(adapter);
    initListeners();
  }

  private void initListeners() {
    swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Resetting page to 1 makes handleResult clear the list before adding the reply's items.
        // This path does not check canLoadMore.
        adapter.setFooterState(5);
        page = 1;
        requestData();
      }
    });
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // More is loaded only when the list has stopped, its last item is fully visible and no
        // request is running. Example: if getItemCount() returns 21, the last fully visible
        // position must be 20, since 20 + 1 = 21.
        if ((layoutManager.findLastCompletelyVisibleItemPosition() + 1) == adapter
            .getItemCount() && newState == RecyclerView.SCROLL_STATE_IDLE && canLoadMore) {
          adapter.setFooterState(5);
          requestData();
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });
  }

  private void requestData() {
    // Each call takes a new number, so a reply whose seq no longer matches requestSeq is ignored.
    // A refresh started while a load-more is pending therefore wins.
    final int seq = ++requestSeq;
    pageLoader.loadByType(page, pageSize, new TypedResultCallback<Pai24hActiveEntity>() {
      @Override
      public void onBefore(Request request) {
        super.onBefore(request);
        // onBefore is not guarded by seq, so it blocks scroll loading for every request sent.
        canLoadMore = false;
        if (firstLoad) {
          loadingView.showLoading(false);
        }
      }

      @Override
      public void onSuccess(Pai24hActiveEntity response) {
        super.onSuccess(response);
        if (seq != requestSeq) {
          return;
        }
        Pai24hActiveFragment.this.handleResult(response);
      }

      @Override
      public void onError(Request request, Exception e, int ret) {
        if (seq != requestSeq) {
          return;
        }
        // The try block keeps an exception thrown by the view calls from escaping the callback.
        try {
          if (firstLoad) {
            loadingView.showFailed(ret);
            loadingView.setOnFailedClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // The retry keeps the current page value.
                requestData();
              }
            });
          } else {
            adapter.setFooterState(8);
          }
        } catch (Exception e2) {
          e2.printStackTrace();
        }
      }

      @Override
      public void onAfter() {
        super.onAfter();
        if (seq != requestSeq) {
          return;
        }
        try {
          // Runs after success and failure alike for the latest request, so loading is never left
          // blocked and the refresh spinner always stops.
          canLoadMore = true;
          if (swiperefreshlayout != null && swiperefreshlayout.isRefreshing()) {
            swiperefreshlayout.setRefreshing(false);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }


  private void handleResult(Pai24hActiveEntity data) {
    // A non-zero ret counts as a failed reply even though the request itself completed.
    if (data.getRet() != 0) {
      if (firstLoad) {
        loadingView.showFailed(data.getRet());
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            requestData();
          }
        });
      } else if (adapter != null) {
        adapter.setFooterState(8);
      }
    } else {
      // The loading view is dismissed only once. After that, progress shows only in the footer.
      if (firstLoad) {
        loadingView.dismissLoadingView();
        firstLoad = false;
      }
      if (data.getData().size() != 0) {
        if (adapter == null) {
          adapter = new Pai24hActiveAdapter(context, handler);
        }
        // Page 1 replaces the list so that a refresh does not append to stale items, and later
        // pages append. Example: a refresh sets page to 1, a reply with 10 items clears and
        // refills the list, and page becomes 2 for the next load.
        if (page == 1) {
          adapter.clearItems();
          adapter.addItems(data.getData());
          page++;
        } else {
          adapter.addItems(data.getData());
          page++;
        }
        adapter.setFooterState(6);
      } else {
        // An empty reply sets footer state 7 and still advances page, so the next load asks for
        // the page after it.
        adapter.setFooterState(7);
        page++;
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pending 1204 messages are removed before the handler is dropped, so none is handled after
    // destroy.
    handler.removeMessages(1204);
    handler = null;
    pageLoader = null;
    adapter = null;
    dataList = null;
    layoutManager = null;
    recyclerView.setAdapter(null);
    MyApplication.getBus().unregister(this);
  }

  /**
   * Receives PagingState events from the bus. Only loaded states reach the adapter, which gets
   * their page size and page index.
   */
  public void onEventMainThread(PagingState pagingState) {
    LogUtil.d("onEventMainThread", "24 active: " + pagingState.isLoaded());
    if (pagingState.isLoaded()) {
      adapter.setFollowState(pagingState.getPageSize(), pagingState.getPageIndex());
    }
  }

  @Override
  public void onFirstLoad() {
    if (recyclerView != null) {
      // Jumping to position 20 first limits the smooth scroll to at most 20 items, however far
      // down the list has gone.
      if (layoutManager.findFirstVisibleItemPosition() > 20) {
        recyclerView.scrollToPosition(20);
      }
      recyclerView.smoothScrollToPosition(0);
      if (!swiperefreshlayout.isRefreshing()) {
        swiperefreshlayout.setRefreshing(true);
        // After 1000 ms the list reloads from page 1 while the spinner shows. The null check skips
        // the reload if onDestroy has cleared the adapter in the meantime.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            if (adapter == null) {
              return;
            }
            adapter.setFooterState(5);
            page = 1;
            requestData();
          }
        }, 1000);
      }
    }
  }
}
