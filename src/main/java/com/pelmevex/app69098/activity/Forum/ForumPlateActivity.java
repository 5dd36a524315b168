/*
 * Shows one forum board. It reads a forum id, and optionally a type id, from normal intent extras
 * or from a VIEW link's query. It then requests the board's module data through ThreadApi and
 * fills a header list, a top ad, a tabbed ViewPager, a type popup and a filter popup from the
 * reply. The activity registers on the app bus: it posts the first feed page as a
 * ModuleItemHolder, a ThreadCounter on pull-to-refresh and an ItemState after a favourite change.
 * It receives ForumSelection, ForumTypeHolder and ModuleRegistry objects to toggle the publish
 * button, mark the chosen type and stop the refresh spinner. initRecyclerView must run before
 * loadForumData, because it creates the request objects and adapter the reply handler uses, and
 * the handler also uses the popups and typeList that initData creates right after starting the
 * request.
 */
package com.pelmevex.app69098.activity.Forum;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.pai.list.ForumPlateAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.ItemState;
import com.pelmevex.app69098.forum.ForumSelection;
import com.pelmevex.app69098.forum.ForumTypeHolder;
import com.pelmevex.app69098.forum.ModuleItemHolder;
import com.pelmevex.app69098.forum.ModuleRegistry;
import com.pelmevex.app69098.forum.ThreadCounter;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.forum.ForumPlateFilterEntity;
import com.pelmevex.app69098.entity.forum.ForumPlateShareEntity;
import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowForumExtEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.fragment.adapter.ForumPagerAdapter;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.AdViewHelper;
import com.pelmevex.app69098.wedgit.AlphaMaskLayout;
import com.pelmevex.app69098.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app69098.wedgit.QFSwipeRefreshLayout;
import com.pelmevex.app69098.wedgit.ForumFilterPopup;
import com.pelmevex.app69098.wedgit.ForumTypePopup;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapCallback;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapRelativeLayout;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * State lives in fields shared by the network callbacks, click listeners and bus handlers: fid and
 * typeId choose what is loaded, isRefreshing decides whether a reply rebuilds the pager, and
 * currentPage tracks the visible tab.
 */
public class ForumPlateActivity extends BaseActivity {

    /**
     * Intent extra keys: callers put the forum id under FID and the display name under FNAME,
     * while the last two keys carry the flag and index copied into the ItemState posted after a
     * favourite change.
     */
    public static final String F_CHILD_PLAT_INDEX = "f_child_plat_index";
    public static final String FID = "fid";
    public static final String FNAME = "FNAME";
    public static final String F_FROM_SOURCE_BY_ALLPLAT = "from_source_by_allplat";

