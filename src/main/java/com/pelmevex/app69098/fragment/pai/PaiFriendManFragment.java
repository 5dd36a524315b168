/*
 * Shows a two-column grid of recommended users that loads from the server page by page, with
 * pull-to-refresh, load-on-scroll-end, a greeting match dialog and chat invites. loadData builds
 * the grid over the shared friends list and calls loadRecommendations. Swipe refresh, the
 * ValueChange event, onFirstLoad and onRelease call it too, after resetting page, lastUpdatedAt
 * and refreshing. Each successful page is appended to friends, or replaces it when refreshing is
 * set. The handler given to the adapter routes message 0 to requestHiAndShowMatch, and InviteEvent
 * objects carrying this class's tag lead to sendChatInvite.
 */
package com.pelmevex.app69098.fragment.pai;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.LazyFragment;
import com.pelmevex.app69098.easemob.utils.ChatSendUtils;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.entity.pai.PaiChatEntity;
import com.pelmevex.app69098.entity.pai.PaiFriendRecommendEntity;
import com.pelmevex.app69098.entity.pai.PaiHiEntity;
import com.pelmevex.app69098.event.pai.InviteEvent;
import com.pelmevex.app69098.fragment.pai.adapter.PaiFriendGoddessAdapter;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.wedgit.dialog.PaiFriendRecommendDialog;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PaiFriendManFragment extends LazyFragment {

    /**
     * Also passed to the match dialog as its tag and compared with each InviteEvent's tag, so only
     * invites carrying this class's simple name reach sendChatInvite.
     */
    private static final String logTag = PaiFriendManFragment.class.getSimpleName();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Passed to the adapter in loadData; its messages start a greeting, a login screen or another
     * page load.
     */
    private FragmentHandler handler = new FragmentHandler(this);

    /**
     * Next page to request: 1 at the start, reset to 1 by each refresh, and raised by one only
     * after a successful non-empty page.
     */
    private int page = 1;
    /**
     * Cleared in onBefore and set again in onAfter of the recommendation request, so the scroll
     * listener cannot start a second load while one is in flight.
     */
    private boolean canLoadMore = true;
    /**
     * When true, the next successful non-empty response clears friends before appending and then
     * resets this flag.
     */
    private boolean refreshing;
    private GridLayoutManager layoutManager;
    private PaiFriendGoddessAdapter adapter;
    /**
     * The same list object is held by the adapter, so changes made here show after
     * notifyDataSetChanged.
     */
    private List<PaiFriendRecommendEntity.PaiFriendRecommendData> friends;
    private PostApi2<PaiFriendRecommendEntity> recommendLoader;

    private PostApi2<PaiHiEntity> hiLoader;
    private ProgressDialog progressDialog;
    private PaiFriendRecommendDialog matchDialog;
    /**
     * Send time of the greeting request, used to decide whether the match dialog is held back.
     */
    private long requestStartTime;

    private PostApi2<PaiChatEntity> chatLoader;

    /**
     * updated_at of the last item from the previous page, sent with page as a paging cursor; 0
     * asks for the first page.
     */
    private int lastUpdatedAt=0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_friend_goddess;
    }

    @Override
    protected void initData() {
        MyApplication.getBus().register(this);
    }


    @Override
    public void loadData() {

        if (loadingView != null) {
            loadingView.setLoading(false);
        }

        // Created before the adapter so the adapter and handleRecommendations work on one shared
        // list.
        friends = new ArrayList<>();

        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        adapter = new PaiFriendGoddessAdapter(context, friends, handler);

        // Create a GridLayoutManager with two columns.
        layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 3 spans the full row
                if (adapter.getItemViewType(position) == 3) {
                    // 2 equals the column count given above, so this item fills its row; changing
                    // the column count needs this value changed with it.
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        // With nested scrolling off, the list does not pass its scroll events to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Listeners are attached only now because the scroll listener reads both the adapter and
        // the layout manager.
        setupListeners();

        loadRecommendations();
    }

    /**
     * 设置全部监听事件
     */
    private void setupListeners() {

        // 全局下拉刷新
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The reply to this load replaces the list because refreshing is set, and
                        // page and cursor start over.
                        refreshing = true;
                        page = 1;
                        lastUpdatedAt=0;
                        loadRecommendations();
                    }
                }
        );

        // 全局满屏滑动加载
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                super.onScrollStateChanged(view, scrollState);

                // Loads the next page when scrolling stops with the last adapter position visible
                // and no request running; for example with getItemCount 21, lastVisibleItem must
                // be 20.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1) == adapter.getItemCount()
                        && canLoadMore) {
                    adapter.setFooterState(1103);
                    loadRecommendations();
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Updated on every scroll step so the idle check sees the final visible position.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(view, dx, dy);
            }
        });

    }

    /**
     * 请求数据
     */
    private void loadRecommendations() {
        // Created once and reused for every page request.
        if (recommendLoader == null) {
            recommendLoader = new PostApi2<>();
        }

        // Arguments are the page, the fixed values 1 and 0, and the cursor; page and cursor are
        // read from the fields at call time, so callers set them first.
        recommendLoader.loadRecommended(page,1,0,lastUpdatedAt, new TypedResultCallback<PaiFriendRecommendEntity>() {
            @Override
            public void onSuccess(PaiFriendRecommendEntity response) {
                handleRecommendations(response);
            }

            @Override
            public void onBefore(Request call) {
                super.onBefore(call);
                canLoadMore = false;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                canLoadMore = true;
                // Checked for null because unbind can clear the view fields before a late reply
                // arrives.
                if (swipeRefreshLayout != null) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onError(Request call, Exception e, int id) {

                if (swipeRefreshLayout != null) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                // With a loading view, the error page shows the id given to onError and retries
                // the same page on click; without it only the footer switches to state 1106.
                if (loadingView != null) {
                    loadingView.showError(id);
                    loadingView.setOnFailedClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadRecommendations();
                                }
                            }
                    );
                } else {
                    adapter.setFooterState(1106);
                }
            }

            // Called from onSuccess; stops the swipe indicator, then treats a non-zero ret like a
            // request error or appends the page.
            public void handleRecommendations(PaiFriendRecommendEntity response) {
                super.onSuccess(response);
                try {
                    if (swipeRefreshLayout != null) {
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    // A non-zero ret gets the same error page or footer as a failed request, with
                    // ret passed to showError.
                    if (response.getRet() != 0) {
                        if (loadingView != null) {
                            loadingView.showError(response.getRet());
                            loadingView.setOnFailedClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadRecommendations();
                                        }
                                    }
                            );
                        } else {
                            adapter.setFooterState(1106);
                        }

                    } else {
                        if (loadingView != null) {
                            loadingView.showContent();
                        }

                        // A missing or empty data list leaves friends, page and cursor as they
                        // were and sets footer state 1105.
                        if (response.getData() != null && response.getData().size() > 0) {
                            if (friends == null) {
                                friends = new ArrayList<>();
                            } else if (refreshing) {
                                friends.clear();
                                refreshing = false;
                            }

                            friends.addAll(response.getData());

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                adapter.setFooterState(1104);
                            }

                            // Worked example: page 1 returns 10 items whose last one has
                            // updated_at 1500, so the next call asks for page 2 with cursor 1500.
                            lastUpdatedAt=response.getData().get(response.getData().size()-1).getUpdated_at();
                            page += 1;
                        } else {
                            adapter.setFooterState(1105);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while applying the response is only printed, so it does not
                    // leave the callback.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 请求打招呼数据后弹出弹框
     *
     * @param userId 对方用户ID
     */
    private void requestHiAndShowMatch(int userId) {

        // Loader and spinner dialog are created once and reused for each greeting.
        if (hiLoader == null) {
            hiLoader = new PostApi2<>();
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在加载中...");
        }

        // Taken before the request so handleHiResult can measure how long the reply took.
        requestStartTime = System.currentTimeMillis();
        hiLoader.loadUserPosts(userId, new TypedResultCallback<PaiHiEntity>() {
            @Override
            public void onSuccess(PaiHiEntity response) {
                handleHiResult(response);
            }

            @Override
            public void onBefore(Request call) {
                super.onBefore(call);
                if (progressDialog != null) {
                    // The spinner shows when the request starts; onError or handleHiResult
                    // dismisses it.
                    progressDialog.show();
                }
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            public void handleHiResult(PaiHiEntity response) {
                super.onSuccess(response);

                // With data to show, the delayed or direct branch below dismisses it.
                if (progressDialog != null && (response.getRet() != 0 || response.getData() == null || response.getData().size() == 0)) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                // 1560 and 1561 are only logged, and any other non-zero ret does nothing here; in
                // these cases the spinner was already dismissed above.
                final int result = response.getRet();
                switch (result) {
                    case 1560:
                        Log.e(logTag, "判断总次数，当天总次数超过限定");
                        break;
                    case 1561:
                        Log.e(logTag, "判断对某个用户总次数，当天总次数超过限定");
                        break;
                    case 0:
                        if (response.getData() != null && response.getData().size() > 0) {

                            if (matchDialog == null) {
                                matchDialog = new PaiFriendRecommendDialog(context, logTag);
                            }

                            // A reply faster than one second is held a further full second so the
                            // spinner stays visible; a 300 ms reply opens the dialog at about 1300
                            // ms, a 1200 ms reply opens it at once.
                            if ((System.currentTimeMillis() - requestStartTime) < 1000) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (progressDialog != null) {
                                            if (progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        }
                                        matchDialog.updateData(userId, response.getData());
                                    }
                                }, 1000);
                            } else {
                                if (progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                                matchDialog.updateData(userId, response.getData());
                            }
                        } else {
                            // ret 0 with no data only shows a failure toast; the spinner was
                            // dismissed above.
                            Toast.makeText(context, "获取失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });
    }

    /**
     * 发送聊天邀请
     *
     * @param userId 用户ID
     * @param type   约聊类型
     */
    private void sendChatInvite(int userId, int type) {
        if (chatLoader == null) {
            chatLoader = new PostApi2<>();
        }

        // Only a ret of 0 leads to an invite message and a success toast; other ret values do
        // nothing here.
        chatLoader.markNotifyRead(userId, type, new TypedResultCallback<PaiChatEntity>() {
            @Override
            public void onSuccess(PaiChatEntity response) {
                handleChatResult(response);
            }

            @Override
            public void onBefore(Request call) {
                super.onBefore(call);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            public void handleChatResult(PaiChatEntity response) {
                super.onSuccess(response);
                if (response.getRet() == 0) {
                    // The response data goes straight to the chat helper, which sends the invite
                    // message.
                    ChatSendUtils.sendInviteMessage(response.getData());
                    Toast.makeText(context, "打招呼成功", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * 监听用户发出的聊天邀请指令
     */
    public void onEvent(InviteEvent event) {

        // The match dialog closes on every InviteEvent whatever its tag; only the tag check below
        // decides whether an invite is sent.
        if (matchDialog != null && matchDialog.isShowing()) {
            matchDialog.dismiss();
        }

        if (event.getTag().equals(logTag)) {                    //判断TAG
            sendChatInvite(event.getUserId(), event.getType());
        }

    }

    public void onEvent(ValueChange value) {

        // Same reset as pull-to-refresh, but the swipe indicator is not shown.
        page = 1;
        lastUpdatedAt = 0;
        refreshing = true;
        loadRecommendations();
    }


    /**
     * Turns messages into fragment actions: what 0 carries a user id in arg1 for a greeting, and
     * what 1103 loads the next page.
     */
    private class FragmentHandler extends Handler {

        private WeakReference<PaiFriendManFragment> fragmentRef;

        public FragmentHandler(PaiFriendManFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (fragmentRef != null) {
                switch (msg.what) {
                    case 0:
                        // A greeting needs a logged-in user; otherwise LoginActivity opens and
                        // this greeting is not repeated after login.
                        if (UserManager.getInstance().isLoggedIn()) {
                            requestHiAndShowMatch(msg.arg1);
                        } else {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 1103:
                        loadRecommendations();
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter releases its views; unregistering pairs with the register call in
        // initData so no bus events reach a destroyed fragment.
        recyclerView.setAdapter(null);
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onFirstLoad() {
        // Starts a load only if no refresh is already showing. After the one-second delay the list
        // is refreshed from page 1 with cursor 0, as a pull-to-refresh does.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The indicator shown above is stopped by the request's onAfter, onError
                        // or success handler.
                        refreshing = true;
                        page = 1;
                        lastUpdatedAt = 0;
                        loadRecommendations();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onRelease() {
        if (recyclerView != null) {
            // Jumps to the top instead of scrolling smoothly, then runs the same delayed reset and
            // load as onFirstLoad.
            recyclerView.scrollToPosition(0);
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshing = true;
                        page = 1;
                        lastUpdatedAt = 0;
                        loadRecommendations();
                    }
                }, 1000);
            }
        }
    }
}
