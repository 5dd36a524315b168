/*
 * Hosts the two red-packet forms in a tab pager: tab 0 holds LuckRedPacketFragment and tab 1 holds
 * AverageRedPacketFragment. Both get the SendPacketEntity passed in this fragment's arguments.
 * When the user switches tabs, the values typed on the tab being left are copied into the other
 * form, so the amount and count carry over between the two kinds of packet.
 */
package com.pelmevex.app69098.fragment.chat;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.entity.packet.RedPacketMoneyNumEntity;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;
import com.pelmevex.app69098.wedgit.NoScrollViewPager;

public class GroupRedPacketFragment extends BaseFragment {
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private RedPacketPagerAdapter pagerAdapter;

    private SendPacketEntity packetEntity; // 显示参数
    /**
     * Holds the tab that was selected before the current switch, because syncFragments reads it
     * before it is changed. It starts at 0, which matches the first tab selected by default.
     */
    private int selectedTab; // 0 : 拼手气红包 , 1 : 普通红包

    public static GroupRedPacketFragment newInstance(Bundle bundle) {
        GroupRedPacketFragment fragment = new GroupRedPacketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_red_packet;
    }

    @Override
    protected void initData() {
        initViews();
        setupTabs();
    }

    private void setupTabs() {
        if (getArguments() != null) {
            // Read before the adapter is built, because getItem puts this entity into each child's
            // arguments.
            packetEntity = (SendPacketEntity) getArguments().getSerializable("red_packet_entity");
        }
        pagerAdapter = new RedPacketPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // With only two pages, a limit of 2 keeps both child fragments created. This lets
        // syncFragments find both cached instances after the first switch.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setScrollable(true, true);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The sync has to run before selectedTab changes, so it still knows which tab the
                // values come from.
                pagerAdapter.syncFragments();
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initViews() {
        tabLayout = (TabLayout) getContentView().findViewById(R.id.tabLayout);
        viewPager = (NoScrollViewPager) getContentView().findViewById(R.id.vp_content);
    }

    class RedPacketPagerAdapter extends FragmentStatePagerAdapter {
        private String[] titles = {"拼手气红包", "普通红包"};

        LuckRedPacketFragment luckFragment;
        AverageRedPacketFragment normalFragment;

        public RedPacketPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("red_packet_entity", packetEntity);
            // Any position other than 1 maps to the luck form. Each fragment is created once and
            // cached in a field, so syncFragments always works on the instances the pager shows.
            if (position != 1) {
                if (luckFragment == null) {
                    luckFragment = LuckRedPacketFragment.newInstance(bundle);
                }
                return luckFragment;
            } else {
                if (normalFragment == null) {
                    normalFragment = AverageRedPacketFragment.newInstance(bundle);
                }
                return normalFragment;
            }
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            // After the pager's own handling, the fragment is also removed in a separate
            // transaction on its own fragment manager.
            super.destroyItem(view, position, object);
            Fragment fragment = (Fragment) object;
            FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }

        /**
         * 同步Fragment的数据类
         */
        public void syncFragments() {
            // Nothing is copied until both forms exist.
            if (luckFragment == null || normalFragment == null) {
                return;
            }
            // Leaving the luck tab sends its per-packet amount, count and wish to the normal form.
            // Leaving the normal tab copies the normal form's values back into the luck form.
            if (selectedTab == 0) {
                RedPacketMoneyNumEntity moneyNumEntity = luckFragment.buildMoneyNumEntity();
                normalFragment.setMoneyNum(moneyNumEntity);
            } else {
                RedPacketMoneyNumEntity moneyNumEntity = normalFragment.getMoneyNum();
                luckFragment.fillFromEntity(moneyNumEntity);
            }
        }
    }
}
