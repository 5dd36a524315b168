/*
 * Hosts a two-tab pager of the user's forum posts and shows it only to a logged-in user. initData
 * checks the login state through UserManager; without a login it opens LoginActivity and finishes,
 * so setupViews never runs and the views stay unconfigured. With a login, setupViews builds the
 * pager adapter from titles, links the TabLayout to the ViewPager and makes the close button
 * finish the activity.
 */
package com.pelmevex.app69098.activity.My.myforums;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.adapter.MyForumsPagerAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.wangjing.dbhelper.manager.UserManager;

public class MyForumActivity extends BaseActivity {
    private MyForumsPagerAdapter pagerAdapter;
    /**
     * One tab title per pager page; the adapter receives this array, and the tabs take their
     * titles from the adapter.
     */
    private static String[] titles = {"发帖", "回帖"};

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_forum);
        ButterKnife.bind(this);
        if (UserManager.getInstance().isLogin()) {
            setSlidrCanBack();
            setupViews();
        } else {
            startActivity(new Intent(activityContext, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void setupLayout() {

    }

    private void setupViews() {
        tv_title.setText("我的帖子");
        pagerAdapter = new MyForumsPagerAdapter(getSupportFragmentManager(), titles);
        viewpager.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so switching tabs does not destroy the other page.
        viewpager.setOffscreenPageLimit(2);
        //设置TabLayout的模式
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        //绑定ViewPager
        mTabLayout.setupWithViewPager(viewpager);
        // Fills the tabs from the adapter after they have been linked to the pager.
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
        // Back press finishes the activity at once, the same as the close button.
        finish();
    }
}
