/*
 * Lets the user pick a category for a keyword search. It reads the category id, keyword and a
 * from-home flag from the launching intent, then asks `InfoApi` for the matching subcategories.
 * They are listed under a header that shows the formatted total. Tapping a row opens one of three
 * screens, chosen by whether the item has children and by the from-home flag. A failed request
 * shows a retry view, and an empty result shows the empty state.
 */
package com.pelmevex.app69098.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.adapter.BaseRecyclerAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.adapter.CategorySearchAdapter;
import com.pelmevex.app69098.classify.entity.SearchCategoriesEntity;
import com.pelmevex.app69098.classify.entity.SearchResultEntity;
import com.pelmevex.app69098.request.InfoApi;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;

import java.text.DecimalFormat;
import java.util.List;

public class SearchClassifyActivity extends BaseActivity {

    /**
     * Defaults to 0 when the intent has no "category_id" extra, and is sent to the request as a
     * string.
     */
    private int categoryId;
    private String keyword;

    private RecyclerView recyclerView;
    private CategorySearchAdapter adapter;
    private InfoApi<SearchResultEntity> request;
    /**
     * Decides where a tapped category without children leads: the search result list when true,
     * the classify list otherwise.
     */
    private boolean fromHome;

    /**
     * Left empty because `initData` sets the content view itself.
     */
    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_classify);
        setSlidrCanBack();
        // Without an intent the fields keep their defaults: 0, null and false.
        if (getIntent() != null) {
            categoryId = getIntent().getIntExtra("category_id", 0);
            keyword = getIntent().getStringExtra("kw");
            fromHome = getIntent().getBooleanExtra("home", false);
        }
        // This call must come first: it binds `recyclerView` and creates `request`, and
        // `loadCategories` uses both.
        initViews();
        loadCategories();
    }

    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        setupToolbar(toolbar, "请选择分类");
        request = new InfoApi<>();
    }

    private void loadCategories() {
        // The loading view stays up until `showResult` dismisses it or `onError` replaces it with
        // the failure view.
        loadingView.showLoading(true);
        // The callback's `onSuccess` hands everything to `showResult`, which calls
        // `super.onSuccess` itself.
        request.searchByCategory(String.valueOf(categoryId), keyword, new TypedResultCallback<SearchResultEntity>() {
            @Override
            public void onSuccess(SearchResultEntity resultBean) {
                showResult(resultBean);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int errorNo) {
                super.onError(request, e, errorNo);
                loadingView.showFailed(errorNo);
                // Retry calls `loadCategories` again with the same `categoryId` and `keyword`,
                // showing the loading view once more.
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadCategories();
                    }
                });
            }

            public void showResult(SearchResultEntity resultBean) {
                super.onSuccess(resultBean);
                loadingView.dismissLoadingView();
                // Only a ret of 0 fills the list. For any other value the method stops after
                // dismissing the loading view.
                if (resultBean.getRet() == 0) {
                    if (resultBean.getData() != null) {
                        final List<SearchCategoriesEntity> subCategories = resultBean.getData().getCategories();
                        if (subCategories != null && subCategories.size() > 0) {
                            // Each successful load builds a new adapter and layout manager, so a
                            // retry replaces whatever was set before.
                            adapter = new CategorySearchAdapter(R.layout.item_search_classify, subCategories);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(adapter);
                            adapter.setHeaderView(createTotalHeader(resultBean.getData().getTotal()));
                            adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position) {
                                    SearchCategoriesEntity item = adapter.getData().get(position);
                                    // The keyword is forwarded on all three paths, so the next
                                    // screen keeps searching for the same term.
                                    if (item.isHasChildren()) {
                                        Intent intent = new Intent(activityContext, SearchChildClassifyActivity.class);
                                        intent.putExtra("category_id", item.getId());
                                        intent.putExtra("kw", keyword);
                                        activityContext.startActivity(intent);
                                    } else if (fromHome) {
                                        Intent intent = new Intent(activityContext, SearchResultListActivity.class);
                                        intent.putExtra("category_id", item.getId());
                                        intent.putExtra("kw", keyword);
                                        intent.putExtra("category_name", item.getName());
                                        intent.putExtra("search_total", item.getTotal());
                                        // True when this response listed more than one
                                        // subcategory, e.g. 3 siblings give true and a single one
                                        // gives false. It does not describe the tapped item's own
                                        // children.
                                        intent.putExtra("has_children", subCategories.size() > 1);
                                        activityContext.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(activityContext, ClassifyListActivity.class);
                                        intent.putExtra("category_id", item.getId());
                                        intent.putExtra("kw", keyword);
                                        activityContext.startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            // An empty category list and a null data block both lead to the same
                            // empty view.
                            loadingView.showEmpty(ConfigHelper.getEmptyDrawable(activityContext), getResources()
                                    .getString(R.string.search_empty), true);
                        }
                    } else {
                        loadingView.showEmpty(ConfigHelper.getEmptyDrawable(activityContext), getResources()
                                .getString(R.string.search_empty), true);
                    }
                }
            }
        });
    }

    /**
     * 创建显示搜索总数的头布局
     *
     * @param total 搜索结果总数
     * @return 头布局
     */
    private View createTotalHeader(int total) {
        // The parent is passed only so the header gets layout params; `attachToRoot` is false
        // because the adapter adds the view itself.
        View view = LayoutInflater.from(activityContext).inflate(R.layout.item_search_classify_header,
                (ViewGroup) recyclerView.getParent(), false);
        TextView textView = (TextView) view.findViewById(R.id.tv_total);
        // The pattern groups digits in threes using the default locale's separator, e.g. 1234567
        // becomes "1,234,567" in an English locale.
        DecimalFormat df = new DecimalFormat("###,###");
        String t = df.format(total);
        // The grouped number is the argument of the `classify_total` format string.
        textView.setText(getResources().getString(R.string.classify_total, t));
        return view;
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this screen, returning to whichever activity started it.
        finish();
    }
}
