/*
 * Shows a paged list of cash detail records for one cash type, with a total and its unit in a
 * header. initData binds the views and builds the request and adapter in setupViews. It then fires
 * the first loadPage and attaches listeners. Pull-to-refresh, failure retry and scrolling to the
 * end all call loadPage, which reads the shared page, cashType and loading fields. The first page
 * replaces the list and sets the header, later pages append, and each response sets loading and
 * the footer to decide whether another page may be fetched.
 */
package com.pelmevex.app69098.activity.My.gift;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.adapter.CashDetailAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.gift.GiftCashDetailEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.SettingManager;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

public class CashDetailActivity extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.srf_refresh)
    SwipeRefreshLayout srf_refresh;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    /**
     * Created once in setupViews and reused for every page request.
     */
    private ApiRequests<GiftCashDetailEntity> cashRequest;
    private CashDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Read from the "cash_type" extra. A value of 1 selects the currency unit; any other value,
     * including the default 0, shows the gold name.
     */
    private int cashType;
    /**
     * Page number sent with each request, starting at 1. Refresh and failure retry reset it to 1.
     */
    private int page = 1;
    /**
     * Blocks scroll-triggered loads while true. It is set when a scroll load starts and stays true
     * after a short page, so paging stops until a full page arrives again.
     */
    private boolean loading = false;

    /**
     * Empty; the layout is set in initData instead.
     */
    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cash_detail);
        ButterKnife.bind(this);
        setSlidrCanBack();
        // setupViews creates cashRequest and reads cashType, so it must run before
        // loadPage sends the first request.
        setupViews();
        loadPage();
        setupListeners();
    }

    private void setupViews() {
        cashRequest = new ApiRequests<>();
        adapter = new CashDetailAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(adapter);
        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Guarded read: without an intent, cashType stays 0 and the gold unit is shown.
        if (getIntent() != null) {
            cashType = getIntent().getIntExtra("cash_type", 0);
        }
        // The loading view stays up until a successful response dismisses it or an error replaces
        // it.
        loadingView.showLoading();
    }

    private void setupListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes onSuccess replace the list and header rather than
                // append. loading is not reset here, but onSuccess recomputes it.
                page = 1;
                loadPage();
            }
        });
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll step so the idle check knows where the list stopped.
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // True when the last item is on screen, e.g. 10 items with last visible
                    // position 9.
                    if ((lastVisiblePosition + 1) == adapter.getItemCount()) {
                        if (!loading) {
                            loading = true;
                            // Works like page++: the incremented value is assigned back, so page
                            // goes from 1 to 2.
                            page = ++page;
                            loadPage();
                            LogUtil.d("onScrollStateChanged==》", "到底啦");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void loadPage() {
        cashRequest.loadTypedListPage(cashType, page, new TypedResultCallback<GiftCashDetailEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                // Stops the refresh spinner whether or not this load came from a pull-to-refresh.
                srf_refresh.setRefreshing(false);
                loadingView.showFailed(errorCode);
                // Retry always restarts at page 1, even when a later page was the one that failed.
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        loadPage();
                    }
                });
            }

            @Override
            public void onSuccess(GiftCashDetailEntity model) {
                super.onSuccess(model);
                srf_refresh.setRefreshing(false);
                try {
                    // A non-zero ret or missing data shows the empty message without touching the
                    // list.
                    if (model.getRet() == 0 && model.getData() != null) {
                        loadingView.dismissLoadingView();
                        GiftCashDetailEntity.DataEntity data = model.getData();
                        // Page 1 comes from the first load, a refresh or a retry, and only then is
                        // the header total set.
                        if (page == 1) {
                            tv_total_num.setText(data.getTotal());
                            if (cashType == 1) {
                                tv_unit.setText(getResources().getString(R.string.rmb_unit));
                            } else {
                                tv_unit.setText(SettingManager.getInstance().getGoldName());
                            }

                            List<GiftCashDetailEntity.DataEntity.CashDetailData> cashData = data
                                    .getList();
                            // An empty first page shows the empty message and does not call
                            // setData, so the adapter keeps whatever it held.
                            if (cashData != null && cashData.size() > 0) {
                                adapter.setData(cashData);
                            } else {
                                loadingView.showEmptyWithMessage(true, getResources()
                                        .getString(R.string.cash_detail_no_data));
                            }
                        } else {
                            List<GiftCashDetailEntity.DataEntity.CashDetailData> cashData = data
                                    .getList();
                            // Later pages append whatever arrives; a null list appends nothing.
                            if (cashData != null) {
                                adapter.appendData(cashData);
                            }
                        }
                        // Counts only the page just received, not the whole list.
                        int listSize = data.getList() == null ? 0 : data.getList().size();
                        updateFooter(listSize);
                        // less than a full page means there is nothing more to load
                        if (listSize < 10) {
                            loading = true;
                        } else {
                            loading = false;
                        }
                    } else {
                        loadingView.showEmptyWithMessage(true, getResources()
                                .getString(R.string.cash_detail_no_data));
                    }
                } catch (Exception e) {
                    // Any exception while updating the views is printed and dropped, leaving the
                    // screen as far as it got.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sets footer state 4 for a page of 10 or more items and 2 for anything shorter. For example,
     * 10 items give 4 and 7 give 2; the adapter interprets the states.
     */
    private void updateFooter(int listSize) {
        if (listSize >= 10) {
            adapter.setFooterState(4);
        } else if (listSize >= 0 && listSize < 10) {
            adapter.setFooterState(2);
        }
    }

    /**
     * Closes the screen with no other back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
