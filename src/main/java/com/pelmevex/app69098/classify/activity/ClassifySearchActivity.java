/*
 * Lets the user type a keyword for a category search. While the box has text it shows live
 * suggestions fetched from the server, and while it is empty it shows saved past keywords;
 * choosing a keyword opens a result screen. Intent extras set the category id (searchFrom),
 * whether to open the list screen instead of the search-result screen (fromSecond), and an
 * optional starting keyword. actionMode tracks whether the box holds text and decides what the
 * right-hand button does. Keywords are saved per category through CityDbService before results
 * open, and the history list is reread on each resume.
 */
package com.pelmevex.app69098.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.adapter.SearchHistoryAdapter;
import com.pelmevex.app69098.classify.adapter.SearchHistoryAdapter2;
import com.pelmevex.app69098.classify.entity.FuzzySearchEntity;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.util.StringUtils;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.model.ClassifySearchHistoryEntity;

import java.util.List;

/**
 * 分类搜索
 * <p>
 * ClassifySearchActivity
 */
public class ClassifySearchActivity extends BaseActivity {


    /**
     * Button modes: SEARCH when the box has text, so the button opens results; BEGIN when it is
     * empty, so the button finishes the screen.
     */
    private static final int ACTION_MODE_SEARCH = 1000;
    private static final int ACTION_MODE_BEGIN = 1001;
    private RecyclerView searchRecyclerView;
    private RecyclerView historyRecyclerView;
    private TextView searchButton;
    private ImageView deleteButton;
    private EditText searchEditText;
    /**
     * Category id from the "search_from" extra, 0 when absent; it scopes history, suggestions and
     * the result screen.
     */
    private int searchFrom;
    private SearchHistoryAdapter suggestionAdapter;
    private InfoApi<FuzzySearchEntity> searchRequest;
    private SearchHistoryAdapter2 historyAdapter;

