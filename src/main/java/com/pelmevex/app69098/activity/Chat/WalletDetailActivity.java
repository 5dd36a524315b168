/*
 * Shows a paged list of wallet messages fetched through SocialApi, and on open marks the wallet
 * chat conversation read and resets notifications. Paging is keyed by lastId: 0 requests the first
 * page, and each non-empty response moves lastId to the id of its last item. While isFirstLoad is
 * true, progress and failures use the full-screen loadingView; after the first success they are
 * shown through the adapter's footer state. Swipe-to-refresh resets lastId, and stopping the
 * scroll on the last item fetches the next page. canLoadMore is cleared in onBefore and set again
 * in onAfter, which keeps scroll-triggered requests from overlapping.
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
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.WalletDetailAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.easemob.ChatHelper;
import com.pelmevex.app69098.entity.chat.WalletEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.squareup.okhttp.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 钱包详情
 */

public class WalletDetailActivity extends BaseActivity {
    /**
     * Footer state set before a scroll-triggered load. It is also the message code on which
     * WalletHandler calls loadPage.
     */
    public static final int FootView_GET_DATA_AGAIN = 1103;
    private static String localClassName;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.rl_clean)
    RelativeLayout rl_clean;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    private WalletDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ConfirmDialog actionDialog;
    /**
     * Cleared on the first successful response only. Until then, errors appear in loadingView with
     * a retry click.
     */
    private boolean isFirstLoad = true;
    private List<WalletEntity.WalletDetailData.WalletMessageData> messageList;
    private SocialApi<WalletEntity> dataLoader;
    /**
     * Cursor for the next request. 0 means the first page, and handleResult clears the adapter
     * before adding rows when it is 0.
     */
    private int lastId = 0;
    /**
     * False while a request is in flight. Only the scroll trigger checks it.
     */
    private boolean canLoadMore = true;
    /**
     * Set from every successful response and empty until then. While it is empty, tapping rl_clean
     * shows a toast instead of opening a page.
     */
    private String detailUrl = "";
    private WalletHandler handler = new WalletHandler(this);


    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind, which looks the annotated views up
        // in it.
        setContentView(R.layout.activity_wallet_detail);
        ButterKnife.bind(this);
        setSlidrCanBack();
        localClassName = getLocalClassName();

        messageList = new ArrayList<>();
        dataLoader = new SocialApi<>();

        // messageList must already exist, because setupList hands it to the adapter.
        setupList();

        // 将钱包会话标记为已读
        EMClient.getInstance().chatManager().getConversation(
                "qianfan_gold_pocket", EMConversation.EMConversationType.Chat, true).markAllMessagesAsRead();

        ChatHelper.getInstance().getNotifier().reset();
        // The first request goes out with lastId 0 and isFirstLoad true, so the full-screen
        // loading view is used.
        loadPage();
    }

    private void setupList() {
        toolbar.setContentInsetsAbsolute(0, 0);
        // Created before initListener, which attaches listeners to this dialog's buttons.
        actionDialog = new ConfirmDialog(this, R.style.DialogTheme);
        adapter = new WalletDetailAdapter(this, messageList, handler);
        //设定Layout对象，此处使用ListView的形式
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        initListener();
    }

    @OnClick({R.id.rl_clean, R.id.rl_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.rl_clean:
                if(!StringUtils.isEmpty(detailUrl)){
                    UrlOpener.openUrl(activityContext, detailUrl, null);
                }else{
                    Toast.makeText(activityContext,"网络错误",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void initListener() {
        actionDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button acts only after some page has set lastId. The dialog is
                // dismissed either way.
                if (lastId != 0) {
                    confirmAction();
                } else {
                    Toast.makeText(WalletDetailActivity.this, "列表为空", Toast.LENGTH_SHORT).show();
                }
                actionDialog.dismiss();
            }
        });
        actionDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionDialog.dismiss();
            }
        });
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only lastId is reset. Existing rows stay on screen until a non-empty response
                // replaces them, and an empty response leaves them in place.
                resetPaging();
                loadPage();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // For example, with 21 items, stopping with position 20 visible triggers the
                    // next page, unless a request is already in flight.
                    if ((lastVisiblePosition + 1 == adapter.getItemCount()) && canLoadMore) {
                        adapter.setFooterState(FootView_GET_DATA_AGAIN);
                        loadPage();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Updated on every scroll event, so the idle check above sees the position where
                // scrolling stopped.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadPage() {

        // lastId is sent as a decimal string, "0" for the first page.
        dataLoader.listAfterLastId(lastId + "", new TypedResultCallback<WalletEntity>() {
            @Override
            public void onSuccess(WalletEntity entity) {
                super.onSuccess(entity);
                WalletDetailActivity.this.handleResult(entity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                try {
                    // Blocks scroll-triggered loads until onAfter sets the flag back.
                    canLoadMore = false;
                    if (isFirstLoad) {
                        // Only the first load uses the full-screen loading view. Later pages rely
                        // on the footer state.
                        loadingView.showLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    canLoadMore = true;
                    // Stops the pull-to-refresh spinner when this request came from a refresh.
                    if (swiperefreshlayout != null && swiperefreshlayout.isRefreshing()) {
                        swiperefreshlayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int errCode) {
                // A failure before any successful load offers a full-screen retry that calls
                // loadPage again. Later failures only change the footer.
                if (isFirstLoad) {
                    loadingView.showFailed(errCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadPage();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            }
        });
    }

    private void handleResult(WalletEntity entity) {
        try {
            // A non-zero ret is handled like a network error, with the same first-load versus
            // footer split as onError.
            if (entity.getRet() != 0) {
                if (isFirstLoad) {
                    loadingView.showFailed(entity.getRet());
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadPage();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            } else {
                // The first success flips isFirstLoad, so all later results and errors are
                // reported through the footer instead of loadingView.
                if (isFirstLoad) {
                    loadingView.dismissLoadingView();
                    isFirstLoad = false;
                }
                detailUrl = entity.getData().getDetail_url();
                Log.e("wallet","url"+detailUrl);
                if (entity.getData().getList().size() != 0) {
                    // lastId 0 means a first page or a refresh, so old rows are cleared before the
                    // new ones are added. In both branches lastId becomes the id of the page's
                    // last item, so a page ending with id 48 sets it to 48.
                    if (lastId == 0) {
                        adapter.clear();
                        adapter.addData(entity.getData().getList());
                        lastId = entity.getData().getList().get(entity.getData().getList().size() - 1).getId();
                    } else {
                        adapter.addData(entity.getData().getList());
                        lastId = entity.getData().getList().get(entity.getData().getList().size() - 1).getId();
                    }
                    adapter.setFooterState(1104);
                } else {
                    // An empty page marks the footer. The empty view appears when the adapter has
                    // no items, or only one item whose view type is 1203.
                    adapter.setFooterState(1105);
                    if (adapter.getItemCount() == 0) {
                        loadingView.showEmpty(R.mipmap.icon_empty, "文章被打赏，或邀请好友成功，\n都会在这里收到消息哦", true);
                    } else if (adapter.getItemCount() == 1 && adapter.getItemViewType(0) == 1203) {
                        loadingView.showEmpty(R.mipmap.icon_empty, "文章被打赏，或邀请好友成功，\n都会在这里收到消息哦", true);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while reading the response, such as a null data object, is printed and
            // dropped, and the screen stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops references held by the activity and detaches the adapter from the RecyclerView.
        layoutManager = null;
        handler = null;
        dataLoader = null;
        recyclerView.setAdapter(null);
    }

    private void confirmAction() {

    }

    private void resetPaging() {
        // Only the paging cursor resets. isFirstLoad stays false after the first success.
        lastId = 0;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Holds the activity through a WeakReference and ignores messages once the activity is gone or
     * finishing.
     */
    private class WalletHandler extends Handler {
        private WeakReference<WalletDetailActivity> activityRef;

        WalletHandler(WalletDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        //消息处理
        @Override
        public void handleMessage(Message msg) {
            //判断此Activity是否已经被回收
            final WalletDetailActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                // Removes every pending callback and message in this handler, so none run against
                // a finishing activity.
                removeCallbacksAndMessages(null);
                return;
            }
            //更新界面
            switch (msg.what) {
                case FootView_GET_DATA_AGAIN:
                    // Calls the enclosing activity's loadPage, which requests the page after the
                    // current lastId.
                    loadPage();
                    break;
            }

        }
    }
}
