/*
 * Shows a pull-to-refresh, paged list of messages, fetched through messageRequester into
 * MessageAdapter, and lets the user clear them through a confirm dialog. initData binds the views
 * and then calls setupList. setupList builds both requesters and the adapter, wires refresh,
 * scroll-to-end paging and the two buttons, and starts the first load. The shared page field sets
 * how each response is handled: 0 replaces the list and shows the full-screen failure view on
 * error, while any other value appends. The adapter can ask for a reload by sending TRYAGAIN to
 * the handler.
 */
package com.pelmevex.app69098.activity.My.mypai;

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
import com.pelmevex.app69098.activity.adapter.MessageAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.my.ResultTipMessageEntity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.squareup.okhttp.Request;

public class PaiMessageActivity extends BaseActivity {


    @BindView(R.id.rl_clear_msg)
    RelativeLayout rl_clear_msg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Sent to the server as an offset string. Scroll paging sets it to the adapter's item count
     * minus one, so after the first page it counts loaded rows, not pages.
     */
    int page = 0;
    ApiRequests<ResultTipMessageEntity> messageRequester;
    ApiRequests<SimpleReplyEntity> replyRequester;
    MessageAdapter adapter;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    Context context;
    /**
     * Makes the loading overlay appear only for the first request of this activity; onBefore
     * clears it after showing the overlay once.
     */
    private boolean firstLoad = true;
    public static final int TRYAGAIN = 1;
    /**
     * A TRYAGAIN message reloads with whatever page currently holds. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == TRYAGAIN) {
                loadMessages();
            }
            return false;
        }
    });

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_message);
        ButterKnife.bind(this);
        setSlidrCanBack();
        context = PaiMessageActivity.this;

        // Has to run after ButterKnife.bind, because setupList touches every bound view.
        setupList();
    }

    private void setupList() {
        messageRequester = new ApiRequests<>();
        replyRequester = new ApiRequests<>();

        // The adapter gets the handler so it can post TRYAGAIN back to this activity.
        adapter = new MessageAdapter(this,handler);




        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the success path clear the adapter before adding, so a
                // refresh replaces the list instead of duplicating it.
                page = 0;
                loadMessages();
            }
        });
        recyclerView.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This is true only when the last row is visible as scrolling stops. For
                    // example, with 11 rows the last index is 10, 10 + 1 == 11, so page becomes 10
                    // and the next batch is requested from that offset.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        // Footer states used in this activity: 1 is set while more may follow
                        // (also by updateFooter for 10 or more results), 2 for fewer than 10
                        // results, and 3 after any failure.
                        adapter.setFooterState(1);
                        page = adapter.getItemCount() - 1;
                        loadMessages();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        loadMessages();

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaiMessageActivity.this.finish();
            }
        });
        rl_clear_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearDialog();
            }
        });


    }

    @Override
    protected void setupLayout() {
    }

    private void loadMessages() {
        // The first argument is passed as 1 on every call; only the page offset varies between
        // requests.
        messageRequester.loadByOffset(1, page + "", new TypedResultCallback<ResultTipMessageEntity>() {
            @Override
            public void onBefore(Request req) {
                super.onBefore(req);
                // On the very first request the check-and-clear shows the overlay once; refreshes
                // and page loads skip it.
                if (firstLoad) {

                    loadingView.showLoading();
                    firstLoad = false;
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Stops the pull-to-refresh spinner once the request finishes, so it does not keep
                // spinning after a refresh.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Request request, Exception e, int errorId) {
                Toast.makeText(context, getResources().getString(R.string.loading_failed), Toast.LENGTH_SHORT).show();
                adapter.setFooterState(3);
                // Only a first-page load swaps in the full-screen failure view. A failed append
                // just leaves footer state 3 under the rows already shown. The retry click reloads
                // with page still 0.
                if (page == 0) {
                    loadingView.showFailed(false,errorId);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadMessages();
                        }
                    });
                }
            }

            @Override
            public void onSuccess(ResultTipMessageEntity response) {
                super.onSuccess(response);
                loadingView.dismissLoading();
                int requestResult = response.getRet();
                // A ret of 0 means success; any other value is passed to the failure view as its
                // error id.
                if (requestResult == 0) {
                    int resultSize = response.getData().size();

                    // With page 0 the old rows are dropped first. Otherwise the new rows are
                    // appended after the existing ones.
                    if (page == 0) {
                        adapter.clear();
                    }
                    adapter.addData(response.getData());
                    updateFooter(resultSize);
                } else {
                    adapter.setFooterState(3);

                    // This retry resets page to 0 explicitly, unlike the one in onError, so it
                    // always reloads from the start.
                    if (page == 0) {
                        loadingView.showFailed(false, requestResult);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                page = 0;
                                loadMessages();
                            }
                        });
                    }

                }

            }
        });


    }

    /**
     * Sets the footer from the size of the batch just loaded: 10 or more gives state 1 (for
     * example 10 rows gives 1), and 0 to 9 gives state 2 (for example 7 rows gives 2). A list size
     * is never negative, so one of the two branches always applies.
     */
    private void updateFooter(int resultSize) {

        if (resultSize >= 10) {
            adapter.setFooterState(1);
        } else if (resultSize >= 0 && resultSize < 10) {
            adapter.setFooterState(2);
        }

    }
    private void showClearDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(context, R.style.DialogTheme);
        // The user has to choose sure or cancel; tapping outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);

        dialog.showInfo(context.getString(R.string.isclear),
                context.getString(R.string.sure),
                context.getString(R.string.cancel));
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // One row of the adapter's count is not a message, so a count of 1 means there is
                // nothing to clear, and a short toast is shown instead of a request.
                if (adapter.getItemCount()-1!=0){
                    // Sends the mid of the adapter's message through loadByIdAndType. On ret 0 the
                    // adapter is emptied locally; the footer and page are left as they were.
                    replyRequester.loadByIdAndType(1, adapter.getMessage().getMid(), new TypedResultCallback<SimpleReplyEntity>() {
                        @Override
                        public void onBefore(Request req) {
                            super.onBefore(req);
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();
                        }

                        @Override
                        public void onError(Request request, Exception e, int errorId) {
                            Toast.makeText(context, getResources().getString(R.string.loading_failed), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(SimpleReplyEntity response) {
                            super.onSuccess(response);
                            int requestResult = response.getRet();
                            if (requestResult == 0) {
                                adapter.clear();

                            }

                        }
                    });
                }else{
                    Toast.makeText(context,"\u6682\u65e0\u6d88\u606f",Toast.LENGTH_SHORT).show();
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
        // Back closes the activity directly with finish.
        PaiMessageActivity.this.finish();
    }
}
