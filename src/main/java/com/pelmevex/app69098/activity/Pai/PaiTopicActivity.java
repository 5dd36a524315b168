/*
 * Keeps two lists. The first is the paged topic list, filled by loadTopics, with page, loading and
 * hasMore tracking where it stands. The second is a search pane over it, refilled on every edit of
 * the search box. Pull-to-refresh resets the paging state and reloads page 1, and an idle scroll
 * at the bottom loads the next page while more topics are expected. Search results are shown only
 * when they match the text still in the box, so late replies to older keywords are dropped.
 */
package com.pelmevex.app69098.activity.Pai;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.pai.PaiNewTopicEntity;
import com.pelmevex.app69098.entity.pai.PaiSearchTopicEntity;
import com.pelmevex.app69098.fragment.pai.adapter.PaiNewTopicAdapter;
import com.pelmevex.app69098.fragment.pai.adapter.PaiSearchTopicAdapter;
import com.pelmevex.app69098.request.PostApi2;
import com.squareup.okhttp.Request;

import java.util.ArrayList;

/**
 * The topics: the topic pages (PostApi2.loadPage) and, while a keyword is typed, the matching
 * topics (PostApi2.searchPage). A topic opens its tag page.
 */
public class PaiTopicActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.imv_finish)
    ImageView imvFinish;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_search_topic)
    RelativeLayout rlSearchTopic;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.imv_clear)
    ImageView imvClear;
    @BindView(R.id.search_recyclerView)
    RecyclerView searchRecyclerView;
    @BindView(R.id.tv_search_topic)
    TextView tvSearchTopic;

    /**
     * A plain Handler created with the activity on the main thread and passed to both adapters.
     */
    private final Handler handler = new Handler();
    private PaiNewTopicAdapter topicAdapter;
    private PaiSearchTopicAdapter searchAdapter;
    private int page = 1;
    private boolean loading;
    /**
     * Starts true so the first scroll can page; a reply with no topics turns it off.
     */
    private boolean hasMore = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_topic);
        ButterKnife.bind(this);
        setSlidrCanBack();
        topicAdapter = new PaiNewTopicAdapter(this, new ArrayList<PaiNewTopicEntity.DataEntity>(), handler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(topicAdapter);
        searchAdapter = new PaiSearchTopicAdapter(this, new ArrayList<PaiSearchTopicEntity.DataEntity>(), handler);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchRecyclerView.setAdapter(searchAdapter);
        // The search pane starts hidden and is shown only while the box holds non-blank text.
        rlSearchTopic.setVisibility(View.GONE);
        imvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text runs the watcher, which hides the search pane.
                etSearch.setText("");
            }
        });
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before loading, so the reply sees page 1 and clears the old topics.
                page = 1;
                hasMore = true;
                loadTopics();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // The loading and hasMore checks keep to one page request at a time and stop
                // asking after an empty page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1) && !loading && hasMore) {
                    loadTopics();
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                // Blank or whitespace-only text, such as "  ", hides the pane and sends no
                // request.
                rlSearchTopic.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(keyword)) {
                    // Each change sends a new request, with no delay between keystrokes.
                    search(keyword);
                }
            }
        });
        loadTopics();
    }

    private void loadTopics() {
        // Set before the request, so scroll events during it do not start another.
        loading = true;
        new PostApi2<PaiNewTopicEntity>().loadPage(page, new TypedResultCallback<PaiNewTopicEntity>() {
            @Override
            public void onSuccess(PaiNewTopicEntity entity) {
                super.onSuccess(entity);
                loading = false;
                swiperefreshlayout.setRefreshing(false);
                if (entity.getRet() == 0 && entity.getData() != null) {
                    // page still holds the number just loaded here, so page 1 replaces the list
                    // and later pages append to it.
                    if (page == 1) {
                        topicAdapter.clearTopics();
                    }
                    // Appends at the current end, given by the adapter's item count.
                    topicAdapter.addTopics(entity.getData(), topicAdapter.getItemCount());
                    page++;
                    // An empty page ends paging: if pages 1 and 2 bring topics and page 3 is
                    // empty, page ends at 4 and hasMore is false.
                    hasMore = !entity.getData().isEmpty();
                }
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                loading = false;
                // On failure, page and hasMore keep their values, so the same page is requested
                // next time.
                swiperefreshlayout.setRefreshing(false);
            }
        });
    }

    private void search(final String keyword) {
        new PostApi2<PaiSearchTopicEntity>().searchPage(1, keyword, new TypedResultCallback<PaiSearchTopicEntity>() {
            @Override
            public void onSuccess(PaiSearchTopicEntity entity) {
                super.onSuccess(entity);
                // Drops a reply whose keyword no longer matches the box, such as a late reply for
                // "ca" after "cat" was typed.
                if (!keyword.equals(etSearch.getText().toString().trim())) {
                    return;
                }
                // The pane is cleared before adding, so it holds only the latest results.
                searchAdapter.clearTopics();
                if (entity.getRet() == 0 && entity.getData() != null) {
                    searchAdapter.addTopics(entity.getData(), searchAdapter.getItemCount());
                }
                // The no-result message shows when the data is missing or empty, and the label is
                // blank otherwise.
                tvSearchTopic.setText(entity.getData() == null || entity.getData().isEmpty() ? "没有找到相关话题" : "");
            }
        });
    }

    @Override
    protected void setupLayout() {

    }
}