    /**
     * Starts in BEGIN because the box starts empty.
     */
    private int actionMode = ACTION_MODE_BEGIN;
    /**
     * When true, openResult goes to ClassifyListActivity rather than SearchClassifyActivity.
     */
    private boolean fromSecond;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_classify_search);
        setSlidrCanBack();
        initViews();
        String keyword = null;
        if (getIntent() != null) {
            searchFrom = getIntent().getIntExtra("search_from", 0);
            fromSecond = getIntent().getBooleanExtra("from_second", false);
            keyword = getIntent().getStringExtra("kw");
        }
        initLists();
        initListeners();
        applyKeyword(keyword);
    }

    private void initViews() {
        searchEditText = findViewById(R.id.et_search);
        // Focus goes to the box at once so typing can start.
        searchEditText.requestFocus();
        searchButton = findViewById(R.id.search);
        deleteButton = findViewById(R.id.iv_delete);
        // Hidden until the box holds text.
        deleteButton.setVisibility(View.GONE);
        searchRecyclerView = findViewById(R.id.recyclerView_search);
        historyRecyclerView = findViewById(R.id.recyclerView_history);
        searchRequest = new InfoApi<>();
    }

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initViews();
        initLists();
        initListeners();
        if (intent != null) {
            searchFrom = intent.getIntExtra("search_from", 0);
            fromSecond = intent.getBooleanExtra("from_second", false);
            String keyword = intent.getStringExtra("kw");
            applyKeyword(keyword);
        } else {
            searchEditText.setText("");
            deleteButton.setVisibility(View.GONE);
            searchButton.setText(R.string.cancel);
            actionMode = ACTION_MODE_BEGIN;
        }
    }

    /**
     * A non-empty keyword fills the box, puts the cursor at its end, shows the clear icon,
     * switches the button to search and fetches suggestions. A null or empty keyword clears the
     * box and returns to BEGIN with the cancel label.
     */
    private void applyKeyword(String keyword) {
        if (!StringUtils.isEmpty(keyword)) {
            searchEditText.setText(keyword);
            searchEditText.setSelection(keyword.length());
            deleteButton.setVisibility(View.VISIBLE);
            searchButton.setText(R.string.search);
            actionMode = ACTION_MODE_SEARCH;
            doSearch(keyword);
        } else {
            searchEditText.setText("");
            deleteButton.setVisibility(View.GONE);
            searchButton.setText(R.string.cancel);
            actionMode = ACTION_MODE_BEGIN;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadHistory();
    }

    /**
     * Needs historyAdapter from initLists. A null or empty list from the database leaves the
     * adapter with whatever it held before.
     */
    private void loadHistory() {
        List<ClassifySearchHistoryEntity> searchHistory = CityDbService.getSearchHistory(searchFrom);
        if (searchHistory != null && searchHistory.size() > 0) {
            historyAdapter.setHistory(searchHistory);
        }
    }

    private void initLists() {
        // Tapping a history keyword opens results straight away without saving it again, unlike
        // the button, keyboard and suggestion paths.
        historyAdapter = new SearchHistoryAdapter2(this, searchFrom, new SearchHistoryAdapter2.OnKeywordClickListener() {
            @Override
            public void onKeywordClick(String keyword) {
                hideKeyboard();
                openResult(keyword);
            }
        });

        historyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        //绑定适配器
        historyRecyclerView.setAdapter(historyAdapter);

        suggestionAdapter = new SearchHistoryAdapter(this);
        searchRecyclerView.setItemAnimator(new DefaultItemAnimator());
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        //绑定适配器
        searchRecyclerView.setAdapter(suggestionAdapter);
        // Suggestions stay hidden until doSearch shows them, so the history list is what appears
        // first.
        searchRecyclerView.setVisibility(View.GONE);
    }

    /**
     * This wires all input listeners. It needs suggestionAdapter to exist, so it must run after
     * initLists.
     */
    private void initListeners() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shows history, hides suggestions, scrolls both lists to the top and
                // returns to BEGIN. Any other text switches to SEARCH and fetches suggestions for
                // it, so every edit sends a request.
                if (StringUtils.isEmpty(s.toString())) {
                    historyRecyclerView.setVisibility(View.VISIBLE);
                    searchRecyclerView.setVisibility(View.GONE);
                    searchRecyclerView.smoothScrollToPosition(0);
                    historyRecyclerView.smoothScrollToPosition(0);
                    searchButton.setText(R.string.cancel);
                    deleteButton.setVisibility(View.GONE);
                    actionMode = ACTION_MODE_BEGIN;
                } else {
                    searchButton.setText(R.string.search);
                    actionMode = ACTION_MODE_SEARCH;
                    deleteButton.setVisibility(View.VISIBLE);
                    doSearch(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. An empty box shows a toast and
                // neither saves nor opens anything. Returning false leaves the event to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    hideKeyboard();
                    String searchText = searchEditText.getText().toString();
                    if (!StringUtils.isEmpty(searchText)) {
                        saveHistory(searchText);
                        openResult(searchText);
                    } else {
                        Toast.makeText(activityContext, "请输入搜索内容……", Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // BEGIN closes the screen; SEARCH saves and opens whatever text is in the box.
                if (actionMode == ACTION_MODE_BEGIN) {
                    finish();
                } else if (actionMode == ACTION_MODE_SEARCH) {
                    String searchText = searchEditText.getText().toString();
                    saveHistory(searchText);
                    openResult(searchText);
                }
            }
        });

        suggestionAdapter.setItemClickListener(new SearchHistoryAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's current items, so the keyword saved and the one
                // opened are the same string.
                saveHistory(suggestionAdapter.getItems().get(position));
                openResult(suggestionAdapter.getItems().get(position));
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the text watcher, which moves back to BEGIN and shows
                // history.
                searchEditText.setText("");
            }
        });

    }

    /**
     * Both targets get the category id and keyword. The search-result screen also gets "home",
     * which is true only for category 0: searchFrom 0 gives home=true, and searchFrom 12 gives
     * home=false.
     */
    private void openResult(String searchText) {
        if (!fromSecond) {
            Intent intent = new Intent(activityContext, SearchClassifyActivity.class);
            intent.putExtra("category_id", searchFrom);
            intent.putExtra("kw", searchText);
            if (searchFrom == 0) {
                intent.putExtra("home", true);
            } else {
                intent.putExtra("home", false);
            }
            activityContext.startActivity(intent);
        } else {
            Intent intent = new Intent(activityContext, ClassifyListActivity.class);
            intent.putExtra("category_id", searchFrom);
            intent.putExtra("kw", searchText);
            activityContext.startActivity(intent);
        }
    }

    /**
     * Swaps the history list for the suggestion list, clears old suggestions and sets footer state
     * 1103 before the request goes out. The query is final so the callback can pass it to setData
     * along with the returned strings.
     */
    private void doSearch(final String query) {
        searchRecyclerView.setVisibility(View.VISIBLE);
        historyRecyclerView.setVisibility(View.GONE);
        suggestionAdapter.setFooterState(1103);
        suggestionAdapter.clearItems();

        searchRequest.searchInCategory(searchFrom, query, new TypedResultCallback<FuzzySearchEntity>() {

            @Override
            public void onSuccess(FuzzySearchEntity response) {
                handleResult(response);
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
            public void onError(Request request, Exception e, int errCode) {
                super.onError(request, e, errCode);
                String tips = activityContext.getResources().getString(R.string.http_request_failed);
                Toast.makeText(activityContext, tips, Toast.LENGTH_SHORT).show();
                suggestionAdapter.setFooterState(1105);
            }

            // Calls the base onSuccess first. Only ret 0 with non-null data sets footer 1107 and
            // fills the list; a non-zero ret or null data sets 1105, the same state onError uses
            // after its toast.
            public void handleResult(FuzzySearchEntity response) {
                super.onSuccess(response);
                if (response.getRet() == 0) {
                    if (response.getData() != null) {
                        List<String> data = response.getData();
                        suggestionAdapter.setFooterState(1107);
                        suggestionAdapter.setData(data, query);
                    } else {
                        suggestionAdapter.setFooterState(1105);
                    }
                } else {
                    suggestionAdapter.setFooterState(1105);
                }
            }
        });
    }

    /**
     * Writes the keyword for this category, then rereads history so the list reflects it at once.
     */
    private void saveHistory(String searchText) {
        CityDbService.saveSearchHistory(searchFrom, searchText);
        loadHistory();
    }
}
