package com.pelmevex.app69098.classify.activity;

import android.text.TextUtils;

/**
 * Search results within one category (extras category_id, category_name, kw, search_total): the
 * ad list of ClassifyListActivity under the category's name.
 */
public class SearchResultListActivity extends ClassifyListActivity {

    @Override
    protected String title() {
        String name = getIntent().getStringExtra("category_name");
        return TextUtils.isEmpty(name) ? super.title() : name;
    }
}
