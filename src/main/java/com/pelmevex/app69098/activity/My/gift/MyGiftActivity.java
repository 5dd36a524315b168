/*
 * Hosts the user's gift screen as tabbed pages, but only for a logged-in user. initData checks the
 * login state first. A guest is sent to LoginActivity and this screen finishes; otherwise the
 * pager adapter and tab strip are set up and the close button is bound.
 */
package com.pelmevex.app69098.activity.My.gift;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.fragment.adapter.MyGiftPagerAdapter;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;
import com.wangjing.dbhelper.manager.UserManager;

public class MyGiftActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    private MyGiftPagerAdapter pagerAdapter;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_gift);
        ButterKnife.bind(this);
        setSlidrCanBack();
        // Views are bound before this check, so they exist even on the path that finishes at once.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(activityContext, LoginActivity.class));
            finish();
        } else {
            setupPager();
            rl_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    private void setupPager() {
        // Pages come from MyGiftPagerAdapter through the support fragment manager.
        pagerAdapter = new MyGiftPagerAdapter(getSupportFragmentManager());
        vp_content.setAdapter(pagerAdapter);
        // The tab strip is tied to the pager after the adapter has been set.
        tabLayout.setViewPager(vp_content);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
