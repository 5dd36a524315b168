/*
 * Shows a paged list of mention messages fetched through SocialApi and lets the user clear them on
 * the server. initData binds the views, marks the local "qianfan_at" chat conversation as read and
 * starts the first load. Later loads come from pull-to-refresh, from scrolling to the bottom of
 * the list, or from the adapter's footer through the handler. All loads share lastMessageId as a
 * cursor: loadMessages sends it, showMessages moves it to the last item of each non-empty page,
 * and refresh or delete put it back to 0 so the next page replaces the list instead of extending
 * it. firstLoad decides whether a failure fills the screen through loadingView or only changes the
 * adapter footer.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.MessageAtAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.easemob.ChatHelper;
import com.pelmevex.app69098.entity.chat.ChatMessageEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class MessageAtActivity extends BaseActivity {
    /**
     * Has two roles: the footer state the scroll listener sets before a bottom load, and the
     * handler message code the adapter posts to ask for the next page.
     */
    public static final int FootView_GET_DATA_AGAIN = 1103;

    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Stays true until the first response with ret 0. While it is true, loading, failure and retry
     * appear in loadingView rather than in the list footer.
     */
    private boolean firstLoad = true;
    private static String localClassName;
    private SocialApi<ChatMessageEntity> messageRequester;
    private List<ChatMessageEntity.ChatMessageData> messageList;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the id of the last item of the latest non-empty page, and 0 means start from the top.
     */
    private int lastMessageId = 0;
    private MessageAtAdapter messageAdapter;
    /**
     * Set false from a request's onBefore until its onAfter, so the scroll listener cannot start a
     * second load while one is running.
     */
    private boolean canLoadMore = true;
    private ConfirmDialog confirmDialog;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;


    /**
     * Given to the adapter in setupViews. A FootView_GET_DATA_AGAIN message from the adapter
     * requests the page after lastMessageId again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FootView_GET_DATA_AGAIN:
                    loadMessages();//网络请求
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_at);
        // Must follow setContentView, because the bound views come from the inflated layout.
        // setupViews uses toolbar and recyclerView, so it has to run after this.
        ButterKnife.bind(this);
        setSlidrCanBack();//设置侧滑来关闭
        localClassName = getLocalClassName();
        // Created before setupViews, which hands this list to the adapter.
        messageList = new ArrayList<>();
        messageRequester = new SocialApi<>();

        // setupViews creates messageAdapter and the listeners that loadMessages and its callbacks
        // rely on, so it must run before the first load below.
        setupViews();
        //把at消息全部设为已读
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("qianfan_at", EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();

        // Runs after the read mark, so the helper refreshes from a conversation that no longer has
        // unread messages.
        ChatHelper.getInstance().getConversationHelper().refresh();

        loadMessages();//网络请求
    }


    private void setupViews() {
        toolbar.setContentInsetsAbsolute(0, 0);
        // Must exist before initListener, which attaches handlers to this dialog's OK and Cancel
        // buttons.
        confirmDialog = new ConfirmDialog(this, R.style.DialogTheme);
        messageAdapter = new MessageAtAdapter(this, messageList, handler);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Declares that adapter changes never change the RecyclerView's own size, so inserts and
        // removals need no full relayout of the view.
        recyclerView.setHasFixedSize(true);
        //设置item动画效果
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(messageAdapter);
        recyclerView.setLayoutManager(layoutManager);
        //设置进度条的颜色
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        initListener();

    }

    public void initListener() {

        tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.showInfo("确定清空所有消息？", "确定", "取消");
            }
        });

        confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks the server to delete when the adapter holds rows. In both cases the
                // dialog closes below.
                if (messageAdapter.getData().size() > 0) {//有数据
                    deleteAllMessages();
                } else {
                    Toast.makeText(MessageAtActivity.this, "列表为空", Toast.LENGTH_SHORT).show();
                }

                confirmDialog.dismiss();

            }
        });

        confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting first makes loadMessages request "0" and makes showMessages clear the
                // adapter before adding rows. For example, with lastMessageId 28 a refresh sends
                // "0" instead of "28" and replaces the rows rather than appending the first page
                // again.
                resetCursor();
                loadMessages();
            }
        });


        /**
         * 设置RecyclerView的滑动事件监听
         */
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 当RecyclerView的滑动状态改变的时候，调用此方法
             * @param recyclerView
             * @param newState
             * newState可能有三种状态
             *      SCROLL_STATE_IDLE：空闲状态
             *      SCROLL_STATE_DRAGGING：滑动状态
             *      SCROLL_STATE_SETTLING：自动滚动状态
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // findLastCompletelyVisibleItemPosition returns -1 when no item is fully visible.
                // With an adapter count of 0 the check below then also holds (-1 + 1 == 0), so an
                // idle scroll on an empty list starts a load too.
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                //当前RecyclerView已经滑到了最后一个 ，以及处于停留状态

                if (((lastVisibleItem + 1) == messageAdapter.getItemCount())
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                        && (canLoadMore == true)) {
                    // The footer holds this state until the response or error sets 1104, 1105 or
                    // 1106.
                    messageAdapter.setFooterState(FootView_GET_DATA_AGAIN);
                    loadMessages();
                }
            }

            /**
             * 当RecyclerView已经滑动了的时候，调用此函数
             * @param recyclerView
             * @param dx
             * @param dy
             * dx表示横方向滑动了多少
             * dy表示纵方向滑动了多少，上-下+
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    private void loadMessages() {

        // Captures the cursor sent with this request, so onSuccess can tell whether a refresh or
        // another page moved lastMessageId while the request was in flight.
        final int requestedId = lastMessageId;
        messageRequester.listFeedByType("2", requestedId + "", new TypedResultCallback<ChatMessageEntity>() {
            @Override
            public void onSuccess(ChatMessageEntity response) {
                super.onSuccess(response);
                // Drops a stale page. If a refresh reset the cursor from 28 to 0 while the request
                // for "28" was pending, that response arrives with requestedId 28 and is ignored
                // instead of being appended to the new first page.
                if (requestedId != lastMessageId) {
                    return;
                }
                showMessages(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                canLoadMore = false;
                if (firstLoad == true)
                    loadingView.showLoading();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                canLoadMore = true;
                // Stops the spinner after a pull-to-refresh, whether the request succeeded or
                // failed. A load started by scrolling leaves it alone, because nothing is
                // refreshing then.
                if (swiperefreshlayout.isRefreshing()) {
                    swiperefreshlayout.setRefreshing(false);//关掉进度条
                }

            }

            @Override
            public void onError(Request request, Exception e, int ret) {

                // Before any success, the error replaces the screen with loadingView's failure
                // state, and a tap retries with the same cursor. After that, only the footer
                // changes to 1106.
                if (firstLoad == true) {
                    loadingView.showFailed(ret);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            loadMessages();
                        }
                    });
                } else {//不是第一次加载 就更新footview状态
                    messageAdapter.setFooterState(1106);
                }

            }
        });
    }


    /**
     * Setting the cursor to 0 makes the next loadMessages fetch the first page and makes
     * showMessages clear the adapter before adding that page.
     */
    private void resetCursor() {
        lastMessageId = 0;
    }

    //首次和回拉记录

    private void showMessages(ChatMessageEntity response) {
        // A nonzero ret is treated like a network error in onError: a failure view with retry
        // before the first success, and footer state 1106 afterwards.
        if (response.getRet() != 0) {
            if (firstLoad == true) {
                loadingView.showFailed(response.getRet());
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        loadMessages();
                    }
                });
            } else {//不是第一次加载 就更新footview状态
                messageAdapter.setFooterState(1106);
            }

        } else {
            // firstLoad turns false only here, on ret 0, so an empty first result also ends the
            // first-load phase.
            if (firstLoad) {
                loadingView.dismissLoading();
                firstLoad = false;     //读取成功了
            }
            if (response.getData().size() != 0)//后台有数据
            {
                tvClean.setVisibility(View.VISIBLE);//显示清空按钮
                // A cursor of 0 means the first page or a page after a refresh, so existing rows
                // are replaced. Any other cursor means the page is appended.
                if (lastMessageId == 0) {//第一次刷新不用累加
                    messageAdapter.clear();
                    messageAdapter.addData(response.getData());
                    // The next request continues after this page. For example, a page whose last
                    // item has id 28 sets lastMessageId to 28, and the next loadMessages sends
                    // "28".
                    lastMessageId = response.getData().get(response.getData().size() - 1).getId();
                } else { //不是第一次加载
                    messageAdapter.addData(response.getData());
                    lastMessageId = response.getData().get(response.getData().size() - 1).getId();
                }
                messageAdapter.setFooterState(1104);
            } else { //后台数据源读取为0

                // An empty page at cursor 0 means there is nothing to show, so the clean button is
                // hidden and the empty text appears. An empty page later only sets the footer to
                // 1105.
                if (lastMessageId == 0) { //第一次加载，后台为空
                    tvClean.setVisibility(View.GONE);//隐藏清空按钮
                    loadingView.showEmpty("啊欧，没有好友提到你哦！");
                } else {                 //非第一次加载,后台已经无数据
                    messageAdapter.setFooterState(1105);
                }
            }

        }
    }


    private void deleteAllMessages() {

        // Sends what the adapter's getMessageIds returns, converted to a string by concatenation
        // with the empty string.
        messageRequester.listByOffset("2", messageAdapter.getMessageIds() + "", new TypedResultCallback<ChatMessageEntity>() {
            @Override
            public void onSuccess(ChatMessageEntity response) {
                super.onSuccess(response);

                // Only ret 0 resets the screen: empty view, hidden clean button, cursor 0 and an
                // empty adapter, so the next load starts from the first page. Other ret values
                // leave the list as it is here.
                if (response.getRet() == 0) {
                    Toast.makeText(MessageAtActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    loadingView.showEmpty("啊欧，没有好友提到你哦！");
                    tvClean.setVisibility(View.GONE);
                    resetCursor();
                    messageAdapter.clear();
                }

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
            public void onError(Request request, Exception e, int ret) {
                // A request failure only shows a toast. The rows and the cursor stay unchanged.
                Toast.makeText(MessageAtActivity.this, "删除失败,服务器未响应", Toast.LENGTH_SHORT).show();

            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a queued FootView_GET_DATA_AGAIN message, so the handler starts no request after
        // destruction.
        handler.removeMessages(FootView_GET_DATA_AGAIN);
        messageRequester = null;
        messageList = null;
        layoutManager = null;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly. The back area rlFinish also comes through this method.
        finish();
    }
}
