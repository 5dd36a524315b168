/*
 * Shows a pull-to-refresh list of chat groups from a paged service request and lets the user mark
 * one group as related by tapping its row. initData binds the views and builds the adapter in
 * setupList. It then attaches the refresh and row-click listeners in setupListeners, shows the
 * loading view and calls loadGroups. loadGroups either fills the adapter or switches the loading
 * view to an empty or failed state, and the failed state retries loadGroups when tapped. A row tap
 * shows a spinner dialog and calls relateGroup, whose success handler flags only the tapped
 * position as related. The dialog is created once, reused for later taps and dismissed in
 * onDestroy.
 */
package com.pelmevex.app69098.activity.Chat;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.CompanyRelateAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.ChatGroupConnectedHomePageEntity;
import com.pelmevex.app69098.entity.chat.RelateEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.squareup.okhttp.Request;

public class CompanyChatActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rv_group_chat_activity)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_chat_group_name)
    TextView TvChatGroupName;
    private ProgressDialog progressDialog;
    private LinearLayoutManager layoutManager;
    private CompanyRelateAdapter adapter;
    /**
     * Created lazily on the first loadGroups call and reused for every later load and refresh.
     */
    private SocialApi<ChatGroupConnectedHomePageEntity> request;
    /**
     * Created lazily on the first row tap and reused for later relate requests.
     */
    private SocialApi<RelateEntity> followReq;
    /**
     * Passed to listServiceItems. Nothing in this class changes it, so every load and refresh asks
     * for page index 0.
     */
    private int pageIndex = 0;

    /**
     * Left empty because initData sets the content view itself before binding.
     */
    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_company_chat);
        ButterKnife.bind(this);
        setSlidrCanBack();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Zero insets remove the toolbar's default start padding, so custom title content can sit
        // flush with the edge.
        toolbar.setContentInsetsAbsolute(0, 0);

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // This must run before setupListeners(), which creates the adapter that setupListeners()
        // attaches the row-click listener to.
        setupList();
        setupListeners();
        // The loading view stays up until handleHomeResult dismisses it, or until onError replaces
        // it with the failed state.
        loadingView.showLoading();
        loadGroups();
    }

    private void setupListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the same page; onAfter stops the spinner once the request
                // finishes.
                loadGroups();
            }
        });

        // The adapter is only non-null here because setupList() already ran. If the order is
        // swapped, rows never get a click listener.
        if (adapter != null) {
            adapter.setListener(new CompanyRelateAdapter.RelateClickListener() {
                @Override
                public void onRelateClick(final int position, int groupId) {
                    // The dialog and its message are set up on the first tap only, and later taps
                    // just show it again.
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(activityContext);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setMessage("正在关联...");
                    }
                    progressDialog.show();

                    // The dialog opened above is closed by either onError or handleRelateResult in
                    // relateGroup's callback.
                    relateGroup(position, groupId);
                }
            });
        }
    }

    /**
     * Sends getGroupFeed for groupId; currentPosition is the adapter index that becomes the only
     * related row if the server confirms.
     */
    private void relateGroup(final int currentPosition, int groupId) {
        if (followReq == null) {
            followReq = new SocialApi<>();
        }
        followReq.getGroupFeed(groupId, new TypedResultCallback<RelateEntity>() {
            @Override
            public void onSuccess(RelateEntity obj) {
                // Delegates to handleRelateResult, which calls the base onSuccess itself before
                // acting on the response.
                handleRelateResult(obj);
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
            public void onError(Request request, Exception e, int error) {
                super.onError(request, e, error);
                if (progressDialog != null)
                    progressDialog.dismiss();
                // On failure the dialog closes and a toast appears, and every row keeps its
                // previous relate flag.
                Toast.makeText(activityContext, "网络错误，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            public void handleRelateResult(RelateEntity entity) {
                super.onSuccess(entity);
                if (progressDialog != null)
                    progressDialog.dismiss();

                // Rows change only when ret is 0, data is present and relate is 1; any other
                // response just closes the dialog. Example: tapping position 2 in a four-row list
                // leaves the flags as 0, 0, 1, 0.
                if (entity.getRet() == 0) {
                    if (entity.getData() != null) {
                        if (entity.getData().getRelate() == 1) {
                            // only the chosen group stays related
                            for (int i = 0; i < adapter.getRelates().size(); i++) {
                                if (currentPosition == i) {
                                    adapter.getRelates().get(i).setRelate(1);
                                } else {
                                    adapter.getRelates().get(i).setRelate(0);
                                }
                            }
                            // A full rebind is used because the loop above may have changed the
                            // flag on every row.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests the group list and routes the outcome to the adapter or the loading view. It is
     * called from initData, from pull-to-refresh and from the failed-state retry.
     */
    private void loadGroups() {

        if (request == null) {
            request = new SocialApi<>();
        }

        request.listServiceItems(pageIndex, new TypedResultCallback<ChatGroupConnectedHomePageEntity>() {
            @Override
            public void onSuccess(ChatGroupConnectedHomePageEntity obj) {
                handleHomeResult(obj);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                // Runs after the request completes, so the pull-to-refresh spinner is stopped here
                // rather than in the success and error paths.
                super.onAfter();
                swipeRefreshLayout.setRefreshing(false);
                try {
                    if (swipeRefreshLayout != null) {
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int errCode) {
                // Network failures show the failed state with the callback's error code, and
                // tapping it calls loadGroups again.
                if (loadingView != null) {
                    loadingView.showFailed(false, errCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadGroups();
                        }
                    });
                }
            }

            public void handleHomeResult(ChatGroupConnectedHomePageEntity entity) {
                // The base onSuccess runs first, then the loading view is dismissed before
                // deciding what to show.
                super.onSuccess(entity);
                loadingView.dismissLoadingView();
                if (entity.getRet() == 0) {
                    // Null data or an empty list shows the empty state. The adapter's existing
                    // rows are not cleared here.
                    if (entity.getData() != null && entity.getData().getList().size() > 0) {


                        // Hands the groups to the adapter, which owns the rows that relateGroup
                        // later reads and flags by position.
                        adapter.updateRelates(entity.getData().getList(), false);
                    } else {
                        loadingView.showEmpty();
                    }
                } else {
                    if (loadingView != null) {
                        // A non-zero ret is shown as a failure using ret itself as the error code,
                        // with the same retry as onError.
                        loadingView.showFailed(false, entity.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadGroups();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Creates the adapter and attaches it to the list. setupListeners() relies on this adapter
     * existing.
     */
    private void setupList() {
        // The adapter must exist before setupListeners runs, because setupListeners attaches the
        // row-click listener to it.
        layoutManager = new LinearLayoutManager(activityContext);
        adapter = new CompanyRelateAdapter(activityContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        Log.e("companyChat", "adapter  is set");
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, with no confirmation.
        finish();
    }

    /**
     * ButterKnife wires rl_finish to this method through the generated binding, so no
     * setOnClickListener call appears in this class.
     */
    @OnClick({R.id.rl_finish})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-visible relate dialog from staying attached to a destroyed
        // activity.
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
