/*
 * Sets up a pull-to-refresh, paged private-message list backed by PrivateMsgAdapter, with a finish
 * button. Loading goes through loadPage, which is called from three places: the initial call in
 * initData, the refresh listener, and the scroll listener when the last row comes into view. All
 * three share the 1-based page field: a refresh resets it to 1 and reaching the end adds 1 to it.
 * The adapter can also ask for loadPage by sending TRYAGAIN to the handler.
 */
package com.pelmevex.app69098.activity.My.privateMessage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.adapter.PrivateMsgAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.entity.my.ResultPrivateMsgEntity;

public class MyPrivateMsgActivity extends BaseActivity {

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ApiRequests<ResultPrivateMsgEntity> requester;
    private PrivateMsgAdapter adapter;

    /**
     * Numbered from 1 here, unlike the offset-style page in the reply message list.
     */
    private int page = 1;
    private boolean firstLoad = true;
    public static final int TRYAGAIN = 1;

    /**
     * TRYAGAIN calls loadPage with whatever page currently holds. Returning false lets the
     * Handler's own handleMessage also run.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == TRYAGAIN) {
                loadPage();
            }
            return false;
        }
    });

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_private_msg);
        ButterKnife.bind(this);
        setSlidrCanBack();

        // setupList must run first, since it creates the requester and adapter used by the
        // load and the scroll listener.
        setupList();
        loadPage();
    }

    private void setupList() {
        requester = new ApiRequests<>();
        // activityContext comes from BaseActivity. The handler is passed in so the adapter can
        // post TRYAGAIN.
        adapter = new PrivateMsgAdapter(activityContext, handler);

        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to the first page before reloading.
                page = 1;
                loadPage();
            }
        });

        recyclerView.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Fires when the final row is visible as scrolling stops. For example, with 5
                    // rows and last index 4, 4 + 1 == 5, so page goes from 1 to 2.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        // Puts the footer in state 1 before the next page is asked for.
                        adapter.setFooterState(1);
                        page = page + 1;
                        loadPage();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPrivateMsgActivity.this.finish();
            }
        });
    }

    private void loadPage() {
    }



    @Override
    public void onBackPressed() {
        // Back closes the activity directly with finish.
        MyPrivateMsgActivity.this.finish();
    }

}
