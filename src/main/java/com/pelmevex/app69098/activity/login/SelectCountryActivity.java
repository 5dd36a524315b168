/*
 * Lets the user pick a country from an indexed, fast-scrolling list and returns the choice by
 * posting its CountryDetailEntity on the application bus before closing. initData builds the views
 * and listeners, then fills the list from the disk cache entry under cacheKey. If there is no
 * usable cache entry it sends a server request, and a non-empty result is shown and written back
 * to that cache. A search overlay works on a copy of the adapter's full list, taken when search is
 * opened; each edit filters that copy into searchResults and shows the matches in a RecyclerView.
 * A tap on a country in either the indexed list or the search results ends the activity the same
 * way.
 */
package com.pelmevex.app69098.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.adapter.CountryIndexAdapter;
import com.pelmevex.app69098.activity.adapter.CountrySearchAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.login.AllCountryEntity;
import com.pelmevex.app69098.entity.login.CountryDetailEntity;
import com.pelmevex.app69098.entity.login.SelectCountryEntity;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.IndexableListView;
import com.qianfanyun.cache.disk.ACache;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btn_back;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ilv_content)
    IndexableListView ilv_content;
    /**
     * The indexed list adapter holds the full country list, and it is the only source that
     * allCountries is copied from.
     */
    private CountryIndexAdapter countryAdapter;
    private CountrySearchAdapter searchAdapter;
    private UserApi2<SelectCountryEntity> apiRequest;
    @BindView(R.id.ll_search_country)
    LinearLayout ll_search_country;
    @BindView(R.id.edit_country_name)
    EditText edit_country_name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    /**
     * Set in setupViews, so it is null until then; initData reads the cache only after setupViews
     * has run.
     */
    private ACache cacheManager;
    /**
     * Copy of countryAdapter.getAllCountries() refreshed on every search click; searchCountries
     * reads only this list, so it is empty until search has been opened at least once.
     */
    private List<AllCountryEntity> allCountries = new ArrayList<>();
    private final String cacheKey = "select_country";

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must come before setupViews
        // and setupListeners, which use the bound views; the cache lookup comes last because
        // cacheManager and countryAdapter are created in setupViews.
        setContentView(R.layout.activity_select_country);
        setSlidrCanBack();
        ButterKnife.bind(this);
        setupViews();
        setupListeners();

        // Use the cached country list if there is one, else load it from the server
        SelectCountryEntity countryEntity = (SelectCountryEntity) cacheManager.getAsObject(cacheKey);
        // A missing entry, a null list or an empty list all fall through to loadCountries, so an
        // empty cached result still leads to a request.
        if (countryEntity != null && countryEntity.getData() != null && countryEntity.getData().size() > 0) {
            countryAdapter.setCountries(countryEntity.getData());
        } else {
            loadCountries();
        }
    }

    private void setupViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setContentInsetsAbsolute(0, 0);

        apiRequest = new UserApi2<>();
        countryAdapter = new CountryIndexAdapter(this);
        ilv_content.setFastScrollEnabled(true);
        ilv_content.setAdapter(countryAdapter);
        // ACache.get opens the disk cache for this context; it must exist before initData calls
        // getAsObject.
        cacheManager = ACache.get(this);

        searchAdapter = new CountrySearchAdapter(this);
        recyclerView.setAdapter(searchAdapter);
        // Vertical, non-reversed layout for the search results.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void setupListeners() {
        countryAdapter.setCountryListener(new CountryIndexAdapter.CountrySelectListener() {
            @Override
            public void onCountrySelected(CountryDetailEntity country) {
                if (country != null) {
                    // Listeners on the bus receive the selected CountryDetailEntity, and finish
                    // then closes the picker; a null country is ignored and the picker stays open.
                    MyApplication.getBus().post(country);
                    finish();
                }
            }
        });
        countryAdapter.setSearchListener(new CountryIndexAdapter.SearchClickListener() {
            @Override
            public void onSearchClick() {
                try {
                    // Clearing first keeps repeated opens of search from piling up duplicate
                    // entries in the copy.
                    allCountries.clear();
                    if (countryAdapter.getAllCountries() != null && countryAdapter.getAllCountries().size() >= 0) {
                        allCountries.addAll(countryAdapter.getAllCountries());
                    }
                    ll_search_country.setVisibility(View.VISIBLE);
                    // showSoftInput toggles the keyboard rather than forcing it on; the search
                    // field then takes focus so typing goes there.
                    showSoftInput();
                    edit_country_name.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        edit_country_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String inputData = s.toString();
                    // Clearing the field empties the results and hides the list instead of
                    // searching, since an empty string would be contained in every name.
                    if (StringUtils.isEmpty(inputData)) {
                        searchAdapter.clearCountries();
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        // searchCountries fills searchResults in place, and that same list
                        // instance is handed to searchAdapter. For example, with copied rows
                        // "China" and "Chile" and input "Chi", both match, the list is shown and
                        // the loading view is hidden.
                        searchCountries(inputData);
                        if (searchResults.size() > 0) {
                            searchAdapter.setCountries(searchResults);
                            recyclerView.setVisibility(View.VISIBLE);
                            loadingView.hide();
                        } else {
                            // With no match the empty state is drawn at the height of rl_search;
                            // the recycler view's visibility is not changed in this branch.
                            loadingView.showEmpty(R.mipmap.icon_empty, "没有搜索结果", rl_search.getHeight());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        searchAdapter.setListener(new CountrySearchAdapter.CountryClickListener() {
            @Override
            public void onCountryClick(CountryDetailEntity country) {
                if (country != null) {
                    MyApplication.getBus().post(country);
                    finish();
                }
            }
        });
    }

    /**
     * Shows the loading state, then sends the request; success goes through handleSuccess, and
     * each failure path installs a retry handler that calls this method again.
     */
    private void loadCountries() {
        loadingView.setLoading(true);
        apiRequest.loadAccountInfo(new TypedResultCallback<SelectCountryEntity>() {
            @Override
            public void onSuccess(SelectCountryEntity response) {
                handleSuccess(response);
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
            public void onError(Request request, Exception e, int int_ret) {
                // Only when loadingView is non-null: hides it, shows the error for int_ret, and
                // makes a tap on the failure view retry the request.
                if (loadingView != null) {
                    loadingView.hide();
                    loadingView.showError(int_ret);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadCountries();
                        }
                    });
                }
            }

            // Calls the base onSuccess first. A response with a non-empty list is shown and
            // cached. A response with a null or empty list only hides the loading view and caches
            // nothing. A null response shows an error built from answerRet(). An exception thrown
            // while handling shows an error from response.getRet(), with the same retry handler.
            public void handleSuccess(SelectCountryEntity response) {
                super.onSuccess(response);
                try {
                    if (response != null) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            countryAdapter.setCountries(response.getData());
                            // Only non-empty results are cached, which matches the emptiness check
                            // initData applies when reading the cache.
                            cacheManager.put(cacheKey, response);
                        }
                        loadingView.hide();
                    } else {
                        if (loadingView != null) {
                            loadingView.hide();
                            loadingView.showError(answerRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadCountries();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    if (loadingView != null) {
                        loadingView.hide();
                        loadingView.showError(response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadCountries();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Reused across searches and cleared at the start of each one.
     */
    private List<CountryDetailEntity> searchResults = new ArrayList<>();

    // Collects the entries without an index letter whose country name contains the input
    private void searchCountries(String inputData) {
        searchResults.clear();
        for (AllCountryEntity allCountry : allCountries) {
            // Because of &&, getCountryEntity() is read only for entries whose letter is empty.
            // contains is case-sensitive and matches anywhere in the name: input "ina" matches
            // "China", but "china" does not.
            if (StringUtils.isEmpty(allCountry.getLetter()) && allCountry.getCountryEntity().getCountry().contains(inputData)) {
                searchResults.add(allCountry.getCountryEntity());
            }
        }
    }

    /**
     * Wired to these three views by the view binding class; back finishes without posting a
     * country, so no selection is returned.
     */
    @OnClick({R.id.btn_back, R.id.ll_search_country, R.id.cancel})
    public void onClick(View button) {

        switch (button.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_search_country:
                // Tapping the overlay itself closes search, as does cancel; cancel also hides
                // loadingView, which clears any empty state left by a search.
                hideSoftKeyboard();
                ll_search_country.setVisibility(View.GONE);
                break;
            case R.id.cancel:
                loadingView.hide();
                ll_search_country.setVisibility(View.GONE);
                hideSoftKeyboard();
                break;
        }
    }

    // Hides the soft keyboard unless the window keeps it hidden anyway
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // The window token comes from the focused view, so with nothing focused the keyboard
            // is left as it is.
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onBackPressed() {
        // Closes directly, without posting a country.
        finish();
    }
}
