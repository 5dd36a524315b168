/*
 * Shows the claim records of one red packet, identified by a pid from a view deep link or an int
 * extra, and pages through them as the user scrolls. Each request sends the page number and the
 * user_id of the last user received. Page 1 replaces the adapter data, and later pages append
 * their users. The server's bottom text goes either into a fixed footer view or into the adapter,
 * depending on whether the list ends on screen.
 */
package com.pelmevex.app69098.activity.redpacket;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.RedPacketListActivity;
import com.pelmevex.app69098.activity.adapter.RedPacketAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.packet.PacketDetailEntity;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.util.UrlOpener;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.samluys.statusbar.StatusBarUtil;

/**
 * 红包详情页面
 */

public class RedPacketDetailsActivity extends BaseActivity {
    private Toolbar toolBar;
    private RecyclerView recyclerView;
    private TextView rightTitle;
    private TextView footerView;

    private RedPacketAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * True while no request is in flight. The callback clears it in onBefore and sets it again in
     * onAfter, so only one page load can be started at a time.
     */
    private boolean loading = true;
    /**
     * Set true only when a page returned users and an empty bottom text. The scroll listener needs
     * it true before it requests the next page.
     */
    private boolean isLastPage = false;
    private int page = 1;
    private int packetId;

    /**
     * Cursor sent with each request: the user_id of the last user in the latest non-empty page, or
     * 0 before any.
     */
    private int lastUserId = 0;
    private ShopApi<PacketDetailEntity> packetRequest;

    @Override
    protected void setupLayout() {
        setBarStatus(false);
        StatusBarUtil.initStatusBar(this);
        StatusBarUtil.adjustStatusBar(this);
    }

    /**
     * initView finishes the activity when no pid is found. The check here then keeps the first
     * request from going out.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_red_packet_details);
        setSlidrCanBack();
        findView();
        initView();
        if (packetId == 0) {
            return;
        }
        if(loadingView != null){
            loadingView.showLoading();
        }
        getData();
    }

    private void findView() {
        toolBar = findViewById(R.id.tool_bar);
        recyclerView = findViewById(R.id.recyclerView);
        rightTitle = findViewById(R.id.tv_right_title);
        footerView = findViewById(R.id.tv_footer);
    }

    private void initView() {
        setupToolbar(toolBar,"红包");

        // A view intent reads pid from the URI query. A missing or non-numeric value makes
        // parseInt throw NumberFormatException, which is caught and leaves packetId at 0.
        if (getIntent() != null) {
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    try {
                        packetId = Integer.parseInt(uri.getQueryParameter("pid"));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                packetId = getIntent().getIntExtra("pid", 0);
            }
        }

        if (packetId == 0) {
            Toast.makeText(activityContext, "pid不能为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        adapter = new RedPacketAdapter(this, handler);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // 添加滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 到底部，且这个状态为滑动结束 ，完成自动刷新，加载更多数据；
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisiblePosition + 1 == adapter.getItemCount() &&
                        loading && isLastPage) {

                    // Cleared here as well as in onBefore, so a second idle event cannot start
                    // another load first. page is advanced before getData runs.
                    loading = false;//一次加载未完成之前，不可连续传输
                    adapter.setFooterState(1103);
                    page++;
                    getData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Recorded on each scroll so the idle check can tell whether the last adapter item
                // is visible.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(activityContext, RedPacketListActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    UrlOpener.openLogin(activityContext);
                }
            }
        });
    }

    public void getData() {
        if (packetRequest == null) {
            packetRequest = new ShopApi<>();
        }
        packetRequest.loadPackageRecords(packetId, page, lastUserId, new TypedResultCallback<PacketDetailEntity>() {

            @Override
            public void onSuccess(PacketDetailEntity response) {
                handleSuccess(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                loading = false;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loading = true;
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                super.onError(call, e, id);
                // With a loading view, the whole page shows the failure and retries on tap.
                // Otherwise only the footer switches to state 1106. A retry reuses the current
                // page and lastUserId, so a failed load-more asks for the same page again.
                if(loadingView != null){
                    loadingView.showFailed(id);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }else {
                    adapter.setFooterState(1106);
                }
            }

            public void handleSuccess(PacketDetailEntity response) {
                super.onSuccess(response);
                // Only ret 0 is handled; any other value leaves the list and the loading view
                // unchanged.
                if(response.getRet() == 0){
                    if(loadingView != null){
                        loadingView.dismissLoading();
                    }
                    if (page == 1) {
                        adapter.setData(response.getData());
                    } else {
                        adapter.addData(response.getData() == null ? null : response.getData().getUsers());
                    }

                    if(response.getData() != null
                            && response.getData().getUsers() != null
                            && response.getData().getUsers().size() > 0){
                        lastUserId = response.getData().getUsers().get(response.getData().getUsers().size() - 1).getUser_id();

                        // An empty bottom text keeps loading open. A non-empty one is shown as the
                        // end text and stops further loads.
                        if(TextUtils.isEmpty(response.getData().getBottom())){
                            adapter.setFooterState(1104);
                            isLastPage = true;
                        }else {
                            isLast(response.getData().getBottom());
                            isLastPage = false;
                        }
                    }else {
                        // An empty page still shows the bottom text when data is present, and
                        // blocks further loads.
                        if (response.getData() != null) {
                            isLast(response.getData().getBottom());
                        }
                        isLastPage = false;
                    }
                }
            }
        });
    }

    /**
     * Posted to the RecyclerView so the check runs after the new items are laid out. If the last
     * item is completely visible, the text goes into the separate footer view. Otherwise the
     * footer view is hidden and the text goes to the adapter under state 1105.
     */
    public void isLast(final String bottom) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                //判断是否需要继续显示
                if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    footerView.setText(bottom);
                    footerView.setVisibility(View.VISIBLE);
                    adapter.setBottomText(1105, "");

                } else {
                    footerView.setVisibility(View.GONE);
                    adapter.setBottomText(1105, bottom);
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

    /**
     * A message with what 1103 reloads the current page without changing page or lastUserId. This
     * handler is handed to the adapter in initView.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1103) {
                getData();
            }
        }
    };

}
