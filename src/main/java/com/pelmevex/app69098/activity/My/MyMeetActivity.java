/*
 * Shows three tabs, each hosting a MyMeetFragment created with type 0, 1 or 2. initData first
 * checks login. A logged-out user is sent to LoginActivity and this screen finishes without
 * building any views. Otherwise findViews fills the fields and setupPager attaches the adapter and
 * tab strip, in that order. TabPagerAdapter creates all three fragments up front and returns them
 * by position. When a page is destroyed, the adapter also removes its fragment from the fragment
 * manager.
 */
package com.pelmevex.app69098.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.fragment.my.MyMeetFragment;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;

/**
 * 喜欢
 */
public class MyMeetActivity extends BaseActivity {

    private PagerSlidingTabStrip tabLayout;
    private TabPagerAdapter pagerAdapter;
    private Toolbar toolbar;

    @Override
    protected void setupLayout() {
    }

    /**
     * Filled by findViews only on the logged-in path, so it stays null if login redirects.
     */
    private ViewPager viewPager;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_meet);
        setSlidrCanBack();
        // A logged-out user never reaches findViews or setupPager.
        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(activityContext, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            findViews();
            setupPager();
        }
    }

    /**
     * 查找控件
     */
    private void findViews() {
        toolbar = findViewById(R.id.tool_bar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp_content);
    }

    /**
     * Must run after findViews, which fills toolbar, viewPager and tabLayout.
     */
    private void setupPager() {
        setupToolbar(toolbar, "喜欢");
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps all of them attached while swiping.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 选项卡的适配器
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Indexed directly by getPageTitle, so a position outside 0 to 2 throws
         * ArrayIndexOutOfBoundsException.
         */
        private String[] titles = {"喜欢我的", "我喜欢的", "互相喜欢"};
        /**
         * Filled once in the constructor, so getItem always hands back these same instances.
         */
        private ArrayList<Fragment> fragments = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            Bundle bundle1 = new Bundle();
            // The type argument is the only difference between the three fragments. Its order 0,
            // 1, 2 lines up with titles.
            bundle1.putInt("type", 0);
            fragments.add(MyMeetFragment.newInstance(bundle1));
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            fragments.add(MyMeetFragment.newInstance(bundle));
            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", 2);
            fragments.add(MyMeetFragment.newInstance(bundle2));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 map to the same index. Any other position falls back to the first
            // fragment.
            switch (position) {
                case 0:
                    return fragments.get(0);
                case 1:
                    return fragments.get(1);
                case 2:
                    return fragments.get(2);
            }
            return fragments.get(0);
        }

        @Override
        public int getCount() {
            // Always 3, the number of fragments added in the constructor.
            return fragments.size();
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The parent implementation only detaches the fragment. The transaction below removes
            // it from its manager entirely.
            super.destroyItem(container, position, object);
            Fragment fragment = (Fragment) object;
            FragmentManager manager = fragment.getFragmentManager();
            FragmentTransaction trans = manager.beginTransaction();
            //移除之前Fragment
            trans.remove(fragment);
            trans.commit();
        }

    }
}
