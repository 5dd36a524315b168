/*
 * Shows two tabs of red-packet lists, an activities list and a cash-share list, in a swipeable
 * pager with a tab strip. initData inflates the layout, binds the views and then builds the pager.
 * An intent extra named type with any nonzero value opens the screen on the second tab. The
 * adapter creates each tab's fragment on its first request and returns the same instance on later
 * requests.
 */
package com.pelmevex.app69098.activity.My;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.fragment.packet.RedPacketActivitiesFragment;
import com.pelmevex.app69098.fragment.packet.RedPacketShareFragment;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;

public class RedPacketListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    private PacketPagerAdapter pagerAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_red_packet_list);
        ButterKnife.bind(this);
        setSlidrCanBack();
        setupPager();
    }

    private void setupPager(){
        setupToolbar(toolbar,activityContext.getResources().getString(R.string.red_packet_list));

        // Stays 0, the first tab, when there is no intent or no type extra.
        int type = 0;
        if (getIntent() !=null){
            type = getIntent().getIntExtra("type",0);
        }

        pagerAdapter = new PacketPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so neither is normally destroyed while swiping.
        vpContent.setOffscreenPageLimit(2);

        // The strip reads its tabs from the pager's adapter, so the adapter is set first.
        tabLayout.setViewPager(vpContent);
        // Any nonzero type, for example 1 or 5, selects index 1, the cash tab.
        if (type != 0){
            vpContent.setCurrentItem(1);
        }

    }

    @Override
    protected void setupLayout() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    class PacketPagerAdapter extends FragmentStatePagerAdapter {

        RedPacketActivitiesFragment activitiesFragment;
        RedPacketShareFragment shareFragment;

        /**
         * Titles are indexed by position and match the two pages reported by getCount.
         */
        private String[] titles = new String[]{"活动红包", "现金红包"};

        public PacketPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 gets the share fragment and every other position gets the activities
            // fragment. Each is built once and returned again on later calls.
            Fragment fragment;
            if (position == 1){
                if (shareFragment == null){
                    shareFragment = RedPacketShareFragment.newInstance();
                }

                fragment = shareFragment;
            }else {
                if (activitiesFragment == null){
                    activitiesFragment = RedPacketActivitiesFragment.newInstance();
                }
                fragment = activitiesFragment;
            }
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // After the base adapter detaches the page, the fragment is also removed through its
            // own manager in a separate committed transaction.
            super.destroyItem(container, position, object);
            Fragment fragment = (Fragment) object;
            FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}
