/*
 * Builds a three-tab pager screen. initData inflates the layout, binds Butter Knife and finds the
 * tab strip, pager, toolbar and close icon by id. It then gives the pager a LikePagerAdapter built
 * from the titles array and links the tabs to the pager. The page-change listener only records the
 * selected index in currentPage. The close icon and the back button both just finish the activity,
 * and onDestroy releases the Butter Knife binding.
 */
package com.pelmevex.app69098.activity.My;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.adapter.LikePagerAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.wedgit.PaiViewPager;

/**
 * 喜欢的
 */
public class MyLikeActiivty extends BaseActivity {

    /**
     * Three labels handed to LikePagerAdapter when it is constructed.
     */
    private final String[] titles = {"喜欢我的", "我喜欢的", "相互喜欢"};

    // 选中的
    private int currentPage = 0;
    private TabLayout tabLayout;
    private LikePagerAdapter pagerAdapter;
    private PaiViewPager viewPager;

    private Toolbar toolbar;
    private ImageView finishIcon;

    @Override
    protected void setupLayout() {
    }

    /**
     * Assigned in initData and unbound in onDestroy, so initData must have run before the activity
     * is destroyed.
     */
    private Unbinder unbinder;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_like);
        unbinder = ButterKnife.bind(this);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        toolbar = findViewById(R.id.tool_bar);
        finishIcon = findViewById(R.id.iv_finish);
        // Removes the toolbar's default start and end insets so its content reaches the edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        // 右划返回
        setSlidrCanBack();

        // Keeps up to three pages on each side of the current one alive. With three tabs, no page
        // is torn down while swiping.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new LikePagerAdapter(getSupportFragmentManager(), titles);
        viewPager.setAdapter(pagerAdapter);

        //关联
        tabLayout.setupWithViewPager(viewPager);

        // 滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //记录当前页
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //点击关闭
        finishIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, releasing the views bound in initData.
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
