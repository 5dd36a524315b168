/*
 * Shows one special topic: a cover banner, a collapsible summary and a tabbed list with one
 * fragment per tag. The topic id comes from a deep-link URI's sid parameter or from an int extra.
 * Back goes to the main screen when the page is the task root or the caller asked for it. Each
 * refresh resets paging and calls loadSidTagFeed with the topic id, current tag id, page and
 * offset. The shared callback fills the header, builds tabs and fragments on the first success
 * only, and hands the returned list to the selected tab's fragment, whose tag the tab and page
 * listeners keep in tagId.
 */
package com.pelmevex.app69098.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.home.HomeSpecialTopicEntity;
import com.pelmevex.app69098.entity.home.HomeSubjectShareEntity;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.fragment.home.SpecialTopicFragment;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.NoScrollViewPager;
import com.pelmevex.app69098.wedgit.QFSwipeRefreshLayout;
import com.pelmevex.app69098.wedgit.QfRelativeLayout;
import com.pelmevex.app69098.wedgit.autoviewpager.AutoCircleIndicator;
import com.pelmevex.app69098.wedgit.autoviewpager.AutoPagerAdapter;
import com.pelmevex.app69098.wedgit.autoviewpager.AutoViewPager;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.pelmevex.app69098.wedgit.scrollablelayoutlib.ScrollableLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.expandablelayout.ExpandableImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeSpecialTopicActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private Toolbar toolbar;
    private RelativeLayout shareLayout;
    private ShareDialog shareDialog;
    private QFSwipeRefreshLayout swipeRefreshLayout;
    private NoScrollViewPager viewPager;
    private TabLayout tabLayout;
    private ScrollableLayout scrollableLayout;

    private View lineView;

    /**
     * Tag id sent with each request; 0 until setupTabs picks the first tag, then follows the
     * selected tab.
     */
    private int tagId;
    /**
     * When true, both back and swipe-back route to the main screen through finishToMain instead of
     * just finishing.
     */
    private boolean isGoToMain = false;
    private TopicPagerAdapter pagerAdapter;
    /**
     * Tag list from the first successful load; null or empty means a single untagged tab.
     */
    private List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag> tags;
    /**
     * Fragments in tab order; the one at index currentTab receives each loaded list.
     */
    private List<SpecialTopicFragment> fragments ;

    private ForumApi2<HomeSpecialTopicEntity> request;
    private int specialTopicId;
    /**
     * Index of the selected tab, kept in step by both the tab listener and the page listener.
     */
    private int currentTab;
    /**
     * Paging state sent with each request; onRefresh resets page to 1 and offset to 0, and the
     * empty-state checks apply only when page is 1.
     */
    private int page = 1;
    private int offset;
    private ExpandableImageView descView;
    private TextView expandableText;

    private QfRelativeLayout adLayout;
    private AutoCircleIndicator circleIndicator;
    private AutoViewPager topViewPager;
    /**
     * Kept so the previous banner counter listener can be removed before a refresh adds a new one.
     */
    private ViewPager.OnPageChangeListener coverPageListener;
    /**
     * Replaced by each load's covers; the counter listener reads this field, so it always counts
     * the latest list.
     */
    List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo.Covers> covers = new ArrayList<>();
    private TextView adTitle;
    private int adHeight;
    private LinearLayout adTitleLayout;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_home_special_topic);
        // Deep links (ACTION_VIEW) carry the id in the URI and override the isGoToMain extra;
        // other launches pass the id as the int extra sid, defaulting to 0.
        if (getIntent() != null) {
            isGoToMain = getIntent().getBooleanExtra("isGoToMain", false);
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                if (isTaskRoot()) { //判断是否是第一个页面，如果不是返回，就去主页面
                    isGoToMain = true;
                } else {
                    isGoToMain = false;
                }
                Uri uri = getIntent().getData();
                if (uri != null) {
                    try {
                        // A missing or non-numeric sid throws here and is only logged, leaving
                        // specialTopicId at 0.
                        specialTopicId = Integer.parseInt(uri.getQueryParameter("sid"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                specialTopicId = getIntent().getIntExtra("sid", 0);
            }
        }
        setupViews();
    }


    private void setupViews() {
        // Runs after isGoToMain is settled in initData, so swipe-back matches what onBackPressed
        // does.
        setSlidrCanBackIsGoMain(isGoToMain);
        toolbar = findViewById(R.id.toolbar);
        shareLayout = findViewById(R.id.rl_share);
        swipeRefreshLayout = (QFSwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        scrollableLayout = findViewById(R.id.scrollableLayout);
        viewPager = findViewById(R.id.viewpager);
        lineView = findViewById(R.id.view_line);
        descView = findViewById(R.id.expand_text_view);
        expandableText = (TextView) findViewById(R.id.expandable_text);
        tabLayout = findViewById(R.id.tabLayout);

        // Default title until a load supplies the topic name; the share button stays hidden until
        // a response carries share data.
        setupToolbarWithBack(toolbar, "专题", isGoToMain);
        shareLayout.setVisibility(View.INVISIBLE);

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(this);
        loadingView.showLoading();
        // Posted so the spinner shows once the layout is attached, then the first load runs
        // through onRefresh.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {//加载数据
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });

        // Pull-to-refresh is allowed only while the scrollable layout is at its top (currentY 0);
        // any scroll into it disables the refresh gesture so the two don't compete.
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                if (currentY > 0) {
                    swipeRefreshLayout.setEnabled(false);
                } else {
                    swipeRefreshLayout.setEnabled(true);
                }
            }
        });

        adLayout = (QfRelativeLayout) findViewById(R.id.rl_ad);
        topViewPager = (AutoViewPager) findViewById(R.id.topviewpager);
        adTitle = (TextView) findViewById(R.id.tv_ad_title);
        adTitleLayout = (LinearLayout) findViewById(R.id.ll_top_ad_title);
        circleIndicator = (AutoCircleIndicator) findViewById(R.id.circleIndicator);

        // Banner height is screen width / 2.38095, e.g. 1080 px wide gives 453 px after
        // truncation.
        adHeight = (int) (DensityUtil.getScreenWidth((Context) this) / 2.38095D);
        adLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, adHeight));
    }

    @Override
    public void onBackPressed() {
        if (isGoToMain) {
            finishToMain();
        } else {
            finish();
        }
    }


    /**
     * Shared by every request from getData, so first loads, refreshes and retries all end up here.
     */
    private TypedResultCallback<HomeSpecialTopicEntity> callback = new TypedResultCallback<HomeSpecialTopicEntity>() {
        @Override
        public void onError(Request request, Exception e, int id) {
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            loadingView.showFailed(id);
            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingView.showLoading();
                    getData();
                }
            });
        }

        @Override
        public void onSuccess(HomeSpecialTopicEntity retData) {
            super.onSuccess(retData);

            loadingView.dismissLoadingView();
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            // ret 0 with data fills the page; ret 0 without data falls through to the empty
            // message with the server text, as 1301 does; any other ret shows the failure view
            // with that code and a retry.
            switch (retData.getRet()) {
                case 0:
                    if (retData.getData() != null) {
                        HomeSpecialTopicEntity.HomeSpecialTopicData data = retData.getData();
                        if (data.getInfo() != null) {
                            HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo info = data.getInfo();
                            // On the first page, no covers and an empty list show the empty view,
                            // but the header and tab setup below still run.
                            if (page == 1 && (info.getCovers() == null || info.getCovers().size() == 0) && data.getList().size() == 0) {
                                loadingView.showEmpty();
                            }
                            if (TextUtils.isEmpty(info.getDesc())) {
                                descView.setVisibility(View.GONE);
                            } else {
                                descView.setVisibility(View.VISIBLE);
                                String content = "摘  要   |   " + info.getDesc();
                                SpannableStringBuilder simpleBuilder = new SpannableStringBuilder(
                                        content);
                                // The prefix is 11 chars; indexes 0 to 4 are the two label
                                // characters with two spaces between them, in blue, and 4 to 8 are
                                // three spaces and the bar, in light gray; the description starts
                                // at index 11.
                                simpleBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HomeSpecialTopicActivity.this, R.color.color_4ca2ff)),
                                        0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                simpleBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HomeSpecialTopicActivity.this, R.color.color_DDDDDD)),
                                        4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // The colored builder is passed through AtUserParser together with
                                // the inner text view, and its result is what the expandable view
                                // displays.
                                descView.setText(AtUserParser.parse(HomeSpecialTopicActivity.this, expandableText, simpleBuilder));
                            }

                            covers = info.getCovers();
                            if (covers != null) {
                                // The n/m counter shows only with two or more covers; one or zero
                                // covers stops auto-scrolling and hides the counter while keeping
                                // its space.
                                if (covers.size() > 1) {
                                    adTitle.setVisibility(View.VISIBLE);
                                } else {
                                    topViewPager.stopAutoScroll();
                                    adTitle.setVisibility(View.INVISIBLE);
                                }
                                // A new adapter is built and attached on each successful load, so
                                // a refresh replaces the banner pages.
                                final AutoPagerAdapter<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo.Covers> adapter = new AutoPagerAdapter<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo.Covers>(HomeSpecialTopicActivity.this,
                                        covers) {
                                    @Override
                                    public void bindItem(SimpleDraweeView view, int position, HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo.Covers cover) {
                                        // Each banner keeps its image's shape as width over
                                        // height, e.g. 750 by 300 gives an aspect ratio of 2.5.
                                        double imageHeight = cover.getHeight() * 1.0F;
                                        double imageWidth = cover.getWidth() * 1.0F;
                                        view.setAspectRatio((float) (imageWidth / imageHeight));
                                        // Concatenating with "" turns a null URL into the text
                                        // "null" rather than passing null to Uri.parse.
                                        view.setImageURI(Uri.parse("" + cover.getUrl()));
                                    }

                                    @Override
                                    public void bindImageItem(ImageView view, HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo.Covers cover) {

                                    }
                                };
                                // AutoViewPager交互控制
                                adapter.attachTo(topViewPager, adapter);
                                adTitle.setText("1" + "/" + covers.size());

                                // Without removing the old listener, each refresh would stack
                                // another listener writing the same counter.
                                if (coverPageListener != null) {
                                    topViewPager.removeOnPageChangeListener(coverPageListener);
                                }
                                coverPageListener = new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // Reduced modulo the cover count so any position maps into
                                        // 1..n, e.g. 3 covers and position 4 give 4 % 3 + 1 = 2,
                                        // shown as 2/3.
                                        int index = position % covers.size() + 1;
                                        adTitle.setText(index + "/" + covers.size());
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                    }
                                };
                                topViewPager.addOnPageChangeListener(coverPageListener);
                            }

                            // The topic name replaces the default title only when it is non-empty.
                            if (!TextUtils.isEmpty(info.getName())) {
                                setupToolbar(toolbar, info.getName());
                            }

                            if (data.getShare() != null) {
                                shareLayout.setVisibility(View.VISIBLE);
                                final HomeSubjectShareEntity share = data.getShare();

                                // Each load with share data replaces this listener, so a click
                                // uses the latest share fields; the dialog itself is built on
                                // first click and then reused.
                                shareLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (shareDialog == null) {
                                            ShareDialog.Builder builder = new ShareDialog.Builder(activityContext, 5);
                                            shareDialog = builder.build();
                                        }
                                        ShareEntity shareEntity = new ShareEntity("" + specialTopicId, share.getTitle(), share.getUrl(),
                                                share.getDesc(), share.getImg(), 5, 0, 0, 1,
                                                share.getDirect());
                                        LocalShareEntity localShareEntity = new LocalShareEntity(share.getUrl(), null);
                                        shareDialog.showShareWithAd(shareEntity, localShareEntity, null);
                                    }
                                });
                            }
                        } else {
                            // Without topic info, emptiness on page 1 is judged by the list alone.
                            if (page == 1 && data.getList().size() == 0) {
                                loadingView.showEmpty();
                            }
                        }

                        // Tabs and fragments are created only on the first successful load; later
                        // refreshes keep them and only feed new data to a fragment.
                        if (pagerAdapter == null) {
                            setupTabs(data.getTag());

                            // The tab strip and its listeners appear only when the server sent
                            // tags; otherwise the single fallback tab shows without a strip or
                            // divider.
                            if (data.getTag() != null && data.getTag().size() > 0) {
                                lineView.setVisibility(View.VISIBLE);
                                tabLayout.setVisibility(View.VISIBLE);
                                tabLayout.setupWithViewPager(viewPager);
                                tabLayout.addOnTabSelectedListener(tabSelectedListener);
                                viewPager.addOnPageChangeListener(pageChangeListener);
                            } else {
                                lineView.setVisibility(View.GONE);
                                tabLayout.setVisibility(View.GONE);
                            }
                        }

                        // Only the selected tab's fragment gets this response, with last_time and
                        // the list.
                        SpecialTopicFragment fragment = fragments.get(currentTab);
                        fragment.setData(data.getLast_time(), data.getList());
                        break;
                    }
                    loadingView.showEmptyMessage(false, retData.getText());
                    break;
                case 1301:
                    loadingView.showEmptyMessage(false, retData.getText());
                    break;
                default:
                    loadingView.showFailed(retData.getRet());
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadingView.showLoading();
                            getData();
                        }
                    });
                    break;
            }

        }
    };

    @Override
    protected void setupLayout() {

    }

    /**
     * Reuses one ForumApi2 instance and reads the fields at call time, so callers set page, offset
     * and tagId before calling.
     */
    public void getData() {
        if (request == null) {
            request = new ForumApi2<>();
        }
        request.loadSidTagFeed(specialTopicId, tagId, page, offset, callback);
    }

    /**
     * Builds titles and fragments as parallel lists, e.g. tags named "" and "News" give titles 专题0
     * and News. The first fragment gets false as its last argument and the rest get true; with no
     * tags one fragment with tag id 0 is made. tagId is set to the first tag here, before any tab
     * is selected.
     */
    private void setupTabs(List<HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicTag> tagList) {
        List<String> indicators = new ArrayList<>();
        tags = tagList;
        fragments = new ArrayList<>();
        if (tags != null && tags.size() > 0) {
            for (int i=0; i<tags.size(); i++) {
                if (TextUtils.isEmpty(tags.get(i).getTag_name())) {
                    indicators.add("专题" + i);
                } else {
                    indicators.add(tags.get(i).getTag_name());
                }
                if (i == 0) {
                    tagId = tags.get(i).getTag_id();
                    fragments.add(SpecialTopicFragment.newInstance(0, specialTopicId, tags.get(i).getTag_id(), false));
                } else {
                    fragments.add(SpecialTopicFragment.newInstance(0, specialTopicId, tags.get(i).getTag_id(), true));
                }
            }
        } else {
            indicators.add("专题");
            fragments.add(SpecialTopicFragment.newInstance(0, specialTopicId, 0, false));
        }

        pagerAdapter = new TopicPagerAdapter(getSupportFragmentManager(), fragments, indicators);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setNoScroll(true);
        // The scrollable layout's helper is pointed at the first fragment to match the pager's
        // first page.
        scrollableLayout.getHelper().setCurrentChild(fragments.get(0));
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts from the first page with zero offset, for whichever tag is currently
        // selected.
        page = 1;
        offset = 0;
        getData();
    }

    /**
     * Adapter over lists fixed at construction; titles must have at least as many entries as
     * fragments, which setupTabs ensures with one title per fragment.
     */
    private class TopicPagerAdapter extends FragmentStatePagerAdapter {

        private List<SpecialTopicFragment> fragments;
        private List<String> titles;

        public TopicPagerAdapter(FragmentManager fm, List<SpecialTopicFragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            // A null fragment list gives an empty pager.
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            currentTab = tab.getPosition();
            // The tags check leaves tagId unchanged when the fallback untagged tab is the only
            // one.
            if (tags != null && currentTab < tags.size()) {
                tagId = tags.get(currentTab).getTag_id();
            }
            // The scrollable layout's helper follows the fragment now shown, so header scrolling
            // tracks that list.
            scrollableLayout.getHelper().setCurrentChild(fragments.get(tab.getPosition()));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Mirrors onTabSelected for selections that come from the pager instead of the tab
            // strip.
            currentTab = position;
            if (tags != null && currentTab < tags.size()) {
                tagId = tags.get(currentTab).getTag_id();
            }
            scrollableLayout.getHelper().setCurrentChild(fragments.get(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onDestroy() {
        // Listeners are cleared before super.onDestroy so pager and tab callbacks stop reaching
        // this activity.
        if (viewPager != null) {
            viewPager.clearOnPageChangeListeners();
        }
        if (tabLayout != null) {
            tabLayout.clearOnTabSelectedListeners();
        }
        super.onDestroy();
    }
}
