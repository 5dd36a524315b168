/*
 * Hosts a two-tab ViewPager backed by MyPaiPagerAdapter, with a TabLayout linked to it. initData
 * sets the layout and binds the views, then either sends a logged-out user to login or builds the
 * pager. The first tab title is replaced by ConfigHelper.getPaiName before the adapter is created.
 * The finish area and the back button both just close the activity.
 */
package com.pelmevex.app69098.activity.My.mypai;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.adapter.MyPaiPagerAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.manager.UserManager;

/**
 * Class:拍列表
 */

public class MyPaiActivity extends BaseActivity {
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private MyPaiPagerAdapter pagerAdapter;
    /**
     * Static, so writing index 0 in initData changes this array for every instance and for every
     * adapter built from it afterwards.
     */
    private static String[] tabTitles = new String[]{"我的", "我回复的"};

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_pai);
        ButterKnife.bind(this);
        setSlidrCanBack();
        // A logged-out user goes to login, and this screen finishes. The return skips
        // setupViews, so the pager is never created.
        if (!UserManager.getInstance().isLogin()) {//未登录
            startActivity(new Intent(activityContext, LoginActivity.class));
            finish();
            return;
        }
        tabTitles[0] = ConfigHelper.getPaiName(activityContext);
        setupViews();
    }

    private void setupViews() {
        pagerAdapter = new MyPaiPagerAdapter(getSupportFragmentManager(), tabTitles);
        viewpager.setAdapter(pagerAdapter);
        // With only two tabs, a limit of 2 keeps both fragments alive, so swiping never destroys
        // and reloads either list.
        viewpager.setOffscreenPageLimit(2);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(viewpager); //将TabLayout和ViewPager关联起来
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity directly, the same as tapping the finish area.
        finish();
    }

}
