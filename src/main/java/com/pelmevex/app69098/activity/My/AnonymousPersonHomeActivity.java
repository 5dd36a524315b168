/*
 * Shows a person's home page in a privacy-locked form. getData parses a fixed JSON payload held in
 * the class instead of fetching one, then passes it through bindExtInfo, bindHead and updateTopBar
 * to fill the header list, the tab pager or the empty-state panel, and the title bar. initData
 * fixes the call order: views are bound and init creates the header adapter before getData uses
 * it, and setListener then ties scroll position to the title fade. Public fields such as userId,
 * username, isUser, tabs and shareInfo are written by the binders and read by share, blacklist,
 * openChat and setupTabs. An event bus registered in init and released in onDestroy delivers
 * rename, remark, cover, gift, greet and refresh events.
 */
package com.pelmevex.app69098.activity.My;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.adapter.UserHeaderDelegateAdapter;
import com.pelmevex.app69098.activity.adapter.CompanyActivityPagerAdapter;
import com.pelmevex.app69098.entity.my.ResultUserCheckRelationEntity;
import com.pelmevex.app69098.fragment.person.AlbumFragment;
import com.pelmevex.app69098.fragment.person.BlendFragment;
import com.pelmevex.app69098.fragment.person.DataListFragment;
import com.pelmevex.app69098.webviewlibrary.SystemWebViewFragment;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app69098.wedgit.dialog.DatingHiDialog;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.qianfan.qfim.core.callback.MessageCallback;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.pelmevex.app69098.entity.my.NoDataEntity;
import com.pelmevex.app69098.entity.PrivacyEntity;
import com.pelmevex.app69098.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.pelmevex.app69098.entity.gift.GiftSourceEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.my.CompanyActivityEntity;
import com.pelmevex.app69098.entity.pai.PaiChatEntity;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.pelmevex.app69098.util.DrawableUtil;
import com.qianfanyun.base.util.ValueHolder;
import com.pelmevex.app69098.wedgit.dialog.gift.GiftDialog;
import com.pelmevex.app69098.myscrolllayout.helper.ScrollListener;
import com.pelmevex.app69098.myscrolllayout.ScrollableLayout;
import com.pelmevex.app69098.wedgit.share.ShareActionListener;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Chat;
import com.qianfanyun.skinlibrary.bean.config.Global_icon;
import com.pelmevex.app69098.util.ColorUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.pelmevex.app69098.util.StringUtils;

