/*
 * Drives the forum post composer: a title field, a list of text-and-media blocks shown by
 * ForumContentAdapter, an optional row of theme labels and a form of classification fields built
 * from server data. initData reads the intent extras, then runs setupContentList, loadSavedPost
 * and initThemeAndSort in that order, because restoring a draft or a failed post refills
 * contentItems and sortType before the fields are built from them. Results from picker screens,
 * uploads, focus changes and @-mentions arrive through the event-bus onEvent methods, while video
 * compression runs on a worker thread and reports back through handler messages. publish validates
 * the form, writes a Forum_PublishEntity plus a linked draft copy, stores the classification JSON
 * in preferences and hands the post id to UpLoadService. Leaving without publishing goes through
 * handleExit, which may offer to keep the work as a draft.
 */
package com.pelmevex.app69098.activity.Forum;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.activity.Forum.adapter.ForumContentAdapter;
import com.pelmevex.app69098.activity.Forum.adapter.ImageSelectAdapter;
import com.pelmevex.app69098.activity.Forum.adapter.ForumTabPagerAdapter;
import com.pelmevex.app69098.activity.Forum.adapter.ThemeLabelAdapter;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.e.model.EmptyModelH;
import com.pelmevex.app69098.e.model.ContactsClosedEvent;
import com.pelmevex.app69098.forum.ForumPostSummary;
import com.pelmevex.app69098.forum.ForumSettings;
import com.pelmevex.app69098.forum.ForumVoteCounter;
import com.pelmevex.app69098.forum.PostPublishForm;
import com.pelmevex.app69098.profile.ContactEntry;
import com.pelmevex.app69098.event.webview.UrlHolder;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.entity.forum.ClassifyInfoEntity;
import com.pelmevex.app69098.entity.forum.ForumInitEntity;
import com.pelmevex.app69098.entity.forum.ResultPublishForumEntity;
import com.pelmevex.app69098.entity.forum.SortInfoEntity;
import com.pelmevex.app69098.entity.forum.SortTypeEntity;
import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.home.BaseSettingEntity;
import com.pelmevex.app69098.interfaces.setting.OnBaseSettingListener;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.d.text.EmojiTextHelper;
import com.pelmevex.app69098.emoji.entity.EmojiEntity;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.SnackbarUtils;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.VideoUtils;
import com.pelmevex.app69098.util.ActivityStack;
import com.pelmevex.app69098.util.LocationHelper;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.pelmevex.app69098.wedgit.CustomRecyclerView;
import com.pelmevex.app69098.wedgit.MyScrollView;
import com.pelmevex.app69098.wedgit.PasteEditText;
import com.pelmevex.app69098.wedgit.dialog.CustomDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.labelLayout.SingleLabelTextView;
import com.pelmevex.app69098.wedgit.KeyboardHelper;
import com.pelmevex.app69098.wedgit.LabelItemDecoration;
import com.baidu.location.LocationClient;
import com.greendao.ForumImagePathEntityDao;
import com.greendao.Forum_PublishEntityDao;
import com.greendao.MyDraftEntityDao;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.AddImgTextEntity;
import com.wangjing.dbhelper.model.ForumImagePathEntity;
import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;
import com.wangjing.dbhelper.model.Forum_PublishEntity;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForumPublishActivity extends BaseActivity implements OnBaseSettingListener, KeyboardHelper.OnKeyboardListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sv_root)
    MyScrollView sv_root;
    @BindView(R.id.rv_add_content)
    CustomRecyclerView rv_add_content;
    @BindView(R.id.edit_forumPublishTitle)
    EditText edit_forumPublishTitle;

    @BindView(R.id.rv_themes)
    RecyclerView rv_themes;

    @BindView(R.id.activity_publish)
    FrameLayout activity_publish;
    @BindView(R.id.iv_fun_splash)
    ImageView iv_fun_splash;
    //顶部提示
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.rl_tips)
    RelativeLayout rl_tips;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_forum_publish)
    TextView tv_forum_publish;


    @BindView(R.id.tv_select_theme)
    TextView tv_select_theme;
    @BindView(R.id.ll_select_theme)
    LinearLayout ll_select_theme;
    @BindView(R.id.v_divider)
    View v_divider;

    @BindView(R.id.ll_classify_info)
    LinearLayout ll_classify_info;
    @BindView(R.id.v_classify_divider)
    View v_classify_divider;

    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;

    @BindView(R.id.sv_input_content)
    MyScrollView sv_input_content;
    @BindView(R.id.publish_forum_title)
    TextView publish_forum_title;
    @BindView(R.id.img_at)
    ImageView img_at;
    //表情
    @BindView(R.id.linBottom)
    LinearLayout linBottom;
    @BindView(R.id.imgFace)
    ImageView imgFace;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;
    @BindView(R.id.linFace)
    LinearLayout linFace;
    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.emojiViewpager)
    ViewPager emojiViewpager;
    private ForumTabPagerAdapter emojiPagerAdapter;
    private ProgressDialog progressDialog;//发帖中进度条
    private String forumId = "";

    private String forumName = "";
    private String forumTitle = "";
    private String tag = "";
    private String functionName = "";
    /**
     * Index handed unchanged to UpLoadService under publish_item_sending_index when the post is
     * sent; read from the intent with 0 as the default.
     */
    private int sendingIndex;
    /**
     * Set from the webview_publish_forum extra; when true, publish skips opening
     * ForumPlateActivity, and closeActivity posts a UrlHolder for the web page if nothing was
     * published.
     */
    private boolean webviewPublish = false;
    /**
     * Becomes true only at the end of publish; finish() checks it to close directly instead of
     * running the draft prompt in handleExit.
     */
    private boolean published = false;
    private LayoutInflater inflater;
    /**
     * Paths last chosen in the multiple-select screen; refilled by the mu_commite event and passed
     * back under SELECTED so the picker can show the earlier choice.
     */
    private ArrayList<String> selectedOptions = new ArrayList<>();
    private ForumContentAdapter contentAdapter;
    private ThreadApi<ResultPublishForumEntity> publishResult = new ThreadApi<>();
    private ForumApi2<BaseSettingEntity> settingHolder;
    /**
     * Read from the tag_tab extra and posted inside a ForumVoteCounter after an edited failed post
     * is saved back as a draft.
     */
    private int tagTab;
    /**
     * Type id of the selected theme label; 0 means none is selected, which publish rejects when
     * themeRequired is 1.
     */
    private int themeTypeId = 0;
    /**
     * True when the screen was opened on an existing draft; deleteDraftData acts only then,
     * removing the old draft rows before a new copy is saved.
     */
    private boolean editingDraft = false;
    /**
     * Draft row loaded in loadSavedPost; it starts as an empty entity so deleteDraftData can read
     * its id, which stays null unless a draft was loaded.
     */
    private MyDraftEntity draftEntity = new MyDraftEntity();
    private List<TypesBean> themeTypes;
    /**
     * Copied from the theme data's required flag; it is -1 until initThemeAndSort runs, and only
     * the value 1 makes publish demand a label.
     */
    private int themeRequired = -1;
    /**
     * True when editing a post whose earlier send failed; it changes what handleExit saves and
     * makes publish reuse the existing Forum_PublishEntity row.
     */
    private boolean editingFailed = false;
    /**
     * Id, as a string, of the failed Forum_PublishEntity being edited; publish parses it back to a
     * long and uses it to find the row, its draft and its labels.
     */
    public String editItemDB_id = "";

    //存草稿准备
    private ArrayList<AddImgTextEntity> contentItems;
    /**
     * Baseline of the blocks as restored from a failed post, built from separate entity objects;
     * isDataChanged compares contentItems against it.
     */
    private ArrayList<AddImgTextEntity> originalContentItems;
    /**
     * Theme label data in use; it can come from the intent, a saved post, initData or a
     * ForumSettings event, and saveToDb copies its labels to the database.
     */
    private ThemeTypeEntity themeType;
    /**
     * Copy of the labels' selection state taken when a failed post is restored, so isDataChanged
     * can tell whether the user changed the choice.
     */
    private ThemeTypeEntity originalThemeType;
    private ThemeLabelAdapter themeAdapter;
    /**
     * Edit text of the content block that last reported focus; emoji insertion, @-mentions and
     * showKeyboard act on it, and it stays null until such an event arrives.
     */
    private PasteEditText currentEditText;
    private Long draftId;// 草稿箱ID
    private Long postId;// 要发的帖子在发布ＩＤ
    private int focusedPosition = -1;//当前帖子第几个供乙已经获取焦点
    /**
     * Database id of the failed post being edited; handleExit deletes that row before saving the
     * edited version as a new draft.
     */
    private Long postDbId;

    private KeyboardHelper keyboardHelper;
    private LinearLayoutManager contentLayoutManager;
    /**
     * Shared confirm dialog; handleExit sets its button listeners each time it shows it, and
     * closeActivity dismisses it if it is open.
     */
    private ConfirmDialog confirmDialog;

    //压缩视频
    private int orientation = 1;//视频方向
    /**
     * Target size for a compressed video, set by computeImageSize or computeImageOrientation and
     * written into the media entry once compression succeeds.
     */
    private int imageWidth = 0;
    private int imageHeight = 0;

    /**
     * Posted 300 ms after a contact is chosen or the contact screen closes, so the layout settles
     * before the keyboard is shown.
     */
    private Runnable showKeyboardTask = new Runnable() {
        public void run() {
            showKeyboard();
        }
    };
    //分类信息
    private ForumInitEntity.DataEntity initData;//初始化获取的数据
    private List<ClassifyInfoEntity> classifyInfos;//分类信息集合
    private SparseArray<View> classifyViews;//分类信息输入框
    /**
     * Sort id of the chosen classification template, saved on the Forum_PublishEntity in publish.
     */
    private int sortId;//分类信息sortId
    /**
     * Index into the sort types list telling which classification template to build; comes from
     * the type_position extra or a ForumSettings event.
     */
    private int typePosition;//分类信息位置

    /**
     * Block index whose video is being compressed; -1 means no target, and MSG_COMPRESS_SUCCESS
     * then changes nothing.
     */
    private int addPosition = -1;
    /**
     * Taken from the IS_DELETE message data; when true the source video file is deleted after a
     * successful transcode.
     */
    private boolean deleteSourceVideo = false;//是否需要删除原视频
    /**
     * Classification template the form is built from; saved to preferences as classify_json on
     * publish or draft save so a later edit can rebuild the same fields.
     */
    private SortTypeEntity sortType;//分类信息
    //当返回主页时
    private boolean returnToMain = false;
    /**
     * Draft id stored on a failed post row, kept as a string; handleExit parses it to a long to
     * delete that draft.
     */
    private String cid;
    /**
     * When true, computeImageSize keeps the video size already set; a ForumPostSummary event sets
     * it and a photo-or-video result clears it.
     */
    private boolean sizeCalculated = false;
    /**
     * Last location fix; stays null until a fix with an accepted error code arrives, and is passed
     * to UpLoadService as it is.
     */
    private Double latitude;
    private Double longitude;


    /**
     * Location helper and client; the client is stopped and released in onDestroy.
     */
    private LocationHelper locationHelper;
    private LocationClient locationClient;

    /**
     * Request codes; of these, only REUQEST_CODE_GET_PHOTO_OR_VIDEO and
     * REQUEST_CODE_CLASSIFY_PHOTO are handled in onActivityResult.
     */
    public static final int REUQEST_CODE_GET_PHOTO_OR_VIDEO = 519;
    public static final int REQUEST_CODE_PHOTO = 520;
    public static final int REQUEST_CODE_CLASSIFY_PHOTO = 521;
    public static final int REQUEST_CODE_ADD_PHOTO = 522;
    public static final int REQUEST_CODE_TAKE_PHOTO = 523;

    /**
     * Intent extra keys shared with the selection screens and with the results read in
     * onActivityResult.
     */
    public static final String SELECTED = "SELECTED";
    public static final String BACK_POSITION = "BACK_POSITION";
    public static final String BACK_OPTIONID = "BACK_OPTIONID";
    public static final String MU_LEV_SELECT = "";

    /**
     * Message codes for the handler: MSG_COMPRESS_ING starts a compression, MSG_COMPRESS_SUCCESS
     * applies its result, MSG_HIDE_KEYBROAD hides the keyboard and MSG_REFRESH_IMAG redraws one
     * block.
     */
    public static final int MSG_COMPRESS_ING = 100;
    public static final int MSG_COMPRESS_SUCCESS = 101;
    public static final int MSG_HIDE_KEYBROAD = 102;
    public static final int MSG_REFRESH_IMAG = 103;
    public static final String SINGLE_SELECT = "SINGLE_SELECT";
    public static final String MU_SELECT = "MU_SELECT";
    /**
     * URL value that marks the trailing add-media tile in a block's image list; it is stripped
     * before saving or publishing and skipped when collecting image URLs.
     */
    public static final String ADD = "add";
    /**
     * Name of the latest compressed file; set by transcodeVideo on the worker thread and read by
     * the MSG_COMPRESS_SUCCESS branch to find the entry to replace.
     */
    private String compressedVideoName;
    /**
     * Built on the first banner tap that needs it and reused on later taps.
     */
    private CustomDialog tipsDialog;


    /**
     * Sets up the screen once per creation. The view binding comes first because every later step
     * touches bound views. Intent extras fill the forum, theme, draft and classification fields,
     * falling back to SettingManager values when the forum id or name is empty. setupContentList
     * must run before loadSavedPost, which clears and refills contentItems and notifies the
     * adapter, and loadSavedPost before initThemeAndSort, which reads the restored sortType and
     * the edit flags.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forum_publish);
        ButterKnife.bind(this);
        setSlidrCanBack();
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        // Registers this activity for its onEvent methods; onDestroy unregisters it.
        MyApplication.getBus().register(this);
        locationHelper = new LocationHelper();
        locationClient = new LocationClient(AppContext.getContext());
        // getExtras() can return null, so each read is wrapped and falls back to an empty value.
        try {
            forumId = getIntent().getExtras().getString("", "");

        } catch (Exception e) {
            forumId = "";
        }
        try {
            forumName = getIntent().getExtras().getString("fname", "");
        } catch (Exception e) {
            forumName = "";
        }
        // An empty id or name from the intent is replaced by the SettingManager values;
        // onBaseSettingSucceed may fill them later if they are still empty.
        try {
            if (StringUtils.isEmpty(forumId)) {
                forumId = "" + SettingManager.getInstance().getFid();//fid
            }
        } catch (Exception e) {
            forumId = "";
        }
        try {
            if (StringUtils.isEmpty(forumName)) {
                forumName = "" + SettingManager.getInstance().getFname();//名称
            }
        } catch (Exception e) {
            forumName = "";
        }
        // returnToMain is read by closeActivity to decide whether MainTabActivity has to be opened
        // on exit.
        if (getIntent() != null) {
            returnToMain = getIntent().getBooleanExtra("", false);//是否需要回到主页
        }
        themeType = (ThemeTypeEntity) getIntent().getSerializableExtra("ftheme");

        // Stamps each label with the group's required flag and the current forum id, values that
        // saveToDb later writes per label.
        if (themeType != null) {
            List<TypesBean> types = themeType.getTypes();
            if (types != null) {
                for (int i = 0; i < types.size(); i++) {
                    types.get(i).setRequired(themeType.getRequired());
                    types.get(i).setFid(forumId);
                }
            }
        }
        sendingIndex = getIntent().getIntExtra("publish_item_sending_index", 0);
        tagTab = getIntent().getIntExtra("tag_tab", 0);
        //分类信息
        initData = (ForumInitEntity.DataEntity) getIntent().getSerializableExtra("PUBLISH_DATA");
        //点击哪项的发帖
        typePosition = getIntent().getIntExtra("type_position", 0);
        // Spinner dialog for sending that back and outside touches cannot close; in this class
        // only the upload-failure event dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getResources().getString(R.string.forum_publish));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        classifyViews = new SparseArray<>();
        webviewPublish = getIntent().getBooleanExtra("webview_publish_forum", false);
        tag = getIntent().getStringExtra("tag");
        functionName = getIntent().getStringExtra("functionName");
        emojiPagerAdapter = new ForumTabPagerAdapter(getSupportFragmentManager());
        settingHolder = new ForumApi2<>();
        themeTypes = new ArrayList<>();
        // Theme labels scroll horizontally; the list is made unfocusable so it does not take focus
        // from the text fields.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_themes.setFocusable(false);
        rv_themes.setLayoutManager(manager);
        themeAdapter = new ThemeLabelAdapter(this, themeTypes);
        rv_themes.setAdapter(themeAdapter);
        rv_themes.addItemDecoration(new LabelItemDecoration(this, LinearLayoutManager.HORIZONTAL));
        showPostTips();
        //是否需要标题
        if (SettingManager.getInstance().getTitleRequired() == 1) {
            edit_forumPublishTitle.setHint(getResources().getString(R.string.forum_title_hint));
            setBottomVisible(false);
        } else {
            edit_forumPublishTitle.setHint(getResources().getString(R.string.forum_title_hint_no));
            setBottomVisible(true);
        }
        setupContentList();
        loadSavedPost();//判断读取草稿箱内容和分类信息（如果需要）
        // A failure while building theme labels or classification fields is logged so the rest of
        // the setup still runs.
        try {
            initThemeAndSort();//主题分类和系列分类信息展示
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestLocation();
        initEmoji();
        initPublishButton();
        // Without base settings the publish button stays disabled until onBaseSettingSucceed
        // reports back, which re-enables it whether or not loading succeeded.
        if (SettingManager.getInstance().getBaseSettingData() == null) {
            tv_forum_publish.setEnabled(false);
            SettingManager.getInstance().loadBaseSetting(this);
        }
        try {
            sv_root.smoothScrollTo(0, 0);
        } catch (Exception e) {
        }
        keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.setKeyboardListener(this);
        // On touch down the title takes focus and focusedPosition becomes -1, meaning no content
        // block is active; returning false lets the EditText handle the touch as usual.
        edit_forumPublishTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        edit_forumPublishTitle.setFocusable(true);
                        edit_forumPublishTitle.setFocusableInTouchMode(true);
                        edit_forumPublishTitle.requestFocus();
                        edit_forumPublishTitle.findFocus();
                        focusedPosition = -1;
                        setBottomVisible(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
        // Hides the bottom bar whenever the title gains focus by any route, not only by touch.
        edit_forumPublishTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    setBottomVisible(false);
                }
            }
        });
    }

    /**
     * Shows the configured posting tip in a one-line banner. The line count is known only after
     * layout, so the check is posted to the view; if the text needs more than one line the arrow
     * appears. Tapping the banner opens a dialog with the full tip only while the arrow is
     * visible. An empty tip hides the banner.
     */
    private void showPostTips() {
        final String postTips = SettingManager.getInstance().getPostTips();
        if (!StringUtils.isEmpty(postTips)) {
            rl_tips.setVisibility(View.VISIBLE);
            tv_tips.setText(postTips);
            tv_tips.post(new Runnable() {
                @Override
                public void run() {
                    if (tv_tips.getLineCount() > 1) {
                        tv_tips.setMaxLines(1);
                        iv_arrow.setVisibility(View.VISIBLE);
                    } else {
                        tv_tips.setMaxLines(1);
                        iv_arrow.setVisibility(View.GONE);
                    }
                }
            });
            rl_tips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iv_arrow.getVisibility() == View.VISIBLE) {
                        if (tipsDialog == null) {
                            tipsDialog = new CustomDialog.DialogBuilder(activityContext)
                                    .setContentView(R.layout.dialog_post_tips)
                                    .setCancelable(true)
                                    .setText(R.id.tv_content, postTips)
                                    .setButton(R.id.tv_ok, "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            tipsDialog.dismiss();
                                        }
                                    }).build();
                        } else {
                            tipsDialog.show();
                        }
                    }
                }
            });
        } else {
            rl_tips.setVisibility(View.GONE);
        }
    }
    /**
     * Callback from SettingManager.loadBaseSetting. On success it stops listening, records whether
     * a search entry exists (posting EmptyModelH after 2500 ms when it does), and fills the forum
     * id and name from the defaults when either is still empty. The publish button is enabled in
     * every case, so a failed load does not leave the screen unable to publish.
     */
    @Override
    public void onBaseSettingSucceed(boolean isSucceed) {
        if (isSucceed) {
            SettingManager.getInstance().removeBaseSettingListener(this);
            BaseSettingDataEntity baseSettingData = SettingManager.getInstance().getBaseSettingData();
            if (!StringUtils.isEmpty(baseSettingData.getSearch_url())) {//检查是否有如搜索入口
                //----通过bus显示搜索按钮-----
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyApplication.getBus().post(new EmptyModelH());
                        MyApplication.setIsHasSearch(1);
                    }
                }, 2500);
            } else {
                MyApplication.setIsHasSearch(0);
            }
            if (StringUtils.isEmpty(forumId) || StringUtils.isEmpty(forumName)) {
                forumId = "" + baseSettingData.getDefault_fid();
                forumName = baseSettingData.getDefault_fname();
                publish_forum_title.setText(forumName);
            }
        }
        tv_forum_publish.setEnabled(true);
    }

    //获取定位
    private void requestLocation() {
        // Starts a location request; latitude and longitude are kept only when the reported error
        // code is 61 or 161, otherwise they keep their earlier values, null if never set.
        locationHelper.startLocation(locationClient, new LocationHelper.LocationCallback() {
            @Override
            public void response(BaiduEntity baiduEntity) {
                try {
                    if (baiduEntity.getErrorCode() == 61 || baiduEntity.getErrorCode() == 161) {
                        latitude = baiduEntity.getLatitude();//纬度
                        longitude = baiduEntity.getLongitude();//经度
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * If the emoji panel is open when the screen resumes, the keyboard is hidden through the
     * handler so the panel and keyboard do not both show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (linFace.getVisibility() == View.VISIBLE) {
            handler.sendEmptyMessage(MSG_HIDE_KEYBROAD);
        }
    }

    //读取草稿箱内容和分类信息（如果需要）
    private void loadSavedPost() {
        // Restores a failed post or a draft into the form before classification fields are built.
        // A failed post comes from Forum_PublishEntity, with its labels looked up by cid and its
        // blocks by fail id; a draft comes from MyDraftEntity, with labels looked up by the draft
        // id. In both cases each block's media keys are loaded by item id and classify_json from
        // preferences rebuilds sortType. An exception ends restoring early and keeps what was
        // already set.
        try {
            editingFailed = getIntent().getBooleanExtra("editPublishFailedForum", false);
            if (editingFailed) { //编辑发送失败的帖子
                editItemDB_id = getIntent().getStringExtra("edit_item_database_id");
                // unique() returns the single row with that id; when no row matches, the next line
                // throws and the restore stops.
                Forum_PublishEntity forumPublishEntity =
                        DaoManager.getForumPublishDao().queryBuilder()
                                .where(Forum_PublishEntityDao.Properties.Id.eq(editItemDB_id)).unique();
                forumTitle = forumPublishEntity.getForumTitle();
                forumId = String.valueOf(forumPublishEntity.getFid());
                forumName = String.valueOf(forumPublishEntity.getFname());
                postDbId = forumPublishEntity.getId();
                cid = forumPublishEntity.getCid();
                sortId = forumPublishEntity.getSortid();
                if (StringUtils.isEmpty(cid)) {
                    cid = "";
                }
                // Labels of a failed post are stored under its cid together with the forum id.
                List<TypesBean> types = CityDbService.getTypesBeans(cid, forumId);
                if (types != null && types.size() > 0) {
                    if (themeType == null) {
                        themeType = new ThemeTypeEntity();
                    }
                    themeType.setRequired(types.get(0).getRequired());
                    themeType.setTypes(types);
                    // Separate label objects are built so later selection changes on the live
                    // labels leave this baseline as it was.
                    originalThemeType = new ThemeTypeEntity();
                    if (themeType.getTypes() != null && themeType.getTypes().size() > 0) {
                        int size = themeType.getTypes().size();
                        List<TypesBean> typesList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            TypesBean typesBean = themeType.getTypes().get(i);
                            TypesBean t = new TypesBean();
                            t.setRequired(typesBean.getRequired());
                            t.setSelect(typesBean.isSelect());
                            t.setTypeid(typesBean.getTypeid());
                            t.setFid(typesBean.getFid());
                            t.setUid(typesBean.getUid());
                            t.setPid(typesBean.getPid());
                            t.setTypename(typesBean.getTypename());
                            typesList.add(t);
                        }
                        originalThemeType.setTypes(typesList);
                        originalThemeType.setRequired(themeType.getRequired());
                    }
                }
                // Blocks of a failed post are found by the publish row id used as fail id, the
                // value saveToDb writes when publishFail is 1.
                List<AddImgTextEntity> entityList = CityDbService.getItemsByFailId(forumPublishEntity.getId());
                if (entityList != null && entityList.size() > 0) {
                    // Removes the blank block added by setupContentList before the restored ones
                    // are added.
                    contentItems.clear();
                    for (int i = 0; i < entityList.size(); i++) {
                        // Two new entities are made per stored block: one goes into contentItems
                        // for editing and the other into originalContentItems as the baseline for
                        // isDataChanged.
                        AddImgTextEntity addImgTextEntity = new AddImgTextEntity();
                        AddImgTextEntity entity = new AddImgTextEntity();
                        AddImgTextEntity addImgTextEntity1 = entityList.get(i);
                        List<ForumQiNiuKeyEntity> forumQiNiuKeyEntities = CityDbService.getImageKeysByItemId(addImgTextEntity1.getId());
                        addImgTextEntity1.setImagePath(forumQiNiuKeyEntities);

                        addImgTextEntity.setPosition(addImgTextEntity1.getPosition());
                        addImgTextEntity.setDraftId(addImgTextEntity1.getDraftId());
                        addImgTextEntity.setImagePath(addImgTextEntity1.getImagePath());
                        addImgTextEntity.setInputContent(addImgTextEntity1.getInputContent());
                        addImgTextEntity.setHintName(addImgTextEntity1.getHintName());
                        addImgTextEntity.setUid(addImgTextEntity1.getUid());
                        addImgTextEntity.setFailId(addImgTextEntity1.getFailId());
                        addImgTextEntity.setAtUids(addImgTextEntity1.getAtUids());
                        addImgTextEntity.setAtUidsInt(addImgTextEntity1.getAtUidsInt());
                        addImgTextEntity.setAtContent(addImgTextEntity1.getAtContent());
                        contentItems.add(addImgTextEntity);

                        entity.setPosition(addImgTextEntity1.getPosition());
                        entity.setDraftId(addImgTextEntity1.getDraftId());
                        entity.setImagePath(addImgTextEntity1.getImagePath());
                        entity.setInputContent(addImgTextEntity1.getInputContent());
                        entity.setHintName(addImgTextEntity1.getHintName());
                        entity.setUid(addImgTextEntity1.getUid());
                        entity.setFailId(addImgTextEntity1.getFailId());
                        entity.setAtUids(addImgTextEntity1.getAtUids());
                        entity.setAtUidsInt(addImgTextEntity1.getAtUidsInt());
                        entity.setAtContent(addImgTextEntity1.getAtContent());
                        originalContentItems.add(entity);
                    }
                    contentAdapter.notifyDataSetChanged();
                }
                String classifyJson = PreferenceHelper.getInstance().getString("classify_json", "");//分类信息
                if (!StringUtils.isEmpty(classifyJson)) {
                    sortType = JSONObject.parseObject(classifyJson, SortTypeEntity.class);
                }
            }
            editingDraft = getIntent().getBooleanExtra("edit_draft_forum", false);
            if (editingDraft) {
                // The draft id falls back to 0 when the extra is missing; getDraftById then
                // decides what, if anything, is found.
                Long draftDbId = getIntent().getLongExtra("edit_draft_database_id", 0L);
                draftEntity = CityDbService.getDraftById(draftDbId);
                if (draftEntity != null) {
                    forumTitle = draftEntity.getTitle();
                    forumId = draftEntity.getTypeId();
                    forumName = draftEntity.getTypeString();
                    // Draft labels are keyed by the draft id, matching the pid that saveToDb gives
                    // each label.
                    List<TypesBean> types = CityDbService.getTypesBeans(String.valueOf(draftDbId), forumId);
                    if (types != null && types.size() > 0) {
                        if (themeType == null) {
                            themeType = new ThemeTypeEntity();
                        }
                        themeType.setRequired(types.get(0).getRequired());
                        themeType.setTypes(types);
                    }
                }
                if (draftEntity != null) {
                    List<AddImgTextEntity> entityList = CityDbService.getItemsByDraftId(draftEntity.getId());
                    if (entityList != null && entityList.size() > 0) {
                        for (int i = 0; i < entityList.size(); i++) {
                            AddImgTextEntity addImgTextEntity = entityList.get(i);
                            List<ForumQiNiuKeyEntity> forumQiNiuKeyEntities = CityDbService.getImageKeysByItemId(addImgTextEntity.getId());
                            addImgTextEntity.setImagePath(forumQiNiuKeyEntities);
                        }
                        // Draft blocks are used as loaded rather than copied, and replace the
                        // blank starting block.
                        contentItems.clear();
                        contentItems.addAll(entityList);
                        contentAdapter.notifyDataSetChanged();
                    }
                }
                String classifyJson = PreferenceHelper.getInstance().getString("classify_json", "");//分类信息
                if (!StringUtils.isEmpty(classifyJson)) {
                    sortType = JSONObject.parseObject(classifyJson, SortTypeEntity.class);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Creates both block lists and starts the composer with one empty block. The adapter gets the
     * activity's handler so it can post messages to it, and stable ids are turned on. Dragging the
     * list clears focus from whatever view currently has it.
     */
    private void setupContentList() {
        contentItems = new ArrayList<>();
        originalContentItems = new ArrayList<>();
        AddImgTextEntity addImgTextEntity = new AddImgTextEntity();
        contentItems.add(addImgTextEntity);
        contentLayoutManager = new LinearLayoutManager(this);
        rv_add_content.setLayoutManager(contentLayoutManager);
        contentAdapter = new ForumContentAdapter(this, contentItems, 1, handler);
        contentAdapter.setHasStableIds(true);
        rv_add_content.setAdapter(contentAdapter);
        rv_add_content.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    //拖动时清除当前焦点
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Builds the theme label row and the classification form. With initData it uses the server's
     * theme types and the sort type at typePosition; without it, it falls back to themeType and,
     * when editing, to a restored sortType. When no classification form is built, focus goes to
     * the title if a title is required and to the first block otherwise. The ForumSettings event
     * calls it again after clearing the old views and labels, and each call sets the label click
     * listener anew.
     */
    private void initThemeAndSort() {
        if (initData != null) {//分类、系列信息存在
            SortInfoEntity sort = initData.getSort();//分类信息
            // typePosition must be a valid index into the sort types; sortId is taken from that
            // entry.
            if (sort != null && sort.getTypes().size() > 0) {
                SortTypeEntity sortTypeEntity = sort.getTypes().get(typePosition);
                sortId = sortTypeEntity.getSortid();
            }
            // Server theme types replace themeType and fix themeRequired; each label gets the
            // required flag and the current forum id.
            if (initData.getType() != null && initData.getType().getTypes() != null && initData.getType().getTypes().size() > 0) {
                tv_select_theme.setVisibility(View.VISIBLE);
                ll_select_theme.setVisibility(View.VISIBLE);
                v_divider.setVisibility(View.VISIBLE);
                themeType = initData.getType();
                themeRequired = themeType.getRequired();
                List<TypesBean> types = themeType.getTypes();
                if (types != null && types.size() > 0) {
                    for (int i = 0; i < types.size(); i++) {
                        types.get(i).setRequired(themeRequired);
                        types.get(i).setFid(forumId);
                    }
                    // Worked case: one label with required 1 starts selected and sets themeTypeId,
                    // so publish will not stop at the theme check.
                    if (types.size() == 1 && themeRequired == 1) {//必填同时只有一个选项默认选中
                        types.get(0).setSelect(true);
                        themeTypeId = types.get(0).getTypeid();
                    }
                    themeTypes.addAll(types);
                    themeAdapter.notifyDataSetChanged();
                } else {
                    tv_select_theme.setVisibility(View.GONE);
                    ll_select_theme.setVisibility(View.GONE);
                    v_divider.setVisibility(View.GONE);
                }
            } else {
                // Without server theme types, an earlier themeType still supplies the required
                // flag used by publish.
                if (themeType != null) {
                    themeRequired = themeType.getRequired();
                }
                tv_select_theme.setVisibility(View.GONE);
                ll_select_theme.setVisibility(View.GONE);
                v_divider.setVisibility(View.GONE);
            }
            //系列信息
            ll_classify_info.setVisibility(View.VISIBLE);
            v_classify_divider.setVisibility(View.VISIBLE);
            // When classification fields are shown the keyboard starts hidden and the window
            // resizes when it appears.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            classifyInfos = new ArrayList<>();
            List<SortTypeEntity> sortList = null;
            if (sort != null) {
                sortList = sort.getTypes();
            }
            // sortType comes from the same typePosition entry that gave sortId.
            if (sortList != null && sortList.size() > 0) {
                sortType = sortList.get(typePosition);
                createClassifyInfoViews();
            } else {
                // No classification template: the title gets focus when a title is required,
                // otherwise the first content block does and the bottom bar shows.
                if (SettingManager.getInstance().getTitleRequired() == 1) {
                    edit_forumPublishTitle.setFocusable(true);
                    contentAdapter.setFirstItemFocus(false);
                    setBottomVisible(false);
                } else {
                    contentAdapter.setFirstItemFocus(true);
                    setBottomVisible(true);
                }
            }
        } else {//为了应对分类信息加载不出来  那么发布帖子时就不用发送分类信息
            // Without initData, labels come from themeType as passed in the intent, restored from
            // a saved post or set by a ForumSettings event.
            if (themeType != null) {
                tv_select_theme.setVisibility(View.VISIBLE);
                ll_select_theme.setVisibility(View.VISIBLE);
                v_divider.setVisibility(View.VISIBLE);
                themeRequired = themeType.getRequired();
                List<TypesBean> types = themeType.getTypes();
                if (types != null && types.size() > 0) {
                    for (int i = 0; i < types.size(); i++) {
                        types.get(i).setRequired(themeRequired);
                        types.get(i).setFid(forumId);
                    }
                    if (types.size() == 1 && themeRequired == 1) {//必填同时只有一个选项默认选中
                        types.get(0).setSelect(true);
                        themeTypeId = types.get(0).getTypeid();
                    }
                    themeTypes.addAll(types);
                    themeAdapter.notifyDataSetChanged();
                } else {
                    tv_select_theme.setVisibility(View.GONE);
                    ll_select_theme.setVisibility(View.GONE);
                    v_divider.setVisibility(View.GONE);
                }
            } else {
                tv_select_theme.setVisibility(View.GONE);
                ll_select_theme.setVisibility(View.GONE);
                v_divider.setVisibility(View.GONE);
            }

            // Without a server template, fields are rebuilt only when editing a draft or failed
            // post and a template was restored from classify_json.
            if ((editingDraft || editingFailed) && sortType != null) {
                v_classify_divider.setVisibility(View.VISIBLE);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                classifyInfos = new ArrayList<>();
                createClassifyInfoViews();
            } else {
                // Clearing sortType here makes the has_classify extra 0 and keeps publish and
                // draft saves from storing a template.
                sortType = null;
                ll_classify_info.setVisibility(View.GONE);
                v_classify_divider.setVisibility(View.GONE);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                if (SettingManager.getInstance().getTitleRequired() == 1) {
                    edit_forumPublishTitle.setFocusable(true);
                    contentAdapter.setFirstItemFocus(false);
                    setBottomVisible(false);
                } else {
                    contentAdapter.setFirstItemFocus(true);
                    setBottomVisible(true);
                }
            }
        }
        // Labels act as a single choice that can be cleared: tapping an unselected label selects
        // it and takes its type id, tapping the selected one clears it and sets themeTypeId to 0,
        // and every other label is deselected. For labels A (selected) and B, tapping B selects B,
        // clears A and sets themeTypeId to B's id.
        themeAdapter.setOnLabelClickListener(new ThemeLabelAdapter.OnLabelClickListener() {
            @Override
            public void onLabelClick(View v, int position) {
                SingleLabelTextView labelTextView = (SingleLabelTextView) v;
                for (int i = 0; i < themeTypes.size(); i++) {
                    TypesBean typesBean = themeTypes.get(i);
                    if (i == position) {
                        if (!typesBean.isSelect()) {
                            labelTextView.setTextColor(ConfigHelper.getColorMainInt(activityContext));
                            labelTextView.setBackgroundResource(R.drawable.label_selected_themecolor);
                            typesBean.setSelect(true);
                            themeTypeId = typesBean.getTypeid();
                        } else {
                            labelTextView.setTextColor(ContextCompat.getColor(ForumPublishActivity.this, R.color.label_unselected));
                            labelTextView.setBackgroundResource(R.drawable.label_unselected);
                            typesBean.setSelect(false);
                            themeTypeId = 0;
                        }
                    } else {
                        typesBean.setSelect(false);
                    }
                }
                themeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds one input row to ll_classify_info per field of sortType. Each type string is first
     * mapped to a kind code (text maps to 8, unknown strings to -1, which adds no row) and the
     * code picks the builder. kindid records the kindid of the first text-style field, so only
     * that field is called with both ids equal and requests focus. Example: fields select (kindid
     * 30), text (70), number (90) leave kindid at 70; the text row is focused and the number row
     * is not.
     */
    private void createClassifyInfoViews() {
        try {
            List<SortTypeEntity.DataBean> data = sortType.getData();
            inflater = LayoutInflater.from(this);
            int kindid = -1;
            int size = data.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int previousKindId = 8;
                    SortTypeEntity.DataBean dataBean = data.get(i);
                    String string = dataBean.getType();
                    switch (string) {
                        case "email":
                            previousKindId = 2;
                            break;
                        case "checkbox":
                            previousKindId = 1;
                            break;
                        case "image":
                            previousKindId = 3;
                            break;
                        case "textarea":
                            previousKindId = 9;
                            break;
                        case "range":
                            previousKindId = 6;
                            break;
                        case "number":
                            previousKindId = 4;
                            break;
                        case "radio":
                            previousKindId = 5;
                            break;
                        case "select":
                            previousKindId = 7;
                            break;
                        case "calendar":
                            previousKindId = 0;
                            break;
                        case "url":
                            previousKindId = 10;
                            break;
                        case "text":
                            break;
                        default:
                            previousKindId = -1;
                            break;
                    }
                    // Codes and builders pair as follows: 4 (number) uses
                    // addNumberRangeClassifyInfo and 6 (range) uses addNumberClassifyInfo, both
                    // applying the same min,max check on focus loss.
                    switch (previousKindId) {//0：日期 1：多选 2：email 3：图片 4：数字 5：单选 6：数字区间 7：多级选择 8：文本 9：多行文本 10：网址
                        case 0:
                            addDateClassifyInfo(dataBean);
                            break;
                        case 1:
                            addMultipleSelectClassifyInfo(dataBean);
                            break;
                        case 2:
                            // The ternary assigns kindid on the first text-style field and passes
                            // the stored value afterwards; the third argument is always the
                            // current field's own kindid.
                            addEmailClassifyInfo(dataBean, (kindid == -1) ? kindid = dataBean.getKindid() : kindid, dataBean.getKindid());
                            break;
                        case 3:
                            addImageClassifyInfo(dataBean);
                            break;
                        case 4:
                            addNumberRangeClassifyInfo(dataBean, (kindid == -1) ? kindid = dataBean.getKindid() : kindid, dataBean.getKindid());
                            break;
                        case 5:
                            addSingleSelectClassifyInfo(dataBean);
                            break;
                        case 6:
                            addNumberClassifyInfo(dataBean, (kindid == -1) ? kindid = dataBean.getKindid() : kindid, dataBean.getKindid());
                            break;
                        case 7:
                            addSelectClassifyInfo(dataBean);
                            break;
                        case 8:
                            addRequiredTextClassifyInfo(dataBean, (kindid == -1) ? kindid = dataBean.getKindid() : kindid, dataBean.getKindid());
                            break;
                        case 9:
                            addTextLengthClassifyInfo(dataBean, (kindid == -1) ? kindid = dataBean.getKindid() : kindid, dataBean.getKindid());
                            break;
                        case 10:
                            addTextClassifyInfo(dataBean, (kindid == -1) ? kindid = dataBean.getKindid() : kindid, dataBean.getKindid());
                            break;
                    }
                }

                // kindid still -1 means no field takes typed input, so focus goes to the title
                // when one is required and to the first content block otherwise; when a field has
                // taken focus, the title and first block give it up and the bottom bar hides.
                if (kindid == -1) {//则全部都是非输入状态弹出输入法
                    if (SettingManager.getInstance().getTitleRequired() == 1) {
                        edit_forumPublishTitle.setFocusable(true);
                        edit_forumPublishTitle.setFocusableInTouchMode(true);
                        edit_forumPublishTitle.requestFocus();
                        edit_forumPublishTitle.findFocus();
                        contentAdapter.setFirstItemFocus(false);
                        setBottomVisible(false);
                    } else {
                        edit_forumPublishTitle.setFocusable(false);
                        contentAdapter.setFirstItemFocus(true);
                        setBottomVisible(true);
                    }
                } else {
                    edit_forumPublishTitle.setFocusable(false);
                    contentAdapter.setFirstItemFocus(false);
                    setBottomVisible(false);
                }
                contentAdapter.notifyDataSetChanged();
                // When no rows were added, for example because every type was unknown, the divider
                // hides and the keyboard may show for the title or content.
                if (ll_classify_info.getChildCount() == 0) {
                    v_classify_divider.setVisibility(View.GONE);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                } else {
                    v_classify_divider.setVisibility(View.VISIBLE);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the emoji pager with its indicator and writes the forum name and title; it runs
     * after loadSavedPost so restored values are shown.
     */
    private void initEmoji() {
        confirmDialog = new ConfirmDialog(activityContext);
        initFace();
        //显示版块名称
        publish_forum_title.setText(forumName);
        //显示标题
        edit_forumPublishTitle.setText(forumTitle);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        layoutmanager.setOrientation(LinearLayout.HORIZONTAL);
        emojiViewpager.setAdapter(emojiPagerAdapter);
        circleIndicator.setViewPager(emojiViewpager);
    }

    /**
     * Publishing is refused while a video is being compressed, because the block still holds the
     * source file until MSG_COMPRESS_SUCCESS swaps in the compressed one.
     */
    private void initPublishButton() {
        tv_forum_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.isComressing()) {
                    Toast.makeText(activityContext, "视频正在处理中", Toast.LENGTH_LONG).show();
                    return;
                }
                hideSoftKeyboard();
                publish();
            }
        });
    }

    /**
     * The face button toggles the emoji panel and its tint and hides the keyboard either way; the
     * title field also closes the panel on tap or focus change.
     */
    private void initFace() {
        linFace.setVisibility(View.GONE);
        imgFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linFace.getVisibility() == View.VISIBLE) {
                    imgFace.setColorFilter(ContextCompat.getColor(activityContext, R.color.color_999999));
                    linFace.setVisibility(View.GONE);

                } else {
                    imgFace.setColorFilter(ConfigHelper.getColorMainInt(activityContext));
                    linFace.setVisibility(View.VISIBLE);
                }
                hideSoftKeyboard();
            }
        });
        setEditTextFocusHandler(edit_forumPublishTitle);
    }

    @OnClick({R.id.rl_finish, R.id.img_at, R.id.ll_add_imgtxt, R.id.publish_forum_title})
    public void onClick(View v) {
        switch (v.getId()) {
            // finish() is overridden, so closing here goes through the published check and, if
            // needed, the draft prompt.
            case R.id.rl_finish:
                finish();
                break;
            case R.id.publish_forum_title:
                Intent intent = new Intent(activityContext, ForumPublishSelectActivity.class);
                intent.putExtra("", forumId);
                // has_classify is 1 only when a template with a non-zero sort id is in use,
                // otherwise 0.
                intent.putExtra("has_classify", sortType == null ? 0 : sortType.getSortid() == 0 ? 0 : 1);
                startActivity(intent);
                break;
            case R.id.ll_add_imgtxt:
                if (linFace.getVisibility() == View.VISIBLE) {
                    linFace.setVisibility(View.GONE);
                    imgFace.setColorFilter(ContextCompat.getColor(activityContext, R.color.color_999999));
                }
                // At most nine blocks: with nine already present a toast is shown instead of
                // adding a block.
                if (contentItems.size() >= 9) {
                    Toast.makeText(this, getResources().getString(R.string.forum_image_max), Toast.LENGTH_LONG).show();
                } else {
                    AddImgTextEntity addImgTextEntity = new AddImgTextEntity();
                    contentAdapter.addItem(addImgTextEntity);
                    // The scroll is posted so it runs after the new block has been laid out.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                sv_root.fullScroll(View.FOCUS_DOWN);
                            } catch (Exception e) {
                            }
                        }
                    });
                }
                hideSoftKeyboard();
                break;
            case R.id.img_at:
                hideSoftKeyboard();
                // Opens the mention flow with focusedPosition as text and the cursor position of
                // currentEditText, which must already be set by a focus event; the ContactEntry
                // handler parses its name field back as a block index.
                UrlOpener.open(activityContext, String.valueOf(focusedPosition), currentEditText.getSelectionStart());
                break;
        }
    }

    /**
     * 检查自己拼接的分类信息是否正确
     */
    private boolean validateClassifyInfo() {
        // Checks each classification entry before publish. A required empty value (image fields
        // excepted) stops at once with a toast; other failures set isValidate to false and keep
        // checking, so several toasts can appear. For number and range fields maxlength holds
        // "min,max": "0,100" checks only the upper bound, "10,0" only the lower, and "10,100"
        // needs isGreater(value, "10") to hold and isGreater(value, "100") not to. With no entries
        // it returns true; an exception shows a publish-failure toast and returns false.
        try {
            if (classifyInfos != null && classifyInfos.size() > 0) {
                boolean isValidate = true;
                int size = classifyInfos.size();
                for (int i = 0; i < size; i++) {
                    ClassifyInfoEntity classifyInfoEntity = classifyInfos.get(i);
                    int required = classifyInfoEntity.getRequired();
                    String select = classifyInfoEntity.getSelect();
                    // Image fields are left out here because their value lives in getImage(),
                    // checked in the image case below.
                    if (required == 1 && StringUtils.isEmpty(select) && !"image".equals(classifyInfoEntity.getType())) {//必填项不为空
                        Toast.makeText(this, classifyInfoEntity.getName() + getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_LONG).show();
                        return false;
                    }
                    switch (classifyInfoEntity.getType()) {
                        case "email": {//判断正则
                            if (!StringUtils.isEmpty(select) && !StringUtils.isEmail(select)) {
                                Toast.makeText(this, getResources().getString(R.string.forum_message_email), Toast.LENGTH_LONG).show();
                                isValidate = false;
                            }
                            break;
                        }
                        case "range":
                        case "number": {//判断数值范围
                            try {
                                // A maxlength without a comma makes split[1] throw; the catch
                                // keeps the min already read and max stays empty.
                                String strings = classifyInfoEntity.getMaxlength();
                                String minNumber = "";
                                String maxNumber = "";
                                if (!StringUtils.isEmpty(strings)) {
                                    try {
                                        String[] split = strings.split(",");
                                        minNumber = split[0];
                                        maxNumber = split[1];

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (StringUtils.isEmpty(minNumber)) {
                                    minNumber = "0";
                                }
                                if (StringUtils.isEmpty(maxNumber)) {
                                    maxNumber = "";
                                }
                                // An empty value skips the range test; requiredness was already
                                // checked above.
                                if (!StringUtils.isEmpty(select)) {
                                    if ("0".equals(minNumber) && !"0".equals(maxNumber)) {
                                        if (StringUtils.isGreater(select, maxNumber)) {
                                            Toast.makeText(this, classifyInfoEntity.getName() + getResources().getString(R.string.forum_message_range_max) + maxNumber, Toast.LENGTH_SHORT).show();
                                            isValidate = false;
                                        }
                                    } else if (!"0".equals(minNumber) && "0".equals(maxNumber)) {
                                        if (!StringUtils.isGreater(select, minNumber)) {
                                            Toast.makeText(this, classifyInfoEntity.getName() + getResources().getString(R.string.forum_message_range_min) + minNumber, Toast.LENGTH_SHORT).show();
                                            isValidate = false;
                                        }
                                    } else if (!"0".equals(minNumber) && (!StringUtils.isGreater(select, minNumber) || StringUtils.isGreater(select, maxNumber))) {
                                        Toast.makeText(this, classifyInfoEntity.getName() + "必须在最小值" + minNumber + "" + maxNumber + "", Toast.LENGTH_SHORT).show();
                                        isValidate = false;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Text length counts Java chars; a maxlength that does not parse as an
                        // integer throws to the outer catch, which ends validation as a failure.
                        case "text": {
                            if (StringUtils.isEmpty(classifyInfoEntity.getSelect())) {
                                break;
                            }
                            int realTextLenght = classifyInfoEntity.getSelect().length();
                            if (!StringUtils.isEmpty(classifyInfoEntity.getMaxlength())) {
                                int maxLength = Integer.valueOf(classifyInfoEntity.getMaxlength());
                                if (realTextLenght > maxLength) {
                                    Toast.makeText(this, classifyInfoEntity.getName() + "最大不能超过" + maxLength + "", Toast.LENGTH_SHORT).show();
                                    isValidate = false;
                                }
                            }
                            break;
                        }
                        case "textarea": {
                            if (StringUtils.isEmpty(classifyInfoEntity.getSelect())) {
                                break;
                            }
                            int realTextLenght = classifyInfoEntity.getSelect().length();
                            if (!StringUtils.isEmpty(classifyInfoEntity.getMaxlength())) {
                                int maxLength = Integer.valueOf(classifyInfoEntity.getMaxlength());
                                if (realTextLenght > maxLength) {
                                    Toast.makeText(this, classifyInfoEntity.getName() + "最大不能超过" + maxLength + "", Toast.LENGTH_SHORT).show();
                                    isValidate = false;
                                }
                            }
                            break;
                        }
                        case "url": {//判断正则
                            if (!StringUtils.isEmpty(select) && !StringUtils.isUrl(select)) {
                                Toast.makeText(this, getResources().getString(R.string.forum_message_url), Toast.LENGTH_SHORT).show();
                                isValidate = false;
                            }
                            break;
                        }
                        // Image fields are checked by whether an uploaded image was attached
                        // through the classify_qiniu_image_key event.
                        case "image": {
                            if (required == 1 && classifyInfoEntity.getImage() == null) {
                                Toast.makeText(this, getResources().getString(R.string.forum_message_image_not_null), Toast.LENGTH_SHORT).show();
                                isValidate = false;
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                // Reached after every entry was checked, so all applicable warnings have been
                // shown.
                return isValidate;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.forum_message_publish_fail), Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * resultCode is not read; only the request code and the presence of data decide what happens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case REUQEST_CODE_GET_PHOTO_OR_VIDEO: {
                if (data != null) {
                    // A new picker result makes computeImageSize recompute from the returned
                    // orientation, which defaults to 1.
                    sizeCalculated = false;
                    int position = data.getIntExtra(BACK_POSITION, -1);
                    int cursorIndex = data.getIntExtra("CURSOR_INDEX", 0);
                    orientation = data.getIntExtra("orientation", 1);//视频方向
                    applySelectedImages(position, cursorIndex);
                }
                break;
            }
            case REQUEST_CODE_CLASSIFY_PHOTO: {
                if (data != null) {
                    int optionId = data.getIntExtra(BACK_OPTIONID, -1);
                    if (optionId != -1) {
                        // Image fields store their RecyclerView under the kindid, which comes back
                        // here as BACK_OPTIONID.
                        RecyclerView rv_select_image = (RecyclerView) classifyViews.get(optionId);
                        if (rv_select_image != null) {
                            ImageSelectAdapter adapter = (ImageSelectAdapter) rv_select_image.getAdapter();
                            if (adapter != null) {
                                // Only the first selected image is uploaded, while the whole
                                // selection goes to the adapter before the global selection is
                                // cleared. UpLoadService with type 10 does the upload; the
                                // resulting key arrives as a classify_qiniu_image_key event
                                // matched by kindid.
                                String compressImagePath = MyApplication.getmSeletedImg().get(0);
                                adapter.setItems(MyApplication.getmSeletedImg());
                                MyApplication.getmSeletedImg().clear();
                                Intent uploadIntent = new Intent(activityContext, UpLoadService.class);
                                uploadIntent.putExtra("type", 10);
                                uploadIntent.putExtra("option_id", optionId);
                                uploadIntent.putExtra("classify_image", compressImagePath);
                                startService(uploadIntent);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Replaces the media of block position with the global selection. When the selection count
     * equals the configured maximum, the last entry of the block's current list is removed if it
     * is the add tile. Each selected URL becomes a key carrying the current video size, the
     * block's list is replaced, the adapter gets the cursor index and a MSG_REFRESH_IMAG message
     * redraws the block. A position of -1 does nothing.
     */
    private void applySelectedImages(int position, int cursorIndex) {
        if (position != -1) {
            if (MyApplication.getmSeletedImg().size() == SettingManager.getInstance().getMaxImageCount()) {
                List<ForumQiNiuKeyEntity> imagePath = contentItems.get(position).getImagePath();
                ForumQiNiuKeyEntity forumQiNiuKeyEntity = imagePath.get(imagePath.size() - 1);
                if (forumQiNiuKeyEntity.getUrl().equals(ADD)) {
                    imagePath.remove(forumQiNiuKeyEntity);
                }
            }
            // One key per selected URL, in selection order, with the current imageWidth and
            // imageHeight.
            List<ForumQiNiuKeyEntity> forumQiNiuKeyEntities = new ArrayList<>();
            for (int i = 0; i < MyApplication.getmSeletedImg().size(); i++) {
                ForumQiNiuKeyEntity forumQiNiuKeyEntity = new ForumQiNiuKeyEntity();
                String url = MyApplication.getmSeletedImg().get(i);//上传到七牛的时候要去掉“file://”
                if (url.endsWith("")) {

                    forumQiNiuKeyEntity.setWidth(imageWidth);
                    forumQiNiuKeyEntity.setHeight(imageHeight);
                    forumQiNiuKeyEntity.setType(1);
                } else {
                    forumQiNiuKeyEntity.setType(0);
                }
                forumQiNiuKeyEntity.setUrl(url);
                forumQiNiuKeyEntities.add(forumQiNiuKeyEntity);
            }

            contentItems.get(position).setImagePath(forumQiNiuKeyEntities);
            contentAdapter.insertAtUser("", 0, cursorIndex);
            Message messageRef = new Message();
            messageRef.what = MSG_REFRESH_IMAG;
            messageRef.arg1 = position;
            handler.sendMessage(messageRef);
            // The global image list is rebuilt from every block in order, skipping add tiles, so
            // it matches what the blocks now hold.
            MyApplication.getAllImageList().clear();
            for (int j = 0; j < contentItems.size(); j++) {
                List<ForumQiNiuKeyEntity> imagePath1 = contentItems.get(j).getImagePath();
                for (int k = 0; k < imagePath1.size(); k++) {
                    if (!imagePath1.get(k).getUrl().equals(ADD)) {
                        MyApplication.getAllImageList().add(imagePath1.get(k).getUrl());
                    }
                }
            }
        }
    }

    //弹出键盘
    private void showKeyboard() {
        // Refocuses the last active block and forces the keyboard up, closing the emoji panel so
        // the two do not overlap; does nothing when no block has reported focus.
        try {
            if (currentEditText != null) {
                currentEditText.requestFocus();
                InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                m.showSoftInput(currentEditText, InputMethodManager.SHOW_FORCED);
                imgFace.setColorFilter(ContextCompat.getColor(activityContext, R.color.color_999999));
                linFace.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the toolbar's window token, which belongs to this screen's window.
     */
    private void hideSoftKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
    }


    /**
     * Drops the settings listener, releases the keyboard helper, clears the app-wide
     * selected-image and all-image lists held on MyApplication that this screen filled, and stops
     * the location client.
     */
    @Override
    protected void onDestroy() {
        SettingManager.getInstance().removeBaseSettingListener(this);
        if (keyboardHelper != null) {
            keyboardHelper.release();
        }
        hideSoftKeyboard();
        super.onDestroy();
        MyApplication.removemSeletedImg();//清空已经选择的图片
        MyApplication.getBus().unregister(this);
        MyApplication.getAllImageList().clear();//清空图片列表
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
    }

    /**
     * Close requests that call finish() land here: a published post closes directly, anything else
     * goes to handleExit, which ends in closeActivity calling super.finish(). The compressing flag
     * is reset in both cases.
     */
    @Override
    public void finish() {
        if (published) {
            closeActivity();
        } else {
            handleExit();
        }
        MyApplication.setComressing(false);
        hideSoftKeyboard();
    }

    /**
     * Decides whether leaving needs a prompt. Content counts when any block has text or any
     * block's media list holds more than one entry, so a block with a photo plus the add tile
     * (size 2) counts and one with only the add tile does not. With nothing entered it closes at
     * once. Otherwise OK saves a draft and Cancel deletes draft data and compressed temp videos.
     * Any exception closes without saving.
     */
    private void handleExit() {
        try {
            String inputContext = null;
            boolean isUploadImg = false;
            if (contentItems != null && contentItems.size() > 0) {
                for (int i = 0; i < contentItems.size(); i++) {
                    String temp = contentItems.get(i).getInputContent();
                    if (!StringUtils.isEmpty(temp)) {
                        inputContext = temp;
                        break;
                    }
                }
                //如果只有全部只有最后一个add并且没有展示默认一张图片。
                if (contentItems.size() == 1 && contentItems.get(0).getImagePath().size() == 1) {
                    MyApplication.getmSeletedImg().clear();
                }
                for (int i = 0, size = contentItems.size(); i < size; i++) {
                    if (contentItems.get(i).getImagePath().size() > 1) {//本地没有返回图片list所以大于1就行
                        isUploadImg = true;
                        break;
                    }
                }
            }
            // With no text and no media there is nothing worth keeping, so no prompt appears.
            if (StringUtils.isEmpty(inputContext) && !isUploadImg) {
                closeActivity();
            } else {

                String title1 = activityContext.getString(R.string.publish_finish_remind_draft);
                String okStr = activityContext.getString(R.string.ok);
                String cancelStr = activityContext.getString(R.string.cancel);
                // Both button listeners are set again on every prompt, replacing those from an
                // earlier one.
                confirmDialog.showInfo(title1, okStr, cancelStr);
                confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For an edited failed post, saving happens only if isDataChanged finds a
                        // difference; an unchanged post keeps its existing records.
                        if (editingFailed) {//编辑发送失败的帖子
                            if (isDataChanged()) {
                                // Replacing a failed post: its publish row, its draft (id parsed
                                // from cid) with the items' keys, any publish row linked through
                                // the draft's pid, the items, the draft and its labels are all
                                // deleted before saveToDb(-1, 0) writes a fresh plain draft.
                                CityDbService.deleteForumPublishById(postDbId);
                                List<AddImgTextEntity> draftItems = CityDbService.getItemsByDraftId(Long.valueOf(cid));
                                if (draftItems != null && draftItems.size() > 0) {
                                    for (AddImgTextEntity draftItem : draftItems) {
                                        CityDbService.deleteImageKeysByItemId(draftItem.getId());
                                    }
                                }
                                MyDraftEntity myDraftEntity = CityDbService.getDraftById(Long.valueOf(cid));
                                if (myDraftEntity.getPid() != -1) {
                                    DaoManager.getForumPublishDao().queryBuilder()
                                            .where(Forum_PublishEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid()),
                                                    Forum_PublishEntityDao.Properties.Id.eq(myDraftEntity.getPid())).buildDelete().executeDeleteWithoutDetachingEntities();
                                }
                                CityDbService.deleteItemsByDraftId(Long.valueOf(cid));
                                CityDbService.deleteDraftById(Long.valueOf(cid));
                                CityDbService.deleteTypesBeans(forumId, String.valueOf(myDraftEntity.getId()));
                                saveToDb(Long.valueOf(Long.parseLong("-1")), 0);
                            }
                        } else {
                            saveToDb(Long.valueOf(Long.parseLong("-1")), 0);
                        }
                        // The template is kept in preferences so reopening the draft can rebuild
                        // the same classification fields.
                        if (sortType != null) {
                            String jsonString = JSON.toJSONString(sortType);
                            PreferenceHelper.getInstance().putString("classify_json", jsonString);
                        }
                        closeActivity();
                        Toast.makeText(activityContext, "", Toast.LENGTH_SHORT).show();
                        // Posted only after saving an edited failed post, carrying tagTab as the
                        // count value.
                        if (editingFailed) {
                            ForumVoteCounter fvc = new ForumVoteCounter();
                            fvc.setVoteCount(tagTab);
                            MyApplication.getBus().post(fvc);
                        }
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDraftData();//先删除草稿箱的数据
                        // classify_json is cleared unless a failed post was being edited.
                        if (!editingFailed) {
                            PreferenceHelper.getInstance().putString("classify_json", "");//置空分类信息
                        }
                        deleteTempVideos();
                        closeActivity();
                    }
                });
            }
        } catch (Exception e) {
            closeActivity();//报错直接关闭
        }
    }

    private void deleteTempVideos() {
        try {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < contentItems.size(); i++) {
                List<ForumQiNiuKeyEntity> imagePath = contentItems.get(i).getImagePath();
                for (int j = 0; j < imagePath.size(); j++) {
                    ForumQiNiuKeyEntity forumQiNiuKeyEntity = imagePath.get(j);
                    if (forumQiNiuKeyEntity.getType() == 1 && forumQiNiuKeyEntity.getUrl().endsWith("comp.mp4")) {
                        list.add(forumQiNiuKeyEntity.getUrl());
                    }
                }
            }
            for (int i = 0; i < list.size(); i++) {
                FileUtils.deleteFile(list.get(i).replace("file://", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the exit paths in finish() and handleExit. When returnToMain is set and this is
     * the only activity in ActivityStack, MainTabActivity is started in a new task before this
     * screen closes.
     */
    private void closeActivity() {

        if (confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        MyApplication.setComressing(false);
        if (returnToMain && ActivityStack.getInstance().getStackSize() == 1) {
            Intent intent = new Intent(activityContext, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // super.finish() is used because calling the overridden finish() here would re-enter the
        // exit logic.
        super.finish();
        // if publish new from web, refresh url.
        if (webviewPublish && !published) {
            MyApplication.getBus().post(new UrlHolder("" + tag, functionName));
        }
    }

    /**
     * Back goes straight to handleExit, skipping the published check in finish().
     */
    @Override
    public void onBackPressed() {
        handleExit();
    }

    /**
     * Writes the current form as a MyDraftEntity with its labels, blocks and media keys, and
     * returns the new draft id. isFail -1 means a plain draft; any other value is the id of a
     * Forum_PublishEntity whose cid is set to the new draft id. publishFail 1 stamps each block
     * with postId as fail id, otherwise -1. The cover is the first block's first media URL unless
     * it is the add tile.
     */
    private Long saveToDb(final Long isFail, int publishFail) {
        // Blocks are copied first so the draft is built from a fixed list of entities.
        List<AddImgTextEntity> contentItemtemp = new ArrayList<>();
        for (int i = 0; i < contentItems.size(); i++) {
            AddImgTextEntity addImgTextEntity = new AddImgTextEntity();
            AddImgTextEntity addImgTextEntity1 = contentItems.get(i);
            addImgTextEntity.setPosition(addImgTextEntity1.getPosition());
            addImgTextEntity.setDraftId(addImgTextEntity1.getDraftId());
            addImgTextEntity.setImagePath(addImgTextEntity1.getImagePath());
            addImgTextEntity.setInputContent(addImgTextEntity1.getInputContent());
            addImgTextEntity.setHintName(addImgTextEntity1.getHintName());
            addImgTextEntity.setUid(addImgTextEntity1.getUid());
            addImgTextEntity.setFailId(addImgTextEntity1.getFailId());
            addImgTextEntity.setAtUids(addImgTextEntity1.getAtUids());
            addImgTextEntity.setAtUidsInt(addImgTextEntity1.getAtUidsInt());
            addImgTextEntity.setAtContent(addImgTextEntity1.getAtContent());
            contentItemtemp.add(addImgTextEntity);
        }
        // A draft being edited is removed first, so saving replaces it instead of leaving two
        // copies.
        deleteDraftData();//先删除草稿箱的数据
        String urlPic = "";
        int messageType = 0;
        String content = "";
        String atContent = "";
        if (contentItemtemp.size() > 0) {
            // A cover URL is taken only when the first block's first entry exists and is not the
            // add tile; otherwise urlPic stays empty.
            if (contentItemtemp.get(0).getImagePath().size() > 0 && contentItemtemp.get(0).getImagePath().get(0) != null &&
                    !ADD.equals(contentItemtemp.get(0).getImagePath().get(0).getUrl())) {
                urlPic = contentItemtemp.get(0).getImagePath().get(0).getUrl();
                if (urlPic.endsWith("")) {
                    messageType = 1;
                } else {
                    messageType = 0;
                }
            }
            content = contentItemtemp.get(0).getInputContent();
            atContent = contentItemtemp.get(0).getAtContent();
        }
        String title = edit_forumPublishTitle.getText().toString().trim();
        // saveDraft gets the user id, title, first-block text and @ content, forum id and name,
        // cover URL and its type, the publish-fail flag and isFail; its return value is the new
        // draft id.
        Long aLong = CityDbService.saveDraft(String.valueOf(UserManager.getInstance().getUid()), title, content, atContent, 0, forumId, forumName, urlPic, messageType, publishFail, isFail, 0, "", "", "", false, false);
        // Links the publish row to the new draft through cid, which handleExit later uses to find
        // and delete that draft.
        if (isFail != -1) {
            Forum_PublishEntity forumPublishEntity =
                    DaoManager.getForumPublishDao().queryBuilder()
                            .where(Forum_PublishEntityDao.Properties.Id.eq(isFail)).unique();
            if (forumPublishEntity != null) {
                forumPublishEntity.setCid(aLong + "");
            }
            DaoManager.getForumPublishDao().insertOrReplace(forumPublishEntity);
        }

        if (themeType != null) {
            List<TypesBean> types = themeType.getTypes();
            if (types != null && types.size() > 0) {
                for (int i = 0; i < types.size(); i++) {
                    TypesBean originLabel = types.get(i);
                    TypesBean newLabel = new TypesBean();
                    newLabel.setRequired(originLabel.getRequired());
                    newLabel.setSelect(originLabel.isSelect());
                    newLabel.setFid(originLabel.getFid());
                    // Each label is stored as a new row tied to the draft by pid, the key
                    // loadSavedPost uses to read labels back.
                    newLabel.setPid(String.valueOf(aLong));
                    newLabel.setTypeid(originLabel.getTypeid());
                    newLabel.setTypename(originLabel.getTypename());
                    newLabel.setUid(String.valueOf(UserManager.getInstance().getUid()));
                    DaoManager.getTypesBeanDao().insertOrReplace(newLabel);
                }
            }
        }


        int contentItemsSize = contentItemtemp.size();
        for (int i = 0; i < contentItemsSize; i++) {
            AddImgTextEntity addImgTextEntity = contentItemtemp.get(i);
            AddImgTextEntity addImgTextEntity1 = new AddImgTextEntity();
            addImgTextEntity1.setDraftId(aLong);
            // Blocks saved during publish carry postId as fail id, the link loadSavedPost follows
            // when the failed post is reopened.
            if (publishFail == 1) {
                addImgTextEntity1.setFailId(postId);
            } else {
                addImgTextEntity1.setFailId(-1L);
            }
            addImgTextEntity1.setUid(String.valueOf(UserManager.getInstance().getUid()));
            addImgTextEntity1.setInputContent(addImgTextEntity.getInputContent());
            addImgTextEntity1.setAtContent(addImgTextEntity.getAtContent());
            // insertOrReplace gives the new block its id, which the media keys below use as
            // itemId, so the block is inserted before its keys.
            DaoManager.getAddImgTextDao().insertOrReplace(addImgTextEntity1);
            List<ForumQiNiuKeyEntity> imagePath = addImgTextEntity.getImagePath();
            if (imagePath != null && imagePath.size() > 0) {
                // The trailing add tile is dropped so only real media are stored.
                ForumQiNiuKeyEntity forumQiNiuKeyEntity1 = imagePath.get(imagePath.size() - 1);
                if (ADD.equals(forumQiNiuKeyEntity1.getUrl())) {
                    imagePath.remove(forumQiNiuKeyEntity1);
                }
                int imageKeySize = imagePath.size();
                for (int j = 0; j < imageKeySize; j++) {
                    ForumQiNiuKeyEntity temp = imagePath.get(j);
                    ForumQiNiuKeyEntity forumQiNiuKeyEntity = new ForumQiNiuKeyEntity();
                    forumQiNiuKeyEntity.setItemId(addImgTextEntity1.getId());
                    forumQiNiuKeyEntity.setPosition(temp.getPosition());
                    forumQiNiuKeyEntity.setUrl(temp.getUrl());
                    forumQiNiuKeyEntity.setHeight(temp.getHeight());
                    forumQiNiuKeyEntity.setWidth(temp.getWidth());
                    forumQiNiuKeyEntity.setType(temp.getType());
                    forumQiNiuKeyEntity.setUid(String.valueOf(UserManager.getInstance().getUid()));
                    DaoManager.getForumQiNiuKeyDao().insertOrReplace(forumQiNiuKeyEntity);
                }
            }
        }
        // The returned draft id is kept as draftId by publish so an upload failure can update that
        // draft's state.
        return aLong;
    }

    /**
     * Removes the draft being edited and everything tied to it: media keys of each item, the
     * publish row and labels linked through pid when pid is not -1, then the items and the draft
     * row. Does nothing unless editingDraft is set and the draft has an id.
     */
    private void deleteDraftData() {//删除草稿箱的更新帖子的
        if (editingDraft && draftEntity.getId() != null) {
            List<AddImgTextEntity> draftItems = CityDbService.getItemsByDraftId(draftEntity.getId());
            if (draftItems != null && draftItems.size() > 0) {
                for (AddImgTextEntity draftItem : draftItems) {
                    CityDbService.deleteImageKeysByItemId(draftItem.getId());
                }
            }
            MyDraftEntity myDraftEntity = CityDbService.getDraftById(draftEntity.getId());
            if (myDraftEntity != null) {
                if (myDraftEntity.getPid() != -1) {
                    DaoManager.getForumPublishDao().queryBuilder()
                            .where(Forum_PublishEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid()),
                                    Forum_PublishEntityDao.Properties.Id.eq(myDraftEntity.getPid())).buildDelete().executeDeleteWithoutDetachingEntities();
                    CityDbService.deleteTypesBeans(forumId, String.valueOf(myDraftEntity.getId()));
                }
            }
            CityDbService.deleteItemsByDraftId(draftEntity.getId());
            CityDbService.deleteDraftById(draftEntity.getId());
        }
    }

    /**
     * Bus handler that branches on the tag string. Selection screens return values for
     * classification fields, with getMediaType as the kindid key into classifyViews and
     * getSortType as the field; content blocks report focus; uploads report keys or failure; emoji
     * taps edit the focused block.
     */
    public void onEvent(PostPublishForm mediaEntity) {
        ll_classify_info.setFocusable(true);
        if ("mu_commite".equals(mediaEntity.getTags())) {
            List<String> imagePaths = mediaEntity.getImagePaths();
            List<String> videoPaths = mediaEntity.getVideoPaths();
            // mu_commite case: the TextView shows the image paths joined by commas and the stored
            // value is the video paths joined the same way; ["a","b"] with ["1","2"] shows a,b and
            // stores 1,2. videoPaths needs at least as many entries as imagePaths.
            selectedOptions.clear();
            selectedOptions.addAll(imagePaths);
            TextView optionTv = (TextView) classifyViews.get(mediaEntity.getMediaType());
            StringBuilder sbImages = new StringBuilder();
            StringBuilder sbVideos = new StringBuilder();
            int size = imagePaths.size();
            for (int i = 0; i < size; i++) {
                if (i == imagePaths.size() - 1) {
                    sbImages.append(imagePaths.get(i));
                    sbVideos.append(videoPaths.get(i));
                } else {
                    sbImages.append(imagePaths.get(i)).append(",");
                    sbVideos.append(videoPaths.get(i)).append(",");
                }
            }
            optionTv.setText(sbImages.toString());
            updateClassifyValue(sbVideos.toString(), mediaEntity.getSortType());
        } else if ("single_select".equals(mediaEntity.getTags())) {
            // single_select case: content is shown in the field's TextView and subject is stored
            // as the value.
            TextView optionTv = (TextView) classifyViews.get(mediaEntity.getMediaType());
            optionTv.setText(mediaEntity.getContent());
            updateClassifyValue(mediaEntity.getSubject(), mediaEntity.getSortType());
        } else if ("".equals(mediaEntity.getTags())) {
            TextView textView = (TextView) classifyViews.get(mediaEntity.getMediaType());
            textView.setText(mediaEntity.getContent());
            updateClassifyValue(mediaEntity.getSubject(), mediaEntity.getSortType());
        } else if ("type_focus".equals(mediaEntity.getTags())) {
            try {
                // type_focus case: isAnonymous true shows the bottom bar and closes the emoji
                // panel, false hides the bar; the sending block's edit text and index become the
                // active ones.
                if (mediaEntity.isAnonymous()) {
                    setBottomVisible(true);
                    if (linFace.getVisibility() == View.VISIBLE) {
                        linFace.setVisibility(View.GONE);
                        imgFace.setColorFilter(ContextCompat.getColor(activityContext, R.color.color_999999));
                    }
                } else {
                    setBottomVisible(false);
                }
                currentEditText = (PasteEditText) mediaEntity.getAnchorView();//当前编辑的EditText
                focusedPosition = mediaEntity.getTypeId();//当前帖子第几个供乙已经获取焦点
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("".equals(mediaEntity.getTags())) {
            if (currentEditText != null) {
                if (mediaEntity.getTypeId() + 1 != mediaEntity.getSelectedItems().size()) {
                    EmojiTextHelper.insertEmoji(currentEditText, (EmojiEntity) mediaEntity.getSpinner().getAdapter().getItem(mediaEntity.getTypeId()));
                } else {
                    EmojiTextHelper.deleteLastChar(currentEditText);
                }
            }
        } else if ("classify_qiniu_image_key".equals(mediaEntity.getTags())) {
            // Attaches the uploaded image to each classification entry whose kindid equals the
            // key's position; the image check in validateClassifyInfo reads it.
            ForumQiNiuKeyEntity uploadKey = mediaEntity.getUploadKey();
            int size = classifyInfos.size();
            for (int i = 0; i < size; i++) {
                ClassifyInfoEntity classifyInfoEntity = classifyInfos.get(i);
                if (classifyInfoEntity.getKindid() == uploadKey.getPosition()) {
                    ClassifyInfoEntity.ImageData image = new ClassifyInfoEntity.ImageData();
                    image.setUrl(uploadKey.getUrl());
                    image.setWidth(uploadKey.getWidth());
                    image.setHeight(uploadKey.getHeight());
                    classifyInfoEntity.setImage(image);
                }
            }
        } else if ("type_hide_emoji".equals(mediaEntity.getTags())) {
            linFace.setVisibility(View.GONE);
            imgFace.setColorFilter(ContextCompat.getColor(activityContext, R.color.color_999999));
        } else if ("qiniu_image_fail".equals(mediaEntity.getTags())) {
            // Upload failure: the draft saved during publish gets state 0 and the sending dialog
            // closes.
            CityDbService.updateDraftState(0, draftId);
            Toast.makeText(getApplicationContext(), "发布帖子失败", Toast.LENGTH_SHORT).show();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } else if ("TYPE_FIRST_ITEM".equals(mediaEntity.getTags())) {
            // The first block reports its edit text directly, so the active index becomes 0.
            currentEditText = (PasteEditText) mediaEntity.getAnchorView();//当前编辑的EditText
            focusedPosition = 0;
        }
    }

    /**
     * Builds a tap-to-pick row for a multi-level choice. The content TextView is stored in
     * classifyViews under the field's kindid so a later bus event can fill it. Tapping opens
     * MultiLevelSelectActivity with the field data; the choice is not read back through
     * onActivityResult.
     */
    private void addSelectClassifyInfo(final SortTypeEntity.DataBean dataBean) {
        View selectParent = inflater.inflate(R.layout.layout_classify_info_select, ll_classify_info, false);
        TextView tv_select = (TextView) selectParent.findViewById(R.id.tv_select);
        TextView tv_not_null = (TextView) selectParent.findViewById(R.id.tv_not_null);
        tv_select.setText(dataBean.getName());
        RelativeLayout ll_select = (RelativeLayout) selectParent.findViewById(R.id.ll_select);
        final TextView tv_select_content = (TextView) selectParent.findViewById(R.id.tv_select_content);
        tv_select_content.setHint(dataBean.getDesc());
        if (dataBean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        ll_classify_info.addView(selectParent);
        classifyViews.put(dataBean.getKindid(), tv_select_content);

        // The entry starts without a value; updateClassifyValue or a bus event fills it, and
        // validateClassifyInfo reads it at publish.
        ClassifyInfoEntity selectClassifyInfo = new ClassifyInfoEntity();
        selectClassifyInfo.setType(dataBean.getType());
        selectClassifyInfo.setKindid(dataBean.getKindid());
        selectClassifyInfo.setIdentifier(dataBean.getIdentifier());
        selectClassifyInfo.setName(dataBean.getName());
        selectClassifyInfo.setMaxlength(dataBean.getMaxlength());
        selectClassifyInfo.setRequired(dataBean.getRequired());
        classifyInfos.add(selectClassifyInfo);
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ForumPublishActivity.this, MultiLevelSelectActivity.class);
                intent.putExtra("", dataBean);
                ForumPublishActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Builds a one-line text row for url fields. Each edit goes through updateClassifyValue, so
     * classifyInfos holds the current text. On losing focus a required empty field shows a toast
     * and stops; otherwise text failing StringUtils.isUrl shows a warning. These toasts only warn;
     * validateClassifyInfo repeats the checks at publish.
     */
    private void addTextClassifyInfo(final SortTypeEntity.DataBean dataBean, int kindid, int entityKind) {
        View selectParent = inflater.inflate(R.layout.layout_classify_info_text, ll_classify_info, false);
        TextView tv_num = (TextView) selectParent.findViewById(R.id.tv_num);
        TextView tv_not_null = (TextView) selectParent.findViewById(R.id.tv_not_null);
        final EditText et_num_content = (EditText) selectParent.findViewById(R.id.et_num_content);
        et_num_content.setInputType(InputType.TYPE_CLASS_TEXT);
        et_num_content.setHint(dataBean.getDesc());
        // Only the first text-style field, whose kindid matches, requests focus when the form is
        // built.
        if (kindid == entityKind) {
            et_num_content.setFocusable(true);
            et_num_content.setFocusableInTouchMode(true);
            et_num_content.requestFocus();
            et_num_content.findFocus();
        }

        tv_num.setText(dataBean.getName());
        if (dataBean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        setEditTextFocusHandler(et_num_content);
        ll_classify_info.addView(selectParent);
        ClassifyInfoEntity numClassifyInfo = new ClassifyInfoEntity();
        numClassifyInfo.setType(dataBean.getType());
        numClassifyInfo.setKindid(dataBean.getKindid());
        numClassifyInfo.setIdentifier(dataBean.getIdentifier());
        numClassifyInfo.setName(dataBean.getName());
        numClassifyInfo.setMaxlength(dataBean.getMaxlength());
        numClassifyInfo.setRequired(dataBean.getRequired());
        classifyInfos.add(numClassifyInfo);
        // afterTextChanged keeps the entry's value in step with each edit, including deletions
        // down to an empty string.
        et_num_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClassifyValue(s.toString(), dataBean);
            }
        });
        et_num_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    int NLength = et_num_content.getText().length();
                    if (dataBean.getRequired() == 1 && NLength == 0) {
                        Toast.makeText(ForumPublishActivity.this, dataBean.getName() + getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!StringUtils.isUrl(et_num_content.getText().toString())) {
                        Toast.makeText(ForumPublishActivity.this, getResources().getString(R.string.forum_message_url), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //获得焦点
                    focusedPosition = -1;
                    // A classification field with focus means no content block is active, so
                    // focusedPosition was reset to -1 and the bottom bar hides.
                    setBottomVisible(false);
                }
            }
        });
        setEditTextClickFocus(et_num_content);
    }

    /**
     * Same row and value tracking as the url builder, used for textarea fields. On losing focus it
     * warns when a required field is empty or the text is longer than maxlength; with maxlength
     * 20, a 25-character entry triggers the warning.
     */
    private void addTextLengthClassifyInfo(final SortTypeEntity.DataBean dataBean, int kindid, int entityKind) {
        View selectParent = inflater.inflate(R.layout.layout_classify_info_text, ll_classify_info, false);
        TextView tv_num = (TextView) selectParent.findViewById(R.id.tv_num);
        TextView tv_not_null = (TextView) selectParent.findViewById(R.id.tv_not_null);
        final EditText et_num_content = (EditText) selectParent.findViewById(R.id.et_num_content);
        et_num_content.setInputType(InputType.TYPE_CLASS_TEXT);
        et_num_content.setHint(dataBean.getDesc());
        if (kindid == entityKind) {
            et_num_content.setFocusable(true);
            et_num_content.setFocusableInTouchMode(true);
            et_num_content.requestFocus();
            et_num_content.findFocus();
        }
        tv_num.setText(dataBean.getName());
        if (dataBean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        setEditTextFocusHandler(et_num_content);
        ll_classify_info.addView(selectParent);
        ClassifyInfoEntity numClassifyInfo = new ClassifyInfoEntity();
        numClassifyInfo.setType(dataBean.getType());
        numClassifyInfo.setKindid(dataBean.getKindid());
        numClassifyInfo.setIdentifier(dataBean.getIdentifier());
        numClassifyInfo.setName(dataBean.getName());
        numClassifyInfo.setMaxlength(dataBean.getMaxlength());
        numClassifyInfo.setRequired(dataBean.getRequired());
        classifyInfos.add(numClassifyInfo);
        et_num_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClassifyValue(s.toString(), dataBean);
            }
        });
        et_num_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    int NLength = et_num_content.getText().length();
                    if (dataBean.getRequired() == 1 && NLength == 0) {
                        Toast.makeText(ForumPublishActivity.this, dataBean.getName() + getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!StringUtils.isEmpty(dataBean.getMaxlength())) {
                        int maxLenghth = Integer.valueOf(dataBean.getMaxlength());
                        if (NLength > maxLenghth) {
                            Toast.makeText(ForumPublishActivity.this, "最大不能超过" + maxLenghth + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    //获得焦点
                    focusedPosition = -1;
                    setBottomVisible(false);
                }
            }
        });
        setEditTextClickFocus(et_num_content);
    }

    /**
     * Row for text fields, with the same length warning as the textarea builder; its required
     * check tests the text with StringUtils.isEmpty instead of its length.
     */
    private void addRequiredTextClassifyInfo(final SortTypeEntity.DataBean dataBean, int kindid, int entityKind) {
        View selectParent = inflater.inflate(R.layout.layout_classify_info_text, ll_classify_info, false);
        TextView tv_num = (TextView) selectParent.findViewById(R.id.tv_num);
        TextView tv_not_null = (TextView) selectParent.findViewById(R.id.tv_not_null);
        final EditText et_num_content = (EditText) selectParent.findViewById(R.id.et_num_content);
        et_num_content.setInputType(InputType.TYPE_CLASS_TEXT);
        et_num_content.setHint(dataBean.getDesc());
        if (kindid == entityKind) {
            et_num_content.setFocusable(true);
            et_num_content.setFocusableInTouchMode(true);
            et_num_content.requestFocus();
            et_num_content.findFocus();
        }
        tv_num.setText(dataBean.getName());
        if (dataBean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        setEditTextFocusHandler(et_num_content);
        ll_classify_info.addView(selectParent);
        ClassifyInfoEntity numClassifyInfo = new ClassifyInfoEntity();
        numClassifyInfo.setType(dataBean.getType());
        numClassifyInfo.setKindid(dataBean.getKindid());
        numClassifyInfo.setIdentifier(dataBean.getIdentifier());
        numClassifyInfo.setName(dataBean.getName());
        numClassifyInfo.setMaxlength(dataBean.getMaxlength());
        numClassifyInfo.setRequired(dataBean.getRequired());
        classifyInfos.add(numClassifyInfo);
        et_num_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClassifyValue(s.toString(), dataBean);
            }
        });
        et_num_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (dataBean.getRequired() == 1 && StringUtils.isEmpty(et_num_content.getText().toString())) {
                        Toast.makeText(ForumPublishActivity.this, dataBean.getName() + getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int NLength = et_num_content.getText().length();
                    if (!StringUtils.isEmpty(dataBean.getMaxlength())) {
                        int maxLenghth = Integer.valueOf(dataBean.getMaxlength());
                        if (NLength > maxLenghth) {
                            Toast.makeText(ForumPublishActivity.this, "最大不能超过" + maxLenghth + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    //获得焦点
                    focusedPosition = -1;
                    setBottomVisible(false);
                }
            }
        });
        setEditTextClickFocus(et_num_content);
    }

    /**
     * Numeric row used for range fields. On losing focus it reads min,max from maxlength like
     * validateClassifyInfo but returns after the first failure, so at most one toast shows.
     * Example: maxlength 5,50 gives min 5 and max 50, and the value must satisfy isGreater(value,
     * "5") and fail isGreater(value, "50").
     */
    private void addNumberClassifyInfo(final SortTypeEntity.DataBean dataBean, int kindid, int entityKind) {
        View selectParent = inflater.inflate(R.layout.layout_classify_info_text, ll_classify_info, false);
        TextView tv_num = (TextView) selectParent.findViewById(R.id.tv_num);
        TextView tv_not_null = (TextView) selectParent.findViewById(R.id.tv_not_null);
        final EditText et_num_content = (EditText) selectParent.findViewById(R.id.et_num_content);
        // TYPE_CLASS_NUMBER gives a digit keyboard.
        et_num_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_num_content.setHint(dataBean.getDesc());
        if (kindid == entityKind) {
            et_num_content.setFocusable(true);
            et_num_content.setFocusableInTouchMode(true);
            et_num_content.requestFocus();
            et_num_content.findFocus();
        }
        tv_num.setText(dataBean.getName());
        if (dataBean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        setEditTextFocusHandler(et_num_content);
        ll_classify_info.addView(selectParent);
        ClassifyInfoEntity numClassifyInfo = new ClassifyInfoEntity();
        numClassifyInfo.setType(dataBean.getType());
        numClassifyInfo.setKindid(dataBean.getKindid());
        numClassifyInfo.setIdentifier(dataBean.getIdentifier());
        numClassifyInfo.setName(dataBean.getName());
        numClassifyInfo.setMaxlength(dataBean.getMaxlength());
        numClassifyInfo.setRequired(dataBean.getRequired());
        classifyInfos.add(numClassifyInfo);
        et_num_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClassifyValue(s.toString(), dataBean);
            }
        });
        et_num_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The try covers parsing and comparison, so a malformed maxlength or value is only
                // logged.
                try {
                    if (!hasFocus) {
                        String minNumber = "";
                        String maxNumber = "";
                        String strings = dataBean.getMaxlength();
                        if (!StringUtils.isEmpty(strings)) {
                            try {
                                String[] split = strings.split(",");
                                minNumber = split[0];
                                maxNumber = split[1];

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (StringUtils.isEmpty(minNumber)) {
                            minNumber = "0";
                        }
                        if (StringUtils.isEmpty(maxNumber)) {
                            maxNumber = "";
                        }
                        String numberLenghth = et_num_content.getText().toString();
                        if (dataBean.getRequired() == 1 && StringUtils.isEmpty(numberLenghth)) {
                            Toast.makeText(ForumPublishActivity.this, dataBean.getName() + getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!StringUtils.isEmpty(numberLenghth)) {
                            // Same three branches as validateClassifyInfo: min 0 checks only the
                            // upper bound, max 0 only the lower, anything else both.
                            if ("0".equals(minNumber) && !"0".equals(maxNumber)) {
                                if (StringUtils.isGreater(numberLenghth, maxNumber)) {
                                    Toast.makeText(ForumPublishActivity.this, dataBean.getName() + getResources().getString(R.string.forum_message_range_max) + maxNumber, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (!"0".equals(minNumber) && "0".equals(maxNumber)) {
                                if (!StringUtils.isGreater(numberLenghth, minNumber)) {
                                    Toast.makeText(ForumPublishActivity.this, dataBean.getName() + getResources().getString(R.string.forum_message_range_min) + minNumber, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (!"0".equals(minNumber) && !StringUtils.isEmpty(numberLenghth) && (!StringUtils.isGreater(numberLenghth, minNumber) || StringUtils.isGreater(numberLenghth, maxNumber))) {
                                Toast.makeText(ForumPublishActivity.this, dataBean.getName() + "必须在最小值" + minNumber + "" + maxNumber + "", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    } else {
                        //获得焦点
                        focusedPosition = -1;
                        setBottomVisible(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        setEditTextClickFocus(et_num_content);
    }

    /**
     * Row for radio fields; tapping opens SingleSelectActivity with the field data, and the
     * single_select event writes the chosen text and value back using the kindid key.
     */
    private void addSingleSelectClassifyInfo(final SortTypeEntity.DataBean dataBean) {
        View selectParent = inflater.inflate(R.layout.layout_classify_info_select, ll_classify_info, false);
        TextView tv_select = (TextView) selectParent.findViewById(R.id.tv_select);
        TextView tv_not_null = (TextView) selectParent.findViewById(R.id.tv_not_null);
        RelativeLayout ll_select = (RelativeLayout) selectParent.findViewById(R.id.ll_select);
        final TextView tv_select_content = (TextView) selectParent.findViewById(R.id.tv_select_content);
        tv_select.setText(dataBean.getName());
        tv_select_content.setHint(dataBean.getDesc());
        if (dataBean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        ll_classify_info.addView(selectParent);
        classifyViews.put(dataBean.getKindid(), tv_select_content);
        ClassifyInfoEntity selectClassifyInfo = new ClassifyInfoEntity();
        selectClassifyInfo.setType(dataBean.getType());
        selectClassifyInfo.setKindid(dataBean.getKindid());
        selectClassifyInfo.setIdentifier(dataBean.getIdentifier());
        selectClassifyInfo.setName(dataBean.getName());
        selectClassifyInfo.setMaxlength(dataBean.getMaxlength());
        selectClassifyInfo.setRequired(dataBean.getRequired());
        classifyInfos.add(selectClassifyInfo);
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ForumPublishActivity.this, SingleSelectActivity.class);
                intent.putExtra(SINGLE_SELECT, dataBean);
                ForumPublishActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Numeric row used for number fields, behaving like addNumberClassifyInfo. Its parameters are
     * named the other way round, but only their equality is tested, so focus still goes to the
     * first text-style field.
     */
    private void addNumberRangeClassifyInfo(final SortTypeEntity.DataBean dataBean, int entityKind, int kindid) {
        View selectParent = inflater.inflate(R.layout.layout_classify_info_text, ll_classify_info, false);
        TextView tv_num = (TextView) selectParent.findViewById(R.id.tv_num);
        TextView tv_not_null = (TextView) selectParent.findViewById(R.id.tv_not_null);
        final EditText et_num_content = (EditText) selectParent.findViewById(R.id.et_num_content);
        et_num_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_num_content.setHint(dataBean.getDesc());
        if (entityKind == kindid) {
            et_num_content.setFocusable(true);
            et_num_content.setFocusableInTouchMode(true);
            et_num_content.requestFocus();
            et_num_content.findFocus();
        }
        tv_num.setText(dataBean.getName());
        if (dataBean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        setEditTextFocusHandler(et_num_content);
        ll_classify_info.addView(selectParent);
        ClassifyInfoEntity numClassifyInfo = new ClassifyInfoEntity();
        numClassifyInfo.setType(dataBean.getType());
        numClassifyInfo.setKindid(dataBean.getKindid());
        numClassifyInfo.setIdentifier(dataBean.getIdentifier());
        numClassifyInfo.setName(dataBean.getName());
        numClassifyInfo.setMaxlength(dataBean.getMaxlength());
        numClassifyInfo.setRequired(dataBean.getRequired());
        classifyInfos.add(numClassifyInfo);
        et_num_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClassifyValue(s.toString(), dataBean);
            }
        });
        et_num_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                try {
                    if (!hasFocus) {
                        String minNumber = "";
                        String maxNumber = "";
                        String strings = dataBean.getMaxlength();
                        if (!StringUtils.isEmpty(strings)) {
                            try {
                                String[] split = strings.split(",");
                                minNumber = split[0];
                                maxNumber = split[1];

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (StringUtils.isEmpty(minNumber)) {
                            minNumber = "0";
                        }
                        if (StringUtils.isEmpty(maxNumber)) {
                            maxNumber = "";
                        }
                        String numberLenghth = et_num_content.getText().toString();
                        if (dataBean.getRequired() == 1 && StringUtils.isEmpty(numberLenghth)) {
                            Toast.makeText(ForumPublishActivity.this, dataBean.getName() + getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!StringUtils.isEmpty(numberLenghth)) {
                            if ("0".equals(minNumber) && !"0".equals(maxNumber)) {
                                if (StringUtils.isGreater(numberLenghth, maxNumber)) {
                                    Toast.makeText(ForumPublishActivity.this, dataBean.getName() + getResources().getString(R.string.forum_message_range_max) + maxNumber, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (!"0".equals(minNumber) && "0".equals(maxNumber)) {
                                if (!StringUtils.isGreater(numberLenghth, minNumber)) {
                                    Toast.makeText(ForumPublishActivity.this, dataBean.getName() + getResources().getString(R.string.forum_message_range_min) + minNumber, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (!"0".equals(minNumber) && !StringUtils.isEmpty(numberLenghth) && (!StringUtils.isGreater(numberLenghth, minNumber) || StringUtils.isGreater(numberLenghth, maxNumber))) {
                                Toast.makeText(ForumPublishActivity.this, dataBean.getName() + "必须在最小值" + minNumber + "" + maxNumber + "", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    } else {
                        //获得焦点
                        focusedPosition = -1;
                        setBottomVisible(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        setEditTextClickFocus(et_num_content);
    }

    /**
     * Row for image fields. Its RecyclerView, not a TextView, is stored under the kindid, which
     * onActivityResult relies on when casting. The uploaded key is stored on the entry as its
     * image rather than through setSelect, which is why validateClassifyInfo checks images
     * separately.
     */
    private void addImageClassifyInfo(SortTypeEntity.DataBean dataBean) {
        View selectParent = inflater.inflate(R.layout.layout_classify_info_image, ll_classify_info, false);
        TextView tv_image = (TextView) selectParent.findViewById(R.id.tv_image);
        TextView tv_not_null = (TextView) selectParent.findViewById(R.id.tv_not_null);
        RecyclerView rv_add_image = (RecyclerView) selectParent.findViewById(R.id.rv_add_image);
        rv_add_image.setFocusable(false);
        tv_image.setText(dataBean.getName());
        if (dataBean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        ll_classify_info.addView(selectParent);
        classifyViews.put(dataBean.getKindid(), rv_add_image);

        ClassifyInfoEntity selectClassifyInfo = new ClassifyInfoEntity();
        selectClassifyInfo.setType(dataBean.getType());
        selectClassifyInfo.setKindid(dataBean.getKindid());
        selectClassifyInfo.setIdentifier(dataBean.getIdentifier());
        selectClassifyInfo.setName(dataBean.getName());
        selectClassifyInfo.setMaxlength(dataBean.getMaxlength());
        selectClassifyInfo.setRequired(dataBean.getRequired());
        classifyInfos.add(selectClassifyInfo);
        // The adapter gets the kindid so a pick from this row can report which field it belongs
        // to.
        ImageSelectAdapter imageSelectAdapter = new ImageSelectAdapter(this, dataBean.getKindid());
        rv_add_image.setLayoutManager(new LinearLayoutManager(ForumPublishActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rv_add_image.setAdapter(imageSelectAdapter);
    }

    /**
     * Row for email fields with an email keyboard; on losing focus a required empty field warns
     * and stops, otherwise a value failing StringUtils.isEmail warns.
     */
    private void addEmailClassifyInfo(final SortTypeEntity.DataBean dataBean, int entityKind, int kindid) {//邮箱
        View selectParent = inflater.inflate(R.layout.layout_classify_info_text, ll_classify_info, false);
        TextView tv_num = (TextView) selectParent.findViewById(R.id.tv_num);
        TextView tv_not_null = (TextView) selectParent.findViewById(R.id.tv_not_null);
        final EditText et_num_content = (EditText) selectParent.findViewById(R.id.et_num_content);

        et_num_content.setHint(dataBean.getDesc());
        et_num_content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        if (entityKind == kindid) {
            et_num_content.setFocusable(true);
            et_num_content.setFocusableInTouchMode(true);
            et_num_content.requestFocus();
            et_num_content.findFocus();
        }

        tv_num.setText(dataBean.getName());
        if (dataBean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        setEditTextFocusHandler(et_num_content);
        ll_classify_info.addView(selectParent);
        ClassifyInfoEntity numClassifyInfo = new ClassifyInfoEntity();
        numClassifyInfo.setType(dataBean.getType());
        numClassifyInfo.setKindid(dataBean.getKindid());
        numClassifyInfo.setIdentifier(dataBean.getIdentifier());
        numClassifyInfo.setName(dataBean.getName());
        numClassifyInfo.setMaxlength(dataBean.getMaxlength());
        numClassifyInfo.setRequired(dataBean.getRequired());
        classifyInfos.add(numClassifyInfo);
        et_num_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClassifyValue(s.toString(), dataBean);
            }
        });
        et_num_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    int NLength = et_num_content.getText().length();
                    if (dataBean.getRequired() == 1 && NLength == 0) {
                        Toast.makeText(ForumPublishActivity.this, dataBean.getName() + getResources().getString(R.string.forum_message_not_null), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!StringUtils.isEmail(et_num_content.getText().toString())) {
                        Toast.makeText(ForumPublishActivity.this, getResources().getString(R.string.forum_message_email), Toast.LENGTH_LONG).show();
                    }
                } else {
                    //获得焦点
                    focusedPosition = -1;
                    setBottomVisible(false);
                }
            }
        });
        setEditTextClickFocus(et_num_content);
    }

    /**
     * Row for checkbox fields; the picker gets the field data and selectedOptions, and its result
     * comes back as the mu_commite event.
     */
    private void addMultipleSelectClassifyInfo(final SortTypeEntity.DataBean dataBean) {
        View selectParent = inflater.inflate(R.layout.layout_classify_info_select, ll_classify_info, false);
        TextView tv_select = (TextView) selectParent.findViewById(R.id.tv_select);
        TextView tv_not_null = (TextView) selectParent.findViewById(R.id.tv_not_null);
        RelativeLayout ll_select = (RelativeLayout) selectParent.findViewById(R.id.ll_select);
        final TextView tv_select_content = (TextView) selectParent.findViewById(R.id.tv_select_content);
        tv_select.setText(dataBean.getName());
        tv_select_content.setHint(dataBean.getDesc());
        if (dataBean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        ll_classify_info.addView(selectParent);
        classifyViews.put(dataBean.getKindid(), tv_select_content);
        ClassifyInfoEntity selectClassifyInfo = new ClassifyInfoEntity();
        selectClassifyInfo.setType(dataBean.getType());
        selectClassifyInfo.setKindid(dataBean.getKindid());
        selectClassifyInfo.setIdentifier(dataBean.getIdentifier());
        selectClassifyInfo.setName(dataBean.getName());
        selectClassifyInfo.setMaxlength(dataBean.getMaxlength());
        selectClassifyInfo.setRequired(dataBean.getRequired());
        classifyInfos.add(selectClassifyInfo);
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ForumPublishActivity.this, MultipleSelectActivity.class);
                intent.putExtra(MU_SELECT, dataBean);
                intent.putStringArrayListExtra(SELECTED, selectedOptions);
                ForumPublishActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Row for calendar fields, filled from a date picker rather than by typing. The chosen date is
     * written as year-MM-dd with zero padding; DatePicker months start at 0, so month 2 and day 7
     * give -03-07 after the year. The value goes straight into the matching classifyInfos entry.
     */
    private void addDateClassifyInfo(final SortTypeEntity.DataBean dataBean) {
        View selectParent = inflater.inflate(R.layout.layout_classify_info_select, ll_classify_info, false);
        TextView tv_select = (TextView) selectParent.findViewById(R.id.tv_select);
        TextView tv_not_null = (TextView) selectParent.findViewById(R.id.tv_not_null);
        final TextView tv_select_content = (TextView) selectParent.findViewById(R.id.tv_select_content);
        tv_select.setText(dataBean.getName());
        tv_select_content.setHint(dataBean.getDesc());
        if (dataBean.getRequired() == 1) {
            tv_not_null.setVisibility(View.VISIBLE);
        } else {
            tv_not_null.setVisibility(View.GONE);
        }
        ll_classify_info.addView(selectParent);
        classifyViews.put(dataBean.getKindid(), tv_select_content);
        ClassifyInfoEntity selectClassifyInfo = new ClassifyInfoEntity();
        selectClassifyInfo.setType(dataBean.getType());
        selectClassifyInfo.setKindid(dataBean.getKindid());
        selectClassifyInfo.setIdentifier(dataBean.getIdentifier());
        selectClassifyInfo.setName(dataBean.getName());
        selectClassifyInfo.setMaxlength(dataBean.getMaxlength());
        selectClassifyInfo.setRequired(dataBean.getRequired());
        classifyInfos.add(selectClassifyInfo);
        tv_select_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dateWidget, int year, int month, int day) {
                        // The callback is handled only while the picker widget is still shown.
                        if (dateWidget.isShown()) {
                            try {
                                String serverDate = year + "-";
                                if (month + 1 < 10) {
                                    serverDate += "0" + (month + 1) + "-";
                                } else {
                                    serverDate += (month + 1) + "-";
                                }
                                if (day < 10) {
                                    serverDate += "0" + day;
                                } else {
                                    serverDate += day;
                                }
                                tv_select_content.setText(serverDate);
                                // Writes the value directly to every entry with this kindid
                                // instead of going through updateClassifyValue.
                                for (int j = 0; j < classifyInfos.size(); j++) {
                                    if (classifyInfos.get(j).getKindid() == dataBean.getKindid()) {
                                        classifyInfos.get(j).setSelect(serverDate);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, tv_select_content);
            }
        });
    }

    /**
     * Tapping makes the field focusable in touch mode and gives it focus.
     */
    private void setEditTextClickFocus(final EditText et) {
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et.setFocusable(true);
                et.setFocusableInTouchMode(true);
                et.requestFocus();
                et.findFocus();
            }
        });
    }

    /**
     * Stores value on the first classifyInfos entry with the field's kindid, or appends a new
     * entry built from the field data when none matches. Kindids are expected to be unique per
     * form; with duplicates only the first entry is updated.
     */
    private void updateClassifyValue(String value, SortTypeEntity.DataBean dataBean) {
        int targetType = dataBean.getKindid();
        boolean hasUpdated = false;
        for (int j = 0; j < classifyInfos.size(); j++) {
            ClassifyInfoEntity infoEntity = classifyInfos.get(j);
            if (infoEntity.getKindid() == targetType) {
                infoEntity.setSelect(value);
                hasUpdated = true;
                break;
            }
        }
        if (!hasUpdated) {
            ClassifyInfoEntity newInfo = new ClassifyInfoEntity();
            newInfo.setSelect(value);
            newInfo.setType(dataBean.getType());
            newInfo.setKindid(dataBean.getKindid());
            newInfo.setIdentifier(dataBean.getIdentifier());
            newInfo.setName(dataBean.getName());
            newInfo.setMaxlength(dataBean.getMaxlength());
            newInfo.setRequired(dataBean.getRequired());
            classifyInfos.add(newInfo);
        }
    }

    /**
     * Any tap or focus change on this field closes the emoji panel and resets the face button
     * tint.
     */
    private void setEditTextFocusHandler(final EditText et) {

        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linFace.setVisibility(View.GONE);
                imgFace.setColorFilter(ContextCompat.getColor(activityContext, R.color.color_999999));
            }
        });
        et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                linFace.setVisibility(View.GONE);
                imgFace.setColorFilter(ContextCompat.getColor(activityContext, R.color.color_999999));
            }
        });
    }


    /**
     * Opens the picker at the date already in the field, or today when that is empty. The text is
     * read as YYYY-MM-DD: characters 0–3 give the year, 5–6 the month (minus one for DatePicker)
     * and 8–9 the day. A year of 1970 is replaced by the current year minus 23. Text not in this
     * form throws, and no picker appears.
     */
    private void showDateDialog(final DatePickerDialog.OnDateSetListener dateSetListener, final TextView date) {
        final String serverDate = date.getText().toString();
        try {
            String serverDateSetDate = getDatePart(serverDate);
            if (TextUtils.isEmpty(serverDateSetDate)) {
                final String today = formatDate(new Date());
                serverDateSetDate = today;
            }
            String serverDateSetYear = serverDateSetDate.substring(0, 4);
            if (serverDateSetYear.equals("1970")) {
                serverDateSetYear = "" + (DateUtils.getCurrentYear() - 23);
            }
            String serverDateSetMonth = serverDateSetDate.substring(5, 7);
            String serverDateSetDay = serverDateSetDate.substring(8, 10);
            showDatePicker(date, dateSetListener, Integer.parseInt(serverDateSetYear), Integer.parseInt(serverDateSetMonth) - 1, Integer.parseInt(serverDateSetDay));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 截取日期部分
    private static String getDatePart(final String serverDate) {
        // Cuts the field text down to its date part before parsing; on an exception the text is
        // returned unchanged.
        try {
            if (serverDate.contains("")) {
                return serverDate.substring(0, serverDate.indexOf(""));
            } else {
                return serverDate;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serverDate;
    }

    //当前日期
    private static String formatDate(final Date date) {
        // Returns an empty string on failure, which makes showDateDialog's substring throw and
        // skip the picker.
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void showDatePicker(final TextView date, final DatePickerDialog.OnDateSetListener datePickerListener, final int dateSetYear, final int dateSetMonth, final int dateSetDay) {
        new DatePickerDialog(activityContext, datePickerListener, dateSetYear, dateSetMonth, dateSetDay).show();
    }

    /**
     * 进行发帖
     */
    private void publish() {
        // Sends the post. Guards run in order: login, required theme label, required title,
        // classification fields, then at least one block with text; each failure returns after a
        // toast. It then copies the blocks into MyApplication's post list, records or reuses a
        // Forum_PublishEntity, saves a linked draft, stores image paths and classification JSON,
        // starts UpLoadService and finishes. When contentItems is empty nothing happens.
        if (!UserManager.getInstance().isLogin()) {
            Toast.makeText(this, getResources().getString(R.string.login_first), Toast.LENGTH_SHORT).show();
            tv_forum_publish.setClickable(true);
            activityContext.startActivity(new Intent(activityContext, LoginActivity.class));
            return;
        }
        //检查主题分类是否已选
        if (themeRequired == 1 && themeTypeId == 0) {
            Toast.makeText(this, getResources().getString(R.string.forum_message_theme), Toast.LENGTH_SHORT).show();
            return;
        }
        // The title is trimmed for this check, so a title of only spaces counts as empty.
        if (SettingManager.getInstance().getTitleRequired() == 1 && StringUtils.isEmpty(edit_forumPublishTitle.getText().toString().trim())) {
            Toast.makeText(this, getResources().getString(R.string.forum_title_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!validateClassifyInfo()) {
            return;
        }
        if (contentItems.size() > 0) {
            boolean inputImgValidate = false;
            for (int i = 0; i < contentItems.size(); i++) {
                String s = contentItems.get(i).getInputContent();
                if (!StringUtils.isEmpty(s)) {
                    inputImgValidate = true;
                    break;
                }
            }
            // Media alone is not enough: a post whose blocks hold images but no text is rejected.
            if (!inputImgValidate) {
                Toast.makeText(this, "帖子内容不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }
            MyApplication.getForumPTList().clear();
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < contentItems.size(); i++) {
                AddImgTextEntity addImgTextEntity = contentItems.get(i);
                List<ForumQiNiuKeyEntity> imagePath = addImgTextEntity.getImagePath();
                // The add tile is removed from the live block lists here, before the blocks are
                // copied.
                if (imagePath.size() >= 1) {
                    ForumQiNiuKeyEntity forumQiNiuKeyEntity = imagePath.get(imagePath.size() - 1);
                    if (forumQiNiuKeyEntity.getUrl().equals(ADD)) {
                        imagePath.remove(forumQiNiuKeyEntity);
                    }
                }
                for (int j = 0; j < imagePath.size(); j++) {
                    strings.add(imagePath.get(j).getUrl());
                }
                // Each block is copied into the app-wide post list, which is cleared first so it
                // holds only this post.
                AddImgTextEntity addImgTextEntity1 = new AddImgTextEntity();
                addImgTextEntity1.setFailId(addImgTextEntity.getFailId());
                addImgTextEntity1.setHintName(addImgTextEntity.getHintName());
                addImgTextEntity1.setInputContent(addImgTextEntity.getInputContent());
                addImgTextEntity1.setImagePath(addImgTextEntity.getImagePath());
                addImgTextEntity1.setDraftId(addImgTextEntity.getDraftId());
                addImgTextEntity1.setPosition(addImgTextEntity.getPosition());
                addImgTextEntity1.setAtUids(addImgTextEntity.getAtUids());
                addImgTextEntity1.setAtUidsInt(addImgTextEntity.getAtUidsInt());
                addImgTextEntity1.setAtContent(addImgTextEntity.getAtContent());
                MyApplication.getForumPTList().add(addImgTextEntity1);
            }
            String title = edit_forumPublishTitle.getText().toString();
            Forum_PublishEntity forumPublishEntity = new Forum_PublishEntity();
            try {
                // For a failed post the existing row is reused so its id stays the same; its
                // stored image paths, its draft's items and keys and its labels are deleted and
                // its state set to 0 before new data is written.
                if (editingFailed) {//删除草稿箱的更新帖子发布
                    MyDraftEntity myDraftEntity = DaoManager.getMyDraftDao().queryBuilder()
                            .where(MyDraftEntityDao.Properties.Pid.eq(editItemDB_id), MyDraftEntityDao.Properties.Status.eq(0))
                            .unique();
                    forumPublishEntity = DaoManager.getForumPublishDao().queryBuilder()
                            .where(Forum_PublishEntityDao.Properties.Id.eq(editItemDB_id)).unique();

                    DaoManager.getForumImagePathDao().queryBuilder()
                            .where(ForumImagePathEntityDao.Properties.ForumPublish.eq(editItemDB_id)).buildDelete().executeDeleteWithoutDetachingEntities();
                    List<AddImgTextEntity> draftItems = CityDbService.getItemsByDraftId(myDraftEntity.getId());
                    int size = draftItems.size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            CityDbService.deleteImageKeysByItemId(draftItems.get(i).getId());
                        }
                    }
                    CityDbService.deleteItemsByDraftId(myDraftEntity.getId());
                    // editItemDB_id must parse as a long; a NumberFormatException is caught and
                    // the remaining steps still run.
                    CityDbService.updatePublishState(0, Long.valueOf(Long.parseLong(editItemDB_id)));
                    CityDbService.deleteTypesBeans(forumId, editItemDB_id);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            forumPublishEntity.setUid(UserManager.getInstance().getUid() + "");
            forumPublishEntity.setFid(Integer.valueOf(forumId));
            forumPublishEntity.setFname(forumName + "");
            forumPublishEntity.setForumTitle(title + "");
            // The row keeps a preview of at most 25 characters of the first block's text; a
            // 40-character text is stored as its first 25.
            String forumContent = MyApplication.getForumPTList().get(0).getInputContent();
            if (!StringUtils.isEmpty(forumContent) && forumContent.length() > 25) {
                forumContent = forumContent.substring(0, 25);//保留前25位数据
            }
            forumPublishEntity.setForumContent(forumContent);//快速显示数据
            forumPublishEntity.setSortid(sortId);//快速显示
            forumPublishEntity.setTypeid(themeTypeId);
            // insertOrReplace sets the row's id, which becomes postId and links the draft, the
            // upload service and the plate screen.
            DaoManager.getForumPublishDao().insertOrReplace(forumPublishEntity);
            postId = forumPublishEntity.getId();//发帖子ID
            saveTitleCache(forumPublishEntity);//缓存帖子标题
            // The post is also kept as a draft whose blocks carry postId as fail id; its id is
            // kept so an upload failure can reset that draft's state.
            draftId = saveToDb(postId, 1);//存草稿箱序号
            for (String imagePath : strings) {
                ForumImagePathEntity forumImagePathEntity = new ForumImagePathEntity();
                forumImagePathEntity.setForumPublish(forumPublishEntity.toString());
                if (imagePath.startsWith("file://")) {
                    imagePath = imagePath.replace("file://", "");
                }
                forumImagePathEntity.setLocalImagePath(imagePath);
                DaoManager.getForumImagePathDao().insertOrReplace(forumImagePathEntity);
            }
            // The template is kept only when one is in use, so an edit after a failure can rebuild
            // the fields.
            if (sortType != null) {
                String jsonString = JSON.toJSONString(sortType);
                PreferenceHelper.getInstance().putString("classify_json", jsonString);
            }
            // The filled classification entries are written to preferences as classify_list_json
            // before the upload service starts.
            String jsonString = JSON.toJSONString(classifyInfos);
            PreferenceHelper.getInstance().putString("classify_list_json", jsonString);

            // Type 9 asks UpLoadService to send the post with id postId; latitude and longitude
            // may be null.
            Intent uploadIntent = new Intent(activityContext, UpLoadService.class);
            uploadIntent.putExtra("type", 9);
            uploadIntent.putExtra("postid", postId);
            uploadIntent.putExtra("publish_item_sending_index", sendingIndex);
            uploadIntent.putExtra("latitude", latitude);//纬度
            uploadIntent.putExtra("longitude", longitude);//经度
            startService(uploadIntent);

            // Outside the web flow the forum's post list is brought to the front with the new
            // post's database id.
            if (!webviewPublish) {
                Intent intent = new Intent(activityContext, ForumPlateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("", "" + forumId);
                intent.putExtra("FNAME", "" + forumName);
                intent.putExtra("enter_after_publish_forum", true);
                intent.putExtra("post_in_db_id", postId);
                intent.putExtra("", returnToMain);
                startActivity(intent);

            }
            // published must be set before finish() so the screen closes without the draft prompt.
            published = true;
            finish();
        }
    }

    /**
     * Stores a short display title as save_post_title. A non-empty title is trimmed and cut to 16
     * characters plus "..."; a 20-character title keeps its first 16. Without a title the stored
     * content preview is used: under 5 characters gives the user name, 5 to 16 characters the
     * whole preview, and longer previews their first 16 plus "...". An empty result falls back to
     * the user name.
     */
    private void saveTitleCache(Forum_PublishEntity forum_publishEntity) {
        try {
            String title456 = forum_publishEntity.getForumTitle() + "";//显示titile
            if (!StringUtils.isEmpty(title456.trim())) {//titile存在
                String regex = "";
                Pattern p = Pattern.compile(regex);
                Matcher matcher = p.matcher(title456);
                while (matcher.find()) {
                    String group = matcher.group();
                    title456 = title456.replace(group, "");
                }
                title456 = title456.trim();
                if (title456.length() > 16) {
                    title456 = title456.substring(0, 16) + "...";
                }
            } else {
                String forumContent = forum_publishEntity.getForumContent();
                String regex = "";
                Pattern p = Pattern.compile(regex);
                Matcher matcher = p.matcher(forumContent);
                while (matcher.find()) {
                    String group = matcher.group();
                    forumContent = forumContent.replace(group, "");
                }
                if (!StringUtils.isEmpty(forumContent)) {
                    if (forumContent.length() < 5) {
                        title456 = UserManager.getInstance().getUserName() + "";
                    } else if (forumContent.length() >= 5 && forumContent.length() <= 16) {
                        title456 = forum_publishEntity.getForumContent() + "";
                    } else {
                        title456 = forum_publishEntity.getForumContent().substring(0, 16) + "...";
                    }
                }
            }
            if (StringUtils.isEmpty(title456)) {
                title456 = UserManager.getInstance().getUserName() + "";
            }
            PreferenceHelper.getInstance().putString("save_post_title", title456);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the keyboard when the screen is no longer visible; onPause does the same earlier in
     * the teardown.
     */
    @Override
    protected void onStop() {
        super.onStop();
        hideSoftKeyboard();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideSoftKeyboard();
    }

    @Override
    protected void setupLayout() {
    }

    /**
     * Tells handleExit whether a restored failed post was edited. It compares, by index, each
     * label's selection with originalThemeType, then the title with forumTitle (null treated as
     * empty), the block count, each block's text, media count and media URLs; the first difference
     * returns true. Same text with one image swapped gives true. originalThemeType must hold at
     * least as many labels as themeTypes.
     */
    private boolean isDataChanged() {
        if (themeTypes != null && themeTypes.size() > 0) {
            for (int i = 0; i < themeTypes.size(); i++) {
                TypesBean newLabel = themeTypes.get(i);
                TypesBean originLabel = originalThemeType.getTypes().get(i);
                Boolean newSelect = newLabel.isSelect();
                Boolean origin = originLabel.isSelect();
                if (newSelect.compareTo(origin) != 0) {
                    return true;
                }
            }
        }
        String title = edit_forumPublishTitle.getText().toString();
        if (forumTitle == null) {
            forumTitle = "";
        }
        if (!title.equals(forumTitle)) {
            return true;
        }
        // A block added or removed is a change even if the remaining text is identical.
        if (originalContentItems.size() != contentItems.size()) {
            return true;
        }
        for (int i = 0; i < contentItems.size(); i++) {
            AddImgTextEntity newEntity = contentItems.get(i);
            AddImgTextEntity originEntity = originalContentItems.get(i);
            if (!newEntity.getInputContent().equals(originEntity.getInputContent())) {
                return true;
            }
            if (newEntity.getImagePath().size() != originEntity.getImagePath().size()) {
                return true;
            }
            for (int j = 0; j < newEntity.getImagePath().size(); j++) {
                ForumQiNiuKeyEntity newKey = newEntity.getImagePath().get(j);
                ForumQiNiuKeyEntity originKey = originEntity.getImagePath().get(j);
                if (!newKey.getUrl().equals(originKey.getUrl())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies a forum chosen on the selection screen: label becomes forumId, code becomes
     * forumName, and the new theme data and sort index replace the old ones. The classification
     * views and theme labels are cleared before initThemeAndSort rebuilds them, so fields of the
     * previous forum do not remain.
     */
    public void onEvent(ForumSettings forumSetting) {
        try {
            rv_themes.setFocusable(false);
            forumId = forumSetting.getLabel();
            forumName = forumSetting.getCode();
            themeType = forumSetting.getThemeType();
            if (themeType != null) {
                List<TypesBean> types = themeType.getTypes();
                if (types != null) {
                    for (int i = 0; i < types.size(); i++) {
                        types.get(i).setRequired(themeType.getRequired());
                        types.get(i).setFid(forumId);
                    }
                }
            }
            typePosition = forumSetting.getSortIndex();
            if (!StringUtils.isEmpty(forumName)) {
                publish_forum_title.setText(forumName);
            }
            initData = forumSetting.getForumInit();
            ll_classify_info.removeAllViews();
            themeTypes.clear();
            initThemeAndSort();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts a chosen contact as an @-mention. name holds the block index as text ("2" means
     * block 2, empty means 0) and sortIndex the cursor position. If the block's text is only "@"
     * it is cleared and the mention goes at index 0. The block is redrawn and the keyboard returns
     * after 300 ms.
     */
    public void onEvent(ContactEntry contactEntry) {
        try {
            int sortIndex = contactEntry.getSortIndex();
            String name = contactEntry.getName();
            ContactsDetailEntity contacts = contactEntry.getContactDetail();
            int position = 0;
            if (!StringUtils.isEmpty(name)) {
                position = Integer.valueOf(name);
            }
            AddImgTextEntity addImgTextEntity = contentItems.get(position);
            if ("@".equals(addImgTextEntity.getInputContent())) {
                addImgTextEntity.setInputContent("");
                sortIndex = 0;
            }
            contentAdapter.insertAtUser(contacts.getNickname(), contacts.getUser_id(), sortIndex);
            contentAdapter.notifyItemChanged(position, 0);
            handler.postDelayed(showKeyboardTask, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrolls so the focused block stays above the keyboard when more than one block exists. If
     * the focused block is the last visible one, the root scrolls by the keyboard height. If the
     * visible range holds an odd number of items and the focused block is the middle one, it
     * scrolls 180 px; visible items 1 to 3 make block 2 the middle.
     */
    @Override
    public void onKeyboardShown(int height) {
        int findFirstVisibleItemPosition = contentLayoutManager.findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = contentLayoutManager.findLastVisibleItemPosition();
        try {
            if (contentItems.size() != 1) {
                int offset = contentLayoutManager.findLastVisibleItemPosition();
                if (offset == focusedPosition) {
                    sv_root.smoothScrollBy(0, height);
                }
                final int avg = (findFirstVisibleItemPosition + findLastVisibleItemPosition) / 2;
                if ((findFirstVisibleItemPosition + findLastVisibleItemPosition) % 2 == 0 && focusedPosition == avg) {
                    sv_root.smoothScrollBy(0, 180);
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onKeyboardClosed() {
    }

    /**
     * Shows or hides the bottom bar and sets the root scroll view's bottom margin to 40 dp or 0 so
     * the bar does not cover the content.
     */
    private void setBottomVisible(boolean visible) {
        if (visible) {
            linBottom.setVisibility(View.VISIBLE);
            ((FrameLayout.LayoutParams) sv_root.getLayoutParams()).bottomMargin = DensityUtil.dp2px(this, 40.0F);
        } else {
            linBottom.setVisibility(View.GONE);
            ((FrameLayout.LayoutParams) sv_root.getLayoutParams()).bottomMargin = DensityUtil.dp2px(this, 0.0F);
        }
    }

    /**
     * 压缩指定路径的视频
     */
    private void startCompressVideo(final String path) {
        // The target size is fixed first, then the transcode starts 200 ms later on a worker
        // thread.
        computeImageSize();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                transcodeVideo(path);
            }
        }, 200);
    }

    /**
     * 计算出压缩视频的要缩放的大小
     */
    private void computeImageSize() {
        // Derives the compressed video size from the screen ratio, unless sizeCalculated says it
        // is already set. The long side is 960 and the other scales by the screen's width over
        // height. For a 1080×1920 screen, orientation 1 gives 540×960 and any other orientation
        // gives 960×540.
        if (!sizeCalculated) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Real metrics, which include system bars, are read where the API level allows; older
            // devices fall back to getMetrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            } else {
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            }
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            final int edge = 960;
            if (orientation == 1) {//vertical
                imageHeight = edge;
                imageWidth = (int) (widthPixels / (float) heightPixels * edge);
            } else {
                imageWidth = edge;
                imageHeight = (int) (widthPixels / (float) heightPixels * edge);
            }
        }
    }

    private void transcodeVideo(final String path) {
        new Thread() {
            @Override
            public void run() {
                String serverName = "";
                if (path.startsWith("file://")) {
                    serverName = path.replace("file://", "");
                }
                final File videoFile = new File(serverName);
                if (!videoFile.exists()) {
                    LogUtil.error("没有找到原视频文件");
                } else {
                    String fileName = videoFile.getName();
                    compressedVideoName = System.currentTimeMillis() + "comp.mp4";
                    fileName = fileName.replace("", compressedVideoName);
                    String destVideoPath = AppConstants.FORUM_COMPRESS_VIDEO_DIR + fileName;
                    final File destVideoFile = new File(destVideoPath);
                    final String tempPathName = fileName;
                    // Creates the output folder if it is missing before scanDir runs on it.
                    File file = new File(AppConstants.FORUM_COMPRESS_VIDEO_DIR);
                    if (!file.exists()) {
                        try {
                            file.mkdirs();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    DensityUtil.scanDir(AppConstants.FORUM_COMPRESS_VIDEO_DIR);
                    try {
                        final PLShortVideoTranscoder transcoder = new PLShortVideoTranscoder(getApplicationContext(), videoFile.getCanonicalPath(), destVideoFile.getCanonicalPath());
                        PLMediaFile plMediaFile = new PLMediaFile(videoFile.getCanonicalPath());
                        // Bitrate and output size come from VideoUtils based on the source's
                        // bitrate and dimensions; imageWidth and imageHeight are not used for the
                        // transcode itself.
                        int videoBitrate = plMediaFile.getVideoBitrate();
                        int compressBitrate = VideoUtils.getCompressBitrate(videoBitrate);
                        Pair<Integer, Integer> dstSize = VideoUtils.getCompressSize(plMediaFile.getVideoWidth(), plMediaFile.getVideoHeight());
                        transcoder.transcode(dstSize.first.intValue(), dstSize.second.intValue(), compressBitrate, new PLVideoSaveListener() {
                            @Override
                            public void onProgressUpdate(float percentage) {
                            }

                            @Override
                            public void onSaveVideoSuccess(String destFile) {
                                // The source file is deleted only when the IS_DELETE flag asked
                                // for it.
                                if (deleteSourceVideo) {
                                    videoFile.delete();//删除原始的视频
                                }
                                // The result goes through the handler so contentItems is changed
                                // only on the main thread.
                                Message message = new Message();
                                message.what = MSG_COMPRESS_SUCCESS;
                                Bundle bundle = new Bundle();
                                //此处要加入"file://"
                                bundle.putString("COMPRESS_VIDEO_PATH", "file://" + destVideoFile.getPath());
                                bundle.putString("COMPRESS_VIDEO_NAME", tempPathName);
                                message.setData(bundle);
                                handler.sendMessage(message);
                                LogUtil.info("压缩成功的地址:" + destVideoFile.getPath());

                            }

                            @Override
                            public void onSaveVideoFailed(int errorCode) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SnackbarUtils.dismiss();
                                        MyApplication.setComressing(false);
                                        Toast.makeText(activityContext, "", Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }

                            @Override
                            public void onSaveVideoCanceled() {
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }.start();
    }

    /**
     * Created on the thread that builds the activity, so its messages, including those sent from
     * the transcoder callback, are handled on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // Start of a compression: the message data carries video_path, ADD_POSITION and
                // IS_DELETE, and the snackbar stays until success or failure dismisses it.
                case MSG_COMPRESS_ING: {//压缩中
                    SnackbarUtils.with(activity_publish).setMessage("视频正在处理...").setDuration(-2).show();
                    String video_path = message.getData().getString("video_path");
                    addPosition = message.getData().getInt("ADD_POSITION");
                    deleteSourceVideo = message.getData().getBoolean("IS_DELETE");
                    startCompressVideo(video_path);
                    break;
                }
                case MSG_COMPRESS_SUCCESS: {//压缩成功
                    try {
                        SnackbarUtils.dismiss();
                        MyApplication.setComressing(false);

                        // Finds, in block addPosition, the entry whose file name after the same
                        // renaming matches the compressed name, then points it at the compressed
                        // file with the computed size and type 1 for video.
                        if (addPosition != -1) {
                            String value = message.getData().getString("COMPRESS_VIDEO_PATH");
                            String tempCompressName = message.getData().getString("COMPRESS_VIDEO_NAME");//压缩的名称
                            List<ForumQiNiuKeyEntity> imagePath = contentItems.get(addPosition).getImagePath();
                            for (int j = 0; j < imagePath.size(); j++) {
                                ForumQiNiuKeyEntity forumQiNiuKeyEntity = imagePath.get(j);
                                String url = forumQiNiuKeyEntity.getUrl();
                                if (!ADD.equals(url)) {
                                    String realCompressName = url.substring(url.lastIndexOf("/") + 1).replace("", compressedVideoName);
                                    if (realCompressName.equals(tempCompressName)) {
                                        forumQiNiuKeyEntity.setUrl(value);
                                        forumQiNiuKeyEntity.setWidth(imageWidth);
                                        forumQiNiuKeyEntity.setHeight(imageHeight);
                                        forumQiNiuKeyEntity.setType(1);//需要转为视频类型
                                    }
                                }
                            }
                            // Redraws only the block whose entry changed.
                            contentAdapter.notifyItemChanged(addPosition, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case MSG_HIDE_KEYBROAD: {
                    hideSoftKeyboard();
                    break;
                }
                // arg1 holds the block position set by applySelectedImages.
                case MSG_REFRESH_IMAG: {
                    contentAdapter.refreshItem(message.arg1);
                    break;
                }
            }
        }
    };

    /**
     * Receives media dimensions and a block position: page and total are used as width and height,
     * type as the block index. sizeCalculated is set first so computeImageSize keeps these values
     * for the next compression.
     */
    public void onEvent(ForumPostSummary forumPostSummary){
        sizeCalculated = true;//已经被做过
        computeImageOrientation(forumPostSummary.getPage(), forumPostSummary.getTotal());
        applySelectedImages(forumPostSummary.getType(), 0);
    }
    /**
     * Fixes the height at 960 and scales the width by width over height; a taller result gives
     * orientation 1, otherwise 2. Example: 1920 by 1080 gives a width of 1706, so orientation 2; a
     * square 1000 by 1000 gives 960 by 960 and also orientation 2.
     */
    private void computeImageOrientation(int width, int height) {
        final int edge = 960;
        imageHeight = edge;
        imageWidth = (int) (width / (float) height * edge);
        if (imageHeight > imageWidth) {
            orientation = 1;
        } else {
            orientation = 2;
        }
    }

    /**
     * When the contact screen closes, the keyboard comes back after 300 ms for the last active
     * block.
     */
    public void onEvent(ContactsClosedEvent event){
        handler.postDelayed(showKeyboardTask, 300);
    }

}
