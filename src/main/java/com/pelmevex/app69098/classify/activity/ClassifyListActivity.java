/*
 * Shows a paged list of classified ads from InfoApi.searchInfos for a keyword and category id
 * taken from the launching intent. initData hides the category, filter, tips and publish views,
 * sets a VirtualLayoutManager with a ClassifyDelegateAdapter, and wires pull-to-refresh and
 * scroll-to-bottom to load. load shares the loading, noMore, cursor and lastStatus fields across
 * calls. A refresh resets these fields and replaces the adapter data, while a next page appends
 * the feed and stores the cursor and lastStatus from the answer.
 */
package com.pelmevex.app69098.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.adapter.ClassifyDelegateAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.wedgit.QFSwipeRefreshLayout;
import com.samluys.filtertab.FilterTabView;
import com.squareup.okhttp.Request;

/**
 * The ads of a category (extra category_id) matching a keyword (extra kw), page by page from
 * InfoApi.searchInfos; the search row goes back to the classifieds search.
 */
public class ClassifyListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.srf_refresh)
    QFSwipeRefreshLayout srf_refresh;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.rl_publish)
    RelativeLayout rl_publish;
    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.ftv_filter)
    FilterTabView ftv_filter;
    @BindView(R.id.ll_result_tips)
    RelativeLayout ll_result_tips;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_change_classify)
    TextView tv_change_classify;
    @BindView(R.id.fl_search)
    FrameLayout fl_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.v_divide)
    View v_divide;
    @BindView(R.id.iv_publish)
    FloatingActionButton iv_publish;

    private ClassifyDelegateAdapter adapter;
    private String keyword;
    private int categoryId;
    /**
     * cursor and lastStatus are both sent with the next page request and both come from the
     * previous answer, so they must change together.
     */
    private int cursor;
    private int lastStatus;
    /**
     * loading allows only one request in flight. noMore stops scroll loads until the next refresh.
     */
    private boolean loading, noMore;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_classify_list);
        ButterKnife.bind(this);
        setSlidrCanBack();
        keyword = getIntent().getStringExtra("kw");
        // A missing category_id extra becomes 0, which is passed to searchInfos unchanged.
        categoryId = getIntent().getIntExtra("category_id", 0);
        tv_toolbar_title.setText(title());
        tv_search.setText(keyword);
        rv_category.setVisibility(View.GONE);
        ftv_filter.setVisibility(View.GONE);
        ll_result_tips.setVisibility(View.GONE);
        rl_publish.setVisibility(View.GONE);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        rv_content.setLayoutManager(layoutManager);
        adapter = new ClassifyDelegateAdapter(this, rv_content.getRecycledViewPool(), layoutManager, true);
        rv_content.setAdapter(adapter);
        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(true);
            }
        });
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Idle and unable to scroll further down means the bottom is reached. A second
                // fling there while a page is still loading is ignored by the guard in load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    load(false);
                }
            }
        });
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activityContext, ClassifySearchActivity.class));
            }
        });
        load(true);
    }

    /** The toolbar title; search results name their category. */
    protected String title() {
        return TextUtils.isEmpty(keyword) ? "分类信息" : keyword;
    }

    private void load(final boolean refresh) {
        // Refresh is blocked only by loading, never by noMore, so pulling down can restart paging
        // after the end was reached.
        if (loading || (!refresh && noMore)) {
            return;
        }
        loading = true;
        // A refresh starts over from cursor 0 and lastStatus 0 and clears noMore.
        if (refresh) {
            cursor = 0;
            lastStatus = 0;
            noMore = false;
        }
        new InfoApi<ModuleDataEntity>().searchInfos(keyword, cursor, categoryId, "", lastStatus, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onSuccess(ModuleDataEntity entity) {
                super.onSuccess(entity);
                loading = false;
                srf_refresh.setRefreshing(false);
                // loading is already cleared, so a bad ret or missing data only stops the spinner.
                // The list and cursor stay as they were, and the next scroll retries the same
                // page.
                if (entity.getRet() != 0 || entity.getData() == null) {
                    return;
                }
                // A refresh hands the whole data entity to the adapter. A next page appends only
                // its feed items.
                if (refresh) {
                    adapter.setData(entity.getData());
                } else {
                    adapter.appendItems(entity.getData().getFeed());
                }
                // An empty or null feed marks the end. This also applies to the first page, so an
                // empty result blocks scroll loads until the user pulls to refresh.
                noMore = entity.getData().getFeed() == null || entity.getData().getFeed().isEmpty();
                cursor = entity.getData().getCursor();
                // Falls back to 0 when the answer has no ext, the same value a refresh starts
                // from.
                lastStatus = entity.getData().getExt() == null ? 0 : entity.getData().getExt().getLastStatus();
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                // Clearing loading lets a later scroll or pull retry with the unchanged cursor.
                loading = false;
                srf_refresh.setRefreshing(false);
            }
        });
    }

    /**
     * Left empty; all layout and view setup happens in initData.
     */
    @Override
    protected void setupLayout() {

    }
}
