/*
 * Shows a paged list of chat message rows fetched with SocialApi.listFeedByType, using lastId (the
 * id of the last row received) as the cursor. initData binds the views, marks every message in the
 * "like" conversation as read, resets the notifier and loads the first page. A swipe refresh sets
 * the cursor back to 0, and scrolling to the end while canLoadMore is true asks for the next page.
 * Messages sent to the handler with a footer code also start a load. The request's onBefore and
 * onAfter callbacks switch canLoadMore off and back on, and a response is ignored if lastId has
 * changed since it was requested. The clean button asks for confirmation, calls listByOffset and,
 * unless the server refuses, empties the list.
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
import com.pelmevex.app69098.activity.Chat.adapter.MessageLikeAdapter;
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

public class MessageLikeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;//上 工具栏

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;//上 工具栏

    @BindView(R.id.rl_clean)
    RelativeLayout rl_clean;//上 工具栏

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//中 list

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;

    /**
     * The same list object is handed to the adapter in setupViews, so it must be created before
     * that call; onDestroy sets the field to null.
     */
    private List<ChatMessageEntity.ChatMessageData> messages;
    private MessageLikeAdapter adapter;
    private LinearLayoutManager layoutManager;


    private static String localClassName;
    private SocialApi<ChatMessageEntity> pageLoader; // 数据加载

    private ConfirmDialog dialog;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, and bind must run before
        // setupViews, because that method uses the bound views.
        setContentView(R.layout.activity_message_like);
        ButterKnife.bind(this);
        setSlidrCanBack();
        // This static field keeps the name of the most recently created instance; nothing else in
        // this class reads it.
        localClassName = getLocalClassName();

        // The list has to exist before setupViews hands it to the adapter.
        messages = new ArrayList<>();
        pageLoader = new SocialApi<>();

        setupViews();
        // Third argument true lets the chat SDK create the conversation if it does not exist yet,
        // so markAllMessagesAsRead always has an object to work on.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("like", EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();
        ChatHelper.getInstance().getNotifier().reset();

        loadMessages();

    }

    private void setupViews() {

        toolbar.setContentInsetsAbsolute(0, 0);
        // Stays hidden until onDataLoaded receives a non-empty page and shows it.
        rl_clean.setVisibility(View.INVISIBLE);
        dialog = new ConfirmDialog(this, R.style.DialogTheme);
        // The adapter gets the handler; a message with what FOOTVIEW_GET_DATA_AGAIN or
        // FOOTVIEW_GET_MORE that reaches it starts loadMessages with the current lastId.
        adapter = new MessageLikeAdapter(this, messages, handler);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        swiperefreshlayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        initListener();
    }

    public void initListener() {
        rl_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.showInfo("确定清空？", "确定", "取消");
            }
        });
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the adapter's rows rather than lastId, so the check still works after a
                // swipe refresh has reset the cursor while rows are still shown.
                if (adapter.getData().size() > 0) {
                    deleteAllMessages();
                } else {
                    Toast.makeText(MessageLikeActivity.this, "列表为空", Toast.LENGTH_SHORT).show();

                }

                dialog.dismiss();
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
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

                // With lastId at 0, the next successful page replaces the adapter rows instead of
                // being appended to them.
                resetCursor();

                // fresh from network

                loadMessages();

            }

        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Updated in onScrolled, so it holds the position seen after the most recent scroll
            // step.
            private int lastVisiblePosition;


            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                try {
                    // Loads only when scrolling has stopped on the final adapter position (for
                    // example position 19 with getItemCount 20) and no request sits between
                    // onBefore and onAfter.
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                            lastVisiblePosition + 1 == adapter.getItemCount() && canLoadMore) {

                        adapter.setFooterState(FOOTVIEW_GET_DATA_AGAIN);
                        loadMessages();
                    }
                    super.onScrollStateChanged(view, scrollState);
                } catch (Exception e) {
                    // Any exception here closes the screen.
                    e.printStackTrace();
                    finish();
                }


            }


            @Override

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                super.onScrolled(recyclerView, dx, dy);

            }

        });
    }

    /**
     * These codes are used both as footer states for the adapter and as Handler message codes.
     */
    public static final int FOOTVIEW_GET_DATA_AGAIN = 1103;

    public static final int FOOTVIEW_GET_MORE = 1104;

    /**
     * Chooses between the full-screen loadingView (true) and the list footer (false) for progress
     * and failure; it is set back to true when the first page comes back empty.
     */
    private boolean isFirstPage = true;
    /**
     * 0 means "first page"; otherwise it holds the id of the last row added.
     */
    private int lastId = 0;
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FOOTVIEW_GET_DATA_AGAIN:
                case FOOTVIEW_GET_MORE:
                    loadMessages();
                    break;
            }
        }

    };

    private void loadMessages() {
        // The cursor is copied so a stale reply can be spotted: a request sent with lastId 40,
        // followed by a refresh that sets lastId to 0, has its reply dropped because 40 != 0.
        final int requestedId = lastId;
        pageLoader.listFeedByType("0", requestedId + "", new TypedResultCallback<ChatMessageEntity>() {
            @Override
            public void onSuccess(ChatMessageEntity response) {
                if (requestedId != lastId) {
                    return;
                }
                onEntitySuccess(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                markLoadStarted();
            }

            @Override
            public void onError(Request request, Exception e, int errCode) {
                showError(errCode);
            }

            // This is not an override: it runs the base onSuccess handling first and then applies
            // the page through onDataLoaded.
            public void onEntitySuccess(ChatMessageEntity response) {
                super.onSuccess(response);
                onDataLoaded(response);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                hideLoading();
            }


        });


    }

    private void resetCursor() {
        lastId = 0;
    }

    private boolean canLoadMore = true;

    private void markLoadStarted() {
        try {
            // Blocks scroll-triggered loads until hideLoading runs in onAfter.
            canLoadMore = false;

            if (isFirstPage) {
                loadingView.showLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDataLoaded(ChatMessageEntity response) {
        try {


            // A non-zero ret is treated as a server failure; on the first page the failure view is
            // shown with a retry, and on later pages footer state 1106 is set.
            if (response.getRet() != 0) {
                if (isFirstPage) {
                    loadingView.showFailed(response.getRet());
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadMessages();
                        }
                    });
                } else {
                    adapter.setFooterState(1106);
                }
            } else {
                if (isFirstPage) {
                    loadingView.dismissLoading();
                    isFirstPage = false;
                }
                // An empty reply while the cursor is 0 shows the empty view and sets isFirstPage
                // back to true, so a later failure uses the full-screen view again.
                if (response.getData().isEmpty() && lastId == 0) {
                    loadingView.showEmpty("暂无内容", true);
                    isFirstPage = true;
                }

                if (response.getData().size() != 0) {
                    rl_clean.setVisibility(View.VISIBLE);
                    // Cursor 0 means a first page or a refresh, so old rows are cleared before
                    // adding. In both branches lastId becomes the id of the last element in the
                    // reply, for example 41 if the reply ends with id 41, and the next request
                    // sends "41".
                    if (lastId == 0) {
                        adapter.clear();
                        adapter.addData(response.getData());
                        lastId = response.getData().get(response.getData().size() - 1).getId();

                    } else {
                        adapter.addData(response.getData());
                        lastId = response.getData().get(response.getData().size() - 1).getId();

                    }
                    adapter.setFooterState(FOOTVIEW_GET_MORE);
                } else {
                    // An empty later page leaves lastId unchanged and sets footer state 1105.
                    adapter.setFooterState(1105);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The same split as a ret failure in onDataLoaded: the full-screen failed view with a retry on
     * the first page, footer state 1106 after that.
     */
    private void showError(int errCode) {
        try {
            if (isFirstPage) {
                loadingView.showFailed(errCode);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadMessages();
                    }
                });
            } else {
                adapter.setFooterState(1106);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideLoading() {
        try {
            // Runs from onAfter, so scroll loading becomes possible again once the request has
            // finished, and any refresh spinner is stopped.
            canLoadMore = true;


            if (swiperefreshlayout.isRefreshing()) {
                swiperefreshlayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void deleteAllMessages() {
        try {
            // Sends "0" and the current lastId through listByOffset. The error path only shows a
            // toast and leaves the list and the cursor untouched.
            pageLoader.listByOffset("0", lastId + "", new TypedResultCallback<ChatMessageEntity>() {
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
                    Toast.makeText(MessageLikeActivity.this, "删除失败,服务器未响应", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onSuccess(ChatMessageEntity data) {
                    super.onSuccess(data);
                    // A clean the server refused (super shows its text) keeps the list as it is.
                    if (data != null && data.getRet() != 0) {
                        return;
                    }
                    Toast.makeText(MessageLikeActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    loadingView.showNoData();
                    // Resetting the cursor makes the next load a first-page load that replaces
                    // rows.
                    lastId = 0;
                    adapter.clear();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued footer messages are dropped so they do not start a request after the screen is
        // gone.
        handler.removeMessages(FOOTVIEW_GET_DATA_AGAIN);
        handler.removeMessages(FOOTVIEW_GET_MORE);
        // These fields are set to null after super.onDestroy, so later code that uses them has to
        // run while the activity is still alive.
        pageLoader = null;
        messages = null;
        adapter = null;
        layoutManager = null;

    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of going through the default back handling.
        finish();
    }

}