    /**
     * Bound to the v_line view; clicking it opens the share dialog through shareForum.
     */
    @BindView(R.id.v_line) LinearLayout icon_share;
    @BindView(R.id.iv_forward) ImageView iv_forward;
    @BindView(R.id.appbar) AppBarLayout barLayout;
    @BindView(R.id.aml_layout) AlphaMaskLayout aml_layout;
    @BindView(R.id.icon_collect) ImageView imv_collect;
    @BindView(R.id.icon_filter) ImageView imv_filter;
    @BindView(R.id.tv_forum_plate_name) TextView tv_forum_name;
    @BindView(R.id.tabs) PagerSlidingTabStrip tabLayout;
    @BindView(R.id.viewpager) NoHScrollFixedViewPager viewpager;
    @BindView(R.id.frame_topad) FrameLayout flAd;
    @BindView(R.id.rv_content) RecyclerView rv_content;
    @BindView(R.id.ll_publish) FloatingActionButton iv_publish;
    @BindView(R.id.srf_refresh) QFSwipeRefreshLayout srf_refresh;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.rl_finish) RelativeLayout rl_finish;
    @BindView(R.id.rl_toolbar) DoubleTapRelativeLayout rl_toolbar;


    private VirtualLayoutManager layoutManager;
    private ForumPagerAdapter forumPagerAdapter;
    private ForumTypePopup typePopup;
    private ForumFilterPopup filterPopup;
    /**
     * Copied into the ItemState after a favourite change; childPlatIndex stays -1 when its extra
     * is absent and is only put on the state when fromAllPlat is true.
     */
    private boolean fromAllPlat = false;
    private int childPlatIndex = -1;
    /**
     * Passed to ForumPagerAdapter as its title array, sized for three tabs.
     */
    private String[] titles = new String[3];
    private ShareDialog shareDialog;
    /**
     * is_sort value from the reply: 1 sends publishing through SelectTypeActivity, and anything
     * else, including the default 0, goes straight to ForumPublishActivity.
     */
    private int isSort;
    private String fid = null;
    private String forumName = null;
    /**
     * When true, back goes through finishToMain instead of finish; it comes from the isGoToMain
     * extra, or for a VIEW link from whether this activity is the task root.
     */
    private boolean goToMain = false;
    /**
     * -1 until the pager is first built, then the selected tab index, sent as the page tag in
     * ModuleItemHolder and ThreadCounter posts.
     */
    private int currentPage = -1;
    private ThreadApi<ModuleDataEntity> forumDataRequest;
    private ThreadApi<SimpleReplyEntity> collectRequest;
    private InfoFlowForumExtEntity forumInfo;
    private ForumPlateAdapter recyclerAdapter;
    /**
     * False for a first load so the reply builds the pager; pull-to-refresh sets it true, and only
     * onNewIntent sets it back to false.
     */
    private boolean isRefreshing = false;
    private List<ForumPlateFilterEntity> filterList;
    private ThemeTypeEntity themeType;
    private List<TypesBean> typeList;
    /**
     * Theme type filter where 0 means all types; only a VIEW link's typeid can make it positive,
     * and onNewIntent resets it to 0.
     */
    private int typeId = 0;
    /**
     * Copy of the bbs_publish string resource; only "1" lets the publish button show.
     */
    private String publishSetting = "1";
    private ProgressDialog progressDialog;
    private ForumPlateShareEntity shareInfo;
    /**
     * -1 when the intent has no post_in_db_id extra; each launch and new intent writes it to the
     * fail_post_id preference.
     */
    private long postDbId;
    /**
     * Tracks whether the filter icon is in its opened state, so one icon both opens and closes the
     * popup.
     */
    private boolean filterOpened;

    /**
     * Left empty; the layout is set in initData.
     */
    @Override
    protected void setupLayout() {

    }

    /**
     * ButterKnife binds views before anything touches them, and the bus registration is guarded so
     * an already registered instance is not registered twice. The forum id must be resolved before
     * deciding between the empty view and a load.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forum_plate);
        ButterKnife.bind(this);
        if(!MyApplication.getBus().isRegistered(this)){
            MyApplication.getBus().register(this);
        }
        postDbId = getIntent().getLongExtra("post_in_db_id",-1L);
        PreferenceHelper.getInstance().putLong("fail_post_id",postDbId);
        goToMain = getIntent().getBooleanExtra("isGoToMain", false);
        try {
            // For a VIEW intent the forum comes from the URI's fid and typeid query parameters,
            // and the name starts empty until the reply supplies it. Example: query
            // fid=12&typeid=5 gives fid "12" and typeId 5; a non-numeric typeid is caught, leaving
            // typeId 0 but keeping fid.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                Uri data = getIntent().getData();
                if(data != null) {
                    String f = data.getQueryParameter("fid");
                    String typeIdS = data.getQueryParameter("typeid");
                    try {
                        fid = f;
                        if(!TextUtils.isEmpty(typeIdS)) {
                            typeId = Integer.parseInt(typeIdS);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    forumName = "";
                    // A link that opened this activity as the root of its task has no screen
                    // behind it, so back is sent to the main screen.
                    if (isTaskRoot()) {
                        goToMain = true;
                    } else {
                        goToMain = false;
                    }

                }
            } else {
                fid = getIntent().getStringExtra(FID);
                // If the intent has no extras, getExtras returns null and the resulting exception
                // is caught below, leaving forumName unset.
                Bundle bundle = getIntent().getExtras();
                forumName = bundle.getString(FNAME,"");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Without a forum id there is nothing to request, so only the empty state is shown and the
        // recycler, listeners and request are not set up.
        if (StringUtils.isEmpty(fid)) {
            loadingView.showEmpty(false);
        } else {
            setSlidrCanBack();
            loadingView.showLoading();
            initRecyclerView();
            initListeners();
            loadForumData();
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        fromAllPlat = getIntent().getBooleanExtra(F_FROM_SOURCE_BY_ALLPLAT, false);
        childPlatIndex = getIntent().getIntExtra(F_CHILD_PLAT_INDEX, -1);
        // The popups are created whether or not fid was found; selectTab(0) matches the pager's
        // starting tab 0.
        initTypePopup();
        initFilterPopup();
        filterPopup.selectTab(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        try {
            postDbId = intent.getLongExtra("post_in_db_id",-1L);
            PreferenceHelper.getInstance().putLong("fail_post_id",postDbId);
            fromAllPlat = intent.getBooleanExtra(F_FROM_SOURCE_BY_ALLPLAT, false);
            childPlatIndex = intent.getIntExtra(F_CHILD_PLAT_INDEX, -1);
            fid = intent.getStringExtra(FID);
            goToMain = getIntent().getBooleanExtra("isGoToMain", false);
            Bundle bundle = intent.getExtras();
            forumName =  bundle.getString(FNAME,"");
            isRefreshing = false;
            typeId = 0;
            if (StringUtils.isEmpty(fid)) {
                loadingView.showEmpty(false);
            } else {
                // initRecyclerView creates new request objects and a new adapter, so the previous
                // forum's list data is not reused.
                initRecyclerView();
                loadingView.showLoading();
                initListeners();
                loadForumData();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        if (goToMain) {
            finishToMain();
        } else {
            finish();
        }
    }

    private void initRecyclerView() {
        // The same "1" check is repeated in onEvent(ForumSelection) before showing the button
        // again.
        publishSetting = DensityUtil.getString(R.string.bbs_publish);
        if ("1".equals(publishSetting)) {
            iv_publish.show();
        } else {
            iv_publish.hide();
        }
        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        forumDataRequest = new ThreadApi<>();
        collectRequest = new ThreadApi<>();
        toolbar.setContentInsetsAbsolute(0, 0);
        // The passed name shows at once and is later replaced by the reply's forum or type name.
        // The title starts disabled so the type popup cannot open before types are known.
        tv_forum_name.setText("" + forumName);
        tv_forum_name.setEnabled(false);
        // Hidden until a reply carries sort entries.
        imv_filter.setVisibility(View.GONE);
        layoutManager = new VirtualLayoutManager(this);
        rv_content.setLayoutManager(layoutManager);
        recyclerAdapter = new ForumPlateAdapter(this, rv_content.getRecycledViewPool(), layoutManager, true);
        rv_content.setAdapter(recyclerAdapter);
        // Pull-to-refresh only while the app bar is fully expanded
        barLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    srf_refresh.setEnabled(true);
                } else {
                    srf_refresh.setEnabled(false);
                }
            }
        });
    }

    private void loadForumData() {
        // Requests the board for the current typeId and fid. Success is handled by
        // handleModuleData; on error the loading view shows the status code, and its retry click
        // repeats this same request.
        forumDataRequest.listThreadsWithTab(1, typeId, fid, 0, 0, null, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onSuccess(ModuleDataEntity o) {
                handleModuleData(o);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int statusCode) {
                super.onError(request, e, statusCode);
                loadingView.showFailed(statusCode);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadForumData();
                    }
                });
            }
            // Calls the base onSuccess first, then applies the reply only when ret is 0; a nonzero
            // ret is shown as the failure code. Missing data or ext leaves only the loading view
            // dismissed. Any exception while applying the reply is caught and printed, leaving the
            // views as far as they got.
            public void handleModuleData(ModuleDataEntity moduleDataEntity){
                super.onSuccess(moduleDataEntity);
                try {
                    loadingView.dismissLoading();
                    if (moduleDataEntity.getRet() == 0) {
                        if (moduleDataEntity.getData() != null) {
                            // Cleared before adding so a refresh replaces the header rather than
                            // appending to it.
                            recyclerAdapter.clearData();
                            recyclerAdapter.addHeadData(moduleDataEntity.getData().getHead());
                            if (AdViewHelper.adEnabled) {
                                AdViewHelper.showInfoFlowAd(ForumPlateActivity.this, moduleDataEntity.getData().getTop(), flAd, "8_3");
                            }
                            ModuleDataEntity.DataEntity.ExtEntity dataEntity = moduleDataEntity.getData().getExt();
                            if (dataEntity != null) {
                                Log.d("ForumPlateActivity", "getTab_id: " + dataEntity.getTab_id());
                                ArrayList<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabsList = dataEntity.getTabs();
                                for (int i = 0; i < tabsList.size(); i++) {
                                    Log.d("ForumPlateActivity", "getTab_name: " + tabsList.get(i).getTab_name());
                                    Log.d("ForumPlateActivity", "getTab_id: " + tabsList.get(i).getTab_id());
                                }
                                // Only a first load, or the first after onNewIntent, rebuilds the
                                // pager; a refresh keeps the existing tabs and fragments.
                                // setOffscreenPageLimit(2) keeps up to two pages on each side of
                                // the current one alive.
                                if (!isRefreshing) {
                                    viewpager.removeAllViews();
                                    forumPagerAdapter = new ForumPagerAdapter(getSupportFragmentManager(), fid, titles, typeId, tabsList);
                                    viewpager.setAdapter(forumPagerAdapter);
                                    tabLayout.setViewPager(viewpager);
                                    viewpager.setOffscreenPageLimit(2);
                                    viewpager.setCurrentItem(0);
                                    currentPage = 0;
                                }
                                if (!isRefreshing) {
                                    // The first page of the feed is posted on the bus, tagged with
                                    // the page index (0), once the pager has made its pages. A refresh
                                    // does not post it here; onRefresh posts a ThreadCounter instead.
                                    ModuleItemHolder data = new ModuleItemHolder();
                                    data.setPosition(currentPage);
                                    data.getModuleItems().addAll(moduleDataEntity.getData().getFeed());
                                    viewpager.post(() -> MyApplication.getBus().post(data));
                                }
                                forumInfo = dataEntity.getForum();
                                if (forumInfo != null) {
                                    // On refresh only the icon visibility follows the new sort
                                    // list; the popup keeps the data it got on the first load.
                                    filterList = forumInfo.getSort();
                                    if (filterList != null && filterList.size() > 0) {
                                        imv_filter.setVisibility(View.VISIBLE);
                                        if (!isRefreshing) {
                                            filterPopup.setFilterData(filterList);
                                        }
                                    } else {
                                        imv_filter.setVisibility(View.GONE);
                                    }
                                    themeType = forumInfo.getType();
                                    if (themeType != null) {
                                        List<TypesBean> types = themeType.getTypes();
                                        if (types != null && types.size() > 0) {
                                            // With a typeId from a link, the matching type is
                                            // marked selected and its name becomes the title; the
                                            // prepended all entry is selected only if nothing
                                            // matched. Example: typeId 5 with types [3,5] gives
                                            // [all off, 3, 5 on] and type 5's name as title, while
                                            // typeId 9 gives [all on, 3, 5] and the forum name as
                                            // title.
                                            if (typeId > 0) {
                                                boolean selected = false;
                                                for (TypesBean type : types) {
                                                    if (type.getTypeid() == typeId) {
                                                        type.setSelect(true);
                                                        tv_forum_name.setText("" + type.getTypename());
                                                        selected = true;
                                                        break;
                                                    }
                                                }
                                                // Prepend the "all" entry, selected when no type matched
                                                TypesBean typesBean = new TypesBean();
                                                typesBean.setTypeid(0);
                                                typesBean.setTypename("全部");
                                                typesBean.setSelect(!selected);
                                                types.add(0, typesBean);
                                                if (!selected) {
                                                    tv_forum_name.setText("" + dataEntity.getForum().getName());
                                                }
                                            } else {
                                                TypesBean typesBean = new TypesBean();
                                                typesBean.setTypeid(0);
                                                typesBean.setTypename("全部");
                                                typesBean.setSelect(true);
                                                types.add(0, typesBean);
                                            }
                                            // typeList is the list the popup and
                                            // onEvent(ForumTypeHolder) work on, so it is cleared
                                            // and refilled, not replaced. types is the reply's own
                                            // list, so the all entry added above also stays in
                                            // themeType.getTypes(), which the publish click later
                                            // strips.
                                            typeList.clear();
                                            typeList.addAll(types);
                                            // Types exist, so the arrow shows and the title
                                            // becomes clickable to open the type popup.
                                            iv_forward.setVisibility(View.VISIBLE);
                                            tv_forum_name.setEnabled(true);
                                            typePopup.setTypes(typeList);
                                        } else {
                                            iv_forward.setVisibility(View.GONE);
                                            tv_forum_name.setEnabled(false);
                                        }
                                    }
                                    // Kept for the publish click, which chooses the next screen by
                                    // this value.
                                    isSort = forumInfo.getIs_sort();
                                }
                                shareInfo = dataEntity.getShare();
                                setCollectInfo(dataEntity.getForum());
                            }
                        }
                    } else {
                        loadingView.showFailed(moduleDataEntity.getRet());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void initListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to LoginActivity. For a logged-in user,
                // checkPublishPermission with 1 may stop the flow. isSort 1 then opens
                // SelectTypeActivity with name and id; otherwise ForumPublishActivity also
                // receives themeType and isSort.
                if (UserManager.getInstance().isLogin()) {
                    if(!DensityUtil.checkPublishPermission(activityContext, 1)){
                        return;
                    }
                    if (isSort == 1) {
                        Intent intent = new Intent(activityContext, SelectTypeActivity.class);
                        intent.putExtra("fname", "" + forumName);
                        intent.putExtra("fid", "" + fid);
                        activityContext.startActivity(intent);
                    } else {
                        // Drop the "all" entry before passing the types to the publish page
                        if (themeType != null) {
                            List<TypesBean> ths = themeType.getTypes();
                            if (ths != null && ths.size() > 0) {
                                TypesBean removed = null;
                                // Only the first entry with typeid 0 is removed. This changes
                                // themeType's own list; typeList is a separate list filled in
                                // handleModuleData and keeps its all entry.
                                for (int i = 0; i < ths.size(); i++) {
                                    TypesBean typesBean = ths.get(i);
                                    if (typesBean.getTypeid() == 0) {
                                        removed = typesBean;
                                        break;
                                    }
                                }
                                if (removed != null) {
                                    ths.remove(removed);
                                }
                            }
                        }
                        Intent intent = new Intent(activityContext, ForumPublishActivity.class);
                        intent.putExtra("fname", "" + forumName);
                        intent.putExtra("fid", "" + fid);
                        intent.putExtra("ftheme", themeType);
                        intent.putExtra("f_is_sort", isSort);
                        activityContext.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(activityContext, LoginActivity.class);
                    activityContext.startActivity(intent);
                }
            }
        });

        rl_toolbar.setCallback(new DoubleTapCallback() {
            @Override
            public void onDoubleTapped() {
                // Double-tapping the toolbar scrolls the current page to the top; it is ignored
                // until the first reply has built the adapter.
                if (forumPagerAdapter != null) {
                    forumPagerAdapter.scrollToTop(viewpager.getCurrentItem());
                }
            }
        });

        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting isRefreshing first makes the reply update header, filters and types
                // while keeping the pager. The ThreadCounter carries the current tab index in its
                // reply-count field, and the spinner is stopped by onEvent(ModuleRegistry).
                isRefreshing = true;
                loadForumData();
                ThreadCounter threadCounter = new ThreadCounter();
                threadCounter.setReplyCount(currentPage);
                MyApplication.getBus().post(threadCounter);
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The third tab has no filter
                if (position == 2) {
                    imv_filter.setVisibility(View.GONE);
                } else {
                    // Other tabs show the icon only when sort entries exist, and pass their index
                    // to filterPopup.selectTab.
                    if (filterList != null && filterList.size() > 0) {
                        imv_filter.setVisibility(View.VISIBLE);
                    }
                    filterPopup.selectTab(position);
                }
                // Kept current so refresh posts carry the tab being viewed.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareForum();
            }
        });

    }

    /**
     * typeList is created here and filled later by handleModuleData. Both the title and the arrow
     * open the popup below the title unless it is already showing.
     */
    private void initTypePopup() {
        typeList = new ArrayList<>();
        typePopup = new ForumTypePopup(this);
        tv_forum_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!typePopup.isShowing()) {
                    typePopup.showBelow(tv_forum_name);
                }
            }
        });
        iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!typePopup.isShowing()) {
                    typePopup.showBelow(tv_forum_name);
                }
            }
        });
    }

    private void initFilterPopup() {
        filterPopup = new ForumFilterPopup(this);
        imv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap tints the icon with the main colour and shows the popup below the
                // toolbar; the second restores the grey icon and hides it.
                if(!filterOpened){
                    imv_filter.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(activityContext, R.mipmap.ic_filtrer_select), ConfigHelper.getColorMainInt(activityContext)));
                    filterOpened = true;
                    filterPopup.showBelow(toolbar);
                }else{
                    filterOpened = false;
                    imv_filter.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(activityContext, R.mipmap.ic_filtrer_normal), ContextCompat.getColor(activityContext, R.color.color_666666)));
                    if (filterPopup != null) {
                        filterPopup.hide();
                    }
                }
                aml_layout.showMask();
            }
        });
        // Resets the mask, flag and icon however the popup closes, so the next tap opens it again.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                aml_layout.hideMask();
                filterOpened = false;
                imv_filter.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(activityContext, R.mipmap.ic_filtrer_normal), ContextCompat.getColor(activityContext, R.color.color_666666)));
            }
        });
    }

    /**
     * Does nothing until a reply has supplied share info. The dialog is built once and reused,
     * while each tap builds a fresh ShareEntity from the current shareInfo and fid.
     */
    private void shareForum() {
        if(shareInfo!=null){
            if(shareDialog==null){
                shareDialog = new ShareDialog.Builder(activityContext, 6).build();
            }
            ShareEntity shareDialogInfo = new ShareEntity(fid, shareInfo.getTitle(), shareInfo.getUrl(), shareInfo.getDesc(), shareInfo.getImage(), 6, 0, 0, 1, shareInfo.getDirect());
            LocalShareEntity localShareEntity = new LocalShareEntity(shareInfo.getUrl(), null);
            shareDialog.showShareWithAd(shareDialogInfo, localShareEntity, null);
        }
    }

    /**
     * The title becomes the forum name only when no type filter is active, so a type name set from
     * a link stays. forumName is always updated, and the publish intents and the all type
     * selection use it. The icon follows isfavor: 0 is grey and unselected, any other value is
     * tinted with the main colour.
     */
    public void setCollectInfo(final InfoFlowForumExtEntity info) {
        if(typeId==0) {
            tv_forum_name.setText(info.getName());
        }
        forumName = "" + info.getName();
        if (info.getIsfavor() == 0) {
            imv_collect.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(activityContext, R.color.color_666666)));
        } else {
            imv_collect.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(activityContext)));
        }
        imv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    // The requested state is the opposite of the current one: isfavor 0 asks for
                    // 1, and any other value asks for 0; the progress message is chosen to match.
                    int isFavoring = info.getIsfavor() == 0 ? 1 : 0;
                    if (isFavoring == 1) {
                        progressDialog.setMessage("正在收藏...");
                    } else {
                        progressDialog.setMessage("正在取消收藏...");
                    }
                    toggleCollect(info, isFavoring);
                } else {
                    Intent intent = new Intent(activityContext, LoginActivity.class);
                    activityContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * The icon is disabled and the progress dialog shown in onBefore, then both are restored in
     * onAfter, so taps during the request do nothing. Only ret 0 changes info and the icon; any
     * other reply leaves the favourite state unchanged.
     */
    private void toggleCollect(final InfoFlowForumExtEntity info, final int isFavoring) {
        collectRequest.setFavorite("" + info.getFid(), isFavoring, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity o) {
                handleCollectResult(o);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                imv_collect.setEnabled(false);
                progressDialog.show();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                imv_collect.setEnabled(true);
                progressDialog.dismiss();
            }

            public void handleCollectResult(SimpleReplyEntity replyEntity){
                super.onSuccess(replyEntity);
                if (replyEntity.getRet() == 0) {
                    String message;
                    if (isFavoring == 0) {
                        info.setIsfavor(0);
                        imv_collect.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(activityContext, R.color.color_666666)));
                        message = "取消收藏成功";
                    } else {
                        info.setIsfavor(1);
                        imv_collect.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(activityContext)));
                        message = "收藏成功";
                    }
                    int fid = info.getFid();
                    String text = info.getName();
                    String image = info.getLogo();
                    // The ItemState carries the new favourite flag as position, fromAllPlat as
                    // enabled, the forum id as count, and the name and logo as title and subtitle.
                    // It also carries the child index as limit, set only when fromAllPlat.
                    ItemState state = new ItemState();
                    state.setPosition(isFavoring);
                    state.setEnabled(fromAllPlat);
                    state.setCount(fid);
                    state.setTitle(text);
                    state.setSubtitle(image);
                    if (fromAllPlat) {
                        state.setLimit(childPlatIndex);
                    }
                    // The change is recorded through followForumPlate before the state is posted
                    // and the message shown.
                    MyApplication.followForumPlate("" + fid, isFavoring);
                    MyApplication.getBus().post(state);
                    Toast.makeText(activityContext, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Index 0 hides the publish button, and index 1 shows it only if publishSetting is "1"; other
     * indexes change nothing.
     */
    public void onEvent(ForumSelection selection) {
        if (selection.getSelectedIndex() == 0) {
            if (iv_publish != null) {
                iv_publish.hide();
            }
        } else if (selection.getSelectedIndex() == 1) {
            if (iv_publish != null && "1".equals(publishSetting)) {
                iv_publish.show();
            }
        }
    }

    /**
     * Closes the type popup, selects every entry whose id equals the chosen one and clears the
     * rest. The title becomes forumName for id 0, or the type's name otherwise. Exceptions are
     * swallowed.
     */
    public void onEvent(ForumTypeHolder holder) {
        typePopup.hide();
        try {
            for (int i = 0; i < typeList.size(); i++) {
                TypesBean type = typeList.get(i);
                if (type.getTypeid() == holder.getTypeId()) {
                    type.setSelect(true);
                    if (type.getTypeid() == 0) {
                        tv_forum_name.setText(forumName);
                    } else {
                        tv_forum_name.setText(type.getTypename());
                    }
                } else {
                    type.setSelect(false);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Any ModuleRegistry object ends the pull-to-refresh spinner.
     */
    public void onEvent(ModuleRegistry registry) {
        srf_refresh.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        // If an ad view was placed in flAd, its first child goes to AdViewHelper.bindAdView.
        // Unregistering balances the registration in initData. The save_post_title preference is
        // then cleared, and the filter popup is hidden and dropped.
        super.onDestroy();
        if(flAd!=null && flAd.getChildCount()>0){
            AdViewHelper.bindAdView(flAd.getChildAt(0));
        }
        MyApplication.getBus().unregister(this);
        PreferenceHelper.getInstance().putString("save_post_title","");
        if(filterPopup!=null) {
            filterPopup.hide();
            filterPopup = null;
        }

    }

}
