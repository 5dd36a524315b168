/*
 * Shows a three-column grid of the categories a user can publish under. The full list comes from
 * InfoApi.listAll, and only entries whose getAllow_link() is 2 are kept. Tapping a kept category
 * either opens ClassifyChildActivity with its children or, for a category with no children, hands
 * its id and name to ClassifyHelper.checkPublishPermission. The categories list is shared by three
 * users: the adapter displays it, the request callback clears and refills it, and the click
 * handler indexes it by adapter position.
 */
package com.pelmevex.app69098.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.adapter.BaseRecyclerAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.adapter.CategoryDetailAdapter;
import com.pelmevex.app69098.classify.entity.AllCategoryEntity;
import com.pelmevex.app69098.classify.entity.CategoryDetailEntity;
import com.pelmevex.app69098.classify.helper.ClassifyHelper;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.EventBusHelper;
import com.pelmevex.app69098.util.StringUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class SelectClassifyActivity extends BaseActivity {

    /**
     * Created once in initViews and reused for every load, including retries from the failed
     * state.
     */
    private InfoApi<AllCategoryEntity> categoryRequest;
    private CategoryDetailAdapter categoryAdapter;
    /**
     * The same list instance is given to the adapter, so it is always changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<CategoryDetailEntity> categories;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initViews must run before loadCategories. It creates categoryRequest, the
        // categories list and the adapter that the request callback fills.
        setContentView(R.layout.activity_select_classify);
        setSlidrCanBack();
        initViews();
        loadCategories();
    }

    private void initViews() {
        final Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        RecyclerView rvContent = (RecyclerView) this.findViewById(R.id.rv_content);
        setupToolbar(toolbar, "选择发布分类");
        categoryRequest = new InfoApi<>();
        EventBusHelper.getInstance().register(this);
        categories = new ArrayList<>();
        categoryAdapter = new CategoryDetailAdapter(R.layout.item_classify_list, categories);
        // Three columns, so items fill the grid row by row, three at a time.
        rvContent.setLayoutManager(new GridLayoutManager(this, 3));
        rvContent.setAdapter(categoryAdapter);
        categoryAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps that DensityUtil treats as a fast double click are dropped, so one tap
                // cannot open two screens.
                if(DensityUtil.isFastDoubleClick()) {
                    return;
                }
                // Nothing here happens when checkLogin returns false.
                if (DensityUtil.checkLogin(activityContext)) {
                    CategoryDetailEntity entity = categories.get(position);
                    // A category drills down only when its children list is non-null and
                    // non-empty; for example, one with 3 children opens the child screen, while
                    // one with an empty list goes to the permission check.
                    if(entity.getChildren() != null && entity.getChildren().size() > 0) {
                        Intent intent = new Intent(activityContext, ClassifyChildActivity.class);
                        intent.putExtra("TITLE", entity.getName());
                        intent.putExtra("CHILD_DATA", entity.getChildren());
                        activityContext.startActivity(intent);
                    } else {
                        // When StringUtils.isEmpty reports the id empty, 0 is passed; otherwise
                        // Integer.valueOf parses it, for example "15" becomes 15, and a
                        // non-numeric id throws NumberFormatException.
                        int categoryId = StringUtils.isEmpty(entity.getId()) ? 0 : Integer.valueOf(entity.getId());
                        ClassifyHelper.checkPublishPermission(activityContext, categoryId, entity.getName(), null);
                    }
                }
            }
        });
    }

    private void loadCategories() {
        // The loading state shown here is dismissed in handleCategories on success or replaced by
        // the failed state in onError.
        loadingView.showLoading();
        categoryRequest.listAll(new TypedResultCallback<AllCategoryEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                // Tapping the failed view calls loadCategories again, which shows loading and
                // sends a fresh request.
                loadingView.showFailed(id);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadCategories();
                    }
                });
            }

            @Override
            public void onSuccess(AllCategoryEntity response) {
                handleCategories(response);
            }

            // Called from onSuccess, so it calls super.onSuccess itself. When getRet() is not 0,
            // loading is dismissed and the grid keeps whatever it showed before.
            public void handleCategories(AllCategoryEntity response) {
                super.onSuccess(response);
                loadingView.dismissLoading();
                if (response.getRet() == 0) {
                    if(response.getData() != null){
                        // The list is cleared before refilling so that a reload does not add
                        // duplicates to earlier results.
                        categories.clear();
                        List<CategoryDetailEntity> data = response.getData();
                        for (int i = 0; i < data.size(); i++) {
                            CategoryDetailEntity entity = data.get(i);
                            // For example, if the server returns 5 categories and 2 of them have
                            // allow_link 2, the grid shows those 2. If none match, the grid is
                            // empty but showEmpty is not called.
                            if(entity.getAllow_link() == 2) {
                                categories.add(entity);
                            }
                        }
                        categoryAdapter.notifyDataSetChanged();
                    } else {
                        // The empty state is shown only when the data list itself is null.
                        loadingView.showEmpty();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes the screen directly instead of calling super.onBackPressed.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBusHelper.getInstance().unregister(this);
    }

}
