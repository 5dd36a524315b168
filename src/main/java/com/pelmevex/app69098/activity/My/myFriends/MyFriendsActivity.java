/*
 * Sets up a ViewPager with a tab strip over the two pages built by MyFriendsPagerAdapter, plus a
 * close button.
 */
package com.pelmevex.app69098.activity.My.myFriends;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.adapter.MyFriendsPagerAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;

/**
 * My friends: the people I follow and my fans, one tab each (MyFriendsPagerAdapter); the "tab"
 * extra picks the page shown first (1 = fans).
 */
public class MyFriendsActivity extends BaseActivity {

    /**
     * Left empty; the layout is set in initData instead.
     */
    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_friends);
        setSlidrCanBack();
        ViewPager vp_content = (ViewPager) findViewById(R.id.vp_content);
        // The title order fixes the page order: index 0 is follows, index 1 is fans.
        vp_content.setAdapter(new MyFriendsPagerAdapter(getSupportFragmentManager(), new String[]{"关注", "粉丝"}));
        ((PagerSlidingTabStrip) findViewById(R.id.tabLayout)).setViewPager(vp_content);
        // Without the extra, page 0 is shown; a value of 1 opens on fans.
        vp_content.setCurrentItem(getIntent().getIntExtra("tab", 0));
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
