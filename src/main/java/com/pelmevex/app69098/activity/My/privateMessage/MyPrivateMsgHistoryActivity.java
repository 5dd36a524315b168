/*
 * Shows the message history with one user, whose uid, name, conversation id and icon are read from
 * the starting intent's extras; the title shows the name. setupViews binds the views, wires
 * refresh, scroll-to-end paging, back, and a button that opens ChatActivity for the same user, and
 * only then creates the adapter over the shared messages list. initData then calls loadPage with
 * the 1-based page field. A refresh resets page to 1, and reaching the end adds 1, but only while
 * loadingMore is false.
 */
package com.pelmevex.app69098.activity.My.privateMessage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.adapter.PrivateMsgHistoryAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.entity.my.RequestPrivateMsgContentEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPrivateMsgHistoryActivity extends BaseActivity {

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.msg_history_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.msg_history_title)
    TextView msg_history_title;
    @BindView(R.id.msg_history_swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.msg_history_btn_tochat)
    Button msg_history_btn_tochat;

    private PrivateMsgHistoryAdapter adapter;
    private ApiRequests<RequestPrivateMsgContentEntity> requester;
    private LinearLayoutManager layoutManager;

    private String talkUid = null;
    private String icon = null;
    private String username = null;
    private String plId = null;

    private int page = 1;
    /**
     * Set to true before each scroll-triggered load. While it stays true, further idle events at
     * the bottom do not request another page.
     */
    private boolean loadingMore = false;
    public static final String USERNAME = "username";
    public static final String TOU_ID = "touid";
    public static final int TRYAGAIN = 1;
    /**
     * The adapter is built over this same list instance, so both refer to one collection of rows.
     */
    private List<RequestPrivateMsgContentEntity.PrivateMsgContentEntity> messages = new ArrayList<>();


    /**
     * A TRYAGAIN message reloads the page currently held in the page field.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == TRYAGAIN)
                loadPage(page);
        }
    };


    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupViews();
        loadPage(page);
    }

    private void setupViews() {
        setContentView(R.layout.activity_my_private_msg_history);
        setSlidrCanBack();
        ButterKnife.bind(this);
        // getExtras must not be null, so this activity has to be started with extras. A missing
        // key falls back to an empty string, which means these fields are never null after this.
        talkUid = getIntent().getExtras().getString(TOU_ID, "");
        username = getIntent().getExtras().getString(USERNAME, "");
        plId = getIntent().getExtras().getString("plid", "");
        icon = getIntent().getExtras().getString("icon", "");
        msg_history_title.setText(username);

        requester = new ApiRequests<>();

        // Uses the platform's android.R colour resources rather than the app's own ones used by
        // the other lists.
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadPage(page);
            }
        });

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // If the lookup throws, the trace is printed and the previous lastVisiblePosition
                // is kept, so paging uses the last known position.
                try {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // True only when the final row is visible as scrolling stops, for example
                    // index 9 of 10 rows. The guard below stops a second request while loadingMore
                    // stays set.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        if (!loadingMore) {
                            loadingMore = true;
                            page = page + 1;
                            loadPage(page);
                            LogUtil.d("onScrollStateChanged==》", "到底啦");
                        }

                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPrivateMsgHistoryActivity.this.finish();
            }
        });
        msg_history_btn_tochat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the talk partner's uid, name and icon to the chat screen under the keys
                // ChatActivity reads as uid, nickname and headimagename.
                Intent intent = new Intent(MyPrivateMsgHistoryActivity.this, ChatActivity.class);
                intent.putExtra("uid", talkUid + "");
                intent.putExtra("nickname", username + "");
                intent.putExtra("headimagename", icon + "");
                startActivity(intent);

            }
        });

        // The adapter is assigned only at the end of setupViews. The scroll listener reads it only
        // when a scroll event arrives, after this method returns.
        adapter = new PrivateMsgHistoryAdapter(activityContext, messages, handler);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The parameter shadows the page field, so callers pass the value they want loaded.
     */
    private void loadPage(int page) {
    }


    @Override
    public void onBackPressed() {
        // Back closes the activity directly with finish.
        MyPrivateMsgHistoryActivity.this.finish();
    }
}
