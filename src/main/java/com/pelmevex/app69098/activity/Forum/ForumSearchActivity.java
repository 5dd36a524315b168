/*
 * A tapped history row and the search bar's onSearch both go through search(). search() ignores
 * blank input, trims the keyword, replaces any stored row with the same keyword, adds the keyword
 * to the list adapter, and swaps the list for the web view. showHistory swaps back, and it runs on
 * clear, when the bar's text becomes empty, and on back while results show. Web view navigation to
 * the app's scheme or to an http(s) address is cancelled and sent through UrlOpener instead.
 */
package com.pelmevex.app69098.activity.Forum;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.adapter.SearchHistoryAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.SearchForumBar;
import com.greendao.SearchHistoryItemEntityDao;
import com.wangjing.androidwebview.CustomWebview;
import com.wangjing.androidwebview.ShouldOverrideUrlLoadingInterface;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.model.SearchHistoryItemEntity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Forum search: the saved keywords are listed until a search runs; results are the H5 search
 * page in the web view. Each searched keyword is saved to the history table.
 */
public class ForumSearchActivity extends BaseActivity {
    /** H5 search page, relative to the host; the keyword is appended url-encoded. */
    private static final String SEARCH_PATH = "wap/search?keyword=";

    /**
     * initData uses these views right after ButterKnife.bind(this), so they must be set by then or
     * the setup below throws.
     */
    SearchForumBar searchForumBar;
    RecyclerView recyclerView;
    CustomWebview system_webview;
    ProgressBar progressbar;
    LinearLayout ll_root;
    RelativeLayout rl_no_history_data;
    FrameLayout video_fullView;

    private SearchHistoryAdapter historyAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forum_search);
        ButterKnife.bind(this);
        setSlidrCanBack();
        // Copied into a new ArrayList so the adapter gets its own mutable list, separate from the
        // one loadAll returned.
        List<SearchHistoryItemEntity> history = new ArrayList<>(DaoManager.getSearchHistoryHelper().loadAll());
        historyAdapter = new SearchHistoryAdapter(this, history);
        historyAdapter.setOnItemClickListener(new SearchHistoryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(SearchHistoryItemEntity entity) {
                search(entity.getKeyword());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(historyAdapter);
        // The starting state shows only the history list and the search bar. Nothing in this class
        // shows the no-history view again.
        rl_no_history_data.setVisibility(View.GONE);
        system_webview.setVisibility(View.GONE);
        progressbar.setVisibility(View.GONE);
        video_fullView.setVisibility(View.GONE);
        system_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At progress 40 the bar shows 40. At 100 it is hidden, so it is only visible
                // while a page is loading.
                progressbar.setProgress(newProgress);
                progressbar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // a result's link (a route such as "<app_name_pinyin>://thread/?tid=N", or a web page) goes to the router
        system_webview.setDefaultWebViewClient(true).setShouldOverrideUrlLoadingInterface(new ShouldOverrideUrlLoadingInterface() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openLink(url);
            }

            // Both overloads route links the same way: the older one receives the url string, and
            // the newer one reads it from the request.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return openLink(request.getUrl().toString());
            }
        });
        searchForumBar.setActivity(this);
        searchForumBar.setOnSearchListener(new SearchForumBar.OnSearchListener() {
            @Override
            public void onSearchSubmit(String keyword) {
                // the bar then calls onSearch, which searches
                if (TextUtils.isEmpty(keyword)) {
                    // An empty submit only shows a warning. search() returns early on blank text
                    // anyway, so nothing else happens.
                    Toast.makeText(ForumSearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSearchFocus() {
            }

            @Override
            public void onSearch(String keyword) {
                search(keyword);
            }

            @Override
            public void onClear() {
                showHistory();
            }

            @Override
            public void onTextChanged(String keyword) {
                if (TextUtils.isEmpty(keyword)) {
                    showHistory();
                }
            }
        });
    }

    /**
     * Returning true cancels the web view's own navigation once UrlOpener has the link, and false
     * lets the web view load it. The check is startsWith("http"), so https links match too, and a
     * web link clicked in the results never loads in place.
     */
    private boolean openLink(String url) {
        if (url.startsWith(getString(R.string.app_name_pinyin)) || url.startsWith("http")) {
            UrlOpener.open(this, url, null);
            return true;
        }
        return false;
    }

    private void showHistory() {
        system_webview.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void search(String keyword) {
        // Null, empty or all-space input does nothing: no history row is saved and the page does
        // not change.
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        keyword = keyword.trim();
        hideKeyboard();
        SearchHistoryItemEntity entity = new SearchHistoryItemEntity();
        entity.setKeyword(keyword);
        // a keyword already saved keeps one row
        DaoManager.getSearchHistoryHelper().getQueryBuilder().where(SearchHistoryItemEntityDao.Properties.Keyword.eq(keyword),
                new org.greenrobot.greendao.query.WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
        DaoManager.getSearchHistoryHelper().insertOrReplace(entity);
        // The adapter receives the new entity even when the keyword is already listed. Any removal
        // of duplicates from the list is left to SearchHistoryAdapter.
        historyAdapter.addEntity(entity);
        recyclerView.setVisibility(View.GONE);
        system_webview.setVisibility(View.VISIBLE);
        try {
            // URLEncoder turns spaces into "+" and escapes other characters as UTF-8, so "red car"
            // requests wap/search?keyword=red+car against the host. A failure is only logged, and
            // the web view stays visible with whatever it already held.
            system_webview.loadUrl(ApiPath.ApiUrls2.resolve(SEARCH_PATH + URLEncoder.encode(keyword, "UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the results returns to the history list instead of closing. The null check
        // covers a back press that comes before the views are bound.
        if (system_webview != null && system_webview.getVisibility() == View.VISIBLE) {
            showHistory();
        } else {
            finish();
        }
    }

    /**
     * Left empty because initData sets the content view and all of the layout state.
     */
    @Override
    protected void setupLayout() {

    }
}
