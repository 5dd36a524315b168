/*
 * Shows a two-column, paged grid of hot posts for one of three periods: today (0), this week (1)
 * or this month (2). The period comes from a VIEW intent's query or from an extra, and can be
 * switched from the title. initData binds the views and builds the requester, adapter and scroll
 * logic in setupViews, then asks for page 1. loadPage is the only way data is fetched; its
 * callback updates the shared fields page, canLoadMore, hasMore and pageCount, which the scroll
 * listener reads to decide when to fetch the next page. Bus events and Handler messages from the
 * adapter reach the adapter or trigger a reload.
 */
package com.pelmevex.app69098.activity.Pai;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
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
import com.pelmevex.app69098.event.pai.ModeSettings;
import com.pelmevex.app69098.e.model.SizeState;
import com.pelmevex.app69098.entity.pai.Pai_WeekorMonthHotEntity;
import com.pelmevex.app69098.util.UrlOpener;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;
import com.pelmevex.app69098.callback.TypedResultCallback;

import java.util.ArrayList;
import java.util.List;

public class Pai_WeekorMonthHotWithChooseActivity extends BaseActivity {

    /**
     * hot type = 0:today, 1:week, 2:month;
     */
    public static final String TYPE = "type";

    /**
     * Message.what value that the adapter posts through handler to reload the current page and
     * type.
     */
    public static final int TRYAGAIN = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rl_pai)
    RelativeLayout rl_pai;


    private PostApi2<Pai_WeekorMonthHotEntity> requester;
    private PaiHotAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Page most recently requested, starting at 1; it steps back by one when a later page fails,
     * so the same page is asked for again.
     */
    private int page = 1;
    /**
     * Cleared before each request and set again in onAfter, so the two scroll triggers cannot
     * start a second load while one is running.
     */
    private boolean canLoadMore = true;
    private boolean hasMore = false;
    /**
     * Size of the last page received. The scroll listener uses it as a look-ahead distance, and it
     * is seeded from the item count while it is 0.
     */
    private int pageCount;
    private int hotType;
    /**
     * Titles indexed by hotType, so the values of hotType must stay within 0 to 2.
     */
    private static final String[] tabNames = new String[]{"今日热门", "本周热门", "本月热门"};


    private List<Pai_WeekorMonthHotEntity.DataEntity> dataList = new ArrayList<>();

    @Override
    protected void setupLayout() {
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_pai__weekor_month_hot_with_choose);
        MyApplication.getBus().register(this);
        ButterKnife.bind(this);
        setSlidrCanBack();
        try {
            // A VIEW intent carries the period as a query value that differs from hotType: 2 gives
            // week (1), 3 gives month (2), and anything else gives today (0).
            if ("android.intent.action.VIEW".equals(getIntent().getAction())) {
                Uri dataUri = getIntent().getData();
                if (dataUri != null) {
                    // A missing parameter becomes the string "null", so parseInt throws and the
                    // catch below falls back to today.
                    int homeTab = Integer.parseInt(dataUri.getQueryParameter(TYPE) + "");
                    switch (homeTab) {
                        case 2:
                            hotType = 1;
                            break;
                        case 3:
                            hotType = 2;
                            break;
                        default:
                            hotType = 0;
                            break;
                    }
                }
            } else {
                // The extra is used directly as hotType; with no extras bundle, the exception is
                // caught and today is used.
                hotType = getIntent().getExtras().getInt(TYPE, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hotType = 0;
        }
        // setupViews creates requester and adapter, so it must run before the first loadPage.
        setupViews();

        setupClickListeners();
        loadingView.showLoading(false);
        loadPage(page, hotType);
    }

    private void setupViews() {
        switch (hotType) {
            case 0:
                tv_name.setText(tabNames[0]);
                break;
            case 1:
                tv_name.setText(tabNames[1]);
                break;
            case 2:
                tv_name.setText(tabNames[2]);
                break;
        }
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup offers the two periods other than the current one, e.g. week (1)
                // offers today (0) and month (2).
                switch (hotType) {
                    case 0:
                        showChooser(tv_name, 1, 2);
                        break;
                    case 1:
                        showChooser(tv_name, 0, 2);
                        break;
                    case 2:
                        showChooser(tv_name, 0, 1);
                        break;
                }


            }

        });
        toolbar.setContentInsetsAbsolute(0, 0);

        requester = new PostApi2<>();

        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is not emptied here; handleSuccess clears the adapter when page 1 comes
                // back, so old items stay visible until then.
                canLoadMore = false;
                page = 1;
                loadPage(page, hotType);
            }
        });

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last vertical delta from onScrolled. A positive value means the user was scrolling
            // down, which both triggers require before they load more.
            private int dy;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fallback trigger: when scrolling stops on the last adapter position, ask for the
                // next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && canLoadMore && hasMore && dy > 0) {
                    canLoadMore = false;
                    page++;
                    loadPage(page, hotType);
                }
                super.onScrollStateChanged(recyclerView, newState);

            }

            private int lastVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                this.dy = dy;
                // The staggered manager returns one last-visible position for each of its two
                // spans; the larger one is the furthest item shown.
                int[] lastPositions = layoutManager.findLastVisibleItemPositions(null);
                lastVisibleItem = Math.max(lastPositions[0], lastPositions[1]);
                // Before any page has set pageCount, use the current item count capped at 10 as
                // the look-ahead.
                if (pageCount == 0 && adapter.getItemCount() > 2) {
                    pageCount = adapter.getItemCount() < 10 ? adapter.getItemCount() : 10;
                }

                // Preload trigger. Example: with 20 items and pageCount 10, the load starts when
                // lastVisibleItem reaches 10, since 11 >= 10 and 20 - 10 <= 10; at 9 the second
                // test fails (11 > 10).
                if ((lastVisibleItem + 1) >= (adapter.getItemCount() - pageCount) && (adapter.getItemCount() - lastVisibleItem) <= 10
                        && canLoadMore && hasMore && dy > 0) {
                    LogUtil.d("onScrollStateChanged==》", "lastVisibleItem1=" + lastVisibleItem + ",totalCount=" + (adapter.getItemCount() - 1));
                    canLoadMore = false;
                    page++;
                    loadPage(page, hotType);
                }
                super.onScrolled(recyclerView, dx, dy);
            }

        });

        // The handler is passed to the adapter so it can post TRYAGAIN back to this activity.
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
                UrlOpener.openPublish(Pai_WeekorMonthHotWithChooseActivity.this);
            }
        });
        rl_pai.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(activityContext, PaiPublishActivity.class);
                    intent.putExtra("long_click_publish_text", true);
                    intent.putExtra("need_start_photo_select_activity", false);
                    LogUtil.d("onLongClick_Pai", "longClick pai publish text...");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activityContext, LoginActivity.class);
                    startActivity(intent);
                }
                // Returning true consumes the long press, so on release the click listener
                // above does not also run.
                return true;
            }
        });
    }

    /**
     * The parameter page shadows the field. Callbacks compare the two, so a late reply for an old
     * page does not move the field back.
     */
    private void loadPage(final int page, final int type) {
        requester.loadTypedPage(page, type, new TypedResultCallback<Pai_WeekorMonthHotEntity>() {
            @Override
            public void onSuccess(Pai_WeekorMonthHotEntity o) {
                    handleSuccess(o);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                // Blocks the scroll triggers from the moment the request starts; onAfter sets the
                // flag again whatever the outcome.
                canLoadMore = false;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                canLoadMore = true;
                try {
                    // Ends the pull-to-refresh spinner, whether the refresh came from a swipe or
                    // not.
                    swiperefreshlayout.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                // Only a first-page failure replaces the screen with the retry view. Later pages
                // step the page back and switch the footer to state 3, so the next scroll asks for
                // the failed page again.
                if (page == 1) {
                    loadingView.showFailed(errorCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadingView.startLoading();
                            loadPage(Pai_WeekorMonthHotWithChooseActivity.this.page, type);
                        }
                    });
                } else {
                    if (Pai_WeekorMonthHotWithChooseActivity.this.page == page) {
                        Pai_WeekorMonthHotWithChooseActivity.this.page--;
                    }
                    adapter.setFooterState(3);
                }
            }

            public void handleSuccess(Pai_WeekorMonthHotEntity paiWeekorMonthHotEntity) {
                super.onSuccess(paiWeekorMonthHotEntity);
                try {
                    loadingView.dismissLoadingView();
                    // A ret of 0 means the server accepted the request; any other value goes to
                    // the failure branch with ret as its error code.
                    if (paiWeekorMonthHotEntity.getRet() == 0) {
                        int totalCount = paiWeekorMonthHotEntity.getData().size();
                        // Page 1 replaces the list, for both refreshes and period switches; an
                        // empty first page shows the empty view.
                        if (page == 1) {
                            adapter.clear();
                            if (totalCount == 0) {
                                loadingView.showEmpty();
                            }
                        }
                        // Any items mean more may follow (footer 1); an empty page sets footer 2
                        // and stops the scroll triggers through hasMore.
                        pageCount = totalCount;
                        if (pageCount > 0) {
                            hasMore = true;
                            adapter.setFooterState(1);
                        } else {
                            hasMore = false;
                            adapter.setFooterState(2);
                        }
                        // New items are added at the current item count, after what is already
                        // shown.
                        adapter.addData(paiWeekorMonthHotEntity.getData(), adapter.getItemCount());
                        // Fewer than 5 items also sets footer 2. For example, 3 items first set
                        // footer 1 and then footer 2, while hasMore stays true.
                        if (pageCount < 5) {
                            adapter.setFooterState(2);
                        }
                    } else {
                        adapter.setFooterState(3);
                        // The full-screen retry view is only used while the field page is still 1.
                        if (Pai_WeekorMonthHotWithChooseActivity.this.page == 1) {
                            loadingView.showFailed(paiWeekorMonthHotEntity.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingView.startLoading();
                                    loadPage(Pai_WeekorMonthHotWithChooseActivity.this.page, type);

                                }
                            });
                        }
                        // Steps back only if no newer page has been asked for since this request,
                        // matching onError.
                        if (page > 1 && Pai_WeekorMonthHotWithChooseActivity.this.page == page) {
                            Pai_WeekorMonthHotWithChooseActivity.this.page--;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }


    /**
     * Passes the reported width and height to the adapter's item update.
     */
    public void onEventMainThread(SizeState sizeState) {
        int widthElement = sizeState.getWidth();
        int itemWidth = sizeState.getHeight();
        adapter.updateItem(widthElement, itemWidth);
    }


    private void showChooser(final TextView view, final int firstIndex, final int secondIndex) {
        View contentView = LayoutInflater.from(activityContext).inflate(R.layout.popwindow_hot_with_choose, null);
        TextView mFirst = (TextView) contentView.findViewById(R.id.tv_first);
        TextView mSecond = (TextView) contentView.findViewById(R.id.tv_second);
        mFirst.setText(tabNames[firstIndex]);
        mSecond.setText(tabNames[secondIndex]);
        // The true argument makes the popup focusable; with a non-null transparent background it
        // closes on touches outside it.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        mFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching period empties the list, resets paging and loads page 1 of the chosen
                // type before updating the title.
                adapter.clear();
                page = 1;
                hotType = firstIndex;
                loadPage(page, firstIndex);
                tv_name.setText(tabNames[hotType]);
                popupWindow.dismiss();
            }
        });
        mSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.clear();
                page = 1;
                hotType = secondIndex;
                loadPage(page, secondIndex);
                tv_name.setText(tabNames[hotType]);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is null until setupViews has run, so this check covers a resume that comes
        // before that point.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /*
    * Reloads the current page when the adapter asks to try again
    * */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Reloads with the current field values, so a retry after a failed later page asks for
            // the page that was stepped back to.
            switch (msg.what) {
                case TRYAGAIN:
                    loadPage(page, hotType);
                    break;
                default:
                    break;
            }


        }
    };

    /**
     * Sends the mode and flag from the bus event to the adapter once it exists.
     */
    public void onEvent(ModeSettings modeSettings) {
        if (adapter != null) {
            adapter.updateItem(modeSettings.getMode(), modeSettings.getEnabled());
        }
    }


}
