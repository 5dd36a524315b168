/*
 * Shows a two-tab topic screen. initData inflates the layout, binds the views, enables swipe-back
 * and then wires a ViewPager to a TabLayout through a PaiTopicPagerAdapter built from the fixed
 * title array. The close area and the back key both finish the activity.
 */
package com.pelmevex.app69098.activity.Pai;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.adapter.PaiTopicPagerAdapter;
import com.pelmevex.app69098.base.BaseActivity;

public class PaiTopicSquareActivity extends BaseActivity {

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private PaiTopicPagerAdapter adapter;
    private static final String[] tabTitles = new String[]{"话题排行榜", "最新话题"};

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // ids in the current content view.
        setContentView(R.layout.activity_paitopicsquare);
        ButterKnife.bind(this);
        setSlidrCanBack();
        setupPager();
        setupBackButton();
    }

    @Override
    protected void setupLayout() {

    }

    /**
     * 设置话题分页和标签栏
     */
    private void setupPager() {
        // With only two tabs, a limit of 2 keeps both pages alive while switching, so neither page
        // is rebuilt.
        viewpager.setOffscreenPageLimit(2);
        adapter = new PaiTopicPagerAdapter(getSupportFragmentManager(), tabTitles);
        viewpager.setAdapter(adapter);
        tabLayout.setTabTextColors(Color.GRAY, Color.BLACK);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager needs the adapter already set so that it can take the tab labels from
        // it.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabsFromPagerAdapter(adapter);
        viewpager.setCurrentItem(0);
    }

    private void setupBackButton() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
