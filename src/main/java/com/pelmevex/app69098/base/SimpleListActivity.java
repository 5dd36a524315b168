package com.pelmevex.app69098.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app69098.R;

/**
 * A titled, pull-to-refresh list screen (layout activity_simple_list). Subclasses give the
 * title and adapter and load pages; reaching the end or a footer retry (1103) asks for the next.
 */
public abstract class SimpleListActivity extends BaseActivity {
    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    /** Set by subclasses while a request runs, and when the last page has arrived. */
    protected boolean loading, noMore;
    protected final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1103 && !loading) {
                loadPage(false);
            }
        }
    };

    protected abstract String getListTitle();

    protected abstract RecyclerView.Adapter createAdapter();

    /** Loads the first page when refresh is true, else the next one. */
    protected abstract void loadPage(boolean refresh);

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_simple_list);
        setSlidrCanBack();
        ((TextView) findViewById(R.id.tv_title)).setText(getListTitle());
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(createAdapter());
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(true);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && !noMore
                        && layoutManager.findLastVisibleItemPosition() + 1 >= view.getAdapter().getItemCount()) {
                    loadPage(false);
                }
            }
        });
        loadPage(true);
    }

    /** Ends a request: stops the spinner and clears the loading flag. */
    protected void loadDone() {
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    @Override
    protected void setupLayout() {

    }
}
