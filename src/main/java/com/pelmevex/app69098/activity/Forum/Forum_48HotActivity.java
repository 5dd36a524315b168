/*
 * Shows a paged, pull-to-refresh list of forum threads fetched through ThreadApi, sorted by
 * "hits", one page at a time. initData binds the views, builds the list and then requests page 1.
 * Each response goes through handleResult, which clears the adapter on page 1 and appends the data
 * after that. The page field and the isLoading flag are shared by the refresh listener, the scroll
 * listener and the retry paths. isLoading stops a bottom-of-list scroll from starting a second
 * request until a page with items has arrived.
 */
package com.pelmevex.app69098.activity.Forum;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.activity.Forum.adapter.ForumHotAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.forum.Forum_48HotActivityEntity;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @类的用途 48小时页面
 */
public class Forum_48HotActivity extends BaseActivity {

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.imv_publish)
    ImageButton imv_publish;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts true so that scrolling cannot request page 2 before the first page has returned. Only
     * a successful page that has items sets it to false.
     */
    private boolean isLoading = true;
    private ForumHotAdapter adapter;
    private ThreadApi<Forum_48HotActivityEntity> dataLoader;
    private LinearLayoutManager layoutManager;
    private int page = 1;
    private String sortBy = "hits";
    private List<Forum_48HotActivityEntity.DataEntity> dataList = new ArrayList<>();
    public static final int TRYAGAIN = 1;
    /**
     * Created while the activity is being built, so messages are handled on that same thread. The
     * adapter is given this handler, and a TRYAGAIN message reloads whatever page the field
     * currently holds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TRYAGAIN) {
                loadData(page, sortBy);
            }
        }
    };


    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind. The list and adapter must exist
        // before loadData, because its callbacks write into the adapter.
        setContentView(R.layout.activity_forum_48hot);
        ButterKnife.bind(this);
        setSlidrCanBack();
        setupList();
        setupClickListeners();
        loadingView.showLoading();
        loadData(page, sortBy);
    }


    private void setupList() {
        toolbar.setContentInsetsAbsolute(0, 0);
        dataLoader = new ThreadApi<>();

        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //当swipeRefreshLayout下拉时候触发
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so handleResult clears the adapter before it adds
                // the fresh data.
                page = 1;
                loadData(page, sortBy);
            }
        });


        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll event, so the idle check below sees the position that was
            // reached when scrolling stopped.
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires only when the list is at rest and the last visible row is the final
                // adapter position. For example, with getItemCount() at 21, a request starts only
                // when position 20 is the last visible row. isLoading is set first so that
                // repeated idle events cannot trigger a second request while this one runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount() && !isLoading) {
                    isLoading = true;
                    page++;
                    loadData(page, sortBy);
                    LogUtil.d("onScrollStateChanged==》", "到底啦");
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter = new ForumHotAdapter(this, dataList, handler);
        recyclerView.setAdapter(adapter);
    }

    private void setupClickListeners() {

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              // The publish button only shows a toast on this screen.
              Toast.makeText(activityContext, "点击了发布", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The page parameter shadows the field. The page == 1 tests in the callbacks therefore refer
     * to the page this request asked for, while the retry listeners read the field.
     */
    private void loadData(final int page, final String sortBy) {

        dataLoader.listThreads(page, sortBy, new TypedResultCallback<Forum_48HotActivityEntity>() {
            @Override
            public void onSuccess(Forum_48HotActivityEntity response) {
                handleResult(response);

            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    // Stops the pull-to-refresh spinner once the request ends. Any exception from
                    // the view is caught and printed.
                    if (swiperefreshlayout.isRefreshing()) {
                        swiperefreshlayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception ex, int errorCode) {
                // A failed first page replaces the screen with the failure view, and tapping that
                // view reloads. A failed later page only changes the footer state.
                if (page == 1) {
                    loadingView.showFailed(errorCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadingView.showLoading();
                            loadData(Forum_48HotActivity.this.page, sortBy);
                        }
                    });
                } else {
                    adapter.setFooterState(3);
                }
            }

            public void handleResult(Forum_48HotActivityEntity response) {
                // handleResult is called from the overridden onSuccess, so the superclass
                // onSuccess runs here instead.
                super.onSuccess(response);
                try {
                    loadingView.dismissLoadingView();
                    if (response.getRet() == 0) {
                        int itemCount = response.getData().size();
                        // On page 1 the old rows are dropped first. If page 1 also has no items,
                        // the empty view is shown.
                        if (page == 1) {
                            adapter.clearItems();
                            if (itemCount == 0) {
                                loadingView.showEmpty();
                            }
                        }
                        // Items are inserted before the footer. After clearItems on page 1,
                        // the count is 1, the footer alone.
                        adapter.addItems(response.getData(), adapter.getItemCount());
                        // A page with items turns scroll loading back on. An empty page leaves
                        // isLoading true, so further bottom scrolls send nothing until a later
                        // non-empty result resets the flag. Footer states 1 and 2 mark these two
                        // outcomes.
                        if (itemCount > 0) {
                            isLoading = false;
                            adapter.setFooterState(1);
                        } else {
                            isLoading = true;
                            adapter.setFooterState(2);
                        }

                    } else {
                        // Any non-zero ret sets footer state 3, the same state a failed later
                        // request sets. On page 1 the failure view also shows the ret code and
                        // offers a reload on tap.
                        adapter.setFooterState(3);
                        if (page == 1) {
                            loadingView.showFailed(response.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingView.showLoading();
                                    loadData(Forum_48HotActivity.this.page, sortBy);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // An exception while applying the result, such as one from a null data list,
                    // is printed and the screen is left as it is.
                    e.printStackTrace();
                }

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back always closes this screen directly.
        finish();
    }
}
