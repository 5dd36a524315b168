/*
 * Shows one forum's details in a list. initData reads the forum id and title from the intent,
 * closes the screen if the id is empty, binds the views and then calls setupViews, which builds
 * the request object, the refresh handling and the adapter. loadThreads asks ThreadApi.listForum
 * for the forum. On success for page 1 it clears the adapter and fills it with the forum, its
 * moderators and its active users. A first-page error or a non-zero ret shows the loading view's
 * failure state, with a click that reloads. Pull-to-refresh and the Handler's TRYAGAIN message
 * both call loadThreads.
 */
package com.pelmevex.app69098.activity.Forum;

import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.adapter.ForumDetailAdapter;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.forum.ForumResultEntity;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.util.StringUtils;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

public class ForumDetailActivity extends BaseActivity {
    /**
     * Intent extra keys for the forum id and title; initData reads both with empty-string
     * defaults.
     */
    public static final String FID = "fid";
    public static final String TITLE = "title";

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.forumdetail_imv_publish)
    ImageButton forumdetail_imv_publish;
    @BindView(R.id.forumdetail_recyclerView_tiezi)
    RecyclerView recyclerView;
    @BindView(R.id.forumdetail_swiperefreshlayout)
    SwipeRefreshLayout forumdetail_swiperefreshlayout;
    @BindView(R.id.forumdetail_tv_forum_name)
    TextView forumdetail_tv_forum_name;
    @BindView(R.id.forumdetail_toolbar)
    Toolbar forumdetail_toolbar;
    private ThreadApi<ForumResultEntity> request;
    private LinearLayoutManager layoutManager;
    private ForumResultEntity.ForumThreadEntity.ForumEntity forumEntity;
    private ForumDetailAdapter adapter;
    private String forumId = "";

    private String forumTitle = "";
    /**
     * Page that the refresh and retry paths pass to loadThreads. Refresh resets it to 1.
     */
    private int page = 1;
    private boolean hasMore = false;

    /**
     * Message code handled by handler; it reloads the current page.
     */
    public static final int TRYAGAIN = 1;
    /**
     * These two lists, with forumEntity, are handed to the adapter's constructor in setupViews.
     */
    private List<ForumResultEntity.ForumThreadEntity.ActiveuserEntity> activeUsers = new ArrayList<>();
    private List<ForumResultEntity.ForumThreadEntity.MasterEntity> masters = new ArrayList<>();

    @Override
    protected void setupLayout() {

    }

    /**
     * Created when the activity is constructed, so it uses that thread's looper. TRYAGAIN reloads
     * page; other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TRYAGAIN:
                    loadThreads(page);
                    break;
            }

        }
    };

    /**
     * listForum gets only forumId. pageIndex decides how the result is handled: only page 1
     * refills the adapter or shows the full-screen failure.
     */
    private void loadThreads(final int pageIndex) {
        request.listForum(forumId, new TypedResultCallback<ForumResultEntity>() {
            @Override
            public void onSuccess(ForumResultEntity responseObject) {
                ForumResultEntity resultEntity = responseObject;
                // Calls the base callback first, then handles the result.
                super.onSuccess(responseObject);
                handleForumResult(resultEntity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Stops the refresh spinner after any request ends, if the layout exists and is
                // spinning. Any exception is printed rather than thrown.
                try {
                    if (forumdetail_swiperefreshlayout != null && forumdetail_swiperefreshlayout.isRefreshing()) {
                        forumdetail_swiperefreshlayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, final int ret) {
                try {
                    // Errors on later pages do nothing here. On page 1 the failure view shows ret,
                    // and its click shows loading again and reloads.
                    if (pageIndex == 1) {
                        loadingView.showFailed(ret);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadingView.showLoading();
                                loadThreads(page);
                            }
                        });
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            public void handleForumResult(ForumResultEntity resultEntity) {
                try {
                    // Removes the loading view before the result is checked, so the failure branch
                    // below can show its own state.
                    loadingView.dismissLoadingView();
                    if (resultEntity.getRet() == 0) {
                        if (pageIndex == 1) {
                            // clearAll runs first so that a refresh replaces the forum, moderators
                            // and active users instead of adding them after the old ones.
                            adapter.clearAll();
                            adapter.setForum(resultEntity.getData().getForum());
                            adapter.addModerators(resultEntity.getData().getMaster());
                            adapter.addActiveUsers(resultEntity.getData().getActiveuser());
                        }
                    } else {
                        // A non-zero ret sets the adapter's footer to state 3 on any page. On page
                        // 1 the loading view also shows ret with a reload click.
                        adapter.setFooterState(3);
                        if (pageIndex == 1) {

                            loadingView.showFailed(resultEntity.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingView.showLoading();
                                    loadThreads(page);
                                }
                            });
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forumdetail);


        // getExtras can return null when the intent has no extras. The call then throws, and the
        // catch sets both values to empty, so the id check below closes the screen.
        try {
            forumId = getIntent().getExtras().getString(FID, "");
            forumTitle = getIntent().getExtras().getString(TITLE, "");

        } catch (Exception e) {
            e.printStackTrace();
            forumId = "";
            forumTitle = "";

        }

        // Without a forum id the screen shows a short toast and finishes before any view is bound
        // or request is made.
        if (StringUtils.isEmpty(forumId)) {
            Toast.makeText(activityContext, "fid不能为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Binding must come before setupViews, which uses the bound views.
        ButterKnife.bind(this);
        setSlidrCanBack();

        // setupViews creates request and adapter, which loadThreads needs, so it must run
        // first.
        setupViews();
        // Shows the loading view before the first request; handleForumResult dismisses it.
        loadingView.showLoading();
        loadThreads(page);
    }

    private void setupViews() {
        // Removes the toolbar's default content insets so its custom layout starts at the edges.
        forumdetail_toolbar.setContentInsetsAbsolute(0, 0);

        forumdetail_tv_forum_name.setText(forumTitle);


        request = new ThreadApi<>();

        forumdetail_swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // A pull resets page to 1, so the result clears and refills the adapter through the page-1
        // path.
        forumdetail_swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                page = 1;
                loadThreads(page);
            }
        });

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        layoutManager.setSmoothScrollbarEnabled(true);
        // Layout manager settings: smooth scrollbar, and child views recycled when the list
        // detaches.
        layoutManager.setRecycleChildrenOnDetach(true);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off for this list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Keeps the last visible position up to date during scrolling;
                // onScrollStateChanged compares it with the adapter count when scrolling stops.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (
                        newState == RecyclerView.SCROLL_STATE_IDLE
                                &&
                                lastVisiblePosition + 1 == adapter.getItemCount()) {

                    // paging is not triggered from here
                    if (hasMore) {
                    } else {
                    }

                }

                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        forumdetail_imv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users go to type selection with the forum id and title as String
                // extras. The "" + makes each value a String. Other users go to login.
                if (UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(activityContext, SelectTypeActivity.class);
                    intent.putExtra("fid", "" + forumId);
                    intent.putExtra("fname", "" + forumTitle);
                    activityContext.startActivity(intent);
                } else {

                    Intent intent = new Intent(activityContext, LoginActivity.class);
                    activityContext.startActivity(intent);
                }
            }
        });

        // forumEntity is not assigned anywhere in this class before this call; the forum reaches
        // the adapter later through setForum when page 1 loads.
        adapter = new ForumDetailAdapter(this, activeUsers, masters, forumEntity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of running the default back handling.
        finish();
    }
}
