/*
 * Shows one forum as three swipeable list tabs, with a header, a favorite toggle, type and sort
 * popups and a publish button. initData, or onNewIntent for a reused instance, reads the forum id
 * and name from the launching intent or from a view link. With an id, setupPager and
 * setupClickListeners then build the pager and handlers; with no id only the empty state is shown.
 * setHeadInfo fills the header from server forum data, and the onEvent handlers react to objects
 * posted on the app bus: theme types, type choices, tab switches and publish-button visibility.
 * The bus registration made in initData is undone in onDestroy.
 */
package com.pelmevex.app69098.activity.Forum;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.ItemState;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.forum.ForumListActivityEntity;
import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;
import com.pelmevex.app69098.forum.ForumSearchFilter;
import com.pelmevex.app69098.forum.ForumSelection;
import com.pelmevex.app69098.forum.ForumTabIndex;
import com.pelmevex.app69098.forum.ForumTypeHolder;
import com.pelmevex.app69098.forum.ThemeTypeHolder;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.AlphaMaskLayout;
import com.pelmevex.app69098.wedgit.ForumFilterPopup;
import com.pelmevex.app69098.wedgit.ForumTypePopup;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapCallback;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ForumListActivity extends BaseActivity {


    @BindView(R.id.tv_forum_name)
    TextView tv_forum_name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.imv_filter)
    ImageView imv_filter;
    @BindView(R.id.imv_collect)
    ImageView imv_collect;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rl_toolbar)
    DoubleTapRelativeLayout rl_toolbar;
    @BindView(R.id.ll_head_forum)
    LinearLayout ll_head_forum;
    @BindView(R.id.sdv_forum_icon)
    SimpleDraweeView sdv_forum_icon;
    @BindView(R.id.tv_forum_head_name)
    TextView tv_forum_head_name;
    @BindView(R.id.tv_follow_num)
    TextView tv_follow_num;
    @BindView(R.id.btn_collect_plat)
    ImageButton btn_collect_plat;
    @BindView(R.id.iv_publish)
    FloatingActionButton iv_publish;
    @BindView(R.id.aml_layout)
    AlphaMaskLayout aml_layout;
    @BindView(R.id.iv_forward)
    ImageView iv_forward;

    /**
     * Set from F_FROM_SOURCE_BY_ALLPLAT. It is used only in the ItemState posted after a favorite
     * change, where it also decides whether childPlatIndex is attached.
     */
    private boolean fromAllPlat = false;

    /**
     * True while the sort popup is open. The filter click toggles on it and the popup's dismiss
     * listener resets it, so the icon goes back to grey however the popup closes.
     */
    private boolean filterOpened;
    public static final String FID = "fid";
    public static final String FNAME = "FNAME";
    public final static String F_FROM_SOURCE_BY_ALLPLAT = "from_source_by_allplat";//版块列表
    public final static String F_CHILD_PLAT_INDEX = "f_child_plat_index";
    public final static int TRYAGAIN = 1;//重试
    public final static String F_DEFAULT_ORDER = "f_default_order";//排序
    private static int defaultValue = 26;
    /**
     * Index passed in F_CHILD_PLAT_INDEX, or -1 when absent. It is sent as the ItemState limit
     * only when fromAllPlat is true.
     */
    private int childPlatIndex = -1;

    private ProgressDialog collectDialog;

    /**
     * Its length (3) is the adapter's page count, and its entries are the tab labels in page order
     * 0, 1, 2.
     */
    private String[] tabTitles = {"最新回复", "最新发布", "精华热帖"};

    private String forumId = null;
    private String forumName = null;

    private boolean enterAfterPublish = false;//是否是发帖后直接进入版块详情页

    private ThreadApi<SimpleReplyEntity> favorRequest;
    private ForumPagerAdapter pagerAdapter;
    /**
     * When true, back goes through finishToMain instead of finish. It comes from the isGoToMain
     * extra or, for link entry, from whether this activity is the task root.
     */
    private boolean goToMain = false;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls read the new extras. These include
        // the isGoToMain read below and getItem's upload_entity_id lookup.
        setIntent(intent);
        try {
            enterAfterPublish = intent.getBooleanExtra("enter_after_publish_forum", false);
            fromAllPlat = intent.getBooleanExtra(F_FROM_SOURCE_BY_ALLPLAT, false);
            childPlatIndex = intent.getIntExtra(F_CHILD_PLAT_INDEX, -1);
            forumId = intent.getStringExtra("fid");
            goToMain = getIntent().getBooleanExtra("isGoToMain", false);
            // getExtras returns null when the intent carries no extras. The resulting
            // NullPointerException is caught, so forumName keeps its previous value while the
            // fields read above are already updated.
            forumName = intent.getExtras().getString(FNAME, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean goToMainLocal = goToMain;

        // With no forum id the previous pager stays in place and the empty state is shown over it.
        if (StringUtils.isEmpty(forumId)) {

            loadingView.showEmpty(false);

        } else {
            LogUtil.d("ForumListActivity", "onNewIntent===>" + "fid: " + forumId + " ; fname: " + forumName);
            // Drops the old adapter. setupPager builds a fresh one, so the tabs reload with the
            // new forum id.
            pagerAdapter = null;
            setupPager();
            setupClickListeners();
        }
    }

    @Override
    protected void initData(Bundle instance) {
        // Binding must follow setContentView, because the bound fields are looked up in the
        // inflated layout.
        setContentView(R.layout.activity_forumlist);
        ButterKnife.bind(this);


        // Registers at most once; the onEvent methods below receive posted objects only while
        // registered.
        if (!MyApplication.getBus().isRegistered(this))
            MyApplication.getBus().register(this);


        enterAfterPublish = getIntent().getBooleanExtra("enter_after_publish_forum", false);
        goToMain = getIntent().getBooleanExtra("isGoToMain", false);
        LogUtil.d("forumListActivity init", "enterAfterPublishForum: " + enterAfterPublish);

        try {
            // There are two entry routes. A VIEW intent carries the forum id as the fid query
            // parameter of its data URI; any other intent carries fid and FNAME extras.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                Uri uri = getIntent().getData();

                if (uri != null) {  //网页链接模式进入
                    forumId = uri.getQueryParameter("fid") + "";
                    // The name is empty until the header arrives. setHeadInfo then sees a
                    // different name and writes the server's name into the title.
                    forumName = "";
                    // When opened from a link as the task root there is no activity below to
                    // return to, so back is routed through finishToMain.
                    if (this.isTaskRoot()) { //当前activity是任务栈的根
                        goToMain = true;
                    } else {
                        goToMain = false;
                    }

                }
            } else {
                forumId = getIntent().getStringExtra("fid");
                // getExtras may be null here; the catch absorbs that and leaves forumId as already
                // read.
                forumName = getIntent().getExtras().getString(FNAME, "");
                LogUtil.d("ForumListActivity", "fid: " + forumId + ";fname" + forumName);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The pager and handlers are built only for a known forum.
        if (!StringUtils.isEmpty(forumId)) {
            setSlidrCanBack();
            setupPager();
            setupClickListeners();
        } else {
            loadingView.showEmpty(false);
        }

        // One dialog is shared by every favorite request. Its message is set on click, and
        // toggleFavor shows and dismisses it.
        collectDialog = new ProgressDialog(this);
        collectDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // These two values are consumed only later, by the favorite callback, so reading them
        // after setupPager does not affect the pages.
        fromAllPlat = getIntent().getBooleanExtra(F_FROM_SOURCE_BY_ALLPLAT, false);
        childPlatIndex = getIntent().getIntExtra(F_CHILD_PLAT_INDEX, -1);
        setupTypePopup();
        setupSortPopup();

        // Needs sortPopup, which setupSortPopup creates just above.
        sortPopup.setTabIndex(0);

        // Tracks the tab. Page 2 hides the filter icon. Pages 0 and 1 show it only when sortList
        // has entries, and they tell sortPopup which tab its choice applies to.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                    if (position == 2) {
                        //排序 精华热帖隐藏
                        imv_filter.setVisibility(View.GONE);
                    } else {
                        if (null != sortList && sortList.size() > 0) {
                            imv_filter.setVisibility(View.VISIBLE);
                        }

                        sortPopup.setTabIndex(position);
                    }

                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sort flag. A value of 1 sends the publish button to SelectTypeActivity; any other value goes
     * to ForumPublishActivity, passed as f_is_sort.
     */
    private int sortType;
    private List<ForumListActivityEntity.DataEntity.SortEntity> sortList;
    private ForumFilterPopup sortPopup;
    /**
     * Passed to typePopup by setTypes. onEvent(ThemeTypeHolder) refills it, and
     * onEvent(ForumTypeHolder) flips the select flags on these same entries.
     */
    private List<TypesBean> types;
    private ForumTypePopup typePopup;


    /**
     * Passed as ftheme to ForumPublishActivity.
     */
    private ThemeTypeEntity forumTheme;
    private int currentPage;

    /**
     * Both the title and the arrow open the same popup, anchored under the title; the isShowing
     * guard stops a second show while it is open. setupPager disables the title, so its click does
     * nothing until onEvent(ThemeTypeHolder) enables it.
     */
    private void setupTypePopup() {
        types = new ArrayList<>();
        typePopup = new ForumTypePopup(this);
        tv_forum_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!typePopup.isShowing()) {
                    typePopup.show(tv_forum_name);
                }
            }
        });

        iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!typePopup.isShowing()) {
                    typePopup.show(tv_forum_name);
                }
            }
        });
    }


    private void setupSortPopup() {

        sortPopup = new ForumFilterPopup(this);

        imv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening tints the icon with the theme color, anchors the popup under the toolbar
                // and dims the content with the mask. A second click restores the grey icon and
                // closes the popup.
                if (!filterOpened) {
                    imv_filter.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_filtrer_select), ConfigHelper.getColorMainInt(activityContext)));
                    filterOpened = true;
                    sortPopup.show(toolbar);
                    aml_layout.showMask();

                } else {
                    filterOpened = false;
                    imv_filter.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_filtrer_normal), ContextCompat.getColor(activityContext, R.color.color_666666)));
                    if (null != sortPopup)
                        sortPopup.close();
                }
            }
        });

        // Any dismissal, including one the icon did not start, hides the mask and resets
        // filterOpened and the icon, keeping them in step with the popup.
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                aml_layout.hideMask();
                filterOpened = false;
                imv_filter.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_filtrer_normal), ContextCompat.getColor(activityContext, R.color.color_666666)));
            }
        });
    }

    /**
     * Runs for the first forum and again from onNewIntent. It replaces favorRequest and the
     * adapter, so pages come from a new adapter that reads the current forumId.
     */
    private void setupPager() {
        favorRequest = new ThreadApi<>();

        toolbar.setContentInsetsAbsolute(0, 0);
        tv_forum_name.setText("" + forumName);
        // The type picker stays off until onEvent(ThemeTypeHolder) supplies a non-empty type list.
        tv_forum_name.setEnabled(false);
        imv_filter.setVisibility(View.GONE);
        pagerAdapter = new ForumPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);// 给ViewPager设置适配器
        tabLayout.setupWithViewPager(viewPager);// 将TabLayout和ViewPager关联起来。
        // Selected and unselected tabs both start grey; onEvent(ForumTabIndex) later gives the
        // selected tab the theme color.
        tabLayout.setTabTextColors(getResources().getColor(R.color.color_666666), getResources().getColor(R.color.color_666666));
        // With three pages, a limit of 2 keeps all three instantiated from any position, so
        // refreshPage finds a fragment for each.
        viewPager.setOffscreenPageLimit(2);
    }

    private void setupClickListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so the goToMain choice also applies to the toolbar
                // back button.
                onBackPressed();
            }
        });

        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed-out users are sent to LoginActivity. Signed-in users stop here when
                // checkBeforePublish rejects the publish.
                if (UserManager.getInstance().isLogin()) {

                    if (!DensityUtil.checkBeforePublish(activityContext, 1)) return;
                    if (sortType == 1) {
                        Intent intent = new Intent(activityContext, SelectTypeActivity.class);
                        intent.putExtra("fname", "" + forumName);
                        intent.putExtra("fid", "" + forumId);
                        activityContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activityContext, ForumPublishActivity.class);
                        intent.putExtra("fname", "" + forumName);
                        intent.putExtra("fid", "" + forumId);
                        intent.putExtra("ftheme", forumTheme);
                        intent.putExtra("f_is_sort", sortType);
                        activityContext.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(activityContext, LoginActivity.class);
                    activityContext.startActivity(intent);
                }
            }
        });

        // Double-tapping the toolbar reloads the visible tab through refreshPage.
        rl_toolbar.setCallback(new DoubleTapCallback() {
            @Override
            public void onDoubleTapped() {
                pagerAdapter.refreshPage(viewPager.getCurrentItem());
            }
        });


    }


    /**
     * Fills the header from server forum data and wires the favorite and header clicks to that
     * same forum object. For example, after link entry forumName is "", so a forum named X
     * replaces the empty title with X.
     */
    public void setHeadInfo(final ForumListActivityEntity.DataEntity.ForumEntity forum) {

        com.wangjing.imageloader.ImageLoader.load(sdv_forum_icon, "" + forum.getLogo(), 50, 50);
        tv_forum_head_name.setText("" + forum.getName());
        // Keeps the toolbar title and forumName in step with the server name. The "all" choice in
        // onEvent(ForumTypeHolder) restores the title from forumName.
        if (!forumName.equals("" + forum.getName())) {
            tv_forum_name.setText("" + forum.getName());
            this.forumName = "" + forum.getName();
        }
        // Shows the label string followed by the favor count.
        tv_follow_num.setText(activityContext.getString(R.string.plat_collect_title) + forum.getFavors());
        // A value of 0 means not favorited and gets the grey unselected icon; any other value gets
        // the selected icon in the theme color.
        if (forum.getIsfavor() == 0) {
            imv_collect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(activityContext, R.color.color_666666)));

        } else {
            imv_collect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(activityContext)));
        }
        imv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    // Reads the current state on each click, and onFavorResult writes the new
                    // state back into forum, so successive clicks alternate. For example, isfavor
                    // 0 requests 1; after success isfavor is 1, so the next click requests 0.
                    int isFavor = forum.getIsfavor();
                    int newFavor = isFavor == 0 ? 1 : 0;
                    if (newFavor == 1) {
                        collectDialog.setMessage("正在收藏...");
                    } else {
                        collectDialog.setMessage("正在取消收藏...");
                    }
                    toggleFavor(forum, newFavor);
                } else {
                    Intent intent = new Intent(activityContext, LoginActivity.class);
                    activityContext.startActivity(intent);
                }


            }
        });

        // The header opens ForumDetailActivity with this forum's fid and name.
        ll_head_forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, ForumDetailActivity.class);
                intent.putExtra("fid", "" + forum.getFid());
                intent.putExtra("title", "" + forum.getName());
                activityContext.startActivity(intent);
            }
        });

    }

    /**
     * Sends the favorite change for the forum's fid. Between onBefore and onAfter the button is
     * disabled and the progress dialog is shown, so no second toggle can start mid-request.
     */
    private void toggleFavor(final ForumListActivityEntity.DataEntity.ForumEntity forum, final int newFavor) {
        favorRequest.setFavorite("" + forum.getFid(), newFavor, new TypedResultCallback<SimpleReplyEntity>() {

            @Override
            public void onSuccess(SimpleReplyEntity response) {
                onFavorResult(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                imv_collect.setEnabled(false);
                collectDialog.show();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                imv_collect.setEnabled(true);
                collectDialog.dismiss();
            }

            // Called from onSuccess. Only ret 0 counts as success; any other ret changes nothing
            // and shows no toast.
            public void onFavorResult(SimpleReplyEntity result) {
                super.onSuccess(result);
                if (result.getRet() == 0) {
                    // 成功
                    String toastText;
                    if (newFavor == 0) {
                        toastText = "取消收藏成功";
                        forum.setIsfavor(0);

                        imv_collect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(activityContext, R.color.color_666666)));


                    } else {
                        toastText = "收藏成功";
                        forum.setIsfavor(1);
                        imv_collect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(activityContext, R.mipmap.ic_forum_collection_selected), ConfigHelper.getColorMainInt(activityContext)));

                    }
                    int fid = forum.getFid();
                    String name = forum.getName();
                    String logo = forum.getLogo();
                    // The event fields carry: position is the new state, enabled is fromAllPlat,
                    // count is fid, title is name, subtitle is logo, and limit is childPlatIndex
                    // only when fromAllPlat is true.
                    ItemState item = new ItemState();
                    item.setPosition(newFavor);
                    item.setEnabled(fromAllPlat);
                    item.setCount(fid);
                    item.setTitle(name);
                    item.setSubtitle(logo);
                    if (fromAllPlat) {
                        item.setLimit(childPlatIndex);
                    }
                    MyApplication.followForumPlate(fid + "", newFavor);
                    // Posted to the bus for any subscriber to ItemState, after followForumPlate
                    // receives the fid as text together with the new state.
                    MyApplication.getBus().post(item);


                    Toast.makeText(activityContext, toastText, Toast.LENGTH_SHORT).show();

                }

            }
        });
    }

    public void onEvent(ForumSearchFilter filter) {
    }

    /**
     * Index 0 hides the publish button and index 1 shows it; other indexes leave it as it is. The
     * null checks skip the change when the button field is unset.
     */
    public void onEvent(ForumSelection selction) {
        if (selction.getSelectedIndex() == 0) {
            if (null != iv_publish) {
                iv_publish.hide();
            }
        } else if (selction.getSelectedIndex() == 1) {
            if (null != iv_publish) {
                iv_publish.show();
            }
        }
    }

    /**
     * Gives the selected tab the theme color and switches to page 0 or 1. Any other index changes
     * only the colors.
     */
    public void onEvent(ForumTabIndex index) {
        tabLayout.setTabTextColors(getResources().getColor(R.color.color_666666), ConfigHelper.getColorMainInt(activityContext));
        if (index.getIndex() == 0) {
            viewPager.setCurrentItem(0);
        } else if (index.getIndex() == 1) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Prepends an "all" entry, with type id 0 and marked selected, to the holder's own list, then
     * copies that list into types. For example, ids [5, 9] become [0, 5, 9] with 0 selected. An
     * empty or null list hides the arrow and disables the title picker.
     */
    public void onEvent(ThemeTypeHolder typeHolder) {
        // ForumSearchFilter is a ThemeTypeHolder too; only the list pages' one carries the types
        if (null == typeHolder.getThemeType()) {
            return;
        }
        List<TypesBean> typesList = typeHolder.getThemeType().getTypes();
        if (null != typesList && typesList.size() > 0) {
            TypesBean typesBean = new TypesBean();
            typesBean.setTypeid(0);
            typesBean.setTypename("全部");
            typesBean.setSelect(true);
            typesList.add(0, typesBean);
            types.clear();
            types.addAll(typesList);

            iv_forward.setVisibility(View.VISIBLE);
            tv_forum_name.setEnabled(true);
            typePopup.setTypes(types);

        } else {
            iv_forward.setVisibility(View.GONE);
            tv_forum_name.setEnabled(false);
        }
    }


    /**
     * Closes the picker, marks the entry with the matching id as selected and clears the rest. Id
     * 0, the "all" entry, restores forumName as the title; other ids show their type name. An id
     * with no match clears every flag and keeps the current title.
     */
    public void onEvent(ForumTypeHolder typeHolder) {
        typePopup.close();
        try {
            for (int i = 0; i < types.size(); i++) {
                TypesBean typesBean = types.get(i);
                if (typesBean.getTypeid() == typeHolder.getTypeId()) {
                    typesBean.setSelect(true);
                    if (typesBean.getTypeid() == 0) {
                        tv_forum_name.setText(forumName);
                    } else {
                        tv_forum_name.setText(typesBean.getTypename());
                    }
                } else {
                    typesBean.setSelect(false);
                }
            }
        } catch (Exception e) {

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

    @Override
    protected void onDestroy() {
        // Unregisters from the bus so no onEvent runs on the destroyed activity, and closes the
        // sort popup so it is not left open.
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        if (null != sortPopup) {
            sortPopup.close();
            sortPopup = null;
        }
    }

    /**
     * Supplies the three tab fragments and records each one in fragments at its position, so
     * refreshPage can reload the current page.
     */
    private class ForumPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments = new ArrayList<Fragment>();

        private ForumListLatestReplyFragment latestReplyFragment;
        private ForumListLatestPublishFragment latestPublishFragment;
        private ForumListHotFragment hotFragment;

        public ForumPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Every page gets the forum id, the after-publish flag and upload_entity_id from the
            // current intent, which is -1 when absent.
            Bundle args = new Bundle();
            args.putString("fid", forumId);
            args.putBoolean("enter_after_publish_forum", enterAfterPublish);
            args.putLong("upload_entity_id", getIntent().getLongExtra("upload_entity_id", -1));
            switch (position) {
                case 0:
                    // Each page reuses its cached fragment if one exists and gives it fresh
                    // arguments.
                    if (latestReplyFragment == null) {
                        latestReplyFragment = new ForumListLatestReplyFragment();
                    }
                    latestReplyFragment.setArguments(args);
                    // Inserts at this page's position. On a fresh pager the pages are created 0,
                    // 1, 2, so the list grows to [reply], then [reply, publish], then [reply,
                    // publish, hot], and instantiateItem then sets the same slot again.
                    fragments.add(0, latestReplyFragment);

                    return latestReplyFragment;
                case 1:
                    if (latestPublishFragment == null) {
                        latestPublishFragment = new ForumListLatestPublishFragment();
                    }
                    latestPublishFragment.setArguments(args);
                    fragments.add(1, latestPublishFragment);
                    return latestPublishFragment;
                case 2:
                    if (hotFragment == null) {
                        hotFragment = new ForumListHotFragment();
                    }
                    hotFragment.setArguments(args);
                    fragments.add(2, hotFragment);
                    return hotFragment;
            }
            // Not reached for positions 0 to 2, which are the only ones getCount allows.
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super calls getItem only when it holds no saved fragment for this position.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // A pager restored after a recreate hands back its saved fragments, current page first,
            // without calling getItem, so each is put at its position here for refreshPage.
            while (fragments.size() <= position) {
                // Pads with nulls so set works beyond the list end. For example, position 2 on an
                // empty list gives [null, null, hot].
                fragments.add(null);
            }
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Reloads a page by calling onFirstLoad on the fragment stored at its index; positions
         * outside 0 to 2 do nothing.
         */
        public void refreshPage(int position) {
            switch (position) {
                case 0:
                    ((ForumListLatestReplyFragment) fragments.get(0)).onFirstLoad();
                    break;
                case 1:
                    ((ForumListLatestPublishFragment) fragments.get(1)).onFirstLoad();
                    break;
                case 2:
                    ((ForumListHotFragment) fragments.get(2)).onFirstLoad();
                    break;
            }
        }

    }

}
