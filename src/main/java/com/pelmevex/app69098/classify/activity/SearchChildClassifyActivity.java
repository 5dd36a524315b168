/*
 * Lists the subcategories of one category that match a keyword, each with its result total, and
 * opens SearchResultListActivity for the one tapped. Category id and keyword come from intent
 * extras, either at creation or from a new intent. Each time, the views are looked up again and
 * the list is requested afresh. A shared loading view covers the screen while the request runs and
 * changes to an error view with retry, or an empty view, when nothing can be shown.
 */
package com.pelmevex.app69098.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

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

import java.util.List;

/**
 * 多个子分类下搜索结果
 *
 * SearchChildClassifyActivity
 */
public class SearchChildClassifyActivity extends BaseActivity {

    private InfoApi<SearchResultEntity> searchRequest;
    private CategorySearchAdapter categoryAdapter;

    private String keyword;
    private RecyclerView resultRecyclerView;
    /**
     * From the "category_id" extra, 0 when absent; it is sent to the server as a string.
     */
    private int categoryId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_classify);
        setSlidrCanBack();
        if (getIntent() != null) {
            categoryId = getIntent().getIntExtra("category_id", 0);
            keyword = getIntent().getStringExtra("kw");
        }
        initViews();
        loadCategories();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            categoryId = intent.getIntExtra("category_id", 0);
            keyword = intent.getStringExtra("kw");
        }
        initViews();
        loadCategories();
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        resultRecyclerView = findViewById(R.id.rv_content);
        setupToolbar(toolbar, "选择发布分类");
        // A new request object is made whenever the views are set up, including after a new
        // intent.
        searchRequest = new InfoApi<>();
    }

    @Override
    protected void setupLayout() {

    }

    /**
     * Shows the loading view, then asks for matching categories. An error shows the error view,
     * and a click on it calls this method again, which shows loading once more.
     */
    private void loadCategories() {
        loadingView.showLoading(true);
        searchRequest.searchByCategory(String.valueOf(categoryId), keyword, new TypedResultCallback<SearchResultEntity>() {

            @Override
            public void onSuccess(SearchResultEntity response) {
                handleResult(response);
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
            public void onError(Request request, Exception e, int errCode) {
                super.onError(request, e, errCode);
                loadingView.showError(errCode);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadCategories();
                    }
                });
            }

            public void handleResult(SearchResultEntity response) {
                // Base onSuccess runs before the loading view is hidden. Then ret 0 with a
                // non-empty list installs a fresh adapter and layout manager, null data or an
                // empty list shows the empty view, and a non-zero ret does nothing beyond hiding
                // the loading view.
                super.onSuccess(response);
                loadingView.hideLoading();
                if (response.getRet() == 0) {
                    if (response.getData() != null) {
                        final List<SearchCategoriesEntity> categories = response.getData().getCategories();
                        if (categories != null && categories.size() > 0) {
                            categoryAdapter = new CategorySearchAdapter(R.layout.item_search_classify, categories);
                            LinearLayoutManager manager = new LinearLayoutManager(activityContext);
                            resultRecyclerView.setLayoutManager(manager);
                            resultRecyclerView.setAdapter(categoryAdapter);
                            categoryAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // The row is read from the adapter at tap time, and the
                                    // keyword is read from the field at tap time.
                                    SearchCategoriesEntity searchCategoriesEntity = categoryAdapter.getData().get(position);
                                    Intent intent = new Intent(activityContext, SearchResultListActivity.class);
                                    intent.putExtra("category_id", searchCategoriesEntity.getId());
                                    intent.putExtra("kw", keyword);
                                    intent.putExtra("category_name", searchCategoriesEntity.getName());
                                    intent.putExtra("search_total", searchCategoriesEntity.getTotal());
                                    // has_children is true only when more than one category
                                    // matched: three matches give true, and one gives false.
                                    intent.putExtra("has_children", categories.size() > 1);
                                    activityContext.startActivity(intent);
                                }
                            });
                        } else {
                            String searchEmpty = getResources().getString(R.string.search_empty);
                            loadingView.showEmpty(ConfigHelper.getEmptyDrawable(activityContext), searchEmpty, true);
                        }
                    } else {
                        String searchEmpty = getResources().getString(R.string.search_empty);
                        loadingView.showEmpty(ConfigHelper.getEmptyDrawable(activityContext), searchEmpty, true);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
