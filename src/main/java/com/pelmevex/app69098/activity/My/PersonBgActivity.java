/*
 * Shows a three-column staggered grid of background choices. Tapping one closes this screen and
 * opens PersonBgChangeActivity with the tapped position in the "select_bg_index" extra. initData
 * inflates the layout before ButterKnife.bind, so the recyclerView and toolbar fields are set
 * before setupList uses them.
 */
package com.pelmevex.app69098.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.adapter.PersonBgAdapter;
import com.pelmevex.app69098.base.BaseActivity;

/**
 * 个人中心背景选择页
 */
public class PersonBgActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    /**
     * Created in setupList. Its item click listener is the only route from this grid to the change
     * screen.
     */
    PersonBgAdapter adapter;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_person_bg);
        ButterKnife.bind(this);
        setSlidrCanBack();
        setSupportActionBar(toolbar);
        setupList();
    }

    /**
     * Runs after setSupportActionBar in initData, so getSupportActionBar returns the action bar
     * backed by toolbar.
     */
    private void setupList() {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setContentInsetsAbsolute(0, 0);

        adapter = new PersonBgAdapter(PersonBgActivity.this);
        recyclerView.setAdapter(adapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 禁用滑动冲突
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new PersonBgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(activityContext, PersonBgChangeActivity.class);
                // The key matches PersonBgChangeActivity.SELECT_BG_INDEX and the position is
                // zero-based. finish() runs before startActivity, so backing out of the change
                // screen does not return to this grid.
                intent.putExtra("select_bg_index", position);
                finish();
                activityContext.startActivity(intent);
            }
        });
    }

    @OnClick({
            R.id.rl_finish
    })
    public void onClick(View view) {
        // Only rl_finish is routed to this handler, so the switch needs just one case.
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    /**
     * Back closes the screen directly through finish().
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
