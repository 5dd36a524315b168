/*
 * Shows one topic's detail screen: a header with the topic banner, owner, participants, chat group
 * and HTML introduction, a follow button, a share button, and a two-page pager with a newest list
 * and a hot list. initData reads the topic id and tag name from either a link intent's query or
 * the intent extras, then initViews builds the fragments, the pager, the scroll coupling and the
 * web view. Page 1 of the newest-list request does double duty: besides filling the list, it binds
 * the header through bindTopic and fills the share and follow state. Later calls such as share()
 * and toggleFollow() rely on that state. Both request callbacks write straight into the fragments'
 * public fields, and the page counters newPage and hotPage are advanced by the public load-more
 * and retry methods.
 */
package com.pelmevex.app69098.activity.Pai;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.JoinGroupConfirmActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.pai.PaiFloatEntity;
import com.pelmevex.app69098.entity.pai.Pai_Tag_HotFragmentEntity;
import com.pelmevex.app69098.entity.pai.Pai_Tag_NewFragmentEntity;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.event.pai.FollowChangedEvent;
import com.pelmevex.app69098.event.pai.ValueWrapper;
import com.pelmevex.app69098.fragment.pai.Pai_Topic_HotFragment;
import com.pelmevex.app69098.fragment.pai.Pai_Topic_NewFragment;
import com.pelmevex.app69098.fragment.pai.base.BaseFragmentPagerAdapter;
import com.pelmevex.app69098.fragment.pai.base.PaiScrollFragment;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.DraweeImageHelper;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.GroupJoinHelper;
import com.pelmevex.app69098.util.StaticUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.TouchWebView;
import com.pelmevex.app69098.wedgit.dialog.ImageActionDialog;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapCallback;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.imageloader.ImageLoader;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.OnScrollChangedListener;
import ru.noties.scrollable.ScrollableLayout;

/**
 * 拍客圈子详情页面
 * 
 */
public class PaiTagActivity extends BaseActivity {


    /**
     * Tab strip for the two pages; initViews makes it the draggable view of scrollable_layout, and
     * onScrollChanged translates it so it stays pinned once the header has scrolled away.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewpager;
    /**
     * Used in initViews to look up fragments that already exist under their tab tags before
     * creating new ones.
     */
    private FragmentManager fragmentManager;


    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;

    @BindView(R.id.rl_top_doubletap)
    DoubleTapRelativeLayout rl_top_doubletap;
    /**
     * Created in initViews, so every method that touches hotFragment or newFragment (request
     * callbacks, click listeners, retry hooks) needs initViews to have run first; the callbacks
     * write directly into their adapter, loadingView and paging flags.
     */
    private Pai_Topic_HotFragment hotFragment;
    private Pai_Topic_NewFragment newFragment;
    @BindView(R.id.img_author)
    SimpleDraweeView img_author;
    @BindView(R.id.scrollable_layout)
    ScrollableLayout scrollable_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private TopicPagerAdapter pagerAdapter;
    /**
     * Indexed by pager position in getPageTitle, so its order must match the fragments list: index
     * 0 is the newest page and index 1 the hot page. A third page without a third title would
     * throw ArrayIndexOutOfBoundsException.
     */
    private static final String[] TAB_TITLES = {"最新", "最赞"};

    /**
     * Intent extra keys read in initData; TAG_NAME is also used as the log tag in initViews.
     */
    public static final String TAG_ID = "tag_id";
    public static final String TAG_NAME = "tag_name";
    /**
     * Starts null, becomes "" when reading the intent fails, and is overwritten in bindTopic with
     * the id the server returns, so later refreshes and follow requests use the server's id.
     */
    private String topicId = null;
    /**
     * Tag name from the extras with every "#" removed; sent with each newest-list request
     * alongside topicId.
     */
    private String tagName = null;

