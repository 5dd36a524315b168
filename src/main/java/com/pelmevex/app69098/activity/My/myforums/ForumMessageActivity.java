/*
 * Shows the user's forum messages in a paged, pull-to-refresh list and lets the user clear them
 * after a confirmation dialog. setupList wires the adapter, the refresh and scroll listeners and
 * the buttons, then starts the first loadMessages call. Every list request reads the shared offset
 * field, so callers set it first: 0 for a refresh, item count minus one for the next page. The
 * reply either replaces the list (offset 0) or appends to it, and updateFooter then decides from
 * the page size whether scrolling may load more. isLoading and noMoreData gate the
 * scroll-triggered load, and the adapter can ask for a reload by sending TRYAGAIN to handler.
 */
package com.pelmevex.app69098.activity.My.myforums;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.adapter.ForumMessageAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.my.ResultTipMessageEntity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.squareup.okhttp.Request;

public class ForumMessageActivity extends BaseActivity {

    @BindView(R.id.rl_clear_msg)
    RelativeLayout rl_clear_msg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    /**
     * Separate request objects for the list and for the clear call, both created in setupList.
     */
    ApiRequests<ResultTipMessageEntity> listRequest;
    ApiRequests<SimpleReplyEntity> clearRequest;
    /**
     * Start position sent with the list request; 0 means the first page and makes a successful
     * reply replace the list instead of appending to it.
     */
    int offset = 0;
    ForumMessageAdapter adapter;
    Context context;
    /**
     * Lets only the first request show the full-screen loading view; later refreshes and pages
     * rely on the swipe indicator or the footer.
     */
    private boolean firstLoad = true;
    /** True while a list request is in flight. */
    private boolean isLoading = false;
    /** True once the last page returned fewer than a full page of messages. */
    private boolean noMoreData = false;
    public static final int TRYAGAIN = 1;
    /**
     * Handed to the adapter in setupList; a message whose what is TRYAGAIN reloads using the
     * current offset. Returning false lets the Handler's own handleMessage run as well, as Android
     * does for a callback that does not consume the message.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == TRYAGAIN) {
                loadMessages();
            }
            return false;
        }
    });

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout has to be set before ButterKnife.bind, because binding looks the views up by
        // id in it.
        setContentView(R.layout.activity_forum_message);
        ButterKnife.bind(this);
        setSlidrCanBack();
        context = ForumMessageActivity.this;
        setupList();
    }

    @Override
    protected void setupLayout() {

    }

    // 初始化列表与点击事件
    private void setupList() {
        listRequest = new ApiRequests<>();
        clearRequest = new ApiRequests<>();
        adapter = new ForumMessageAdapter(ForumMessageActivity.this,handler);
        // Declared final so the scroll listener below can read the last visible position from it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the top, so the success branch clears the old
                // messages.
                offset = 0;
                loadMessages();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Recorded on every scroll so the idle-state check below knows where the list
                // stopped.
                lastVisible = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page only when scrolling has stopped on the final item, no
                // request is running and the last page was full.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisible + 1 == adapter.getItemCount()
                        && !isLoading && !noMoreData) {
                    //上拉加载
                    adapter.setFooterState(1);
                    // The next page starts at the item count minus one; for example 21 items give
                    // offset 20.
                    offset = adapter.getItemCount() - 1;
                    loadMessages();
                }
            }

            private int lastVisible;
        });
        // The first load starts only after the adapter and listeners are in place.
        loadMessages();
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_clear_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearDialog();//清空消息
            }
        });
    }

    // 加载论坛消息列表
    private void loadMessages() {
        // Set before the request so that a scroll stop during the call does not start a second
        // load; onAfter clears it after either outcome.
        isLoading = true;
        listRequest.loadByOffset(2, offset + "", new TypedResultCallback<ResultTipMessageEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                if (firstLoad) {
                    loadingView.showLoading();
                    firstLoad = false;
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Clearing the flag here lets scrolling trigger loads again, and the refresh
                // spinner stops whether the call succeeded or failed.
                isLoading = false;
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Request request, Exception e, int statusCode) {
                Toast.makeText(context, getResources().getString(R.string.loading_failed), Toast.LENGTH_SHORT).show();
                adapter.setFooterState(3);
                // Only a failed first page replaces the screen with the failure view; a failed
                // later page just changes the footer and keeps the messages already loaded.
                if (offset == 0) {
                    loadingView.showFailed(false, statusCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadMessages();
                        }
                    });
                }
            }

            @Override
            public void onSuccess(ResultTipMessageEntity response) {
                super.onSuccess(response);
                ResultTipMessageEntity entity = response;
                loadingView.dismissLoadingView();
                int ret = entity.getRet();
                // A ret of 0 marks a successful reply; any other value is passed to the failure
                // view as its code.
                if (ret == 0) {
                    int resultSize = entity.getData().size();
                    // A first-page result replaces what was shown; any other page is appended.
                    if (offset == 0) {
                        adapter.clearMessages();
                    }
                    adapter.addMessages(entity.getData());
                    updateFooter(resultSize);
                } else {
                    adapter.setFooterState(3);
                    if (offset == 0) {
                        loadingView.showFailed(false, ret);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retrying from the failure view restarts at the first page.
                                offset = 0;
                                loadMessages();
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * 更新list的FooterView的显示样式
     */
    private void updateFooter(int resultSize) {
        // A page shorter than 10 items means there is no more to load: for example 7 items set
        // noMoreData and footer state 2, while 10 items keep scroll loading enabled with footer
        // state 1.
        noMoreData = resultSize < 10;
        if (resultSize >= 10) {
            adapter.setFooterState(1);
        } else if (resultSize >= 0 && resultSize < 10) {
            adapter.setFooterState(2);
        }
    }

    /**
     * 清空消息确认对话框
     */
    private void showClearDialog() {
        // Touching outside does not close the dialog, so the user has to choose one of the two
        // buttons.
        final ConfirmDialog dialog = new ConfirmDialog(context, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showInfo(context.getString(R.string.isclear), context.getString(R.string.sure), context.getString(R.string.cancel));
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Item count minus one, so a count of 1 is treated as no messages and only shows a
                // toast.
                int size = adapter.getItemCount() - 1;
                if (size != 0) {
                    // The clear call is sent with the first message's mid; the list is emptied
                    // locally only when the reply's ret is 0.
                    clearRequest.loadByIdAndType(2, adapter.getFirstMessage().getMid(), new TypedResultCallback<SimpleReplyEntity>() {
                        @Override
                        public void onBefore(Request request) {
                            super.onBefore(request);
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();
                        }

                        @Override
                        public void onError(Request request, Exception e, int statusCode) {
                            // A failed clear leaves the list as it is and only shows the failure
                            // toast.
                            Toast.makeText(context, getResources().getString(R.string.loading_failed), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(SimpleReplyEntity response) {
                            super.onSuccess(response);
                            if (response.getRet() == 0) {
                                adapter.clearMessages();
                            }
                        }
                    });
                } else {
                    Toast.makeText(context, "暂无消息", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back press finishes the activity at once, the same as the close button.
        finish();
    }
}
