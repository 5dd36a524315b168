/*
 * Shows twelve bundled backgrounds in a ViewPager, starting at the page given by the
 * SELECT_BG_INDEX extra. A title such as "3/12" follows the current page. Tapping rl_change sends
 * the one-based number of the current page through ApiRequests. A reply with ret 0 stores that
 * number as the user's cover, posts CoverChangedEvent on the application bus and closes the
 * screen. Any other reply, or an error, re-enables the button that was disabled when the request
 * started.
 */
package com.pelmevex.app69098.activity.My;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.e.model.CoverChangedEvent;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.imageloader.ImageLoader;

public class PersonBgChangeActivity extends BaseActivity {

    /**
     * PersonBgActivity passes the same key as a string literal when it starts this screen.
     */
    public static final String SELECT_BG_INDEX = "select_bg_index";

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.rl_change)
    RelativeLayout rl_change;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    private BgPagerAdapter pagerAdapter;
    private ApiRequests<SimpleReplyEntity> presenter;
    /**
     * Zero-based page to open first. It is read from the intent in initData and defaults to 0.
     */
    private int selectedIndex = 0;

    /**
     * Array order fixes the number sent by changeCover: page i is sent as i + 1. The length sets
     * both the page count and the title's denominator.
     */
    private int[] bgResIds = {
            R.mipmap.bg_webp_1,
            R.mipmap.bg_webp_2,
            R.mipmap.bg_webp_3,
            R.mipmap.bg_webp_4,
            R.mipmap.bg_webp_5,
            R.mipmap.bg_webp_6,
            R.mipmap.bg_webp_7,
            R.mipmap.bg_webp_8,
            R.mipmap.bg_webp_9,
            R.mipmap.bg_webp_10,
            R.mipmap.bg_webp_11,
            R.mipmap.bg_webp_12,
    };

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_person_bg_change);
        setSlidrCanBack();
        ButterKnife.bind(this);
        // Read after bind and before setupViews, which needs both tv_title bound and selectedIndex
        // set to show the first title.
        selectedIndex = getIntent().getIntExtra(SELECT_BG_INDEX, 0);
        setupViews();
    }

    private void setupViews() {
        // The title is one-based, so a selectedIndex of 2 shows "3/12".
        updateTitle(selectedIndex + 1);
        presenter = new ApiRequests<>();
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        pagerAdapter = new BgPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // The adapter must already be set here, because ViewPager ignores setCurrentItem while it
        // has no adapter.
        viewPager.setCurrentItem(selectedIndex);
        // Keeps up to three pages on each side of the current one alive, so at most seven pages
        // are inflated at a time.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the title in step with swipes by converting the zero-based position to
            // one-based.
            @Override
            public void onPageSelected(int position) {
                updateTitle(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeCover();
            }
        });
    }

    /**
     * Takes a one-based index and renders it against the total, e.g. 5 becomes "5/12".
     */
    private void updateTitle(int index) {
        String title = index + "/" + bgResIds.length;
        tv_title.setText(title);
    }

    private void changeCover() {
        // Page 0 maps to 1 and page 11 to 12. The same value is sent as a string and, on success,
        // stored as the cover.
        final int bgId = viewPager.getCurrentItem() + 1;
        presenter.loadDetailById(bgId + "", new TypedResultCallback<SimpleReplyEntity>() {

            @Override
            public void onSuccess(SimpleReplyEntity data) {
                super.onSuccess(data);
                // ret 0 is the only reply treated as success. The button stays disabled on that
                // path because the screen is finishing.
                if (data.getRet() == 0) {
                    UserManager.getInstance().getUser().setCover(bgId);
                    // Bus listeners are notified only after the local user record already holds
                    // the new cover.
                    MyApplication.getBus().post(new CoverChangedEvent());
                    finish();
                } else {
                    rl_change.setEnabled(true);
                }

            }

            // Disables rl_change while the request is in flight, so repeated taps cannot send
            // duplicate requests.
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                rl_change.setEnabled(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            // Re-enables the button so the user can retry after a failed request.
            @Override
            public void onError(Request call, Exception e, int id) {
                rl_change.setEnabled(true);
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Inflates one page per entry of bgResIds and removes it when the pager discards it. The
     * page's root view doubles as the key object the pager tracks.
     */
    private class BgPagerAdapter extends PagerAdapter {
        Context context;
        LayoutInflater inflater;

        public BgPagerAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return bgResIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = inflater.inflate(R.layout.item_select_bg_detail, container, false);
            SimpleDraweeView pic = (SimpleDraweeView) view.findViewById(R.id.img_bg);
            ImageLoader.load(pic, "res:///" + bgResIds[position], 300, 300);
            // Child order in the container is irrelevant, since the pager identifies pages by the
            // returned object.
            container.addView(view, 0);
            return view;
        }

        /**
         * Works because instantiateItem returns the page view itself as the key.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
