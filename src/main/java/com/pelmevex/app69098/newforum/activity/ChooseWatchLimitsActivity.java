package com.pelmevex.app69098.newforum.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelmevex.app69098.callback.DataCallback;
import com.pelmevex.app69098.newforum.utils.ForumPublishDataManager;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.forum.newforum.ShowRangeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks who may see a new thread among the ranges of the publish config; the chosen range's type
 * goes to the callback.
 */
public class ChooseWatchLimitsActivity extends BaseActivity {

    private static DataCallback<String> callback;

    public static void navToActivity(Activity activity, String showRange, DataCallback<String> rangeCallback) {
        callback = rangeCallback;
        activity.startActivity(new Intent(activity, ChooseWatchLimitsActivity.class).putExtra("show_range", showRange));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ForumPublishDataManager manager = ForumPublishDataManager.getInstance();
        final List<ShowRangeBean> ranges = manager.publishInitConfig != null && manager.publishInitConfig.show_range != null
                ? manager.publishInitConfig.show_range : new ArrayList<ShowRangeBean>();
        List<String> names = new ArrayList<>();
        int checked = -1;
        for (int i = 0; i < ranges.size(); i++) {
            names.add(ranges.get(i).name);
            if (ranges.get(i).type != null && ranges.get(i).type.equals(getIntent().getStringExtra("show_range"))) {
                checked = i;
            }
        }
        ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        if (checked >= 0) {
            listView.setItemChecked(checked, true);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (callback != null) {
                callback.getData(ranges.get(position).type);
            }
            finish();
        });
        setContentView(listView);
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        callback = null;
    }
}
