/*
 * Authentication center with one or two pager tabs. initData takes the type from a view intent's
 * "type" query parameter, or when that gives 0 from the "TYPE" extra with 1 as default, sends
 * logged-out users to login and closes, and then sets the title and tabs. Type 3 shows a single
 * tab with the tab strip and divider hidden; other types show two tabs. The pager adapter decides
 * its fragments from tabTitles, so tabTitles must be final before the adapter is built.
 */
package com.pelmevex.app69098.activity.My;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.fragment.my.AuthApplyListFragment;
import com.pelmevex.app69098.fragment.my.AuthenticatedFragment;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;

/**
 * 认证申请列表
 */

public class AuthApplyListActivity extends BaseActivity {

    public static final String AUTH_TYPE = "auth_type";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.pai_participate_title)
    TextView pai_participate_title;
    @BindView(R.id.divider_tab)
    View divider_tab;

    private int authType;
    /**
     * Replaced with a single title for type 3 before the adapter reads its length.
     */
    private String[] tabTitles = {"认证申请列表", "已认证列表"};

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_auth_apply_list);

        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = null;
            try {
                uri = getIntent().getData();
                if (uri != null) {
                    String typeStr = uri.getQueryParameter("type");
                    // A non-numeric value throws NumberFormatException, which is caught below and
                    // leaves authType at 0.
                    authType = StringUtils.isEmpty(typeStr) ? 0 : Integer.valueOf(typeStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Logged-out users leave before the views are bound, so nothing below runs for them.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(this.activityContext, LoginActivity.class));
            finish();
            return;
        }

        setSlidrCanBack();
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);

        // 0 means no usable query parameter was found, so the extra decides; without it the type
        // becomes 1.
        if (null != getIntent() && authType == 0) {
            authType = getIntent().getIntExtra("TYPE", 1);
        }

        if (authType == 3) {
            pai_participate_title.setText("企业认证中心");
            tabTitles = new String[]{"认证申请列表"};
            tabLayout.setVisibility(View.GONE);
            divider_tab.setVisibility(View.GONE);
        } else {
            pai_participate_title.setText("个人认证中心");
        }

        // Built only after tabTitles is settled, because the constructor reads getCount().
        AuthPagerAdapter pagerAdapter = new AuthPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager);
    }

    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    class AuthPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        public AuthPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            // Two titles give fragments for types 1 and 2; one title gives a single fragment for
            // type 3.
            if (getCount() > 1) {
                fragments.add(AuthApplyListFragment.newInstance(1));
                fragments.add(AuthenticatedFragment.newInstance(2));
            } else {
                fragments.add(AuthApplyListFragment.newInstance(3));
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles and fragments share the same indices, since both lists are sized from
            // tabTitles.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }
    }

}
