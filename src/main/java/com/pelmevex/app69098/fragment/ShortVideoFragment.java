/*
 * Hosts a two-page short-video ViewPager under a top tab bar whose centre holds a tab strip and a
 * red dot. initData registers the fragment on the app bus and builds the pager. initModule styles
 * the bar from a skin module, or from a built-in default when none is given, and inflates the tab
 * strip and red dot. fragmentKey is created in initTabs and shared with the pager adapter, so a
 * TabEvent carrying that key and type 1 shows the dot, and selecting the second page hides it. The
 * bus registration made in initData is undone in onDestroy.
 */
package com.pelmevex.app69098.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.e.model.TabEvent;
import com.pelmevex.app69098.entity.cmd.UpdateUserInfoEvent;
import com.pelmevex.app69098.fragment.adapter.ShortVideoPagerAdapter;
import com.pelmevex.app69098.util.ColorUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StaticUtil;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Left;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.bean.config.Right;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoFragment extends ThemedFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;
    private ShortVideoPagerAdapter adapter;
    /**
     * Assigned only when initModule inflates the top view; both onPageSelected and
     * onEvent(TabEvent) use it.
     */
    ImageView redPoint;

    /**
     * The type is stored under "type". initTabs falls back to NEW_PAGE when the fragment has no
     * arguments.
     */
    public static ShortVideoFragment newInstance(StaticUtil.ShortVideoFragment.TYPE type) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // Pairs with the unregister in onDestroy; both onEvent methods receive events only between
        // these two calls.
        MyApplication.getBus().register(this);
        initTabs();
    }

    @Override
    public void initModule(Module module) {
        // Without a bound tab bar the module is ignored entirely, including the red dot and tab
        // strip setup.
        if (mainTabBar != null) {
            int color_main;
            int color_30;
            int textColor;

            // With no module, a default is built: a back view that finishes the host activity, the
            // ConfigHelper main colour for selected text and the indicator, a fixed dark grey for
            // unselected text, and one right-side entrance for publishing video whose link starts
            // with the app's pinyin name string.
            if (module == null) {
                module = new Module();
                Left left = new Left();
                left.setLeft_option(100);
                module.setLeft(left);
                mainTabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
                String textColor1 = ConfigHelper.getColorMain(context);
                color_main = Color.parseColor(textColor1);
                color_30 = Color.parseColor("#222222");
                textColor = Color.parseColor(textColor1);
                Right right = new Right();
                List<Entrance> entrancesList = new ArrayList<>();
                Entrance entrance = new Entrance();
                entrance.setIcon("icon_pai_publish_video");
                entrance.setDirect(DensityUtil.getString(R.string.app_name_pinyin) + "://paipublishvideo?photo_first=true");
                entrance.setTintColor("#666666");
                entrancesList.add(entrance);
                right.setFlat_entrances(entrancesList);
                module.setRight(right);
            } else {
                // 主色 选中颜色
                color_main = Color.parseColor(module.getCenter().getTitle_color());
                // 默认显示得颜色
                color_30 = ColorUtil.adjustColor(color_main, 0.7f);
                textColor = Color.parseColor(module.getCenter().getTitle_color());
            }
            // Runs after both branches, so the bar always gets a non-null module.
            mainTabBar.bindModule(module);
            // top
            View view = LayoutInflater.from(context).inflate(R.layout.layout_short_video_top, null, false);
            PagerSlidingTabStrip tab = view.findViewById(R.id.tabLayout);
            redPoint = view.findViewById(R.id.imv_red_point);
            tab.setUnselectTextColor(color_30);
            tab.setTextColor(color_main);
            tab.setIndicatorColor(textColor);
            // Ties the strip to the same pager that setupViewPager fills.
            tab.setViewPager(viewPager);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, 160.0F), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            mainTabBar.addCenterView(view, params);
        }
    }

    private String fragmentKey;

    private void initTabs() {
        // The class name followed by the current millisecond count, so separate instances get
        // different keys in practice; the adapter gets it and onEvent(TabEvent) matches against
        // it.
        fragmentKey = this.getClass().getName() + System.currentTimeMillis();
        StaticUtil.ShortVideoFragment.TYPE fragmentType = StaticUtil.ShortVideoFragment.TYPE.NEW_PAGE;
        if (getArguments() != null) {
            fragmentType = (StaticUtil.ShortVideoFragment.TYPE) getArguments().getSerializable("type");
        }
        setupViewPager();
    }

    private void setupViewPager() {
        // Two tabs, so valid positions are 0 and 1.
        String[] tabNames = new String[] {"推荐", "关注"};
        adapter = new ShortVideoPagerAdapter(getChildFragmentManager(), tabNames, fragmentKey);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the second tab (index 1) hides the red dot; returning to index 0 leaves the
                // dot as it was.
                if (position == 1) {
                    redPoint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onFirstLoad() {
        // Skipped if the adapter or pager is not yet set up; otherwise only the page currently
        // shown is refreshed.
        if (adapter != null && viewPager != null) {
            adapter.refreshPage(viewPager.getCurrentItem());
        }
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onEvent(TabEvent tabEvent) {
        String actionKey = tabEvent.getKey();
        // Events for other fragment keys or other types are ignored; a null event key simply fails
        // the equals check.
        if (fragmentKey.equals(actionKey) && tabEvent.getType() == 1) {
            redPoint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any user-info update refreshes the avatar, the same as each onResume.
     */
    public void onEvent(UpdateUserInfoEvent event) {
        refreshTabBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTabBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    private void refreshTabBar() {
        // Does nothing when the tab bar is not bound.
        if (mainTabBar != null) {
            mainTabBar.updateAvatar();
        }
    }

}
