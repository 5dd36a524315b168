/*
 * Shows the chat groups the user belongs to, fetched page by page (pages start at 1) with
 * SocialApi.listGroupPosts. initData registers the activity on the application bus, finds and sets
 * up the views, shows the loading view and asks for page 1. A swipe refresh goes back to page 1,
 * while a downward scroll that stops on the last item moves to the next page if idle and hasMore
 * allow it. The request callbacks keep idle and hasMore up to date. Bus events either mark a group
 * with status 3 and reload page 1, or remove a group by gid.
 */
package com.pelmevex.app69098.activity.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.GroupListAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.contact.ContactCounter;
import com.pelmevex.app69098.contact.ContactOption;
import com.pelmevex.app69098.entity.chat.MyGroupEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.squareup.okhttp.Request;

public class MyGroupActivity extends BaseActivity {
    public static final String TAG = "GroupsActivity";
    private Toolbar mToolbar;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager layoutManager;
    private GroupListAdapter adapter;

    /**
     * False from onBefore to onAfter of a request; the refresh and scroll handlers also set it to
     * false before calling getData.
     */
    private boolean idle = true;
    /**
     * Starts false, so scroll paging stays off until a page returns a non-empty list.
     */
    private boolean hasMore = false;
    private int page = 1; // 1 - based
    private SocialApi<MyGroupEntity> pageLoader;

    @Override
    protected void setupLayout() {
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_group);
        setSlidrCanBack();
        // Paired with unregister in onDestroy; the two onEvent methods receive ContactOption and
        // ContactCounter events from this bus.
        MyApplication.getBus().register(this);
        // Views must be found before setupViews configures them. The adapter must exist
        // before getData's callbacks use it.
        findViews();
        setupViews();
        if (loadingView != null) {
            loadingView.showLoading();
        }
        getData();
    }

    private void findViews() {

        mToolbar = (Toolbar) findViewById(R.id.tool_bar);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

    }

    private void setupViews() {
        setupToolbar(mToolbar, "我的聊天室");
        adapter = new GroupListAdapter(this, handler);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                idle = false;
                // With page at 1, a successful reply replaces the adapter data through setData
                // instead of appending to it.
                page = 1;
                getData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;
            private int lastDy = 0;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动停止
                if(newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition + 1 == adapter.getItemCount()
                        && idle
                        && hasMore
                        && (lastDy > 0)
                        ) {
                    idle = false;
                    adapter.setFooterState(1103);
                    // page is incremented before the request; if it fails, a message 1103 from the
                    // footer fetches the same page number again.
                    page++;
                    getData();
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                lastDy = dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message stops the refresh spinner; only code 1103 fetches again, and it keeps
            // the current page.
            swipeRefreshLayout.setRefreshing(false);
            switch (msg.what) {
                case 1103:
                    getData();
                    break;
            }
        }
    };

    public void getData() {

        // Created on the first call and reused by every later request.
        if (pageLoader == null) {
            pageLoader = new SocialApi<>();
        }

        pageLoader.listGroupPosts(page, new TypedResultCallback<MyGroupEntity>() {
            @Override
            public void onSuccess(MyGroupEntity response) {
                onEntitySuccess(response);
            }

            @Override
            public void onBefore(Request request) { // request by okhttp
                super.onBefore(request);
                idle = false;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                idle = true;
            }

            @Override
            public void onError(Request request, Exception e, int errCode) {
                // Stops the spinner and offers a retry of the same page through getData when
                // loadingView exists; otherwise footer state 1106 is set.
                super.onError(request, e, errCode);
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (loadingView != null) {
                    loadingView.showFailed(errCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            }

            public void onEntitySuccess(MyGroupEntity response) { // 处理 success
                super.onSuccess(response);
                if ( swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (response.getRet() == 0) { // 正常返回数据
                    if (loadingView != null) {
                        loadingView.dismissLoading();
                    }
                    // Page 1 replaces the data and shows the empty message if the list is empty;
                    // any later page is appended.
                    if (page == 1) {
                        // normal，ok，data list exist
                        if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                            adapter.setData(response.getData().getList());
                        } else {
                            if (loadingView != null) {
                                loadingView.showEmpty("你尚未加入任何群聊\n可以自己创建群聊\n或者去聊天室列表找点感兴趣的");
                            }
                        }
                    } else {
                        adapter.addData(response.getData().getList());
                    }
                    // hasMore depends only on this page being non-empty: if page 3 returns no
                    // items, footer 1105 is set and scroll paging stops until a refresh.
                    if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                        adapter.setFooterState(1104);
                        hasMore = true;
                    } else {
                        adapter.setFooterState(1105);
                        hasMore = false;
                    }
                } else { // error
                    // A non-zero ret gets the same failure handling as onError, minus stopping the
                    // spinner, which has already been done above.
                    if (loadingView != null) {
                        loadingView.showFailed(response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    } else {
                        adapter.setFooterState(1106);
                    }
                }
            }

        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }


    /**
     * A group whose gid equals getSortOrder() is marked with status 3 and redrawn. Then the
     * first page is requested again and replaces the list.
     */
    public void onEvent(ContactOption event) {
        if (event.isEnabled() && event.getSortOrder() != 0) {
            for (MyGroupEntity.MyGroupList.MyGroupData data : adapter.getData()) {
                if (data.getGid() == event.getSortOrder()) {
                    data.setStatus(3); // 标记群聊待审
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            // The dialog has only an OK button, which just closes it.
            final ConfirmDialog dialog = new ConfirmDialog(activityContext);
            dialog.showInfo("你创建的群已提交后台审核，请耐心等待", "确定");
            dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            page = 1;
            getData();
        }
    }

    public void onEvent(ContactCounter event) {
        // Removes the first group whose gid equals getCount(); the break right after remove stops
        // the loop before the iterator moves on over the changed list.
        for (MyGroupEntity.MyGroupList.MyGroupData data : adapter.getData()) {
            if (data.getGid() == event.getCount()) {
                adapter.getData().remove(data);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
