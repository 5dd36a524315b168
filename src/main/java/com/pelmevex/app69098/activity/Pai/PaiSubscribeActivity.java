/*
 * Shows a two-tab ranking screen: the tab titles come from tabTitles and the pages from
 * SubscribePagerAdapter. Back handling depends on how the screen was launched. When it was started
 * by an ACTION_VIEW intent as the root of its task, back goes through finishToMain instead of a
 * plain finish.
 */
package com.pelmevex.app69098.activity.Pai;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.adapter.SubscribePagerAdapter;
import com.pelmevex.app69098.base.BaseActivity;

/**
 * 排行榜
 */

public class PaiSubscribeActivity extends BaseActivity {

    private Unbinder unbinder;

    @BindView(R.id.tool_bar)
    Toolbar tool_bar;

    /**
     * The order here is the tab order the pager adapter receives.
     */
    final String[] tabTitles = new String[]{"24h活跃度", "总活跃度"};

    private int selectedTab = 0;

    @BindView(R.id.subscribe_tabLayout)
    TabLayout subscribe_tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private SubscribePagerAdapter pagerAdapter;

    @BindView(R.id.iv_finish)
    ImageView iv_finish;

    /**
     * True only for an ACTION_VIEW launch where this activity is the task root; any other launch
     * leaves it false.
     */
    private boolean openedAsRoot = false;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_subscribe);
        unbinder = ButterKnife.bind(this);
        tool_bar.setContentInsetsAbsolute(0, 0);

        setSlidrCanBack();

        if (null != getIntent() && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            if (isTaskRoot()) {
                openedAsRoot = true;
            } else {
                openedAsRoot = false;
            }
        }

        setupPager();
    }

    private void setupPager() {
        // A limit of 2 with only two tabs keeps both pages alive while switching.
        viewpager.setOffscreenPageLimit(2);
        pagerAdapter = new SubscribePagerAdapter(getSupportFragmentManager(), tabTitles);
        viewpager.setAdapter(pagerAdapter);

        subscribe_tabLayout.setupWithViewPager(viewpager);

        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through onBackPressed makes the close icon follow the same task-root check
                // as the back key.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the views bound in initData; calling unbind a second time throws.
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        if (openedAsRoot) {
            finishToMain();
        } else {
            finish();
        }
    }
}
