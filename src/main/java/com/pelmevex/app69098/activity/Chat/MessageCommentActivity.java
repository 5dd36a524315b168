/*
 * Shows a paged list of comment messages fetched through SocialApi with feed type "1", and lets
 * the user clear the loaded messages on the server. initData marks the local "comment"
 * conversation as read and starts the first load. Later loads come from pull-to-refresh, from
 * scrolling to the bottom, or from the adapter posting FOOTVIEW_GET_DATA_AGAIN or
 * FOOTVIEW_GET_MORE to the handler. lastMessageId is the cursor they share: loadMessages sends it,
 * showMessages moves it to the last item of each non-empty page, and refresh or delete set it to 0
 * so the next page replaces the list. showMessages does nothing once onDestroy has nulled
 * messageAdapter, and several callbacks print exceptions instead of letting them escape.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.MessageCommentAdapter;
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

public class MessageCommentActivity extends BaseActivity {
    /**
     * The scroll listener sets this as the footer state before a bottom load. As a handler message
     * it asks for the next page, just like FOOTVIEW_GET_MORE.
     */
    public static final int FOOTVIEW_GET_DATA_AGAIN = 1103;
    public static final int FOOTVIEW_GET_MORE = 1104;


    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.rl_clean)
    RelativeLayout rl_clean;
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
     * Paging cursor. A value of 0 asks for the first page and makes showMessages replace the rows.
     * Any other value is the id of the last item of the latest non-empty page.
     */
    private int lastMessageId = 0;
    private MessageCommentAdapter messageAdapter;
    /**
     * Set false from a request's onBefore until its onAfter, so a scroll to the bottom cannot
     * start a second load while one is running.
     */
    private boolean canLoadMore = true;
    private ConfirmDialog confirmDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;


    /**
     * Given to the adapter. Both footer codes call loadMessages with the current cursor, and any
     * other message code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FOOTVIEW_GET_DATA_AGAIN://footview要求重新加载数据
                case FOOTVIEW_GET_MORE:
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
        setContentView(R.layout.activity_message_comment);
        ButterKnife.bind(this);
        setSlidrCanBack();//设置侧滑来关闭
        localClassName = getLocalClassName();
        messageList = new ArrayList<>();
        messageRequester = new SocialApi<>();

        // setupViews creates messageAdapter and the listeners that the first loadMessages below
        // relies on.
        setupViews();
        //把未读数量设成0
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("comment", EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();

        ChatHelper.getInstance().getConversationHelper().refresh();

        loadMessages();//网络请求
    }


    private void setupViews() {
        toolbar.setContentInsetsAbsolute(0, 0);
        // INVISIBLE hides the clean button but keeps its space in the toolbar until a non-empty
        // page makes it visible.
        rl_clean.setVisibility(View.INVISIBLE);
        confirmDialog = new ConfirmDialog(this, R.style.DialogTheme);
        // Receives messageList from initData and the handler used for footer requests.
        messageAdapter = new MessageCommentAdapter(this, messageList, handler);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        //设置item动画效果
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(messageAdapter);
        recyclerView.setLayoutManager(layoutManager);
        //设置进度条的颜色
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // Runs after confirmDialog exists, because it attaches handlers to that dialog's buttons.
        initListener();

    }

    public void initListener() {

        rl_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.showInfo("确定清空？", "确定", "取消");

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
                    Toast.makeText(MessageCommentActivity.this, "列表为空", Toast.LENGTH_SHORT).show();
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

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting first makes the request send "0" instead of, for example, "28", and
                // makes showMessages replace the rows rather than append the first page again.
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
                // Any exception from the position check or the load is printed here instead of
                // leaving the scroll callback.
                try {
                    // Returns -1 when no item is fully visible. With an adapter count of 0 the
                    // check below then also holds (-1 + 1 == 0), so an idle scroll on an empty
                    // list starts a load.
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    //当前RecyclerView已经滑到了最后一个 ，以及处于停留状态
                    if (((lastVisibleItem + 1) == messageAdapter.getItemCount())
                            && newState == RecyclerView.SCROLL_STATE_IDLE
                            && (canLoadMore == true)) {
                        messageAdapter.setFooterState(FOOTVIEW_GET_DATA_AGAIN);
                        loadMessages();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
        // another page moved lastMessageId while the request was pending.
        final int requestedId = lastMessageId;
        messageRequester.listFeedByType("1", requestedId + "", new TypedResultCallback<ChatMessageEntity>() {
            @Override
            public void onSuccess(ChatMessageEntity response) {
                super.onSuccess(response);
                // Drops a stale page. A refresh that set the cursor from 28 to 0 while "28" was
                // pending makes this response's requestedId 28 differ, so it is ignored instead of
                // appended.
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

                // Re-enables scroll loading and stops a pull-to-refresh spinner after success or
                // failure. A load started by scrolling leaves the spinner alone.
                try {
                    canLoadMore = true;
                    if (swiperefreshlayout.isRefreshing()) {
                        swiperefreshlayout.setRefreshing(false);//关掉进度条
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Request request, Exception e, int ret) {

                try {
                    // Before any success, the error fills the screen with a failure state whose
                    // tap retries with the same cursor. Later errors only set the footer to 1106,
                    // and the catch keeps an exception here from escaping the callback.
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
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }
        });
    }


    /**
     * Setting the cursor to 0 makes the next loadMessages fetch the first page and makes
     * showMessages clear the adapter before adding it.
     */
    private void resetCursor() {
        lastMessageId = 0;
    }

    //首次和回拉记录

    private void showMessages(ChatMessageEntity response) {

        // Skips the whole update once onDestroy has set messageAdapter to null.
        if (messageAdapter != null) {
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
                if (firstLoad) {
                    loadingView.dismissLoading();
                    firstLoad = false;     //读取成功了
                }
                // A nonzero ret was handled above like a network error. From here, a non-empty
                // page shows the clean button and either replaces the rows (cursor 0) or appends
                // them.
                if (response.getData().size() != 0)//后台有数据
                {
                    rl_clean.setVisibility(View.VISIBLE);//显示清空按钮
                    if (lastMessageId == 0) {//第一次刷新不用累加
                        messageAdapter.clear();
                        messageAdapter.addData(response.getData());
                        // The next request continues after this page. For example, a last item
                        // with id 28 sets lastMessageId to 28, and the next load sends "28".
                        lastMessageId = response.getData().get(response.getData().size() - 1).getId();
                    } else { //不是第一次加载
                        messageAdapter.addData(response.getData());
                        lastMessageId = response.getData().get(response.getData().size() - 1).getId();
                    }
                    messageAdapter.setFooterState(1104);
                } else { //后台数据源读取为0
                    // An empty page always sets footer 1105, and only at cursor 0 does loadingView
                    // show its no-data state. rl_clean keeps whatever visibility it had.
                    messageAdapter.setFooterState(1105);
                    if (lastMessageId == 0)
                        loadingView.showNoData();
                }

            }
        }


    }


    private void deleteAllMessages() {

        // Uses the raw callback type. Only ret 0 clears the rows and resets the cursor; a clean the
        // server refused (super shows its text) keeps the list as it is.
        messageRequester.listByOffset("1", messageAdapter.getMessageIds() + "", new TypedResultCallback() {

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
                Toast.makeText(MessageCommentActivity.this, "删除失败,服务器未响应", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                if (answerRet() != 0) {
                    return;
                }
                Toast.makeText(MessageCommentActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                loadingView.showNoData();
                // Same effect as resetCursor: the next load asks for "0" and replaces the rows.
                // rl_clean keeps its current visibility.
                lastMessageId = 0;
                messageAdapter.clear();
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued FOOTVIEW_GET_DATA_AGAIN and FOOTVIEW_GET_MORE messages so they start no
        // request after destruction.
        handler.removeMessages(FOOTVIEW_GET_DATA_AGAIN);
        handler.removeMessages(FOOTVIEW_GET_MORE);
        messageRequester = null;
        messageList = null;
        // Nulling the adapter makes a response that arrives later skip showMessages through its
        // null check.
        messageAdapter = null;
        layoutManager = null;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly. The back area rl_finish also comes through this method.
        finish();
    }
}
