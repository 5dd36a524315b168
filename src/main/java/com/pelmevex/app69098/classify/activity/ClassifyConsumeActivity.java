/*
 * Shows the user's records, fetched through listCursor, in a RecyclerView that loads page by page
 * as the user scrolls to the end. initData redirects to LoginActivity when the user is not logged
 * in. Otherwise it sets up the toolbar, adapter and scroll listener and loads the first page.
 * loadData sends the current cursor, and its callback either replaces or extends the adapter's
 * feed, depending on whether cursor is 0, then stores the cursor returned by the server. The
 * loading flag is set by the scroll listener and cleared in onAfter, which keeps only one
 * scroll-triggered load in flight.
 */
package com.pelmevex.app69098.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.adapter.MyConsumeAdapter;
import com.pelmevex.app69098.classify.entity.MyConsumeEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

public class ClassifyConsumeActivity extends BaseActivity {
    @Override
    protected void setupLayout() {

    }

    private LinearLayoutManager layoutManager;
    private boolean loading = false;
    private int cursor;
    private MyConsumeAdapter adapter;
    private InfoApi<MyConsumeEntity> consumeRequest;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_consume_classify);
        ButterKnife.bind(this);
        if (!UserManager.getInstance().isLoggedIn()) {
            activityContext.startActivity(new Intent(activityContext, LoginActivity.class));
            finish();
        } else {
            setSlidrCanBack();
            final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_content);
            setupToolbar(toolbar, "我的消费");
            // The request object is created only on the logged-in path, and loadData depends on
            // it.
            consumeRequest = new InfoApi<>();
            adapter = new MyConsumeAdapter(this);
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            loadingView.showLoading(true);
            loadData();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // A next page is requested only when the last item is visible, the adapter
                        // is in its load-more state and no load is running.
                        if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                            if (adapter.isLoadMoreState() && !loading) {
                                loading = true;
                                adapter.setViewType(1103);
                                loadData();
                            }
                        }
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    private void loadData() {
        consumeRequest.listCursor(cursor, new TypedResultCallback<MyConsumeEntity>() {
            @Override
            public void onSuccess(MyConsumeEntity result) {
                handleResult(result);
            }

            public void handleResult(MyConsumeEntity myConsumeEntity) {
                super.onSuccess(myConsumeEntity);
                try {
                    loadingView.hideLoading();
                    if (myConsumeEntity.getRet() == 0) {
                        if (myConsumeEntity.getData() != null) {
                            if (myConsumeEntity.getData().getFeed() != null && myConsumeEntity.getData().getFeed().size() > 0) {
                                adapter.setViewType(1104);
                                // Cursor 0 means the first page, so its feed replaces the adapter
                                // contents; later pages are appended instead.
                                if (cursor == 0) {
                                    adapter.setFeeds(myConsumeEntity.getData().getFeed());
                                } else {
                                    adapter.addFeeds(myConsumeEntity.getData().getFeed());
                                }
                            } else {
                                // An empty first page shows the empty view, while an empty later
                                // page only switches the adapter to view type 1105.
                                if (cursor == 0)
                                    loadingView.showEmptyWith(ConfigHelper.getEmptyDrawable(activityContext), "空空如也", true);
                                else
                                    adapter.setViewType(1105);
                            }
                            // The server's cursor is stored whenever data is present, including
                            // after an empty page.
                            cursor = myConsumeEntity.getData().getCursor();
                        } else {
                            // A null data object and a non-zero ret both show the same empty view.
                            loadingView.showEmptyWith(ConfigHelper.getEmptyDrawable(activityContext), "空空如也", true);
                        }
                    } else {
                        loadingView.showEmptyWith(ConfigHelper.getEmptyDrawable(activityContext), "空空如也", true);
                    }
                } catch (Exception e) {
                    // Any exception thrown while applying the result is printed and not rethrown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Clearing loading lets the scroll listener request the next page.
                loading = false;
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                // On error the whole screen shows the error state. Tapping it shows loading and
                // retries with the same cursor.
                loadingView.showError(errorCode);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingView.showLoading(true);
                        loadData();
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