import com.wangjing.dbhelper.manager.UserManager;
import androidx.annotation.NonNull;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.util.DialogFactory;
import com.pelmevex.app69098.e.model.RefreshPersonHomeEvent;
import com.pelmevex.app69098.e.model.CoverChangedEvent;
import com.pelmevex.app69098.event.UsernameChangedEvent;
import com.pelmevex.app69098.callback.HttpCallback;
import com.pelmevex.app69098.util.HiMessageHelper;
import com.pelmevex.app69098.base.http.HttpClient;
import com.pelmevex.app69098.paging.TextHolder;
import com.pelmevex.app69098.request.BlacklistApi;
import com.pelmevex.app69098.api.PaiService;
import com.samluys.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AnonymousPersonHomeActivity extends BaseActivity {
    private Context mContext = this;

    public static final String USER_ID = "uid";
    public static final String BLACK_LIST_KEY = "BLACK_LIST";
    public static final int REQUEST_ALBUM_CODE = 1000;
    public static final int REQUEST_CODE_LIST = 0x123;
    /**
     * Holds PersonHomeActivity's simple name, not this class's. The PaiGreetEvent handler compares
     * event tags with this value, so only greets tagged with that name lead to sendGreet here.
     */
    public static final String TAG = PersonHomeActivity.class.getSimpleName();
    public int userId; // 用户ID
    /**
     * Follow flags are copied from ext by bindExtInfo and passed on to AlbumFragment. isFollow
     * also decides whether the share dialog offers saving.
     */
    public int isFollow;
    public int isBeFollowed;
    public int isServiceAccount;
    /**
     * The value 1 selects the dark header that fades to white on scroll and the personal wording
     * in share. Any other value gives a plain white bar.
     */
    public int isUser;//是否个人
    /**
     * Set in init from UserManager. It is compared with userId to decide whether the share dialog
     * shows the forum option.
     */
    public int myUid;
    public String avatar; // 用户头像
    public String username; // 用户名
    public String remarkName;// 备注名
    public int gender;
    public String hxId; // 环信的id
    /**
     * bindExtInfo replaces this list with ext.tabs. setupTabs builds one pager page per entry and
     * swaps in an empty list if it finds null.
     */
    public List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs = new ArrayList<>();
    public boolean isLoadingHeader = false;
    /**
     * inBlacklist is turned into a boolean (== 1) for LocalShareEntity. Both flags are plain ints
     * and start at 0.
     */
    public int inBlacklist, inHerBlacklist = 0; // 是否在黑名单 0 不在 1在
    /**
     * Set only by a successful album result. While it is true, bindHead skips rebuilding the tabs
     * or empty state, and nothing in this class sets it back to false.
     */
    public boolean needRefresh = false;
    public BlacklistApi blacklistApi;
    public boolean hasPendingLoad = false;
    public ProgressDialog pendingDialog;
    public int isJoinMeet;
    public boolean enterFromTwentyFourActive = false;
    public boolean enterFromTotalActive = false;
    public boolean enterFromZanActive = false;
    public int activePosition = -1;
    /**
     * Privacy limits read from ext.home_page_privacy. They are -1 until bindExtInfo runs and are
     * passed unchanged to AlbumFragment.
     */
    public int listWho = -1;
    public int listHowLong = -1;
    /**
     * resultMessage holds the action words chosen in blacklist. toastMessage holds the text that
     * the request's onAfter shows, written by whichever outcome callback ran.
     */
    public String resultMessage = "";
    public String toastMessage = "";
    public String defaultUid = "";
    public String avatarExtra = "";
    /**
     * Stays -1 until setupTabs meets a type-3 tab. If several type-3 tabs exist, the last one's
     * index wins.
     */
    public int dataListTabIndex = -1;
    public String enterFrom;  //进入来源判断

    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    @BindView(R.id.rl_title)
    LinearLayout rl_title;
    @BindView(R.id.cl_root)
    RelativeLayout cl_root;
    @BindView(R.id.divider_bottom)
    View divider_bottom;
    @BindView(R.id.view_active_company)
    LinearLayout ll_sayhi;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip mPagerSlidingTabStrip;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.icon_arrow_left)
    ImageView icon_arrow_left;
    @BindView(R.id.icon_more)
    ImageView icon_more;
    @BindView(R.id.ll_blacklist)
    LinearLayout ll_blacklist;
    @BindView(R.id.iv_black_msg)
    ImageView iv_black_msg;
    @BindView(R.id.tv_black_msg)
    TextView tv_black_msg;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.tv_title_username)
    TextView tv_title_username;
    @BindView(R.id.tv_title_bakname)
    TextView tv_title_bakname;
    @BindView(R.id.rv_header)
    RecyclerView rv_header;
    @BindView(R.id.space_company)
    View topSpace;
    @BindView(R.id.fl_shop_container)
    FrameLayout flShopContainer;

    public DatingHiDialog greetDialog;
    public ProgressDialog tempProgressDialog;
    public PopupWindow popupWindow;
    public View contentView;
    public GiftDialog giftDialog;
    public ProgressDialog loadingDialog;
    public CompanyActivityEntity.DataEntity pageData;
    public VirtualLayoutManager layoutManager;
    public UserHeaderDelegateAdapter headerAdapter;
    public CompanyActivityPagerAdapter pagerAdapter;
    public ValueHolder<ResultUserCheckRelationEntity> relationData;
    /**
     * Null until ext carries a share block. share() refuses to open the dialog while it is null.
     */
    public CompanyActivityEntity.ExtItemEntity.ShareBean shareInfo;
    public ShareDialog shareDialog;
    public ConfirmDialog confirmDialog;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_anonymous_person);
        setSlidrCanBack();
        // Binding has to run before init, because init reads topSpace, rv_header and ll_sayhi.
        ButterKnife.bind(this);
        // init creates headerAdapter, and getData calls it, so these two calls cannot swap places.
        init();
        // bindHead inside getData may turn scrolling off again when it shows the empty-state panel
        // instead of tabs.
        scrollableLayout.setCanScroll(true);
        getData();
        setListener();
        rl_share.setVisibility(View.GONE);//隐藏分享 默认隐藏
    }


    private void goLogin() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("PERSON_HOME", 1); // 判断是否是从个人主页回去的
        mContext.startActivity(intent);
    }


    private void getData() {
        // 匿名主页使用本地固定的占位数据
        String json = "{\"data\":{\"top\":[{\"data\":{\"user\":{\"uid\":0,\"user_id\":0,\"avatar\":\"用户头像\",\"is_avatar_verify\":0,\"gender\":0,\"is_vip\":0,\"badges\":[],\"username\":\"用户名\",\"signature\":\"\",\"is_followed\":-1,\"direct\":\"\",\"tags\":{\"is_join_meet\":0,\"groups\":[]}},\"remark_name\":\"\",\"fans\":0,\"follows\":0,\"hot\":0,\"cover\":1,\"attach\":null,\"ip_city\":\"IP归属地：未知\",\"title\":\"\",\"sub_title\":\"\",\"show_title\":0,\"items\":[],\"desc_status\":0,\"desc_content\":\"\",\"desc_direct\":\"\"},\"type\":134,\"line\":3}],\"head\":[{\"data\":{\"type\":404,\"text\":\"对方设置了隐私保护，\\n您无法查看他的信息\"},\"type\":140,\"line\":0}],\"feed\":[],\"ext\":{\"share\":null,\"wxMiniProgram\":null,\"tabs\":[],\"in_her_blacklist\":0,\"in_blacklist\":0,\"login_uid\":0,\"is_service_account\":0,\"is_follow\":0,\"is_be_followed\":0,\"home_page_privacy\":{\"user_list_who\":0,\"user_list_how_long\":0},\"is_user\":1,\"is_join_meet\":0,\"user\":null,\"remark_name\":\"\",\"store_type\":\"\",\"is_logoff\":0},\"cursor\":0,\"cursors\":\"0\"},\"ret\":0,\"text\":\"\",\"hasaffair\":0,\"expire_at\":0,\"affair\":null}";
        CompanyActivityEntity.ExtItemEntity extItemEntity;
        // The payload's ext has is_user 1, empty tabs, a null user and a null share, and its head
        // holds one type-140 module. That makes the header branch below and bindHead's empty-state
        // branch the paths that run.
        pageData = JSON.parseObject(json, CompanyActivityEntity.class).getData();
        extItemEntity = pageData.getExt();
        try {
            // With ext.user null this block is skipped. userId then keeps its default 0 and hxId
            // stays null, while username and avatar stay as init read them from the intent.
            if (extItemEntity.getUser() != null) {
                CompanyActivityEntity.ExtItemEntity.UserInfo userInfo = extItemEntity.getUser();
                userId = userInfo.getUser_id();
                hxId = userInfo.getHx_id() == null ? "" : userInfo.getHx_id();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When is_user is 1, the header list, fields, empty state and top bar are filled. Any
        // other value loads ext.share's URL into a web fragment, so that branch needs ext.share to
        // be present.
        if (pageData.getExt().getIs_user() == 1) {
            headerAdapter.setData(pageData);
            bindExtInfo(extItemEntity);
            bindHead(pageData);
            updateTopBar(isUser);
        } else {
            flShopContainer.setVisibility(View.VISIBLE);
            loadRootFragment(R.id.fl_shop_container, SystemWebViewFragment.newInstance(pageData.getExt().getShare().getUrl(), "", true));
        }
        try {
            // Wrapped in try, so a missing ext does not stop the header update below. ll_sayhi was
            // already hidden in init.
            if (pageData.getExt().getIs_logoff() == 1) {
                ll_sayhi.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on both branches. username is whatever bindExtInfo left, or the intent value when
        // ext.user is null, while avatarExtra always comes from the intent.
        headerAdapter.setUserName(username);
        headerAdapter.setAvatar(avatarExtra);
        headerAdapter.applyHeader();
    }

    /**
     * 用于转换为对应数据实体类
     */
    private <T> T getInfoFlowEntity(Object data, Class type) {
        // Turns data back into JSON text so fastjson can build an instance of type. When data is
        // not a JSONObject, the ClassCastException is swallowed and null is returned. The cast to
        // T is unchecked, so a type mismatch only fails where the caller uses the result.
        T ret = null;
        try {
            ret = (T) JSON.parseObject(((JSONObject) data).toJSONString(), type);
        } catch (ClassCastException e) {

        }
        return ret;
    }

    private void init() {
        // The check prevents a second registration if init runs again. onDestroy unregisters.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        username = getIntent().getStringExtra("username");
        // The empty-string concatenation turns a missing extra into the four-letter text "null"
        // rather than a null reference.
        avatarExtra = "" + getIntent().getStringExtra("avatar");
        // Reads the extra under the key exactly as spelled here, and uses 0 when it is absent.
        gender = getIntent().getIntExtra("genear", 0);
        String action = getIntent().getAction();
        // The entry-source flags default to false, and activePosition defaults to -1 when the
        // intent lacks them.
        enterFromTwentyFourActive = getIntent().getBooleanExtra("enter_from_24_active", false);
        enterFromTotalActive = getIntent().getBooleanExtra("enter_from_total_active", false);
        activePosition = getIntent().getIntExtra("active_position", -1);
        enterFromZanActive = getIntent().getBooleanExtra("enter_from_zan_active", false);
        myUid = UserManager.getInstance().getUid();//我的uid
        String uid = StringUtils.isEmpty(null) ? "0" : null;
        //设置leftTop的空间是状态栏的高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topSpace.getLayoutParams();
        // Makes the spacer as tall as the status bar, so the title row sits below it.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        topSpace.setLayoutParams(layoutParams);
        defaultUid = uid;
        layoutManager = new VirtualLayoutManager(this);
        // The adapter shares rv_header's view pool and this layoutManager, and it must exist
        // before getData calls setData on it.
        headerAdapter = new UserHeaderDelegateAdapter(this, rv_header.getRecycledViewPool(), layoutManager, true);
        if (rv_header.getItemAnimator() != null) {
            // A zero change duration makes header refreshes redraw in place, without the default
            // cross-fade.
            rv_header.getItemAnimator().setChangeDuration(0);
        }
        // The divider is built from the header adapter's sub-adapters, so it can only be added
        // once headerAdapter exists.
        rv_header.addItemDecoration(new ModuleDivider(mContext, headerAdapter.getAdapters()));

        rv_header.setLayoutManager(layoutManager);
        rv_header.setAdapter(headerAdapter);
        ll_sayhi.setVisibility(View.GONE);

        // Shared by blacklist requests. It shows a spinner and ignores touches outside it while a
        // request runs.
        loadingDialog = DialogFactory.createProgressDialog(mContext);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setCanceledOnTouchOutside(false);

        setUniversalTitle(tv_title_username);

    }

    private void setListener() {
        // 设置滚动监听事件
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                //隐藏和显示底部栏
                if (isUser == 1) {
                    // The fade follows how far the layout has scrolled, for example currentY 150
                    // of maxY 300 gives alpha 0.5 and a half-white bar. If maxY is 0, the float
                    // division gives Infinity or NaN instead of throwing.
                    float alpha = (float) currentY / maxY;
                    rl_title.setBackgroundColor(ColorUtil.adjustAlpha(ContextCompat.getColor(mContext, R.color.white), alpha));
                    updateTitleColor(alpha);
                    // alpha reaches exactly 1 only when currentY equals maxY. At that point the
                    // divider appears and the icons switch to grey, because updateIconColor(0)
                    // means the collapsed look, not a company page.
                    if (alpha == 1) {
                        divider_bottom.setVisibility(View.VISIBLE);
                        updateIconColor(0);
                    } else {
                        divider_bottom.setVisibility(View.GONE);
                        updateIconColor(1);
                    }
                } else {
                    // Non-personal pages fade only the title, over the first 200 px, so currentY
                    // 100 gives 0.5. Above 200 the last alpha set stays in place.
                    if (currentY <= 200) {
                        updateTitleColor(currentY / 200f);
                    }
                }
            }
        });
    }

    @OnClick({R.id.rl_finish, R.id.rl_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                onBackPressed();
                break;
            case R.id.rl_share:
                share();
                break;
        }
    }

    public final void share() {
        // shareInfo stays null until ext supplies a share block, so the dialog is never built
        // without data.
        if (shareInfo == null) {
            Toast.makeText(mContext, "数据加载中", Toast.LENGTH_SHORT).show();
            return;
        }
        String title = shareInfo.getTitle();
        // When the server gives no title, one is made from username, with personal or company
        // wording chosen by isUser.
        if (StringUtils.isEmpty(title)) {
            if (isUser == 1) {
                title = username + "的个人主页，快来关注吧";
            } else {
                title = username + "的企业主页，快来关注吧";
            }
        }
        String desc = shareInfo.getContent();
        desc = StringUtils.isEmpty(desc) ? getString(R.string.share_default_content) : desc;
        String url = shareInfo.getUrl();
        String imgurl = shareInfo.getPic();
        // Built once and kept. The report, save and forum flags are fixed at first build, so a
        // later change to isFollow does not show up in an open dialog.
        if (shareDialog == null) {
            shareDialog = new ShareDialog.Builder(mContext, 2)
                    .setShowReport((UserManager.getInstance().getUid() != userId))
                    .setShowSave((UserManager.getInstance().getUid() != userId) && isFollow == 1)
                    .setShowForum(userId != myUid)
                    .build();
        }
        ShareEntity shareEntity = new ShareEntity(String.valueOf(userId), title, url, desc, imgurl, 2, 0, 0, 1, shareInfo.getDirect());//数据
        shareEntity.setUserName(username);
        shareEntity.setUserAvatar(avatar);
        shareEntity.setIsUser(isUser);

        LocalShareEntity localShareEntity = new LocalShareEntity(url, 2, String.valueOf(userId), inBlacklist == 1, remarkName, username, null);
        localShareEntity.setReportBelongId(userId);
        // The report type is 1 for a personal page and 2 for any other isUser value.
        if (isUser == 1) {
            localShareEntity.setReportType(1);
        } else {
            localShareEntity.setReportType(2);
        }
        localShareEntity.setReportUid(userId);

        shareDialog.showShareWithAd(shareEntity, localShareEntity, null);
        // A new listener is set on every share() call and replaces the previous one on the reused
        // dialog.
        shareDialog.setListener(new ShareActionListener() {

            @Override
            public void onAddBlacklist() {
                super.onAddBlacklist();
                // Blacklist changes need a logged-in user; otherwise the login screen opens and
                // nothing else happens.
                if (!UserManager.getInstance().isLogin()) {
                    goLogin();
                    return;
                }
                // The confirm dialog is reused, and its button listeners are set again each time,
                // so they always refer to the current userId.
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(mContext);
                }
                confirmDialog.showInfo(username, "确定", "取消");
                confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 0 adds the user to the blacklist. Removal (type 1) below skips the
                        // confirmation step.
                        blacklist(0, String.valueOf(userId));
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
            }

            @Override
            public void onRemoveBlacklist() {
                super.onRemoveBlacklist();
                if (!UserManager.getInstance().isLogin()) {
                    goLogin();
                    return;
                }
                blacklist(1, String.valueOf(userId));
            }
        });

    }

    public final void blacklist(int type, String uid) {
        if (blacklistApi == null) {
            blacklistApi = new BlacklistApi();
        }
        // Type 1 removes and type 0 adds. Any other value keeps the previous resultMessage and
        // dialog text.
        if (type == 1) {
            resultMessage = "移出黑名单";
            loadingDialog.setMessage("正在移出黑名单...");
        } else if (type == 0) {
            resultMessage = "拉进黑名单";
            loadingDialog.setMessage("正在加入黑名单...");
        }
        // Share is made unclickable while the request runs, so it cannot fire again. onAfter makes
        // it clickable again.
        rl_share.setClickable(false);
        loadingDialog.show();

        blacklistApi.update(String.valueOf(type), uid, new HttpCallback<BaseResponseEntity<Void>>() {
            @Override
            public void onAfter() {
                // Null checks guard against the activity's views being gone when the response
                // arrives. onAfter shows whatever toastMessage holds at that moment.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (rl_share != null) {
                    rl_share.setClickable(true);
                }
                Toast.makeText(mContext, toastMessage, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFail(Call<BaseResponseEntity<Void>> call, Throwable t, int code) {
                toastMessage = "" + mContext.getString(R.string.http_request_failed);
            }

            @Override
            public void onOtherRet(BaseResponseEntity<Void> response, int ret) {
                toastMessage = "" + response.getText();
            }

            @Override
            public void onSuc(BaseResponseEntity<Void> response) {
                try {
                    switch (type) {
                        case 0:
                            // After a successful add, the share dialog's multi-select is switched
                            // off. Removal needs no extra step.
                            if (shareDialog != null) {

                                shareDialog.setMultiSelect(false);
                            }
                            break;
                        case 1:
                            break;
                    }
                    // The toast pairs the action words with a success suffix. An exception in the
                    // switch replaces it with the failure suffix.
                    toastMessage = resultMessage + "成功";
                } catch (Exception e) {
                    toastMessage = resultMessage + "失败";
                    e.printStackTrace();
                }
            }
        });
    }

    public final void openPersonInfo() {
        if (UserManager.getInstance().isLogin()) {
            // Members of the meet feature get the editor in mode 3. Everyone else gets the detail
            // page, and logged-out users go to login.
            if (isJoinMeet == 1) {
                Intent meetIntent = new Intent(mContext, EditPersonInfoActivity.class);
                meetIntent.putExtra("type", 3);
                startActivity(meetIntent);
            } else {
                startActivity(new Intent(mContext, PersonDetailActivity.class));
            }
        } else {
            goLogin();
        }
    }

    public final void openChat() {
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, ChatActivity.class);
            // userId goes out as a string, with username and avatar for the chat header. With the
            // fixed payload userId is 0.
            intent.putExtra("uid", "" + userId);
            intent.putExtra("nickname", username);
            intent.putExtra("headimagename", avatar);
            startActivity(intent);
        } else {
            goLogin();
        }
    }

    public final void openGift() {
        if (UserManager.getInstance().isLogin()) {
            if (giftDialog == null) {
                giftDialog = new GiftDialog();
            }
            GiftSourceEntity giftSourceEntity = new GiftSourceEntity();
            // The gift targets this page's user as both recipient and target id, using source type
            // 4.
            giftSourceEntity.setType(4);
            giftSourceEntity.setToUid(userId);
            giftSourceEntity.setTargetId(userId);
            giftDialog.show(getSupportFragmentManager(), giftSourceEntity);
            // The reference is cleared right after show, so every call builds a fresh dialog.
            giftDialog = null;
        } else {
            goLogin();
        }
    }

    public void onEvent(RefreshPersonHomeEvent event) {
        // The tabs are rebuilt before getData reloads the header, and getData may build them again
        // through bindHead.
        setupTabs();
        getData();
    }

    public void onEvent(UsernameChangedEvent event) {
        username = event.getUsername();
        tv_title_username.setText(event.getUsername());
        headerAdapter.setUserName(event.getUsername());
    }

    public void onEvent(GiftResultEvent giftResultEvent) {
        setupTabs();
        // setupTabs runs for every gift result, but the header reloads only when the result
        // reports success (1).
        if (giftResultEvent.getIsSuccess() == 1) {
            getData();
        }
    }

    public void onEvent(CoverChangedEvent event) {
        headerAdapter.refreshHeader();
    }

    public void onEvent(PaiGreetEvent event) {
        // Any open greet dialog is closed for every greet event, even ones whose tag does not
        // match.
        if (greetDialog != null && greetDialog.isShowing()) {
            greetDialog.dismiss();
        }
        LogUtil.e(TAG, "PaiGreetEvent");
        if (event.getTag().equals(TAG)) {
            sendGreet(event.getUid(), event.getNotifytext_id());
        }
    }

    public void onEvent(TextHolder remarkNameChangeEvent) {
        remarkName = remarkNameChangeEvent.getText();
        // A non-empty remark shows in full-width brackets next to the name. An empty remark hides
        // the label and clears its text.
        if (!StringUtils.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setVisibility(View.GONE);
            tv_title_bakname.setText("");
        }
        headerAdapter.setRemarkName(remarkName);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with RESULT_OK count, and only the album request code triggers a
        // reload.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_ALBUM_CODE) {
            try {
                // Set before getData, so the bindHead call inside getData skips rebuilding the
                // tabs or empty state.
                needRefresh = true;
                getData();
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so bus events stop reaching a destroyed activity.
        MyApplication.getBus().unregister(this);
    }


    public final void setupTabs() {
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        final List<Fragment> fragments = new ArrayList<>();
        // Tab types 1, 4 and 5 map to BlendFragment, 2 to albums, 3 to the data list and 6 to a
        // web page. Other types add no fragment, while the adapter still receives the full tabs
        // list.
        for (int i = 0; i < tabs.size(); i++) {
            switch (tabs.get(i).getType()) {
                case 1:
                    fragments.add(BlendFragment.newInstance(userId, 1));
                    break;
                case 2:
                    fragments.add(AlbumFragment.newInstance(userId, listWho, listHowLong, isFollow, isBeFollowed));
                    break;
                case 3:
                    fragments.add(DataListFragment.newInstance(userId));
                    dataListTabIndex = i;
                    break;
                case 4:
                    fragments.add(BlendFragment.newInstance(userId, 4));
                    break;
                case 5:
                    fragments.add(BlendFragment.newInstance(userId, 5));
                    break;
                case 6:
                    fragments.add(SystemWebViewFragment.newTabInstance(tabs.get(i).getUrl(), "", false, true));
                    break;
            }
        }

        // The pager adapter is rebuilt on every call, so pages from an earlier call are replaced.
        pagerAdapter = new CompanyActivityPagerAdapter(getSupportFragmentManager(), tabs, fragments);

        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive while the user swipes.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        if (fragments.size() > 0) {
            // Every fragment here is cast to ScrollListener, so each page type must implement it.
            // With no tabs, no listener is set.
            scrollableLayout.getHelper().setCurrentScrollListener((ScrollListener) fragments.get(0));
        }
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        mPagerSlidingTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrollStateChanged(int i) {
            }

            public void onPageScrolled(int i, float f, int i2) {
            }

            public void onPageSelected(int i) {
                // Switching pages makes the new page's scroller the one the scrollable layout
                // defers to.
                scrollableLayout.getHelper().setCurrentScrollListener((ScrollListener) fragments.get(i));
            }
        });
        // When enterFrom is "enter_jiayou" and a data-list tab exists, the pager opens on that tab
        // instead of the first.
        if ("enter_jiayou".equals(enterFrom)) {
            if (dataListTabIndex != -1) {
                mViewPager.setCurrentItem(dataListTabIndex);
            }
        }

    }

    public final void onTabsReady() {

    }

    public final void sendGreet(int uid, int notifyTextId) {
        // Sends a greeting to uid using notifyTextId. The third argument is always 0 here.
        HttpClient.getInstance().create(PaiService.class).sayHi(uid, notifyTextId, 0).enqueue(new HttpCallback<BaseResponseEntity<PaiChatEntity.PaiChatData>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onSuc(BaseResponseEntity<PaiChatEntity.PaiChatData> response) {
                PaiChatEntity.PaiChatData data = response.getData();
                if (data != null) {
                    // A non-empty message from the server is also sent as an IM hi message, with
                    // its outcome ignored.
                    if (data.getMessage() != null && data.getMessage().length() > 0) {
                        HiMessageHelper.sendHiMessage(data, new MessageCallback() {
                            @Override
                            public void onFailure(@NonNull QfMessage qfMessage, int i, @NonNull String s) {

                            }

                            @Override
                            public void onSuccess(@NonNull QfMessage qfMessage) {

                            }
                        });

                    }
                }
                // The success toast appears even when the response carries no data. Failure and
                // other return codes stay silent.
                Toast.makeText(AnonymousPersonHomeActivity.this, "打招呼成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Call<BaseResponseEntity<PaiChatEntity.PaiChatData>> call, Throwable t, int code) {
            }

            @Override
            public void onOtherRet(BaseResponseEntity<PaiChatEntity.PaiChatData> response, int ret) {
            }
        });
    }


    public final void bindExtInfo(CompanyActivityEntity.ExtItemEntity extInfo) {
        if (extInfo != null) {
            // Copies ext into fields that share, blacklist and setupTabs read later. Assigning
            // tabs here is what lets bindHead choose between tabs and the empty state.
            inHerBlacklist = extInfo.getIn_her_blacklist();
            tabs = extInfo.getTabs();
            isFollow = extInfo.getIs_follow();
            isBeFollowed = extInfo.getIs_be_followed();//被关注
            isServiceAccount = extInfo.getIs_service_account();
            isUser = extInfo.getIs_user();

            // Name, avatar and remark are taken from ext only when it has a user. Otherwise the
            // intent values from init stay in place.
            if (extInfo.getUser() != null) {
                username = extInfo.getUser().getUsername();
                avatar = extInfo.getUser().getAvatar();
                remarkName = extInfo.getRemark_name();
                tv_title_username.setText(username);
                updateTitleColor(0);
            }

            isJoinMeet = extInfo.getIs_join_meet();
            // ext must carry home_page_privacy, or the next line throws. The fixed payload
            // supplies zeros for both limits.
            PrivacyEntity privacyEntity = extInfo.getHome_page_privacy();
            listHowLong = privacyEntity.getUser_list_how_long();
            listWho = privacyEntity.getUser_list_who();

            shareInfo = extInfo.getShare();
            inBlacklist = extInfo.getIn_blacklist();
            // Personal pages get a black root and dark status bar mode; any other value gets a
            // white root and light status bar mode.
            if (isUser == 1) {
                cl_root.setBackgroundColor(getResources().getColor(R.color.black));
                StatusBarUtil.setDarkBackgroundMode(this);
            } else {
                cl_root.setBackgroundColor(getResources().getColor(R.color.white));
                StatusBarUtil.setLightBackgroundMode(this);
            }


        }
    }

    public final void updateTitleColor(float alpha) {
        // The remark label is refreshed along with the fade, so its visibility always matches
        // remarkName.
        if (!StringUtils.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setText("");
            tv_title_bakname.setVisibility(View.GONE);
        }
        tv_title_username.setText(username);
        // Both labels share one colour at the given alpha. Alpha 0, as bindExtInfo passes, hides
        // them until scrolling fades them in.
        tv_title_bakname.setTextColor(ColorUtil.adjustAlpha(ContextCompat.getColor(mContext, R.color.color_333333), alpha));
        tv_title_username.setTextColor(ColorUtil.adjustAlpha(ContextCompat.getColor(mContext, R.color.color_333333), alpha));
    }

    public final void updateTopBar(int isUser) {

        if (isUser == 1) {
            // On a personal page the icons start white, to stand out on the dark header.
            updateIconColor(isUser);
            // A fully transparent colour, so the dark header shows through until scrolling
            // fades white in.
            rl_title.setBackgroundColor(Color.TRANSPARENT);
            divider_bottom.setVisibility(View.GONE);
            // The scrollable layout treats 43 dp plus the status bar as the toolbar height on
            // personal pages.
            scrollableLayout.setToolbarHeight(DensityUtil.dp2px(this, 43) + StatusBarUtil.getStatusBarHeight(this));
        } else {
            divider_bottom.setVisibility(View.VISIBLE);
            // -1 as an ARGB int has every bit set, which is opaque white.
            rl_title.setBackgroundColor(-1);
            updateIconColor(isUser);

        }

    }


    public final void updateIconColor(int isUser) {
        // 1 tints both icons white, and any other value tints them grey (color_666666).
        // setListener passes 0 or 1 to mean collapsed or expanded, not isUser.
        if (isUser == 1) {
            icon_arrow_left.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand), ContextCompat.getColor(mContext, R.color.white)));
            icon_more.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white), ContextCompat.getColor(mContext, R.color.white)));
        } else {
            icon_arrow_left.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand), ContextCompat.getColor(mContext, R.color.color_666666)));
            icon_more.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white), ContextCompat.getColor(mContext, R.color.color_666666)));
        }
    }


    public final void bindHead(CompanyActivityEntity.DataEntity entity) {
        NoDataEntity infoFlowEntity = null;
        List<ModuleItemEntity> headbeans = entity.getHead();
        // Only the first head module of type 140 is parsed. Any later ones are ignored.
        if (headbeans != null && headbeans.size() > 0) {
            for (int i = 0; i < headbeans.size(); i++) {
                ModuleItemEntity head = headbeans.get(i);
                // 取第一个空内容模块
                if (head.getType() == 140) {
                    infoFlowEntity = getInfoFlowEntity(head.getData(), NoDataEntity.class);
                    break;
                }
            }
        }
        if (!needRefresh) {
            // Tabs, when present, replace the empty-state panel. With no tabs, the panel shows the
            // image and text of the type-140 module.
            if (tabs != null && tabs.size() > 0) {
                mPagerSlidingTabStrip.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                ll_blacklist.setVisibility(View.GONE);
                setupTabs();
                onTabsReady();
            } else {
                mPagerSlidingTabStrip.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                ll_blacklist.setVisibility(View.VISIBLE);
                if (infoFlowEntity != null) {
                    onTabsReady();
                    // The fixed payload's module has type 404, so the image comes from
                    // NoDataEntity.getImg(404).
                    iv_black_msg.setImageResource(NoDataEntity.getImg(infoFlowEntity.getType()));
                    tv_black_msg.setText(infoFlowEntity.getText());
                } else {
                    // With no tabs and no type-140 module, the panel stays empty and only the
                    // greet bar is hidden.
                    ll_sayhi.setVisibility(View.GONE);
                }
                // Scrolling is turned off because the empty-state panel has no scrollable page for
                // the layout to defer to.
                scrollableLayout.setCanScroll(false);
            }
        }
    }

    public int getSayHi(Context mContext) {
        // Reads the say-hi setting from the skin config. Any missing level of the config, or any
        // exception, gives 0.
        int setting = 0;
        try {
            Global_icon globalIcon = ConfigProvider.getInstance(mContext).getConfig().getOther_setting().getGlobal_icon();
            if (globalIcon != null) {
                Chat chat = globalIcon.getChat();
                if (chat != null) {
                    setting = chat.getSay_hi();
                }
            }
            return setting;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
