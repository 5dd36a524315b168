/*
 * Shows a user's profile page. It reads the target user id from a deep link or from intent extras,
 * loads that user's home data, and fills three areas: a module header list, a tabbed pager with
 * one fragment per tab, and a bar of follow, chat, greet and edit actions. Each successful load
 * runs a fixed chain that stores the ext flags first, because the pager and buttons built next
 * read them. Follow, blacklist, greeting and chat calls use request objects that are created on
 * first use, each with a progress dialog, and several of them reload the page or post state to the
 * app bus. Between registration during setup and onDestroy, the activity also listens on that bus
 * to refresh the cover, signature, names, remark or the whole page.
 */
package com.pelmevex.app69098.activity.My;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.adapter.ProfileModuleAdapter;
import com.pelmevex.app69098.activity.adapter.CompanyTabsAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.easemob.utils.ChatSendUtils;
import com.pelmevex.app69098.e.model.CoverChangedEvent;
import com.pelmevex.app69098.e.model.SignatureChangedEvent;
import com.pelmevex.app69098.e.model.RefreshPersonHomeEvent;
import com.pelmevex.app69098.e.model.ListPagingState;
import com.pelmevex.app69098.e.model.PagingState;
import com.pelmevex.app69098.event.UsernameChangedEvent;
import com.pelmevex.app69098.event.pai.InviteEvent;
import com.pelmevex.app69098.gift.GiftItem;
import com.pelmevex.app69098.paging.TextHolder;
import com.pelmevex.app69098.entity.PrivacyEntity;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.chat.Chat_BadManEntity;
import com.pelmevex.app69098.entity.gift.GiftSourceEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.my.CompanyActivityEntity;
import com.pelmevex.app69098.entity.my.NoDataEntity;
import com.pelmevex.app69098.entity.pai.PaiChatEntity;
import com.pelmevex.app69098.entity.pai.PaiHiEntity;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.fragment.person.AlbumFragment;
import com.pelmevex.app69098.fragment.person.BlendFragment;
import com.pelmevex.app69098.fragment.person.DataListFragment;
import com.pelmevex.app69098.myscrolllayout.ScrollableLayout;
import com.pelmevex.app69098.myscrolllayout.helper.ScrollListener;
import com.pelmevex.app69098.util.BlackListUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ColorUtil;
import com.pelmevex.app69098.webviewlibrary.SystemWebViewFragment;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app69098.wedgit.dialog.gift.GiftDialog;
import com.pelmevex.app69098.wedgit.dialog.PaiFriendRecommendDialog;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.pelmevex.app69098.wedgit.BlacklistDialog;
import com.pelmevex.app69098.wedgit.share.ShareActionListener;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonHomeActivity extends BaseActivity {
    /**
     * Key for the target user id, used both as the deep-link query parameter and as the string
     * intent extra; a value that does not parse as an int makes the page treat the user as 0.
     */
    public static final String USER_ID = "uid";
    public static final int REQUEST_CODE_LIST = 291;
    public static final int REQUEST_ALBUM_CODE = 1000;
    private static final String TAG = "PersonHomeActivity";

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.cl_root)
    RelativeLayout cl_root;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.rv_header)
    RecyclerView rv_header;
    @BindView(R.id.tv_title_username)
    TextView tv_title_username;
    @BindView(R.id.tv_title_bakname)
    TextView tv_title_bakname;
    @BindView(R.id.divider_bottom)
    View divider_bottom;
    @BindView(R.id.icon_arrow_left)
    ImageView icon_arrow_left;
    @BindView(R.id.icon_more)
    ImageView icon_more;
    @BindView(R.id.iv_sayhi)
    ImageView iv_sayhi;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.ll_unfollow_operation)
    LinearLayout ll_unfollow_operation;
    @BindView(R.id.ll_follow_operation)
    LinearLayout ll_follow_operation;
    @BindView(R.id.ll_sayhi)
    LinearLayout ll_sayhi;
    @BindView(R.id.ll_blacklist)
    LinearLayout ll_blacklist;
    @BindView(R.id.ll_userinfo_operation)
    LinearLayout ll_userinfo_operation;
    @BindView(R.id.ll_userinfo_edit)
    LinearLayout ll_userinfo_edit;
    @BindView(R.id.tv_black_msg)
    TextView tv_black_msg;
    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.mPagerSlidingTabStrip)
    PagerSlidingTabStrip mPagerSlidingTabStrip;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tvChat)
    TextView tvChat;

    /**
     * Target profile id; 0 means no user could be resolved, which shows the empty view and sends
     * no request. It is compared with currentUserId to tell the viewer's own page from someone
     * else's.
     */
    private int userId;
    private String username;
    private String avatar;
    private String remarkName;

    private VirtualLayoutManager layoutManager;
    private ProfileModuleAdapter headerAdapter;

    private ApiRequests<CompanyActivityEntity> homeRequest;
    private CompanyActivityEntity.ExtItemEntity.ShareBean shareBean;

    /**
     * Replaced by the tab list of each load's ext block, and pruned in place by setupViewPager so
     * that positions match fragments.
     */
    private List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs = new ArrayList<>();
    private boolean fromType = false;

    private int isFollow;//是否关注：0未关注;1已关注
    private int isBeFollowed;//是否被关注
    private int isJoinMeet;//是否参加过约吧
    private int inHerBlacklist = 0;//当前登录用户是否被对方拉进黑名单
    private int inBlacklist = 0;//用户是否被当前登录用户拉进黑名单
    private int isUser;//是否是个人用户
    private int isServiceAccount;//是否是客服账号
    private boolean needReload = false;
    /**
     * The dialogs and request objects below are created on first use and then reused on later
     * taps.
     */
    private ShareDialog shareDialog;
    private BlacklistDialog unfollowConfirmDialog;
    private ProgressDialog blacklistDialog;

    private GiftDialog giftDialog;
    private ApiRequests<SimpleReplyEntity> followRequest;
    private ProgressDialog followDialog;
    private PopupWindow unfollowPopup;
    private View unfollowPopupView;
    private SocialApi<Chat_BadManEntity> blacklistRequest;

    private UserDataEntity currentUser;
    private int currentUserId;
    /**
     * Entry flags read from extras; after a follow change they decide which paging state, if any,
     * is posted to the bus.
     */
    private boolean enterFrom24Active = false;
    private boolean enterFromTotalActive = false;
    private boolean enterFromZanActive = false;
    /**
     * Each defaults to -1 when the extras or privacy data are absent; all of these values are
     * packed into the bus states posted after a follow change.
     */
    private int activePosition = -1;
    private int userListWho = -1;
    private int userListHowLong = -1;
    /**
     * Verb phrase for the pending blacklist action, set before each request and reused in the
     * result toast.
     */
    private String actionText = "";

    //打招呼相关start
    private PaiFriendRecommendDialog paiGreetDialog;
    private PostApi2<PaiHiEntity> paiHiRequest;
    private PostApi2<PaiChatEntity> paiChatRequest;
    private ProgressDialog paiHiDialog;
    //打招呼相关end
    private boolean isGoToMain = false;
    private CompanyTabsAdapter pagerAdapter;
    /**
     * Left empty because initData sets the content view itself before binding views.
     */
    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set and views bound before resolveUserAndSetupViews, which touches rv_header,
        // ll_sayhi, tv_edit and iv_edit. A userId of 0 shows the empty view and sends no request.
        setContentView(R.layout.activity_company);
        ButterKnife.bind(this);


        resolveUserAndSetupViews();
        if (userId != 0) {
            // The loading view stays up until handleHomeData dismisses it or an error replaces it.
            loadingView.showLoading(false);
            loadHomeData();
        } else {
            loadingView.showEmpty(false);
        }

        setupTitleFade();
    }

    /**
     * Personal pages (isUser 1) fade the white title bar in over the whole scroll range: at
     * currentY 150 of maxY 300, the background and title text are both at alpha 0.5.
     */
    private void setupTitleFade() {
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                if (isUser == 1) {
                    float fraction = (float) currentY / maxY;
                    rl_title.setBackgroundColor(ColorUtil.adjustAlpha(ContextCompat.getColor(activityContext, R.color.white), fraction));
                    updateTitleAlpha(fraction);
                    // Only when the bar is fully collapsed, with a fraction of exactly 1, does the
                    // divider appear and the icons turn grey, because updateIconColors(0) picks
                    // the grey tint.
                    if (fraction == 1) {
                        divider_bottom.setVisibility(View.VISIBLE);
                        updateIconColors(0);
                    } else {
                        divider_bottom.setVisibility(View.GONE);
                        updateIconColors(1);
                    }
                } else {
                    // Other pages keep a solid bar and fade only the title text over the first 200
                    // px: at currentY 100 alpha is 0.5, and past 200 no update is made, so the
                    // text keeps its last alpha.
                    if (currentY <= 200) {
                        float alpha = (float) currentY / 200;
                        updateTitleAlpha(alpha);
                    }
                }
            }
        });
    }

    /**
     * Resolves userId from the intent, then builds the header list and the widgets that are
     * created once. Its view access requires ButterKnife.bind to have run.
     */
    private void resolveUserAndSetupViews() {
        // The isRegistered check keeps a repeated call from registering the activity on the bus
        // twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        String uid = null;
        if ("android.intent.action.VIEW".equals(getIntent().getAction())) {
            try {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    uid = uri.getQueryParameter(USER_ID);
                    // A link without uid falls back to the logged-in user's own id; if nobody is
                    // logged in, login opens and this page finishes, and the null uid later
                    // becomes 0.
                    if (uid == null) {
                        if (UserManager.getInstance().isLogin()) {
                            uid = UserManager.getInstance().getUid() + "";
                        } else {
                            startActivity(new Intent(activityContext, LoginActivity.class));
                            finish();
                        }
                    }
                    if (isTaskRoot()) {
                        isGoToMain = true;
                    } else {
                        isGoToMain = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while reading the link also leaves the page with user 0.
                uid = "0";
            }
        } else {
            if (getIntent() != null) {
                if (getIntent().getExtras() != null) {
                    uid = getIntent().getStringExtra(USER_ID);
                }
                isGoToMain = getIntent().getBooleanExtra("isGoToMain", false);
                fromType = getIntent().getBooleanExtra("from_type", false);
            }
        }
        enterFrom24Active = getIntent().getBooleanExtra("enter_from_24_active", false);
        enterFromTotalActive = getIntent().getBooleanExtra("enter_from_total_active", false);
        activePosition = getIntent().getIntExtra("active_position", -1);
        enterFromZanActive = getIntent().getBooleanExtra("enter_from_zan_active", false);
        currentUser = UserManager.getInstance().getUserDataEntity();
        currentUserId = UserManager.getInstance().getUid();
        // An empty or null uid becomes "0" and a non-numeric one is caught below, so userId always
        // ends as an int, with 0 meaning no user.
        uid = StringUtils.isEmpty(uid) ? "0" : uid;
        try {
            userId = Integer.valueOf(uid);
        } catch (NumberFormatException e) {
            userId = 0;
        }

        layoutManager = new VirtualLayoutManager(this);
        // The adapter shares rv_header's recycled view pool and uses the same VirtualLayoutManager
        // that is set on the list.
        headerAdapter = new ProfileModuleAdapter(this, rv_header.getRecycledViewPool(), layoutManager, false);
        rv_header.setLayoutManager(layoutManager);
        rv_header.setAdapter(headerAdapter);

        // The greet action is hidden on the viewer's own page; applyHomeData sets its visibility
        // again once the tabs are known.
        if (currentUserId == userId) {
            ll_sayhi.setVisibility(View.GONE);
        } else {
            ll_sayhi.setVisibility(View.VISIBLE);
        }

        blacklistDialog = new ProgressDialog(activityContext);
        blacklistDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        blacklistDialog.setCanceledOnTouchOutside(false);
        setupUnfollowPopup();

        // The edit label and the edit icon are both tinted to the theme's main color.
        tv_edit.setTextColor(ConfigHelper.getColorMainInt(activityContext));
        Drawable drawable = ContextCompat.getDrawable(activityContext, R.mipmap.edit_info);
        iv_edit.setImageDrawable(DrawableUtil.tintDrawable(drawable, ConfigHelper.getColorMainInt(activityContext)));


    }

    /**
     * Builds the focusable unfollow popup, whose whole view acts as the button. It also creates
     * followDialog, which follow() and changeFollowState use, so it must run before either of
     * them.
     */
    private void setupUnfollowPopup() {
        if (followDialog == null) {
            followDialog = new ProgressDialog(activityContext);
            followDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        unfollowPopupView = LayoutInflater.from(activityContext).inflate(R.layout.item_unfollow_user, null);

        unfollowPopup = new PopupWindow(unfollowPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//布局,宽度,高度   是否获取焦点
        unfollowPopup.setContentView(unfollowPopupView);
        unfollowPopup.setTouchable(true);
        final ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(activityContext, R.color.transparent));
        unfollowPopup.setBackgroundDrawable(dw);//加入背景,不然点击其他不会消失
        // When logged in, a tap closes the popup and sends follow state 0; otherwise it opens
        // login and leaves the popup open.
        unfollowPopupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    followDialog.setMessage("正在取消关注...");
                    unfollowPopup.dismiss();
                    changeFollowState(0);
                } else {
                    goToLogin();
                }
            }
        });
    }

    /**
     * Builds one fragment per tab. Tab types outside 1 to 6 add no fragment and are dropped from
     * tabs, so pager positions keep matching their tab. Every
     * fragment must implement ScrollListener, because each one is cast to it below.
     */
    private void setupViewPager() {
        // tabs can be null, because applyExtInfo assigns the server's list as it comes.
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        final List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            switch (tabs.get(i).getType()) {
                case 1:
                    fragments.add(BlendFragment.newInstance(userId, 1));
                    break;
                case 2:
                    // AlbumFragment receives privacy and follow values, so applyExtInfo must have
                    // stored them before this runs.
                    fragments.add(AlbumFragment.newInstance(userId, userListWho, userListHowLong, isFollow, isBeFollowed));//相册
                    break;
                case 3:
                    fragments.add(DataListFragment.newInstance(userId));//数据
                    break;
                case 4:
                    fragments.add(BlendFragment.newInstance(userId, 4));
                    break;
                case 5:
                    fragments.add(BlendFragment.newInstance(userId, 5));
                    break;
                case 6:
                    fragments.add(SystemWebViewFragment.newInstance(tabs.get(i).getUrl(), "", false));
                    break;
                default:
                    // Removing the entry and stepping i back keeps the next entry from being
                    // skipped: tab types [1, 7, 3] become tabs [1, 3] with fragments [Blend,
                    // DataList].
                    tabs.remove(i);
                    i--;
                    break;
            }
        }
        pagerAdapter = new CompanyTabsAdapter(getSupportFragmentManager(), tabs, fragments);
        mViewPager.setAdapter(pagerAdapter);
        // Up to three pages on each side of the current one are kept alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);

        // With no valid tabs the pager stays empty and no scroll listener is set.
        if (fragments.size() > 0) {
            scrollableLayout.getHelper().setCurrentScrollListener((ScrollListener) fragments.get(0));
        }
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        mPagerSlidingTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int position) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // The layout's helper tracks the fragment of the selected page, using the same list
            // that the adapter was built from.
            public void onPageSelected(int position) {
                scrollableLayout.getHelper().setCurrentScrollListener((ScrollListener) fragments.get(position));
            }
        });
    }

    /**
     * Requests the profile for userId. The request object is made once and reused by every reload,
     * including those after a blacklist change, an album result and bus events.
     */
    private void loadHomeData() {
        if (homeRequest == null) {
            homeRequest = new ApiRequests<>();
        }
        homeRequest.loadUserData(userId + "", new TypedResultCallback<CompanyActivityEntity>() {

            @Override
            public void onSuccess(CompanyActivityEntity o) {
                handleHomeData(o);
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                // A failed request shows the error view with its code; the page stays in that
                // state until a later load succeeds.
                if (loadingView != null) {
                    loadingView.showFailed(errorCode);
                }
            }

            // Order matters here: applyExtInfo stores the tabs, follow and privacy values that
            // applyHomeData and setupViewPager then read, and updateTitleBar uses the isUser it
            // sets. A response without data shows the no-data view instead.
            public void handleHomeData(CompanyActivityEntity companyActivityEntity) {
                // Forwards to the base callback's onSuccess, since the overriding onSuccess only
                // delegates to this method.
                super.onSuccess(companyActivityEntity);
                if (companyActivityEntity.getData() != null) {
                    loadingView.dismissLoadingView();
                    CompanyActivityEntity.ExtItemEntity extItemEntity = companyActivityEntity.getData().getExt();
                    headerAdapter.setData(companyActivityEntity.getData());
                    applyExtInfo(extItemEntity);
                    applyHomeData(companyActivityEntity.getData());
                    updateTitleBar(isUser);
                } else {
                    loadingView.showNoData();
                }
            }
        });
    }

    /**
     * Chooses between the tab view and the restricted view. With tabs, the pager and action bar
     * are shown and rebuilt; with none, the blacklist notice replaces them and every action row is
     * hidden.
     */
    private void applyHomeData(CompanyActivityEntity.DataEntity entity) {
        NoDataEntity noDataEntity = null;
        List<ModuleItemEntity> moduleEntities = entity.getHead();
        if (moduleEntities != null && moduleEntities.size() > 0) {
            for (int j = 0; j < moduleEntities.size(); j++) {
                ModuleItemEntity entityModule = moduleEntities.get(j);
                // Only the first head module of type 140 is used, parsed into NoDataEntity; its
                // text fills the notice shown when there are no tabs.
                if (entityModule.getType() == 140) {
                    noDataEntity = parseEntity(entityModule.getData(), NoDataEntity.class);
                    break;
                }
            }
        }

        // needReload is set in onActivityResult and cleared here, so after an album result only
        // that load refreshes just the header and leaves the tabs, pager and buttons as they are.
        boolean headerOnly = needReload;
        needReload = false;
        if (!headerOnly) {
            if (tabs != null && tabs.size() > 0) {
                mPagerSlidingTabStrip.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                ll_blacklist.setVisibility(View.GONE);
                if (currentUserId == userId) {
                    ll_sayhi.setVisibility(View.GONE);
                } else {
                    // For another user the action row is made visible here, in case an earlier
                    // tab-less load hid it.
                    if (ll_userinfo_operation.getVisibility() == View.GONE) {
                        ll_userinfo_operation.setVisibility(View.VISIBLE);
                    }
                    ll_sayhi.setVisibility(View.VISIBLE);
                }
                setupViewPager();
                updateOperationButtons();
            } else {
                mPagerSlidingTabStrip.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                ll_blacklist.setVisibility(View.VISIBLE);
                ll_userinfo_operation.setVisibility(View.GONE);
                ll_userinfo_edit.setVisibility(View.GONE);
                ll_sayhi.setVisibility(View.GONE);
                // Without a type-140 module, the notice keeps whatever text it had before.
                if (noDataEntity != null) {
                    tv_black_msg.setText(noDataEntity.getText());
                }
            }
        }
    }

    /**
     * Copies the ext block's flags into fields that later clicks, the pager and the title read. A
     * null ext leaves every earlier value in place.
     */
    private void applyExtInfo(CompanyActivityEntity.ExtItemEntity ext) {
        if (ext != null) {
            inHerBlacklist = ext.getIn_her_blacklist();
            tabs = ext.getTabs();
            isFollow = ext.getIs_follow();
            isBeFollowed = ext.getIs_be_followed();
            isServiceAccount = ext.getIs_service_account();
            isUser = ext.getIs_user();
            if (ext.getUser() != null) {
                username = ext.getUser().getUsername();
                avatar = ext.getUser().getAvatar();

                remarkName = ext.getRemark_name();
                tv_title_username.setText(username);
                // The title text starts fully transparent; the scroll listener fades it in.
                updateTitleAlpha(0f);
            }
            isJoinMeet = ext.getIs_join_meet();

            PrivacyEntity privacyEntity = ext.getHome_page_privacy();
            userListHowLong = privacyEntity.getUser_list_how_long();
            userListWho = privacyEntity.getUser_list_who();
            shareBean = ext.getShare();
            inBlacklist = ext.getIn_blacklist();
            // Personal pages get a black root and the dark status-bar mode, others a white root
            // and the light mode, matching the title bar styles in updateTitleBar.
            if (isUser == 1) {
                cl_root.setBackgroundColor(getResources().getColor(R.color.black));
                com.samluys.statusbar.StatusBarUtil.setDarkMode(this);
            } else {
                cl_root.setBackgroundColor(getResources().getColor(R.color.white));
                com.samluys.statusbar.StatusBarUtil.setLightMode(this);
            }
        }
    }

    /**
     * Rewrites both title texts from the current fields and applies alpha p, from 0 (transparent)
     * to 1 (opaque), to their shared text color. The remark shows in full-width parentheses only
     * when it is non-empty.
     */
    private void updateTitleAlpha(float p) {
        if (!StringUtils.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setText("");
            tv_title_bakname.setVisibility(View.GONE);
        }
        tv_title_username.setText(username);
        tv_title_bakname.setTextColor(ColorUtil.adjustAlpha(ContextCompat.getColor(activityContext, R.color.color_333333), p));
        tv_title_username.setTextColor(ColorUtil.adjustAlpha(ContextCompat.getColor(activityContext, R.color.color_333333), p));
    }

    /**
     * Personal pages lay a transparent bar over the content and give ScrollableLayout a 50 dp
     * toolbar height; other pages use a solid white bar with a divider and push the layout below
     * it with a 50 dp top margin.
     */
    private void updateTitleBar(int isUser) {
        if (isUser == 1) {
            updateIconColors(isUser);
            rl_title.setBackgroundColor(Color.TRANSPARENT);
            divider_bottom.setVisibility(View.GONE);
            scrollableLayout.setToolbarHeight(DensityUtil.dp2px(this, 50));
        } else {
            divider_bottom.setVisibility(View.VISIBLE);
            rl_title.setBackgroundColor(Color.WHITE);
            updateIconColors(isUser);
            RelativeLayout.LayoutParams mlp = (RelativeLayout.LayoutParams) scrollableLayout.getLayoutParams();
            mlp.topMargin = DensityUtil.dp2px(this, 50);
        }
    }

    /**
     * A value of 1 tints the back and share icons white for the dark header; any other value gives
     * grey, which the scroll listener passes once the bar is fully opaque.
     */
    private void updateIconColors(int isUser) {
        if (isUser == 1) {
            Drawable drawable = ContextCompat.getDrawable(activityContext, R.mipmap.icon_arrow_left_expand);
            icon_arrow_left.setImageDrawable(DrawableUtil.tintDrawable(drawable, ContextCompat.getColor(activityContext, R.color.white)));
            Drawable drawable2 = ContextCompat.getDrawable(activityContext, R.mipmap.icon_share_collapse_white);
            icon_more.setImageDrawable(DrawableUtil.tintDrawable(drawable2, ContextCompat.getColor(activityContext, R.color.white)));
        } else {
            Drawable drawable = ContextCompat.getDrawable(activityContext, R.mipmap.icon_arrow_left_expand);
            icon_arrow_left.setImageDrawable(DrawableUtil.tintDrawable(drawable, ContextCompat.getColor(activityContext, R.color.color_666666)));
            Drawable drawable2 = ContextCompat.getDrawable(activityContext, R.mipmap.icon_share_collapse_white);
            icon_more.setImageDrawable(DrawableUtil.tintDrawable(drawable2, ContextCompat.getColor(activityContext, R.color.color_666666)));
        }
    }

    /**
     * The viewer's own page shows only the edit row; other pages show whichever of follow or
     * unfollow matches isFollow. The chat label differs for service accounts.
     */
    private void updateOperationButtons() {
        if (currentUserId == userId) {
            ll_userinfo_operation.setVisibility(View.GONE);
            ll_userinfo_edit.setVisibility(View.VISIBLE);
        } else {
            ll_userinfo_operation.setVisibility(View.VISIBLE);
            refreshFollowButtons();
        }
        if (isServiceAccount == 0) {
            tvChat.setText("聊天");
        } else {
            tvChat.setText("消息");
        }
    }

    /**
     * ButterKnife binds this handler to every listed id; each branch only delegates.
     */
    @OnClick({R.id.rl_finish, R.id.ll_sayhi, R.id.rl_share, R.id.ll_follow_operation, R.id.ll_unfollow_operation, R.id.ll_like, R.id.tv_chat_operation, R.id.ll_userinfo_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                onBackPressed();
                break;
            case R.id.ll_like:
                sendGift();
                break;
            case R.id.rl_share:
                share();
                break;
            case R.id.ll_sayhi:
                sayHi();
                break;
            case R.id.ll_follow_operation:
                follow();
                break;
            case R.id.ll_userinfo_edit:
                editInfo();
                break;
            case R.id.ll_unfollow_operation:
                showUnfollowPopup();
                break;
            case R.id.tv_chat_operation:
                openChat();
                break;
            default:
                break;
        }
    }


    /**
     * Needs the shareBean from a loaded page, so a tap before the first load does nothing. A blank
     * title or content falls back to a default, and the title wording depends on isUser.
     */
    private void share() {
        if (shareBean == null) {
            return;
        }
        String title = shareBean.getTitle();
        if (StringUtils.isEmpty(title)) {
            if (isUser == 1) {
                title = username + "的个人主页，快来关注吧";
            } else {
                title = username + "的企业主页，快来关注吧";
            }
        }
        String description = shareBean.getContent();
        if (StringUtils.isEmpty(description)) {
            description = getString(R.string.share_default_content);
        }
        String url = shareBean.getUrl();
        String thumb = shareBean.getPic();
        // The dialog is built once, so its report, save and forum options keep the values from the
        // first share; later follow or blacklist changes reach it only through setMultiSelect.
        if (shareDialog == null) {
            shareDialog = new ShareDialog.Builder(activityContext, 2)
                    .setShowReport(UserManager.getInstance().getUid() != userId)
                    .setShowSave(UserManager.getInstance().getUid() != userId && isFollow == 1)
                    .setShowForum(UserManager.getInstance().isLogin() && userId != currentUserId)
                    .build();
        }
        ShareEntity shareEntity = new ShareEntity(String.valueOf(userId), title, url, description, thumb, 2, 0, 0, 1, shareBean.getDirect());
        shareEntity.setUserName(username);
        shareEntity.setUserAvatar(avatar);
        shareEntity.setIsUser(isUser);
        // The blacklist flag comes from inBlacklist of the last load; the report type is 1 for
        // personal pages and 2 otherwise.
        LocalShareEntity localShareEntity = new LocalShareEntity(url, 2, String.valueOf(userId), inBlacklist == 1, remarkName, username, null);
        localShareEntity.setReportBelongId(userId);
        if (isUser == 1) {
            localShareEntity.setReportType(1);
        } else {
            localShareEntity.setReportType(2);
        }
        localShareEntity.setReportUid(userId);
        shareDialog.showShareWithAd(shareEntity, localShareEntity, null);
        shareDialog.setListener(new ShareActionListener() {
            // Both blacklist actions require login. Adding goes through a confirmation dialog,
            // while removing is sent at once.
            @Override
            public void onAddBlacklist() {
                super.onAddBlacklist();
                if (!UserManager.getInstance().isLogin()) {
                    goToLogin();
                    return;
                }
                if (unfollowConfirmDialog == null) {
                    unfollowConfirmDialog = new BlacklistDialog(activityContext);
                }
                unfollowConfirmDialog.showDialog(username, "确定", "取消");
                unfollowConfirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateBlacklist(0, String.valueOf(userId));
                        unfollowConfirmDialog.dismiss();
                    }
                });
                unfollowConfirmDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unfollowConfirmDialog.dismiss();
                    }
                });
            }

            @Override
            public void onRemoveBlacklist() {
                super.onRemoveBlacklist();
                if (!UserManager.getInstance().isLogin()) {
                    goToLogin();
                    return;
                }
                updateBlacklist(1, String.valueOf(userId));
            }
        });
    }

    /**
     * A status of 1 removes targetId from the blacklist and 0 adds it. actionText and the dialog
     * message are set first, so that the spinner and the result toast name the right action.
     */
    private void updateBlacklist(final int status, final String targetId) {
        if (blacklistRequest == null) {
            blacklistRequest = new SocialApi<>();
        }
        if (status == 1) {
            actionText = "移出黑名单";
            blacklistDialog.setMessage("正在移出黑名单...");
        } else if (status == 0) {
            actionText = "拉进黑名单";
            blacklistDialog.setMessage("正在加入黑名单...");
        }
        blacklistRequest.reportUser(String.valueOf(status), targetId, new TypedResultCallback<Chat_BadManEntity>() {
            @Override
            public void onSuccess(Chat_BadManEntity o) {
                handleBlacklistResult(o);
            }

            @Override
            public void onBefore(Request request) {
                // The share button stays disabled while the request runs and is re-enabled on both
                // the error path and the success path.
                super.onBefore(request);
                try {
                    rl_share.setClickable(false);
                    blacklistDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                if (blacklistDialog != null && blacklistDialog.isShowing()) {
                    blacklistDialog.dismiss();
                }
                if (rl_share != null) {
                    rl_share.setClickable(true);
                }
                Toast.makeText(activityContext, activityContext.getString(R.string.http_request_failed), Toast.LENGTH_SHORT).show();
            }

            public void handleBlacklistResult(Chat_BadManEntity blacklistEntity) {
                super.onSuccess(blacklistEntity);
                String blackText = "";
                try {
                    // A ret of 0 updates the local blacklist cache and reloads the whole page, so
                    // the tabs, notice and buttons follow the new state; a non-zero ret shows the
                    // server's text.
                    if (blacklistEntity.getRet() == 0) {
                        if (status == 1) {
                            BlackListUtil.removeFromBlacklist(targetId);
                        } else if (status == 0) {
                            BlackListUtil.addToBlacklist(targetId);
                            if (shareDialog != null) {
                                shareDialog.setMultiSelect(false);
                            }
                        }
                        blackText = actionText + "成功";
                        loadHomeData();
                    } else {
                        blackText = blacklistEntity.getText() + "";
                    }
                } catch (Exception e) {
                    // An exception while handling the result still closes the spinner and shows
                    // the failure text.
                    blackText = actionText + "失败";
                    e.printStackTrace();
                }
                if (blacklistDialog != null && blacklistDialog.isShowing()) {
                    blacklistDialog.dismiss();
                }
                if (rl_share != null) {
                    rl_share.setClickable(true);
                }
                Toast.makeText(activityContext, blackText, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Passes the target's id, name and avatar as extras to the chat screen; logged-out users go to
     * login instead.
     */
    private void openChat() {
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(activityContext, ChatActivity.class);
            intent.putExtra("uid", String.valueOf(userId));
            intent.putExtra("nickname", username);
            intent.putExtra("headimagename", avatar);
            startActivity(intent);
        } else {
            goToLogin();
        }
    }

    /**
     * Uses gift source type 4, with the profile user as both recipient and target. The field is
     * cleared right after show, so each tap creates a new dialog.
     */
    private void sendGift() {
        if (UserManager.getInstance().isLogin()) {
            if (giftDialog == null) {
                giftDialog = new GiftDialog();
            }
            GiftSourceEntity giftSourceEntity = new GiftSourceEntity();
            giftSourceEntity.setType(4);
            giftSourceEntity.setToUid(userId);
            giftSourceEntity.setTargetId(userId);
            giftDialog.show(getSupportFragmentManager(), giftSourceEntity);
            giftDialog = null;
        } else {
            goToLogin();
        }
    }

    /**
     * 显示取消关注的弹窗
     */
    private void showUnfollowPopup() {
        int location[] = new int[2];
        ll_unfollow_operation.getLocationInWindow(location);
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Measuring with unspecified specs gives the popup's natural size before it is shown.
        unfollowPopupView.measure(width, height);
        int popWindow_height = unfollowPopupView.getMeasuredHeight();
        int popWindow_with = unfollowPopupView.getMeasuredWidth();
        // x centers the popup within a half-screen-wide span that starts at the button: with a
        // screen width of 1080, a popup width of 300 and a button x of 540, (540 - 300) / 2 + 540
        // = 660. y places the popup's bottom edge at the button's top.
        int popWindow_location_x = ((AppConstants.SCREEN_WIDTH / 2 - popWindow_with) / 2) + location[0];
        LogUtil.d("location", "location[0]===>" + location[0] + "\n" +
                "location[1]===>" + location[1] + "\n" +
                "SCREENWIDTH===>" + AppConstants.SCREEN_WIDTH + "\n" +
                "popWindow_location_x===>" + popWindow_location_x + "\n" +
                "popWindow_height===>" + popWindow_height + "\n" +
                "popWindow_widht===>" + popWindow_with);
        unfollowPopup.showAtLocation(scrollableLayout, Gravity.NO_GRAVITY, popWindow_location_x, location[1] - popWindow_height);
        unfollowPopup.showAsDropDown(ll_unfollow_operation);
    }

    private void follow() {
        if (UserManager.getInstance().isLogin()) {
            // If the target has blacklisted the viewer (inHerBlacklist 1), only a toast is shown
            // and no request is sent.
            if (inHerBlacklist == 1) {
                Toast.makeText(activityContext, "对方拒绝了你的关注", Toast.LENGTH_LONG).show();
            } else {
                followDialog.setMessage("正在关注...");
                changeFollowState(1);
            }
        } else {
            goToLogin();
        }
    }

    private void editInfo() {
        if (UserManager.getInstance().isLogin()) {
            // Users with isJoinMeet 1 open the edit screen with type 3; everyone else opens the
            // detail screen.
            if (isJoinMeet == 1) {
                Intent intent = new Intent(activityContext, EditPersonInfoActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            } else {
                startActivity(new Intent(activityContext, PersonDetailActivity.class));
            }
        } else {
            goToLogin();
        }
    }

    /**
     * Unlike the deep-link path, this leaves the profile open beneath the login screen.
     */
    private void goToLogin() {
        Intent intent = new Intent(activityContext, LoginActivity.class);
        intent.putExtra("PERSON_HOME", 1);
        activityContext.startActivity(intent);
    }

    /**
     * Fetches greeting content for userId. When ret is 0 with data, the greet dialog is filled and
     * tagged with TAG, so that only InviteEvents from it reach sendPaiChat; an empty list shows
     * the server's text instead.
     */
    private void sayHi() {
        if (paiHiRequest == null) {
            paiHiRequest = new PostApi2<>();
        }
        if (paiHiDialog == null) {
            paiHiDialog = new ProgressDialog(this);
            paiHiDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            paiHiDialog.setMessage("正在加载中...");
        }
        paiHiRequest.loadUserPosts(userId, new TypedResultCallback<PaiHiEntity>() {

            @Override
            public void onSuccess(PaiHiEntity o) {
                handlePaiHi(o);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                if (paiHiDialog != null) {
                    paiHiDialog.show();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                if (paiHiDialog != null) {
                    if (paiHiDialog.isShowing()) {
                        paiHiDialog.dismiss();
                    }
                }
            }

            public void handlePaiHi(PaiHiEntity baseEntity) {
                super.onSuccess(baseEntity);
                if (paiHiDialog != null) {
                    if (paiHiDialog.isShowing()) {
                        paiHiDialog.dismiss();
                    }
                }
                // Codes 1560 and 1561 only log, and any other code does nothing; the spinner is
                // already closed at this point.
                switch (baseEntity.getRet()) {
                    case 0:
                        if (baseEntity.getData() != null && baseEntity.getData().size() > 0) {
                            if (paiGreetDialog == null) {
                                paiGreetDialog = new PaiFriendRecommendDialog(activityContext, TAG);
                            }
                            paiGreetDialog.updateData(userId, baseEntity.getData());
                        } else {
                            Toast.makeText(activityContext, baseEntity.getText() + "", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1560:
                        Log.e(TAG, "判断总次数，当天总次数超过限定");
                        break;
                    case 1561:
                        Log.e(TAG, "判断对某个用户总次数，当天总次数超过限定");
                        break;
                }
            }
        });
    }

    /**
     * A follow value of 1 follows the user and 0 unfollows. While the request runs, both buttons
     * and the popup view are disabled and the spinner is shown; onAfter re-enables them.
     */
    private void changeFollowState(final int follow) {
        if (followRequest == null) {
            followRequest = new ApiRequests<>();
        }
        followRequest.followUser(userId + "", follow, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity o) {
                handleFollowResult(o);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                ll_follow_operation.setEnabled(false);
                ll_unfollow_operation.setEnabled(false);
                unfollowPopupView.setEnabled(false);
                if (followDialog != null) {
                    if (followDialog.isShowing()) {
                        followDialog.dismiss();
                    }
                    followDialog.show();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                ll_follow_operation.setEnabled(true);
                ll_unfollow_operation.setEnabled(true);
                unfollowPopupView.setEnabled(true);
                if (followDialog != null && followDialog.isShowing()) {
                    followDialog.dismiss();
                }
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                try {
                    if (followDialog.isShowing()) {
                        followDialog.dismiss();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            public void handleFollowResult(SimpleReplyEntity baseEntity) {
                super.onSuccess(baseEntity);
                // Only a ret of 0 changes isFollow; any other reply leaves the buttons as they
                // were.
                if (baseEntity.getRet() == 0) {
                    if (shareDialog != null) {
                        shareDialog.setMultiSelect(isFollow == 1);
                    }
                    isFollow = follow;
                    refreshFollowButtons();

                    // Lists that opened this page learn the new state through the bus. The zan
                    // entry takes priority over the other two, and with no entry flag set nothing
                    // is posted.
                    if (enterFromZanActive) {
                        // Values travel in the state's generic setters: pageSize carries the list
                        // position, pageIndex the new follow value, columnCount isBeFollowed, and
                        // hoverIndex and selectedIndex the privacy values. Receivers must read the
                        // same mapping.
                        ListPagingState pagingState = new ListPagingState();
                        pagingState.setPageSize(activePosition);
                        pagingState.setPageIndex(follow);
                        pagingState.setLoaded(enterFromZanActive);
                        pagingState.setColumnCount(isBeFollowed);
                        pagingState.setHoverIndex(userListHowLong);
                        pagingState.setSelectedIndex(userListWho);
                        MyApplication.getBus().post(pagingState);
                    } else if (enterFrom24Active || enterFromTotalActive) {
                        // 活动首页的关注状态刷新
                        PagingState state = new PagingState();
                        state.setPageSize(activePosition);
                        // loaded and refreshing carry the two entry flags, which tells the
                        // receiver which list opened this page; the other fields follow the same
                        // mapping as above.
                        state.setLoaded(enterFrom24Active);
                        state.setRefreshing(enterFromTotalActive);
                        state.setPageIndex(follow);
                        state.setColumnCount(isBeFollowed);
                        state.setHoverIndex(userListHowLong);
                        state.setSelectedIndex(userListWho);
                        MyApplication.getBus().post(state);
                    }
                }
            }
        });
    }

    /**
     * An isFollow of 0 shows follow; any other value shows unfollow.
     */
    private void refreshFollowButtons() {
        if (isFollow == 0) {
            ll_follow_operation.setVisibility(View.VISIBLE);
            ll_unfollow_operation.setVisibility(View.GONE);
        } else {
            ll_follow_operation.setVisibility(View.GONE);
            ll_unfollow_operation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                return;
        }
        switch (requestCode) {
            case REQUEST_ALBUM_CODE:
                try {
                    // Setting needReload before the load makes that load refresh only the header.
                    needReload = true;
                    loadHomeData();
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The onEvent methods receive the types posted on the app bus, which is registered in
     * resolveUserAndSetupViews and unregistered in onDestroy.
     */
    public void onEvent(CoverChangedEvent event) {
        headerAdapter.refreshCover();
    }

    /**
     * Rebuilds the pager with the current tabs; a full reload happens only when the gift count is
     * 1, so a count of 3 rebuilds the pager alone.
     */
    public void onEvent(GiftItem gift) {
        setupViewPager();
        if (gift.getCount() == 1) {
            loadHomeData();
        }
    }

    /**
     * Rebuilds the pager from the current tabs and then reloads; a reload that returns tabs
     * rebuilds the pager again in applyHomeData.
     */
    public void onEvent(RefreshPersonHomeEvent event) {
        setupViewPager();
        loadingView.showLoading(false);
        loadHomeData();
    }

    public void onEvent(UsernameChangedEvent usernameEvent) {
        // The field is updated too, so later title updates and share text use the new name.
        username = usernameEvent.getUsername();
        tv_title_username.setText(usernameEvent.getUsername());
        headerAdapter.setUsername(usernameEvent.getUsername());
    }

    public void onEvent(InviteEvent paiGreetEvent) {
        // The greet dialog closes for an event with any tag, but the chat is sent only for events
        // tagged with this activity's TAG.
        if (paiGreetDialog != null && paiGreetDialog.isShowing()) {
            paiGreetDialog.dismiss();
        }
        LogUtil.d(TAG, "PaiGreetEvent");
        if (paiGreetEvent.getTag().equals(TAG)) {
            sendPaiChat(paiGreetEvent.getCatId(), paiGreetEvent.getPostId());
        }
    }

    /**
     * Mirrors the remark part of updateTitleAlpha without touching the text alpha, and passes the
     * remark on to the header.
     */
    public void onEvent(TextHolder textHolder) {
        remarkName = textHolder.getText();
        if (!StringUtils.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setVisibility(View.GONE);
            tv_title_bakname.setText("");
        }
        headerAdapter.setRemark(remarkName);
    }

    public void onEvent(SignatureChangedEvent event) {
        headerAdapter.refreshSignature();
    }

    /**
     * On a ret of 0, the returned message is added to the local chat history and a success toast
     * is shown; other replies and request errors give no feedback.
     */
    private void sendPaiChat(int catid, int postId) {
        if (paiChatRequest == null) {
            paiChatRequest = new PostApi2<>();
        }
        paiChatRequest.markNotifyRead(catid, postId, new TypedResultCallback<PaiChatEntity>() {

            @Override
            public void onSuccess(PaiChatEntity o) {
                handlePaiChatResult(o);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            public void handlePaiChatResult(PaiChatEntity paiChatEntity) {
                super.onSuccess(paiChatEntity);
                if (paiChatEntity.getRet() == 0) {
                    // 增加本地聊天记录
                    ChatSendUtils.addLocalChatMessage(paiChatEntity.getData());
                    Toast.makeText(activityContext, "打招呼成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in resolveUserAndSetupViews.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Converts a module's data by writing the JSONObject back to JSON text and parsing it as type.
     * A source that is not a JSONObject gives null, and the result is an unchecked cast to T.
     */
    private <T> T parseEntity(Object source, Class type) {
        try {
            return (T) JSON.parseObject(((JSONObject) source).toJSONString(), type);
        } catch (ClassCastException e) {
            return null;
        }
    }
}
