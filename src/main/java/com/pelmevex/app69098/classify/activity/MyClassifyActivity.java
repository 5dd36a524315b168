/*
 * Shows the signed-in user's own category posts in four tabs, each a ClassifyFragment given a
 * status number from 1 to 4. The tab titles are filled with per-status counts that arrive as
 * ClassifyCountExt events on the app bus. Without a login the screen opens LoginActivity and
 * closes itself. Intent extras pick the starting tab ("TAB_POSITION", default 1) and a refresh
 * count ("new_refresh"); when that count is non-zero, onResume fills a reward dialog's texts. Bus
 * registration happens in initData or onNewIntent and is dropped in onDestroy.
 */
package com.pelmevex.app69098.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.classify.dialog.RefreshRewardDialog;
import com.pelmevex.app69098.classify.entity.ClassifyCountExt;
import com.pelmevex.app69098.classify.fragment.ClassifyFragment;
import com.pelmevex.app69098.wedgit.CommonTabLayout;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的分类
 * <p>
 * MyClassifyActivity
 */
public class MyClassifyActivity extends BaseActivity {

    private CommonTabLayout tabLayout;
    private RefreshRewardDialog publishDialog;
    /**
     * Non-zero only when the launching intent carries "new_refresh"; onResume acts on it.
     */
    private int newRefreshCount;
    /**
     * Index into the pager, 0 to 3; the default 1 selects the second tab.
     */
    private int tabPosition = 1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_classify);
        // The not-logged-in branch finishes without registering on the bus or building tabs.
        if (!UserManager.getInstance().isLogin()) {
            activityContext.startActivity(new Intent(activityContext, LoginActivity.class));
            finish();
        } else {
            setSlidrCanBack();
            // The check keeps the same instance from registering twice.
            if (!MyApplication.getBus().isRegistered(this)) {
                MyApplication.getBus().register(this);
            }
            if (getIntent() != null) {
                tabPosition = getIntent().getIntExtra("TAB_POSITION", 1);
                newRefreshCount = getIntent().getIntExtra("new_refresh", 0);
            }
            initTabs();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same guard as in initData, since a new intent can reach an instance that is already
        // registered.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        if (intent != null) {
            tabPosition = intent.getIntExtra("TAB_POSITION", 1);
            newRefreshCount = intent.getIntExtra("new_refresh", 0);
        }
        initTabs();
    }

    /**
     * Builds a new pager adapter on each call, so a new intent gets fresh fragment references. The
     * pager and the tab layout are both moved to tabPosition so the selected tab and the page
     * agree.
     */
    private void initTabs() {
        Toolbar toolbar = findViewById(R.id.tool_bar);
        tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewpager);

        setupToolbar(toolbar, "我的分类");
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(tabPosition);
        tabLayout.setCurrentTab(tabPosition);
        tabLayout.setIsFirstDraw(true);

    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void setupLayout() {

    }

    /**
     * Replaces the four tab titles with counts in pager order. For example, pending 2, alive 5,
     * unpaid 0 and expired 1 give titles ending in (2), (5), (0) and (1). A null event changes
     * nothing.
     */
    public void onEvent(ClassifyCountExt event) {
        if (event != null) {
            List<String> mTitles = new ArrayList<>();
            mTitles.add("审核中(" + event.getPending() + ")");
            mTitles.add("显示中(" + event.getAlive() + ")");
            mTitles.add("未支付(" + event.getWaitPay() + ")");
            mTitles.add("已过期(" + event.getOutdate() + ")");

            tabLayout.setTabTitles(mTitles);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume while the count is non-zero. The dialog is created once and reused,
        // and its texts are reset each time with the count passed as text, so 3 becomes "3".
        if (newRefreshCount != 0) {
            if (publishDialog == null) {
                publishDialog = new RefreshRewardDialog(this);
            }
            String title = getResources().getString(R.string.first_publish_title);
            String content = getResources().getString(R.string.first_publish_content, newRefreshCount + "");
            publishDialog.setTexts(title, content);

            publishDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming only closes the dialog.
                    publishDialog.dismiss();
                }
            });
        }
    }

    class TabPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Initial titles with zero counts; getCount takes the tab count, four, from this array.
         */
        private String[] titles = {"审核中(0)", "显示中(0)", "未支付(0)", "已过期(0)"};
        ClassifyFragment pendingFragment;
        ClassifyFragment aliveFragment;
        ClassifyFragment unpaidFragment;
        ClassifyFragment expiredFragment;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * Caches one fragment per page and passes it the page index plus one as "position", so
         * page 0 gets 1 and page 3 gets 4. Any other index falls back to the pending fragment.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (pendingFragment == null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 1);
                        pendingFragment = ClassifyFragment.newInstance(bundle);
                    }
                    return pendingFragment;
                case 1:
                    if (aliveFragment == null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 2);
                        aliveFragment = ClassifyFragment.newInstance(bundle);
                    }
                    return aliveFragment;
                case 2:
                    if (unpaidFragment == null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 3);
                        unpaidFragment = ClassifyFragment.newInstance(bundle);
                    }
                    return unpaidFragment;
                case 3:
                    if (expiredFragment == null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 4);
                        expiredFragment = ClassifyFragment.newInstance(bundle);
                    }
                    return expiredFragment;
            }
            if (pendingFragment == null) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", 1);
                pendingFragment = ClassifyFragment.newInstance(bundle);
            }
            return pendingFragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            Fragment f = (Fragment) object;
            FragmentManager manager = f.getFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(f);
            ft.commit();
        }
    }
}
