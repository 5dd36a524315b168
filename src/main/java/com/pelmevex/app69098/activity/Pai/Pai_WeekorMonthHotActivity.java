/*
 * Shows a paged, two-column staggered grid of hot items for one of two periods chosen by the
 * "type" extra, fetched through PostApi2 and rendered by PaiHotAdapter. initData binds the views,
 * reads the type, sets up the views and listeners, then requests page 1. Pull-to-refresh resets
 * page to 1, and reaching the last item while idle requests the next page. The callback clears the
 * list on page 1, appends results, and steps page back when a later page fails. The fields page
 * and loading are shared by the listeners and the callback, and the activity stays registered on
 * the application bus until onDestroy so that SizeState events can resize items.
 */
package com.pelmevex.app69098.activity.Pai;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.Pai.adapter.PaiHotAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.e.model.SizeState;
import com.pelmevex.app69098.entity.pai.Pai_WeekorMonthHotEntity;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class Pai_WeekorMonthHotActivity extends BaseActivity {

    /**
     * Message code that the handler turns into a reload of the current page; the handler is given
     * to the adapter.
     */
    public static final int TRYAGAIN = 1;//重试请求

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rl_pai)
    RelativeLayout rl_pai;

    /**
     * Last page requested. The scroll listener advances it, refresh resets it, and a failed later
     * page steps it back.
     */
    private int page = 1;
    /**
     * Starts true so the scroll listener cannot ask for page 2 before the first response arrives;
     * onAfter clears it.
     */
    private boolean loading = true;

    private PaiHotAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;

    /**
     * Handed to the adapter when the adapter is built.
     */
    private List<Pai_WeekorMonthHotEntity.DataEntity> dataList = new ArrayList<>();

    private PostApi2<Pai_WeekorMonthHotEntity> dataLoader;

    /**
     * A value of 1 picks the first title and any other value picks the second; it is passed
     * unchanged with every request.
     */
    private int type;

    public static final String TYPE = "type";//本周和本月

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, because binding looks the views up
        // inside it.
        setContentView(R.layout.activity_pai_weekhot);
        // Paired with the unregister in onDestroy; the registration is what lets onEventMainThread
        // receive SizeState events.
        MyApplication.getBus().register(this);
        ButterKnife.bind(this);

        setSlidrCanBack();

        try {
            // getExtras() returns null when the intent carries no extras, and the catch turns the
            // resulting exception into the default of 1.
            type = getIntent().getExtras().getInt(TYPE, 1);
        } catch (Exception e) {
            type = 1;
        }

        setupViews();

        setupClickListeners();

        // The loading view is shown before the first request, and onEntity hides it again.
        loadingView.showLoading(false);
        loadData(page, type);
    }

    private void setupViews() {
        if (type == 1) {
            tv_name.setText("本周热门");
        } else {
            tv_name.setText("本月热门");
        }

        toolbar.setContentInsetsAbsolute(0, 0);
        dataLoader = new PostApi2<>();
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes onEntity clear the adapter before adding the fresh
                // results.
                page = 1;
                loadData(page, type);
            }
        });

        // Two spans, which the scroll listener relies on when it reads exactly two entries from
        // findLastVisibleItemPositions.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int[] pos = layoutManager.findLastVisibleItemPositions(null);
                // Example: if the last visible positions are 18 and 19, the value is 19, and with
                // 20 items 19 + 1 == 20, so an idle scroll loads the next page.
                lastVisiblePosition = Math.max(pos[0], pos[1]);
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The check runs only when scrolling goes idle, and the loading flag blocks a
                    // second request until onAfter runs.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()
                            && !loading) {
                        loading = true;
                        page++;
                        loadData(page, type);
                        LogUtil.d("onScrollStateChanged==》","到底啦");
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        adapter = new PaiHotAdapter(this, dataList, handler);

        recyclerView.setAdapter(adapter);
    }

    private void setupClickListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_pai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlOpener.open(Pai_WeekorMonthHotActivity.this);
            }
        });
        // A long press skips UrlOpener: a logged-in user goes straight to the publish screen in
        // text mode, and anyone else goes to login.
        rl_pai.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 直接打开 发帖界面
                if (UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(activityContext, PaiPublishActivity.class);
                    intent.putExtra("long_click_publish_text", true);
                    intent.putExtra("need_start_photo_select_activity", false);
                    LogUtil.d("onLongClick_Pai", "longClick pai publish text...");
                    startActivity(intent);
                } else {
                    Intent inten = new Intent(activityContext, LoginActivity.class);
                    startActivity(inten);
                }
                // Returning true consumes the long press, so the click listener above does not
                // fire on release.
                return true;
            }
        });

    }

    /**
     * The parameters shadow the fields. Inside the callbacks, page is the page that was requested,
     * and the qualified field is the current page.
     */
    private void loadData(final int page, final int type) {
        dataLoader.loadTypedPage(page, type, new TypedResultCallback<Pai_WeekorMonthHotEntity>() {
            @Override
            public void onSuccess(Pai_WeekorMonthHotEntity tag) {
                onEntity(tag);
            }

            @Override
            public void onError(Request request, Exception e, int statusCode) {
                // This page is the requested page, captured by the parameter. A failed first page
                // shows the full-screen error; a later page sets the footer state and steps the
                // page back, so the next scroll asks for it again.
                if (page == 1) {
                    loadingView.showError(statusCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadingView.reset();
                            // A retry reloads the field's current page rather than the captured
                            // parameter.
                            loadData(Pai_WeekorMonthHotActivity.this.page, type);
                        }
                    });
                } else {
                    // The page is stepped back only if no other request has moved the field. For
                    // example, if page 3 fails while the field is 3, the field becomes 2; if a
                    // refresh has already reset it to 1, it stays at 1.
                    if (Pai_WeekorMonthHotActivity.this.page == page) {
                        Pai_WeekorMonthHotActivity.this.page--;
                    }
                    adapter.setLoadState(3);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    // Clearing loading here re-enables scroll paging and stops the refresh
                    // spinner.
                    loading = false;
                    swiperefreshlayout.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            public void onEntity(Pai_WeekorMonthHotEntity entity) {
                super.onSuccess(entity);
                try {
                    loadingView.hide();
                    // A ret of 0 is treated as success; any other value is shown as the error code
                    // when the current page is 1.
                    if (entity.getRet() == 0) {
                        int resultSize = entity.getData().size();
                        if (page == 1) {
                            adapter.clear();
                            if (resultSize == 0) {
                                loadingView.showEmpty();
                            }
                        }
                        adapter.addAll(entity.getData(), adapter.getItemCount());
                        // Example: 5 results set state 2, and 6 or more set state 1; an empty
                        // later page also reaches state 1.
                        if (resultSize > 0 && resultSize <= 5) {
                            // no more data
                            adapter.setLoadState(2);
                        } else {
                            // has more data
                            adapter.setLoadState(1);
                        }
                    } else {
                        adapter.setLoadState(3);
                        // This checks the field, not the parameter, so the full-screen error
                        // appears whenever the current page is 1.
                        if (Pai_WeekorMonthHotActivity.this.page == 1) {
                            loadingView.showError(entity.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingView.reset();
                                    loadData(Pai_WeekorMonthHotActivity.this.page, type);
                                }
                            });
                        }
                        // This uses the same step-back rule as onError, limited to later pages.
                        if (page > 1 && Pai_WeekorMonthHotActivity.this.page == page) {
                            Pai_WeekorMonthHotActivity.this.page--;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TRYAGAIN:
                    // Reloads the current page with the current type, at the adapter's request.
                    loadData(page, type);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Forwards the width and height from each SizeState event on the bus to the adapter.
     */
    public void onEventMainThread(SizeState state) {
        int width = state.getWidth();
        int height = state.getHeight();
        adapter.updateSize(width, height);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