    @BindView(R.id.top_view)
    LinearLayout top_view;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.icon_pai_photo)
    FloatingActionButton icon_pai_photo;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.tv_topic_title)
    TextView tv_topic_title;
    @BindView(R.id.tv_view_operate)
    TextView tv_view_operate;
    @BindView(R.id.topic_image_bg)
    SimpleDraweeView topic_image_bg;

    @BindView(R.id.tv_participants_num)
    TextView tv_participants_num;
    @BindView(R.id.webview)
    TouchWebView webview;
    @BindView(R.id.view_webview_top)
    View view_webview_top;
    @BindView(R.id.sdv_head_one)
    SimpleDraweeView sdv_head_one;
    @BindView(R.id.sdv_head_two)
    SimpleDraweeView sdv_head_two;
    @BindView(R.id.sdv_head_thress)
    SimpleDraweeView sdv_head_thress;
    @BindView(R.id.sdv_head_four)
    SimpleDraweeView sdv_head_four;

    @BindView(R.id.sdv_head_five)
    SimpleDraweeView sdv_head_five;
    @BindView(R.id.tv_topic_participate_num)
    TextView tv_topic_participate_num;
    @BindView(R.id.tip_arrow)
    SimpleDraweeView tip_arrow;
    @BindView(R.id.ll_view_topic_detail)
    LinearLayout ll_view_topic_detail;
    @BindView(R.id.ll_topic_detail)
    LinearLayout ll_topic_detail;
    @BindView(R.id.ll_participants)
    LinearLayout ll_participants;
    @BindView(R.id.pai_topic_detail)
    LinearLayout pai_topic_detail;
    /**
     * One request object per list, reused for every page of that list; created in initViews.
     */
    private PostApi2<Pai_Tag_NewFragmentEntity> newListRequest;
    private PostApi2<Pai_Tag_HotFragmentEntity> hotListRequest;

    /**
     * One-based page counters: refresh resets them to 1, the load-more methods increment them
     * before requesting, and the retry methods resend the current value.
     */
    private int newPage = 1;
    private int hotPage = 1;
    private ShareDialog shareDialog;


    /**
     * Share fields start empty and are filled only when page 1 of the newest list returns a topic;
     * until then rl_share stays disabled, so share() never sends these initial values from a tap.
     */
    private String shareId = "";
    private String shareTitle = "";
    private String shareDesc = "";
    private String shareImage = "";
    private String shareUrl = "";
    private String shareDirect;
    /**
     * 0 means not followed, 1 means followed; seeded from the "pai_follow_topic" extra, replaced
     * by topic.getIs_followed() on page 1, and flipped by toggleFollow.
     */
    private int followState = 0;
    @BindView(R.id.flPaiLike)
    FrameLayout flPaiLike;
    @BindView(R.id.ivTopicLike)
    ImageView ivTopicLike;
    private ProgressDialog progressDialog;

    /**
     * True while ll_topic_detail is shown; the detail row's click listener flips it along with the
     * label and arrow image.
     */
    private boolean detailExpanded = true;

    /**
     * Shared with TopicPagerAdapter, which keeps the same list instance; initViews adds the newest
     * fragment first and the hot fragment second.
     */
    private List<PaiScrollFragment> fragments = new ArrayList<>();

    @BindView(R.id.llChat)
    LinearLayout llChat;
    @BindView(R.id.smvGroupHead)
    SimpleDraweeView smvGroupHead;
    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.tvGroupDesc)
    TextView tvGroupDesc;
    @BindView(R.id.ivJoinGroup)
    ImageView ivJoinGroup;
    @BindView(R.id.tvFill)
    TextView tvFill;

    /**
     * When true, back and the swipe-back helper finish to the main screen instead of only closing
     * this activity.
     */
    private boolean goToMain = false;

    /**
     * Positions handed in by the opener (default -1) and sent back unchanged inside the bus events
     * posted after a follow toggle, so the sender can find the item to update.
     */
    private int followItemPosition = -1;
    private int newItemPosition = -1;
    private ImageActionDialog imageOptionDialog;

    /**
     * Loaded once in initViews and re-tinted with joinColor or disabledColor each time the join
     * icon changes state.
     */
    private Drawable joinGroupIcon;
    private int joinColor = Color.parseColor("#15BFFF");
    private int disabledColor = Color.parseColor("#FFDCD7D7");
    /**
     * Only the very first newest-list request shows the full-screen loading view; later pages and
     * refreshes skip it.
     */
    private boolean firstLoad = true;
    /**
     * Cleared when the server answers with ret 1211; toggleFollow then keeps the share button
     * disabled after an unfollow.
     */
    private boolean topicValid = true;

    /**
     * Left empty; initData calls setContentView itself before binding views.
     */
    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before anything else, because initViews and
        // every listener use the bound fields.
        setContentView(R.layout.activity_pai_topic_detail);
        ButterKnife.bind(this);
        // Checks first so the same activity is never registered twice; onDestroy unregisters it.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        try {
            // Opened from a link: the topic id comes from the "tid" query parameter, and goToMain
            // is set only when this activity is the task root, so backing out leads to the main
            // screen instead of an empty task.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {//外链回来
                Uri uri = getIntent().getData();
                if (uri != null) {
                    try {
                        topicId = uri.getQueryParameter("tid");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isTaskRoot()) {
                        goToMain = true;
                    } else {
                        goToMain = false;
                    }
                }
            } else {
                // Normal launch: if the intent has no extras, getExtras() returns null, the
                // getString call throws, and the outer catch sets topicId to "".
                goToMain = getIntent().getBooleanExtra("isGoToMain", false);
                topicId = getIntent().getExtras().getString(TAG_ID, "");
            }
        } catch (Exception e) {
            topicId = "";
        }
        try {
            // A missing extras bundle lands in the catch and leaves tagName as "". Every "#" is
            // stripped, so "#travel#" becomes "travel".
            tagName = getIntent().getExtras().getString(TAG_NAME, "");
            if (tagName.contains("#")) {
                tagName = tagName.replace("#", "");
            }
        } catch (Exception e) {
            tagName = "";
        }
        // Defaults 0, -1 and -1 apply when the opener passes nothing; note the second key is
        // spelled "pai_follo_topic_item_position".
        followState = getIntent().getIntExtra("pai_follow_topic", 0);
        followItemPosition = getIntent().getIntExtra("pai_follo_topic_item_position", -1);
        newItemPosition = getIntent().getIntExtra("pai_new_topic_item_position", -1);


        // At least one of the id or the name is needed to request anything; with both empty only
        // the empty view is shown and initViews never runs, so the fragments and requests stay
        // null.
        if (StringUtils.isEmpty(topicId) && StringUtils.isEmpty(tagName)) {
            loadingView.showEmptyView(true);
        } else {
            initViews();

        }
    }

    private void initViews() {
        // Order matters here: fragments and requests must exist before the adapter, the listeners
        // and the first request are set up.
        fragmentManager = getSupportFragmentManager();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setContentInsetsAbsolute(0, 0);
        setSlidrCanBackIsGoMain(goToMain);
        imageOptionDialog=new ImageActionDialog(this);
        // After the activity is recreated the fragment manager may already hold these fragments
        // under their tags; reusing them avoids putting a second copy of each page into the pager.
        hotFragment = (Pai_Topic_HotFragment) fragmentManager.findFragmentByTag(StaticUtil.TabTags.TagTopicHotPaiTab);
        if (hotFragment == null) {
            hotFragment = Pai_Topic_HotFragment.newInstance();
        }
        newFragment = (Pai_Topic_NewFragment) fragmentManager.findFragmentByTag(StaticUtil.TabTags.TagTopicNewPaiTab);
        if (newFragment == null) {
            newFragment = Pai_Topic_NewFragment.newInstance();
        }

        fragments.add(newFragment);
        fragments.add(hotFragment);
        LogUtil.d(TAG_NAME, "tag_name==>" + tagName);
        newListRequest = new PostApi2<Pai_Tag_NewFragmentEntity>();
        hotListRequest = new PostApi2<Pai_Tag_HotFragmentEntity>();
        // The follow button and share stay unavailable until page 1 of the newest list has
        // returned the topic.
        flPaiLike.setVisibility(View.GONE);
        rl_share.setEnabled(false);
        // A limit of 2 keeps both pages alive, so the hot list's callbacks can write into
        // hotFragment's adapter even while the newest page is showing.
        viewpager.setOffscreenPageLimit(2);
        pagerAdapter = new TopicPagerAdapter(getSupportFragmentManager(), fragments);
        scrollable_layout.setDraggableView(tabLayout);
        // ScrollableLayout asks whether the inner list can still scroll in the given direction;
        // the adapter forwards this to the fragment of the current page, so the header only moves
        // when the visible list is at its edge.
        scrollable_layout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {

            @Override
            public boolean canScrollVertically(int direction) {
                return pagerAdapter.canScroll(viewpager.getCurrentItem(), direction);
            }
        });
        scrollable_layout.setOnScrollChangedListener(new OnScrollChangedListener() {

            @Override
            public void onScrollChanged(int y, int oldY, int maxY) {
                // Tabs stay in place until the header is fully scrolled (y reaches maxY); past
                // that they are offset by y - maxY. For example, maxY 400 and y 430 give a
                // translation of 30 px, which keeps the tabs pinned at the top.
                float tabsTranslationY = 0;
                if (y < maxY) {
                    tabsTranslationY = 0;
                } else {
                    tabsTranslationY = y - maxY;
                }
             try {
                 tabLayout.setTranslationY(tabsTranslationY);
                 top_view.setTranslationY(0);

             }
             catch (Exception e){
                 e.printStackTrace();
             }

            }
        });
        viewpager.setAdapter(pagerAdapter);
        // The tabs take their labels from the adapter's getPageTitle, that is from TAB_TITLES.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        viewpager.setCurrentItem(0);
        // Kept as a field so bindTopic and the group-full callback can tint the same drawable
        // without reloading it.
        joinGroupIcon=ContextCompat.getDrawable(activityContext, R.mipmap.icon_join_group);
        // Must run after both fragments exist, since it installs scroll listeners on them.
        bindClickListeners();
        // Only the new list is requested at start, once the pager has made its pages. The hot list
        // loads through HotListLoadDatas, refresh or retry.
        viewpager.post(() -> getNewDatas(newPage, topicId, tagName));
        setupWebView();
        // Links clicked inside the introduction never navigate this web view (the method always
        // returns true). URLs starting with the app_name_pinyin string become an ACTION_VIEW
        // intent that is started only if some activity resolves it; any other URL goes to
        // UrlOpener.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(getString(R.string.app_name_pinyin))) {
                    Intent check = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (check.resolveActivity(getPackageManager()) != null) {
                        startActivity(check);
                    }
                } else {
                    UrlOpener.openUrl(activityContext, url, null);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    view.requestDisallowInterceptTouchEvent(false);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.
                            LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int left = DensityUtil.dip2px(activityContext, 12);
                    int top = DensityUtil.dip2px(activityContext, 5);
                    layoutParams.setMargins(left, top, left, top);
                    int tablayoutheight = tabLayout.getMeasuredHeight();
                    int viewpagerheight = swiperefreshlayout.getMeasuredHeight() - tablayoutheight;
                    FrameLayout.LayoutParams viewpagerparam = new FrameLayout.LayoutParams(ViewGroup.
                            LayoutParams.MATCH_PARENT, viewpagerheight);

                    viewpager.setLayoutParams(viewpagerparam);
                    view.setLayoutParams(layoutParams);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Only an image hit opens the image dialog, with the image URL from getExtra(). Returning
        // false leaves the long press unconsumed, so the web view's own long-press handling still
        // runs.
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult hitTestResult = webview.getHitTestResult();
                LogUtil.log("长按事件触发,type=====>" + hitTestResult.getType() + "extra=====>" + hitTestResult.getExtra());
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    imageOptionDialog.showImageOptions(hitTestResult.getExtra());
                }
                return false;
            }
        });
        try {
            // Runs before every draw and resets the maximum scroll to the header's current
            // measured height. The header can therefore scroll fully out of view even after the
            // introduction, participants or group row change its height. Returning true lets the
            // draw proceed.
            top_view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int head_height = top_view.getMeasuredHeight();
                    scrollable_layout.setMaxScrollY(head_height);
                    return true;
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Contents debugging is enabled only when MyApplication's web view debug flag is on and the
     * API is 19 or later; the API checks guard settings that do not exist on older releases.
     */
    private void setupWebView() {
        if (MyApplication.isWebViewDebug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings settings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes each load of the web view bypass its HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    private void bindClickListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        flPaiLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped so a burst sends one follow request; the progress
                // dialog is created once and dismissed in toggleFollow's success or error
                // callback.
                if (DensityUtil.isFastDoubleClick()) {
                    return;
                }
                if(progressDialog==null){
                      progressDialog=new ProgressDialog(activityContext);
                }
                progressDialog.setMessage("正在加载中");
                progressDialog.show();
                toggleFollow();
            }
        });
        ll_view_topic_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailExpanded) {
                    ll_topic_detail.setVisibility(View.GONE);
                    tv_view_operate.setText(activityContext.getString(R.string.plate_expand));
                    ImageLoader.loadImage(tip_arrow, "res://" + activityContext.getPackageName() + "/2131559262", 50, 50);
                    detailExpanded = false;
                } else {
                    ll_topic_detail.setVisibility(View.VISIBLE);
                    tv_view_operate.setText(activityContext.getString(R.string.plate_collapse));
                    ImageLoader.loadImage(tip_arrow, "res://" + activityContext.getPackageName() + "/2131559260", 50, 50);
                    detailExpanded = true;
                }

            }
        });
        swiperefreshlayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light, R.color.holo_orange_light,
                R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh reloads page 1 of the visible tab only (0 is newest, 1 is hot, matching
                // the fragments order); the refresh spinner is stopped in that request's onAfter.
                if (viewpager.getCurrentItem() == 0) {
                    newPage = 1;
                    getNewDatas(newPage, topicId, tagName);
                } else if (viewpager.getCurrentItem() == 1) {
                    hotPage = 1;
                    loadHotDatas(hotPage, topicId);
                }

            }
        });
        icon_pai_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Prefills the composer with the topic title wrapped in "#", for example a title
                // "travel" gives "#travel#"; the title comes from tv_topic_title as set by
                // bindTopic.
                bundle.putString("content", "#" + tv_topic_title.getText().toString() + "#");
                UrlOpener.openPaiPublish(PaiTagActivity.this, bundle);
            }
        });
        icon_pai_photo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press opens the publish screen directly in text mode with the same
                // "#title#" content when logged in, and the login screen otherwise.
                if (UserManager.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(activityContext, PaiPublishActivity.class);
                    intent.putExtra("content", "#" + tv_topic_title.getText().toString() + "#");
                    intent.putExtra("long_click_publish_text", true);
                    intent.putExtra("need_start_photo_select_activity", false);
                    activityContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(activityContext, LoginActivity.class);
                    activityContext.startActivity(intent);
                }

                // Returning true consumes the long press, so the click listener does not also fire.
                return true;
            }
        });
        rl_top_doubletap.setDoubleTapCallback(new DoubleTapCallback() {
            @Override
            public void onDoubleTapped() {
                // A double tap on the top area calls onFirstLoad on the fragment of the visible
                // page.
                if (viewpager.getCurrentItem() == 0) {
                    newFragment.onFirstLoad();
                } else if (viewpager.getCurrentItem() == 1) {
                    hotFragment.onFirstLoad();
                }

            }
        });
        // The publish button is shown or hidden from the fragments' scroll callbacks; the null
        // checks guard calls that arrive after the bound views are gone.
        hotFragment.setScrollListener(new Pai_Topic_HotFragment.HotTopicListener() {
            @Override
            public void show() {
                if (icon_pai_photo != null) {
                    icon_pai_photo.show();
                }

            }

            @Override
            public void hide() {
                if (icon_pai_photo != null) {
                    icon_pai_photo.hide();
                }
            }
        });
        newFragment.setScrollListener(new Pai_Topic_NewFragment.ScrollListener() {
            @Override
            public void onScrolledUp() {
                if (icon_pai_photo != null) {
                    icon_pai_photo.show();
                }
            }

            @Override
            public void onScrolledDown() {
                if (icon_pai_photo != null) {
                    icon_pai_photo.hide();
                }

            }
        });
    }

    /**
     * The dialog is built once and reused. ShareEntity is assembled from the share fields that
     * showNewPage filled from the topic, with shareUrl also passed as the local share entry.
     */
    private void share() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog.Builder(activityContext, 4).build();
        }
        ShareEntity shareEntity = new ShareEntity(
                shareId,
                shareTitle,
                shareUrl,
                shareDesc,
                shareImage,
                4,
                0, 0, 1, shareDirect);
        LocalShareEntity entity = new LocalShareEntity(shareUrl, null);
        shareDialog.showShareWithAd(shareEntity, entity, null);
    }


    /**
     * Re-requests the current newest page without changing newPage, so a failed load-more retries
     * the same page.
     */
    public void NewListTryAgain() {
        getNewDatas(newPage, topicId, tagName);
    }

    public void HotListTryAgain() {
        loadHotDatas(hotPage, topicId);
    }

    /**
     * Increments before requesting, so after page 1 the next call asks for page 2; newPage is not
     * moved back if that request fails.
     */
    public void NewListLoadMore() {
        newPage++;
        getNewDatas(newPage, topicId, tagName);
    }

    public void HotListLoadMore() {
        hotPage++;
        loadHotDatas(hotPage, topicId);
    }

    /**
     * Only loads while hotPage is still 1, so it fetches the first hot page and does nothing once
     * load-more has advanced the counter.
     */
    public void HotListLoadDatas() {
        if (hotPage == 1) {
            loadHotDatas(hotPage, topicId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Results arrive on TypedResultCallback: onBefore, then onSuccess (routed to showNewPage) or
     * onError, then onAfter, which stops the refresh spinner in either case.
     */
    public void getNewDatas(final int page, final String tagId, final String tagName) {

        newListRequest.submitTopic(page, tagId, tagName, new TypedResultCallback<Pai_Tag_NewFragmentEntity>() {

            @Override
            public void onSuccess(Pai_Tag_NewFragmentEntity o) {
                showNewPage(o);
            }

            @Override
            public void onBefore(Request call) {
                super.onBefore(call);
                // The full-screen loading view appears only on the first request in this
                // activity's life; firstLoad is cleared right away.
                if (firstLoad) {
                    loadingView.showLoading(true);
                    firstLoad = false;
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                if (swiperefreshlayout != null) {
                    if (swiperefreshlayout.isRefreshing()) {
                        swiperefreshlayout.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                try {
                    // Only a failed first page replaces the screen with the failed view; failures
                    // on later pages change nothing here. The retry click reads newPage when it
                    // fires, not the page captured by this callback.
                    if (page == 1) {
                        rl_share.setEnabled(false);
                        loadingView.showFailed(true, id);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getNewDatas(newPage, tagId, tagName);
                            }
                        });
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Dispatches on ret: 0 fills the list (and the header on page 1), 404 shows the
            // server's text as an empty view, 1211 marks the topic invalid, and anything else sets
            // footer state 3, with a full failed view on page 1. Every branch runs inside a try
            // that only prints exceptions.
            public void showNewPage(Pai_Tag_NewFragmentEntity newListApi) {
                super.onSuccess(newListApi);
                try {
                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                    }

                    if (newListApi.getRet() == 0) {
                        if (icon_pai_photo.getVisibility() != View.VISIBLE) {
                            icon_pai_photo.setVisibility(View.VISIBLE);
                        }
                        // Stays 0 when the data or its list is null, so an absent list is handled
                        // like an empty page.
                        int list_size = 0;
                        try {
                            list_size = newListApi.getData().getList().size();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Page 1 enables share, binds the header and introduction, fills the share
                        // fields and follow icon, and clears the list before new items are
                        // appended.
                        if (page == 1) {
                            rl_share.setEnabled(true);
                            Pai_Tag_NewFragmentEntity.DataEntity.TopicEntity topic = newListApi.getData().getTopic();
                            if (topic != null) {
                                bindTopic(topic, newListApi.getData().getChat_group());
                                // An empty introduction hides the web view and its top divider;
                                // otherwise the HTML is loaded with a null base URL, and
                                // onPageFinished then resizes the views.
                                if (StringUtils.isEmpty(topic.getIntroduce())) {
                                    webview.setVisibility(View.GONE);
                                    view_webview_top.setVisibility(View.GONE);
                                } else {
                                    webview.setVisibility(View.VISIBLE);
                                    view_webview_top.setVisibility(View.VISIBLE);
                                    LogUtil.d("getIntroduce", "" + topic.getIntroduce());
                                    webview.loadDataWithBaseURL(null, "" + topic.getIntroduce(), "text/html", "UTF-8", null);
                                }
                                shareId = "" + topic.getId();
                                shareTitle = activityContext.getString(R.string.app_name) + "话题 : " + topic.getName();
                                if (StringUtils.isEmpty(topic.getShare_introduce())) {
                                    shareDesc = "快来参加" + topic.getName() + "话题";
                                } else {
                                    shareDesc = "" + topic.getShare_introduce();
                                }
                                shareUrl = "" + topic.getShare_url();
                                // The share image prefers the topic icon and falls back to the
                                // banner URL.
                                if (!TextUtils.isEmpty(topic.getIcon())) {
                                    shareImage = topic.getIcon();
                                } else {
                                    shareImage = "" + topic.getBanner();
                                }
                                shareDirect = "" + topic.getDirect();
                                followState = topic.getIs_followed();
                                flPaiLike.setVisibility(View.VISIBLE);
                                // 0 shows the unfollowed icon without tint; any other value shows
                                // the followed icon tinted with the theme's main color.
                                if (followState == 0) {
                                    ivTopicLike.setImageResource(R.mipmap.icon_pai_tag_unlike);
                                    ivTopicLike.clearColorFilter();
                                } else {
                                    ivTopicLike.setImageResource(R.mipmap.icon_pai_tag_like);
                                    ivTopicLike.setColorFilter(ConfigHelper.getColorMainInt(activityContext));
                                }
                            }
                            if (newFragment != null) {
                                newFragment.adapter.clear();
                            }
                            // An empty first page shows the fragment's empty message; addData
                            // below is still called with the empty list.
                            if (list_size == 0) {
                                newFragment.loadingView.showEmpty(activityContext.getString(R.string.pai_topic_empty), false);
                            }
                        }

                        // A non-empty page sets loadingMore to false and footer state 4; an empty
                        // page sets loadingMore to true and footer state 2.
                        if (list_size > 0) {
                            newFragment.loadingMore = false;
                            newFragment.adapter.setFooterState(4);
                        } else {
                            newFragment.loadingMore = true;
                            newFragment.adapter.setFooterState(2);
                        }


                        // Appends at the current item count, so later pages follow earlier ones,
                        // and on page 1 the items go in right after the clear.
                        newFragment.adapter.addData(newListApi.getData().getList(), newFragment.adapter.getItemCount());

                    } else if (newListApi.getRet() == 404) {
                        // The empty view shows the server's text, and a tap on it retries the
                        // current newest page.
                        loadingView.showEmpty("" + newListApi.getText(), true);
                        loadingView.setOnEmptyClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getNewDatas(newPage, topicId, PaiTagActivity.this.tagName);
                            }
                        });
                        rl_share.setEnabled(false);
                    } else if (newListApi.getRet() == 1211) {
                        // Marks the topic invalid and disables share; unlike the other error
                        // branch, there is no retry listener here.
                        topicValid = false;
                        rl_share.setEnabled(false);
                        loadingView.showEmpty(getString(R.string.pai_topic_error), true);
                    } else {
                        rl_share.setEnabled(false);
                        newFragment.adapter.setFooterState(3);
                        if (page == 1) {
                            loadingView.showFailed(true, newListApi.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getNewDatas(newPage, topicId, PaiTagActivity.this.tagName);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

    /**
     * Always passes 1 as the third argument. canLoadMore on the hot fragment is false from
     * onBefore until onAfter, so it is false for the whole life of each request.
     */
    private void loadHotDatas(final int page, final String tagId) {
        hotListRequest.loadTopicForAndroid(page, tagId, 1, new TypedResultCallback<Pai_Tag_HotFragmentEntity>() {
            @Override
            public void onSuccess(Pai_Tag_HotFragmentEntity o) {
                showHotPage(o);
            }

            @Override
            public void onBefore(Request call) {
                super.onBefore(call);
                hotFragment.canLoadMore = false;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                hotFragment.canLoadMore = true;
                if (swiperefreshlayout != null) {
                    if (swiperefreshlayout.isRefreshing()) {
                        swiperefreshlayout.setRefreshing(false);
                    }
                }

            }

            public void showHotPage(Pai_Tag_HotFragmentEntity hotListApi) {
                super.onSuccess(hotListApi);
                try {
                    // The hot fragment's loading view is dismissed for any response, whatever its
                    // ret.
                    hotFragment.loadingView.dismissLoadingView();
                    if (hotListApi.getRet() == 0) {
                        if (icon_pai_photo.getVisibility() != View.VISIBLE) {
                            icon_pai_photo.setVisibility(View.VISIBLE);
                        }
                        int list_size = 0;
                        try {
                            list_size = hotListApi.getData().size();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Only page 1 clears the adapter and shows the empty message for an empty
                        // result.
                        if (page == 1) {
                            if (hotFragment != null) {
                                hotFragment.adapter.clear();
                            }
                            if (list_size == 0) {
                                hotFragment.loadingView.showEmpty(activityContext.getString(R.string.pai_topic_empty), false);
                            }
                        }

                        // Set to the size of the page just received, and read from getData()
                        // directly, so a null list throws here and lands in the outer catch.
                        hotFragment.preloadCount = hotListApi.getData().size();
                        if (list_size > 0) {
                            hotFragment.hasScrolled = true;
                            hotFragment.adapter.setFooterState(1);
                        } else {
                            hotFragment.hasScrolled = false;
                            hotFragment.adapter.setFooterState(2);
                        }
                        hotFragment.adapter.addData(hotListApi.getData(), hotFragment.adapter.getItemCount());
                        // Fewer than 5 items override the footer with state 2 after appending; for
                        // example 3 items first set state 1 above and then state 2 here.
                        if (list_size < 5) {
                            hotFragment.adapter.setFooterState(2);
                        }
                    } else {
                        hotFragment.adapter.setFooterState(3);
                        if (page == 1) {
                            hotFragment.loadingView.showFailed(false, hotListApi.getRet());
                            hotFragment.loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Retries the page captured by this callback, whereas the
                                    // newest list's retry reads the current newPage field.
                                    loadHotDatas(page, tagId);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Serves the shared fragments list by position; canScroll feeds the ScrollableLayout delegate
     * set up in initViews.
     */
    class TopicPagerAdapter extends BaseFragmentPagerAdapter {
        private List<PaiScrollFragment> fragments;

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        public TopicPagerAdapter(FragmentManager fm, List<PaiScrollFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Pager titles come from TAB_TITLES, while getTabTitle asks the fragment for its own
            // title.
            return TAB_TITLES[position];
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        public PaiScrollFragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public String getTabTitle(int position) {
            return fragments.get(position).getTitle();
        }

        public boolean canScroll(int position, int direction) {
            return getFragment(position).canScrollVertically(direction);
        }
    }

    /**
     * Builds a fresh request on every tap and sends the current topicId. The progress dialog shown
     * by the click listener is dismissed on success or error; on a non-zero ret nothing else
     * changes.
     */
    private void toggleFollow() {
        PostApi2<SimpleReplyEntity> request=new PostApi2<SimpleReplyEntity>();
        request.loadTopic("" + topicId, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity o) {
                showToggleResult(o);

            }
            @Override
            public void onBefore(Request call) {
                super.onBefore(call);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
            @Override
            public void onError(Request call, Exception e, int id) {
                super.onError(call, e, id);
                if (progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }

            public void showToggleResult(SimpleReplyEntity result) {
                super.onSuccess(result);
                if (progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                if (result.getRet() == 0) {
                    String msg = "";
                    // Unfollow path: posts a ValueWrapper with followItemPosition, sets
                    // followState to 0, keeps share disabled when the topic was marked invalid,
                    // and restores the untinted icon.
                    if (followState == 1) {
                        MyApplication.getBus().post(new ValueWrapper(followItemPosition));
                        followState = 0;
                        if(!topicValid) {
                            rl_share.setEnabled(false);
                        }
                        ivTopicLike.setImageResource(R.mipmap.icon_pai_tag_unlike);
                        ivTopicLike.clearColorFilter();
                        msg = "取消关注成功";
                    } else if (followState == 0) {
                        followState = 1;
                        ivTopicLike.setImageResource(R.mipmap.icon_pai_tag_like);
                        ivTopicLike.setColorFilter(ConfigHelper.getColorMainInt(activityContext));
                        msg = "关注成功";
                    }
                    // Posted for both directions with the new state, for example a 0 to 1 toggle
                    // posts (newItemPosition, 1). If followState was neither 0 nor 1, the event
                    // carries it unchanged and the toast text is empty.
                    MyApplication.getBus().post(new FollowChangedEvent(newItemPosition, followState));
                    Toast.makeText(PaiTagActivity.this, msg + "", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Called on page 1 of the newest list. It overwrites topicId with the server's id, so a screen
     * opened by tag name alone can then refresh, follow and open participants by id.
     */
    private void bindTopic(final Pai_Tag_NewFragmentEntity.DataEntity.TopicEntity topic, final Pai_Tag_NewFragmentEntity.DataEntity.PaiGroupEntity group) {

        topicId = "" + topic.getId();
        tv_topic_title.setText("" + topic.getName());
        tv_topic_participate_num.setText("" + topic.getJoin_img_numStr());
        // The width is converted through a string to Float, so the division is done in float: a
        // 750 by 300 banner gives an aspect ratio of 2.5.
        topic_image_bg.setAspectRatio(Float.valueOf("" + topic.getBanner_w()) / topic.getBanner_h());
        ImageLoader.loadImage(topic_image_bg, "" + topic.getBanner(), 300, 300);
        DraweeImageHelper.setImageUri(img_author, Uri.parse("" + topic.getOwner().getIcon()));
        tv_participants_num.setText("" + topic.getJoin_user_count());

        // The chat group row appears only when a group is present with a nonzero gid. is_max equal
        // to 1 shows the full label and a disabled, grey-tinted join icon.
        if(group!=null&&group.getGid()!=0){
            llChat.setVisibility(View.VISIBLE);

            DraweeImageHelper.setImageUri(smvGroupHead, Uri.parse(group.getCover()));
            tvGroupName.setText(group.getName());
            tvGroupDesc.setText(group.getDesc());
            if(group.getIs_max()==1){
                tvFill.setVisibility(View.VISIBLE);
                ivJoinGroup.setImageDrawable(DrawableUtil.tintDrawable(joinGroupIcon, disabledColor));
                ivJoinGroup.setEnabled(false);
            }else{
                tvFill.setVisibility(View.GONE);
                ivJoinGroup.setImageDrawable(DrawableUtil.tintDrawable(joinGroupIcon, joinColor));
                ivJoinGroup.setEnabled(true);
            }
            // Tapping the row opens the join confirmation screen for this gid, while the icon
            // joins directly through GroupJoinHelper. If the group turns out to be full, the icon
            // is disabled and re-tinted and a toast is shown.
            llChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activityContext, JoinGroupConfirmActivity.class);
                    intent.putExtra("gid", group.getGid());
                    startActivity(intent);

                }
            });
            ivJoinGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupJoinHelper.joinGroup(activityContext,group.getGid(), group.getEid(), group.getName(), group.getCover(), new GroupJoinHelper.GroupFullCallback() {
                        @Override
                        public void onGroupFull() {
                            ivJoinGroup.setEnabled(false);
                            ivJoinGroup.setImageDrawable(DrawableUtil.tintDrawable(joinGroupIcon,disabledColor));
                            Toast.makeText(activityContext,"啊哦~你来晚了一步，看看别的群吧！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }else {
            llChat.setVisibility(View.GONE);
        }


        // With no participants the row is hidden. Otherwise one avatar is shown per user up to
        // five, for example 3 users show heads one to three. Unused heads are INVISIBLE, so they
        // keep their space, and with 7 users only the first five avatars appear.
        if(topic.getJoin_user()==null||topic.getJoin_user().size()==0) {
            ll_participants.setVisibility(View.GONE);
        }
        else {
            ll_participants.setVisibility(View.VISIBLE);
            if (topic.getJoin_user().size() == 1) {
                sdv_head_one.setVisibility(View.VISIBLE);
                sdv_head_two.setVisibility(View.INVISIBLE);
                sdv_head_thress.setVisibility(View.INVISIBLE);
                sdv_head_four.setVisibility(View.INVISIBLE);
                sdv_head_five.setVisibility(View.INVISIBLE);
                DraweeImageHelper.setImageUri(sdv_head_one, Uri.parse("" + topic.getJoin_user().get(0).getAvatar()));

            } else if (topic.getJoin_user().size() == 2) {
                sdv_head_one.setVisibility(View.VISIBLE);
                sdv_head_two.setVisibility(View.VISIBLE);
                sdv_head_thress.setVisibility(View.INVISIBLE);
                sdv_head_four.setVisibility(View.INVISIBLE);
                sdv_head_five.setVisibility(View.INVISIBLE);

                DraweeImageHelper.setImageUri(sdv_head_one, Uri.parse("" + topic.getJoin_user().get(0).getAvatar()));
                DraweeImageHelper.setImageUri(sdv_head_two, Uri.parse("" + topic.getJoin_user().get(1).getAvatar()));
            } else if (topic.getJoin_user().size() == 3) {
                sdv_head_one.setVisibility(View.VISIBLE);
                sdv_head_two.setVisibility(View.VISIBLE);
                sdv_head_thress.setVisibility(View.VISIBLE);
                sdv_head_four.setVisibility(View.INVISIBLE);
                sdv_head_five.setVisibility(View.INVISIBLE);
                DraweeImageHelper.setImageUri(sdv_head_one, Uri.parse("" + topic.getJoin_user().get(0).getAvatar()));
                DraweeImageHelper.setImageUri(sdv_head_two, Uri.parse("" + topic.getJoin_user().get(1).getAvatar()));
                DraweeImageHelper.setImageUri(sdv_head_thress, Uri.parse("" + topic.getJoin_user().get(2).getAvatar()));
            } else if (topic.getJoin_user().size() == 4) {
                sdv_head_one.setVisibility(View.VISIBLE);
                sdv_head_two.setVisibility(View.VISIBLE);
                sdv_head_thress.setVisibility(View.VISIBLE);
                sdv_head_four.setVisibility(View.VISIBLE);
                sdv_head_five.setVisibility(View.INVISIBLE);

                DraweeImageHelper.setImageUri(sdv_head_one, Uri.parse("" + topic.getJoin_user().get(0).getAvatar()));
                DraweeImageHelper.setImageUri(sdv_head_two, Uri.parse("" + topic.getJoin_user().get(1).getAvatar()));
                DraweeImageHelper.setImageUri(sdv_head_thress, Uri.parse("" + topic.getJoin_user().get(2).getAvatar()));
                DraweeImageHelper.setImageUri(sdv_head_four, Uri.parse("" + topic.getJoin_user().get(3).getAvatar()));

            } else if (topic.getJoin_user().size() >= 5) {
                sdv_head_one.setVisibility(View.VISIBLE);
                sdv_head_two.setVisibility(View.VISIBLE);
                sdv_head_thress.setVisibility(View.VISIBLE);
                sdv_head_four.setVisibility(View.VISIBLE);
                sdv_head_five.setVisibility(View.VISIBLE);

                DraweeImageHelper.setImageUri(sdv_head_one, Uri.parse("" + topic.getJoin_user().get(0).getAvatar()));
                DraweeImageHelper.setImageUri(sdv_head_two, Uri.parse("" + topic.getJoin_user().get(1).getAvatar()));
                DraweeImageHelper.setImageUri(sdv_head_thress, Uri.parse("" + topic.getJoin_user().get(2).getAvatar()));
                DraweeImageHelper.setImageUri(sdv_head_four, Uri.parse("" + topic.getJoin_user().get(3).getAvatar()));
                DraweeImageHelper.setImageUri(sdv_head_five, Uri.parse("" + topic.getJoin_user().get(4).getAvatar()));
            }
        }
        // Set whether or not the row is visible; it opens the participant list for the topic id as
        // a string.
        ll_participants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, PaiParticipateListActivity.class);
                intent.putExtra("topicId", "" + topic.getId());
                activityContext.startActivity(intent);
            }
        });
        img_author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, PersonHomeActivity.class);
                intent.putExtra("uid", "" + topic.getOwner().getId());
                activityContext.startActivity(intent);
            }
        });
    }

    public void onEvent(PaiFloatEntity event) {
        event.isScrollUp();
    }


    @Override
    public void onBackPressed() {
        // goToMain, set from a link launch or the "isGoToMain" extra, chooses finishToMain over a
        // plain finish.
        if (goToMain) {
            finishToMain();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData, which runs even when initViews is skipped, so
        // unregistering here is always matched.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }
}
