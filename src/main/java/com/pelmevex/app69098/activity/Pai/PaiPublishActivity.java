/*
 * Composes and submits a short post made of text with #topic# and @mention spans, images or one
 * video, and an optional place, and stores it in local greenDAO tables before handing it to
 * UpLoadService. initData checks login, copies the intent extras and registers for settings;
 * onBaseSettingSucceed then builds the UI, applies share or draft content, requests hot topics and
 * opens the photo picker. Selected images live in MyApplication's shared selected-image list,
 * which the picker, grid, draft and publish code all read and write. A TextWatcher reparses topics
 * on each edit and keeps selectedTopics and the TopicView chips in step. Leaving with content
 * offers to save it as a draft or discard it.
 */
package com.pelmevex.app69098.activity.Pai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.Pai.adapter.EmojiPagerAdapter;
import com.pelmevex.app69098.activity.Pai.adapter.PaiPhotoGridAdapter;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.activity.photo.FilePhotoSeeSelectedActivity;
import com.pelmevex.app69098.activity.publish.PublishViewVideoActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.ContactsClosedEvent;
import com.pelmevex.app69098.profile.ContactEntry;
import com.pelmevex.app69098.event.my.RefreshDraftEvent;
import com.pelmevex.app69098.event.pai.BlankHolder;
import com.pelmevex.app69098.event.pai.IndexSetter;
import com.pelmevex.app69098.event.pai.TopicSelection;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.entity.PublishMatchTopicEntity;
import com.pelmevex.app69098.entity.pai.TopicEntity;
import com.pelmevex.app69098.listener.setting.BaseSettingListener5;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.LocationHelper;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.VideoUtils;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.MyScrollView;
import com.pelmevex.app69098.wedgit.PasteEditText;
import com.pelmevex.app69098.wedgit.SquareGridView;
import com.pelmevex.app69098.wedgit.topicview.TopicView;
import com.baidu.location.LocationClient;
import com.facebook.drawee.view.SimpleDraweeView;
import com.greendao.ImagePathEntityDao;
import com.greendao.MyDraftEntityDao;
import com.greendao.Pai_PublishEntityDao;
import com.greendao.PublishVideoEntityDao;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.entity.AtTagEntity;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.ImageEntity;
import com.wangjing.dbhelper.model.ImagePathEntity;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.wangjing.dbhelper.model.Pai_PublishEntity;
import com.wangjing.dbhelper.model.PublishVideoEntity;
import com.wangjing.imageloader.ImageLoader;
import com.wangjing.utilslibrary.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Defers all UI setup to onBaseSettingSucceed, the BaseSettingListener5 callback. Its own
 * View.OnClickListener role only handles the video cover click. The public onEvent methods receive
 * TopicSelection, ContactEntry and ContactsClosedEvent posts once initData has registered the
 * instance on MyApplication's bus, and onDestroy unregisters it.
 */
public class PaiPublishActivity extends BaseActivity implements View.OnClickListener, BaseSettingListener5 {
    /**
     * Backing list handed by reference to PaiPhotoGridAdapter, so refreshPhotoGrid mutates it in
     * place instead of replacing it. It holds the selected paths followed by the literal "add"
     * sentinel tile, which the grid's item click listener tests for to open the picker.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Becomes true only in the 521 result, and only when both latitudeText and longitudeText are
     * non-empty. The delete-address button clears it, and buildPublishEntity writes the place
     * fields only while it is true.
     */
    private boolean hasAddress = false;  //是否已选择地址
    @BindView(R.id.imv_del_address)
    ImageView imvDelAddress;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.pai_publish_et_input)
    PasteEditText paiPublishEtInput;
    @BindView(R.id.input_title)
    Toolbar toolbar;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.photo_grid)
    SquareGridView photoGrid;
    @BindView(R.id.scrollview)
    MyScrollView scrollView;
    @BindView(R.id.vp_emoji)
    ViewPager emojiViewPager;
    @BindView(R.id.ll_at)
    LinearLayout llAt;
    @BindView(R.id.ll_face)
    LinearLayout llFace;
    @BindView(R.id.iv_face)
    ImageView imvFace;

    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.sdv_video_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.imv_play)
    ImageView imvPlay;
    @BindView(R.id.ll_hide_keyboard)
    LinearLayout llHideKeyBoard;
    @BindView(R.id.circle_indicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private PaiPhotoGridAdapter imageAdapter;
    private boolean fromWebview = false;
    /**
     * When set, publishing skips the "must pick an image" check, and the keyboard is opened 200 ms
     * after setup.
     */
    private boolean longClickPublish = false; //是否是长按发布纯文本

    /**
     * Set only by loadDraft when the draft has a pid greater than 0. editingPublish may still be
     * null if no publish row has that id, so every use checks both fields together.
     */
    private boolean isEditingPublish = false;
    /**
     * While true, PhotoActivity is opened 300 ms after setup. A false intent extra or incoming
     * share images turn that off.
     */
    private boolean needPhotoSelect = true;
    private boolean isEditDraft = false; //是否是编辑草稿
    /**
     * Created inside onBaseSettingSucceed. The postDelayed calls in onActivityResult, the emoji
     * toggle and the bus handlers therefore rely on settings having succeeded first.
     */
    private SaveResultHandler uiHandler;
    @BindView(R.id.tv_hot_topic)
    TextView tvHotTopic;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.topicview)
    TopicView topicView;
    /**
     * One-shot flag: when set, the next watcher pass or hot-topic response skips
     * syncTopicSelection once and resets the flag. addTopicToSelected raises it just before it
     * appends topic text.
     */
    private boolean suppressTopicSync = false;
    /**
     * Server-supplied hot topics; a topic's index in this list is the chip index passed to
     * topicView.setTopicSelected.
     */
    private List<TopicEntity.DataEntity> hotTopics;
    /**
     * Topics currently chosen; created in onBaseSettingSucceed. Membership tests use DataEntity's
     * equals, and publishing requires at least one entry when the mustChooseTopic setting is 1.
     */
    private List<TopicEntity.DataEntity> selectedTopics;
    private List<String> shareImages;
    private boolean fromShare = false;
    private PostApi2<TopicEntity> topicRequester;
    private LocationHelper locationHelper;
    private LocationClient locationClient;
    /**
     * Device coordinates from the location callback. They stay null until a result with code 61 or
     * 161 arrives and are passed to the upload service either way, independent of the picked place
     * in latitudeText and longitudeText.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Zero means unknown; updateMediaPreview reads the real size from the video file when either
     * side is not positive.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    /**
     * Coordinates of the place picked in PaiPublishChoosePoiActivity, kept as strings. Only these
     * go into the entity, and only when hasAddress is true.
     */
    private String latitudeText = "";
    private String longitudeText = "";
    private String shareText;
    /**
     * Raw text with @ and # markup from the "content" extra or a draft; it is parsed into spans
     * before being shown.
     */
    private String atContent = "";
    /**
     * A non-empty path puts the screen into video mode: the cover preview is shown and the photo
     * grid hidden.
     */
    private String videoPath = "";
    private String coverPath = "";
    private String placeholderText = "";
    /**
     * Draft's pid as a string; used as the id in the query that loads editingPublish.
     */
    public String mEditItemDbId = "";
    private String shareVideoKey;
    /**
     * Replaced by CityDbService.getDraft when editing a draft and may become null if the lookup
     * finds nothing.
     */
    private MyDraftEntity draftEntity = new MyDraftEntity();
    private Pai_PublishEntity editingPublish;
    /**
     * Topic list from the previous watcher pass. It is compared with the new parse to decide
     * whether the text must be rewritten with spans.
     */
    private List<TopicEntity.DataEntity> previousTopics;
    private List<TopicEntity.DataEntity> matchedTopics = new ArrayList<>();
    /**
     * Number of topics parsed on the last watcher pass. The 1314 result and resolveTopicId compare
     * it against maxTopicCount.
     */
    private int currentTopicCount = 0;

    /**
     * Integer.MAX_VALUE acts as "no limit" until a hot-topic response supplies a positive
     * getTopicMaxSize.
     */
    private int maxTopicCount = Integer.MAX_VALUE;
    /**
     * Together with the path checks in the publish handler, decides the upload_after_comp extra.
     */
    private boolean compressVideo = true;
    /**
     * Read by exitOrGoMain to choose finishToMain over a plain finish.
     */
    private boolean goToMainOnExit = false;

    /**
     * A single reusable Runnable, so the contact bus handlers post the same instance.
     */
    private Runnable showKeyboardTask = new Runnable() {
        @Override
        public void run() {
            showSoftKeyboard();
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_paipublish);
        ButterKnife.bind(this);
        MyApplication.getBus().register(this);
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(activityContext, LoginActivity.class));
            finish();
            return;
        }
        readIntentExtras();
        waitForSettings();
    }

    /**
     * Copies the launch extras into fields. videoPath and
     * coverPath can be null after this despite their "" initializers, so every check on them goes
     * through an isEmpty helper.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            atContent = getIntent().getStringExtra("content");
            fromWebview = getIntent().getBooleanExtra("webview_publish_pai", false);
            shareVideoKey = getIntent().getStringExtra("share_video_key");
            longClickPublish = getIntent().getBooleanExtra("long_click_publish_text", false);
            videoPath = getIntent().getStringExtra("VIDEO_PATH");
            videoWidth = getIntent().getIntExtra("width", 0);
            videoHeight = getIntent().getIntExtra("height", 0);
            compressVideo = getIntent().getBooleanExtra("compress", true);
            shareImages = getIntent().getStringArrayListExtra("share_img_list");
            isEditDraft = getIntent().getBooleanExtra("edit_draft_pai", false);
            needPhotoSelect = getIntent().getBooleanExtra("need_start_photo_select_activity", true);
            shareText = getIntent().getStringExtra("share_text");
            coverPath = getIntent().getStringExtra("COVER_PATH");
            fromShare = getIntent().getBooleanExtra("share_from", false);
            goToMainOnExit = getIntent().getBooleanExtra("isGoToMain", false);
            // An ACTION_VIEW launch overrides the isGoToMain extra. When this activity is the task
            // root, exiting goes to the main screen; otherwise exiting only finishes.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                if (isTaskRoot()) {
                    goToMainOnExit = true;
                } else {
                    goToMainOnExit = false;
                }
            }
        }
    }

    /**
     * Shows the loading view and registers for the settings callback, where the real setup
     * happens. When the user is not logged in, the view shows a failure whose click opens login;
     * onResume later re-registers once the user has logged in.
     */
    private void waitForSettings() {
        if (loadingView != null) {
            loadingView.showLoading(false);
            if (!UserManager.getInstance().isLogin()) {
                loadingView.showFailed(1122);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activityContext, LoginActivity.class);
                        startActivity(intent);
                    }
                });
                return;
            }
        }
        SettingManager.getInstance().addSettingListener(this);
    }


    @Override
    public void onBaseSettingSucceed(boolean success) {
        if (success) {
            SettingManager.getInstance().removeSettingListener(this);
            markStalledPublishes();
            startLocating();
            uiHandler = new SaveResultHandler();
            selectedTopics = new ArrayList<>();
            applyShareContent();
            loadDraft();
            initHeader();
            initEmojiPager();
            bindClickListeners();
            requestHotTopics();
            if (longClickPublish) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftKeyboard();
                    }
                }, 200);
            }
            // Uses a fresh main-thread Handler. The picker's SHOW_VIDEO is false when images are
            // already selected, so a video cannot join existing images; otherwise it follows the
            // video-enabled setting for the PAI mode. Request code 520 brings the result back to
            // refreshPhotoGrid.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (UserManager.getInstance().isLogin() && needPhotoSelect) {
                        Intent intent = new Intent(PaiPublishActivity.this, PhotoActivity.class);
                        intent.putExtra("show_take_photo", false);
                        if (MyApplication.getmSeletedImg() != null && MyApplication.getmSeletedImg().size() > 0) {
                            intent.putExtra("SHOW_VIDEO", false);
                        } else {
                            if (LoginTypeUtil.isVideoEnabled(CameraConfig.CAMERA_USE_MODE.PAI)) {
                                intent.putExtra("SHOW_VIDEO", true);
                            } else {
                                intent.putExtra("SHOW_VIDEO", false);
                            }
                        }
                        startActivityForResult(intent, 520);
                    }
                }
            }, 300);
            if (loadingView != null) {
                loadingView.dismissLoadingView();
            }
        } else {
            // On failure the listener stays registered, so the retry click's requestSetting can
            // deliver a later success to this same method.
            if (loadingView != null) {
                loadingView.showFailed(9998);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingManager.getInstance().requestSetting();
                    }
                });
            }
        }
    }


    /**
     * Reuses the helper and client across calls; onDestroy stops and drops the client. Fields are
     * written only for the two result codes named in the callback, and any exception from the
     * entity is caught and printed.
     */
    private void startLocating() {
        if (locationHelper == null) {
            locationHelper = new LocationHelper();
        }

        if (locationClient == null) {
            locationClient = new LocationClient(this);
        }
        locationHelper.startLocation(locationClient, new LocationHelper.LocationCallback() {
            @Override
            public void response(BaiduEntity re) {
                try {
                    if (re.getErrorCode() == 61 || re.getErrorCode() == 161) {   // GPS定位结果 ，网络定位结果
                        latitude = re.getLatitude();
                        longitude = re.getLongitude();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Skipped entirely while UpLoadService is running, so records it may still be uploading keep
     * their state. Otherwise every record of the current user in state 1 or 2 is saved
     * individually with state 4.
     */
    private void markStalledPublishes() {
        // 上传服务未运行时，把停在发布中的记录标记为状态4
        if (!DensityUtil.isServiceRunning(this, UpLoadService.class.getName())) {
            List<Pai_PublishEntity> allPublish = DaoManager.getPaiPublishHelper().queryBuilder()
                    .where(Pai_PublishEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid()))
                    .orderDesc(Pai_PublishEntityDao.Properties.Id)
                    .list();
            if (allPublish != null) {
                for (Pai_PublishEntity entity : allPublish) {
                    if (entity.getState() == 1 || entity.getState() == 2) {
                        entity.setState(4);
                        DaoManager.getPaiPublishHelper().save(entity);
                    }
                }
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        videoPath = intent.getStringExtra("VIDEO_PATH");
        coverPath = intent.getStringExtra("COVER_PATH");
        videoWidth = intent.getIntExtra("width", 0);
        videoHeight = intent.getIntExtra("height", 0);
        compressVideo = intent.getBooleanExtra("compress", true);
        if (!StringUtils.isEmpty(videoPath)) {
            updateMediaPreview();
        } else {
            refreshPhotoGrid();
        }
    }

    /**
     * The indicator follows the pager's pages; showEmojiPanel and hideEmojiPanel toggle both views
     * together.
     */
    private void initEmojiPager() {
        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(getSupportFragmentManager());
        emojiViewPager.setAdapter(emojiPagerAdapter);
        circleIndicator.setViewPager(emojiViewPager);
    }

    /**
     * Both topic labels use the topic name from the remote config, prefixed with fixed words. The
     * delete-address button restores the default "显示位置" label, the same text the 521 result treats
     * as "no place".
     */
    private void initHeader() {
        toolbar.setContentInsetsAbsolute(0, 0);
        String mTopicName = ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getTopic_name();
        tvHotTopic.setText("热门" + mTopicName);
        tvTopic.setText("更多" + mTopicName);
        imvDelAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imvDelAddress.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(PaiPublishActivity.this, R.mipmap.icon_address_unpress);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAddress.setCompoundDrawables(drawable, null, null, null);
                tvAddress.setText("显示位置");
                hasAddress = false;
                latitudeText = "";
                longitudeText = "";
            }
        });
        initPhotoGrid();
        updateMediaPreview();
        if (!StringUtils.isEmpty(atContent)) {
            // The watcher is not attached yet, so this setText does not run topic sync; the cursor
            // is moved to the end.
            paiPublishEtInput.setText(AtUserParser.matchTopics(this, paiPublishEtInput, atContent).getSpannableString());
            paiPublishEtInput.setSelection(paiPublishEtInput.getText().length());  // 将光标定位到文字最后
        }
        // While a finger is down, the parent is asked not to intercept, so the field can scroll
        // its own text inside the scroll view. The request is released on ACTION_UP. Returning
        // false lets normal cursor and click handling continue.
        paiPublishEtInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    /**
     * The "add" sentinel is seeded before the adapter is built, so an empty selection still shows
     * the add tile. The grid is rebuilt when the screen came from a share or the shared selection
     * already holds images.
     */
    private void initPhotoGrid() {
        imagePaths.add("add");
        imageAdapter = new PaiPhotoGridAdapter(this, imagePaths);
        imageAdapter.setOnPhotosEmptyListener(new PaiPhotoGridAdapter.OnPhotosEmptyListener() {
            @Override
            public void onPhotosEmpty() {

            }
        });
        photoGrid.setAdapter(imageAdapter);
        if (fromShare) {
            refreshPhotoGrid();
        }
        if (MyApplication.getmSeletedImg() != null && MyApplication.getmSeletedImg().size() > 0) {
            refreshPhotoGrid();
        }
    }

    private void updateMediaPreview() {
        if (!StringUtils.isEmpty(videoPath)) {   //有视频资源
            sdvCover.setOnClickListener(this);
            rlVideo.setVisibility(View.VISIBLE);
            photoGrid.setVisibility(View.GONE);
            final PLMediaFile mediaFile = new PLMediaFile(videoPath);
            if (StringUtils.isEmpty(coverPath)) {  // 没有封面截取
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final String coverPath1 = videoPath.replace(".mp4", ".jpg");
                        PLVideoFrame frame1 = mediaFile.getVideoFrameByIndex(0, false);
                        if (frame1 != null) {
                            FileUtils.saveBitmap(frame1.toBitmap(), coverPath1);
                            coverPath = coverPath1;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ImageLoader.load(sdvCover, "file://" + coverPath, 200, 200);
                                }
                            });
                        }
                    }
                }).start();
            } else {
                if (coverPath.contains("http://") || coverPath.contains("https://")) {
                    ImageLoader.load(sdvCover, coverPath, 200, 200);
                } else {
                    ImageLoader.load(sdvCover, "file://" + coverPath, 200, 200);
                }
            }
            if (!(videoWidth > 0 && videoHeight > 0)) {
                videoWidth = mediaFile.getVideoWidth();
                videoHeight = mediaFile.getVideoHeight();
            }
        } else {  //有图片资源
            photoGrid.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);
        }
    }

    /**
     * 用于分享
     */
    private void applyShareContent() {
        // Shared images replace the whole shared selection, mark the post as fromShare and stop
        // the automatic picker. The shared text is set before the watcher is attached.
        if (shareImages != null) {
            fromShare = true;
            MyApplication.removemSeletedImg();
            MyApplication.setmSeletedImg(shareImages);
            needPhotoSelect = false;
        }
        if (shareText != null && !TextUtils.isEmpty(shareText)) {
            paiPublishEtInput.setText(shareText);
        }
    }

    /**
     * Reads the draft id from "edit_draft_database_id", defaulting to 0. The text is rebuilt with
     * spans and the shared selection is cleared, then refilled from the draft's image rows. A
     * positive pid links the draft to a publish row for editing. fromShare comes back from
     * isJoinMeet, and the @ users are restored after the text is set.
     */
    private void loadDraft() {
        if (isEditDraft) {
            draftEntity = CityDbService.getDraft(getIntent().getLongExtra("edit_draft_database_id", 0));
            if (draftEntity != null) {
                atContent = draftEntity.getAtContent();
                paiPublishEtInput.setText(AtUserParser.matchTopics(this, paiPublishEtInput, atContent).getSpannableString());
                paiPublishEtInput.setSelection(paiPublishEtInput.getText().length());
                MyApplication.getmSeletedImg().clear();
                List<ImageEntity> imgList = CityDbService.getDraftImages(draftEntity.getId());
                for (ImageEntity entity : imgList) {
                    MyApplication.getmSeletedImg().add(entity.getImageUrl());
                }
                if (draftEntity.getPid() > 0) {
                    mEditItemDbId = String.valueOf(draftEntity.getPid());
                    editingPublish = DaoManager.getPaiPublishHelper().queryBuilder()
                            .where(Pai_PublishEntityDao.Properties.Id.eq(mEditItemDbId))
                            .unique();
                    isEditingPublish = true;
                }
                fromShare = draftEntity.isJoinMeet();
                for (AtTagEntity atTagEntity : draftEntity.getAtUsersList()) {
                    paiPublishEtInput.setObject(atTagEntity);
                }
            }
        }
    }


    /**
     * On ret 0 the hot list and chips are replaced, and the max size is applied only when the
     * setting is positive. The current text is then reparsed with the watcher detached, so this
     * setText does not re-enter it, and the topic sync runs here instead. On any other ret
     * hotTopics stays as it was, or becomes an empty list if it was null. Errors are only logged.
     */
    private void requestHotTopics() {
        if (topicRequester == null) {
            topicRequester = new PostApi2<>();
        }
        topicRequester.loadAll(new TypedResultCallback<TopicEntity>() {
            @Override
            public void onSuccess(TopicEntity result) {
                super.onSuccess(result);

                if (hotTopics == null) {
                    hotTopics = new ArrayList<>();
                }
                if (result.getRet() == 0) {
                    int mopicSize = SettingManager.getInstance().getTopicMaxSize();
                    hotTopics = result.getData();
                    topicView.setTopic(hotTopics);
                    if (mopicSize > 0) {
                        topicView.setMaxSize(mopicSize);
                        maxTopicCount = mopicSize;
                    }
                    //  当前内容有可能已包含#话题#
                    paiPublishEtInput.removeTextChangedListener(textWatcher);
                    PublishMatchTopicEntity entity = AtUserParser.matchTopics(activityContext,
                            paiPublishEtInput, paiPublishEtInput.getText() + "");
                    paiPublishEtInput.setText(entity.getSpannableString());
                    paiPublishEtInput.setSelection(entity.getSpannableString().length());
                    paiPublishEtInput.addTextChangedListener(textWatcher);
                    List<TopicEntity.DataEntity> list = entity.getTopics();
                    if (!suppressTopicSync) {
                        syncTopicSelection(list);
                    } else {
                        suppressTopicSync = false;
                    }
                }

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
            public void onError(Request req, Exception e, int i) {
                if (e != null) {
                    LogUtil.log("get hot topic error:" + e.getMessage());
                }
            }
        });
    }


    /**
     * The back button follows the same rules as onBackPressed, with ok/cancel labels. On discard
     * it also removes compressed video files.
     */
    private void bindClickListeners() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Counts as empty only when the trimmed text is blank, no images are selected and
                // there is no video; in that case the screen exits without a dialog.
                if (StringUtils.isEmpty(paiPublishEtInput.getText().toString().trim()) &&
                        (MyApplication.getmSeletedImg() == null || MyApplication.getmSeletedImg().size() == 0)
                        && TextUtils.isEmpty(videoPath)) {
                    exitOrGoMain();
                } else {
                    final ConfirmDialog dialog = new ConfirmDialog(activityContext);
                    dialog.showInfo(activityContext.getString(R.string.publish_finish_remind_draft),
                            activityContext.getString(R.string.ok),
                            activityContext.getString(R.string.cancel));
                    dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            saveDraft();
                            exitOrGoMain();
                        }
                    });
                    dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteDraft();

                            // Only paths ending in "comp.mp4" are treated as compressed output.
                            // The video, the whole compress directory and the sibling .jpg are
                            // deleted. The parent folder goes too when the file name contains the
                            // folder's name: for example …/abc/abc_comp.mp4 removes …/abc.
                            if (!StringUtils.isEmpty(videoPath) && videoPath.endsWith("comp.mp4")) {  //将压缩的视频删除
                                FileUtils.deletePath(videoPath);
                                FileUtils.deleteDir(AppConstants.EDIT_COMPRESS_VIDEO_DIR);
                                FileUtils.deletePath(videoPath.replace(".mp4", ".jpg"));
                                File file = new File(videoPath);
                                String name = file.getParentFile().getName();
                                if (file.getName().contains(name)) {
                                    FileUtils.deletePath(file.getParentFile().getPath());
                                }
                            }

                            dialog.dismiss();
                            exitOrGoMain();
                        }
                    });
                }
            }
        });
        // Checks run in order and each stops with a toast: login, topic count, empty content, more
        // than 699 characters, missing images, and the required topic. The empty check only fires
        // when the selection list is non-null and empty. Any exception is caught and printed
        // before finish is reached, so the screen stays open.
        btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!UserManager.getInstance().isLogin()) {
                        Toast.makeText(activityContext, "请先登录！", Toast.LENGTH_SHORT).show();
                        activityContext.startActivity(new Intent(activityContext, LoginActivity.class));
                        return;
                    }
                    if (topicCountExceeded()) {
                        Toast.makeText(activityContext, "最多可添加" + maxTopicCount + "个话题", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (StringUtils.isEmpty(paiPublishEtInput.getText().toString().trim()) && MyApplication.getmSeletedImg() != null && MyApplication.getmSeletedImg().isEmpty()
                            && TextUtils.isEmpty(videoPath)) {
                        Toast.makeText(activityContext, "内容不能为空！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (paiPublishEtInput.getTextLength() > 699) {
                        Toast.makeText(activityContext, "字太多啦，不能超过699个字哦", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!longClickPublish && StringUtils.isEmpty(videoPath)) {  // 非长按纯文本发布且无视频时必须选图
                        LogUtil.d("PaiPublishActivity", "Publish_Operate_longClickPublishText: " + longClickPublish);
                        if (MyApplication.getmSeletedImg() == null || MyApplication.getmSeletedImg().size() == 0) {
                            Toast.makeText(PaiPublishActivity.this, "请选择需要上传的图片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (SettingManager.getInstance().getMustChooseTopic() == 1 && selectedTopics.size() <= 0) {
                        String mTopicName = ConfigProvider.getInstance(PaiPublishActivity.this).getConfig()
                                .getOther_setting().getCopywriting().getTopic_name();
                        Toast.makeText(activityContext, "请至少选择一个" + mTopicName + "才可发布", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    hideKeyboard();
                    Pai_PublishEntity entity = buildPublishEntity();

                    //插入草稿库
                    saveDraftToDb(entity.getId(), 1);



                    for (String imagePath : MyApplication.getmSeletedImg()) {
                        ImagePathEntity imgEntity = new ImagePathEntity();
                        if (imagePath.startsWith("file://")) {
                            imagePath = imagePath.replace("file://", "");
                        }
                        imgEntity.setPath(imagePath);
                        imgEntity.setPaiPublish(entity.getId());
                        DaoManager.getImagePathHelper().save(imgEntity);
                    }

                    long currentSendingPosition = entity.getId();

                    // The default index is the new entity's position among the user's publishes
                    // ordered by id descending. A publish_item_sending_index extra from the caller
                    // takes precedence.
                    int currentSendingPosition1 = 0;
                    List<Pai_PublishEntity> allPublish = DaoManager.getPaiPublishHelper().queryBuilder()
                            .where(Pai_PublishEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid()))
                            .orderDesc(Pai_PublishEntityDao.Properties.Id)
                            .list();
                    for (int i = 0; i < allPublish.size(); i++) {
                        if (allPublish.get(i).getId().equals(entity.getId())) {
                            currentSendingPosition1 = i;
                            break;
                        }
                    }
                    LogUtil.log("currentSendingPosition====>" + currentSendingPosition1);
                    currentSendingPosition1 = getIntent().getIntExtra("publish_item_sending_index", currentSendingPosition1);

                    Intent service = new Intent(PaiPublishActivity.this, UpLoadService.class);
                    service.putExtra("type", 3);
                    service.putExtra("upload_entity_id", currentSendingPosition);
                    service.putExtra("publish_item_sending_index", currentSendingPosition1);
                    service.putExtra("upload_video_path", videoPath);
                    service.putExtra("is_from_info_edit", fromShare);
                    service.putExtra("latitude", latitude);
                    service.putExtra("longitude", longitude);
                    if (!StringUtils.isEmpty(videoPath)) {
                        // Set only when there is a video. It is true only if compressVideo is on
                        // and the path contains none of "comp", "edit" or "camera". For example
                        // /sdcard/DCIM/a.mp4 with the default gives true, and …/camera/x.mp4 gives
                        // false.
                        if (!videoPath.contains("comp") && !videoPath.contains("edit") && !videoPath.contains("camera") && compressVideo) { //在这里判断视频是否需要压缩
                            service.putExtra("upload_after_comp", true);
                        } else {
                            service.putExtra("upload_after_comp", false);
                        }
                    }
                    // Unless launched from a web view, PaiDetailActivity is opened with the
                    // prepared service intent as an extra. From a web view the service is started
                    // here. Both paths then post BlankHolder and finish.
                    if (fromWebview == false) {
                        Intent startToDetail = new Intent(PaiPublishActivity.this, PaiDetailActivity.class);
                        startToDetail.putExtra("upload_entity_id", currentSendingPosition);
                        startToDetail.putExtra("serviceIntent", service);
                        startActivity(startToDetail);
                    } else {
                        startService(service);
                    }
                    MyApplication.getBus().post(new BlankHolder());
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Tapping the add tile opens the picker. When the list holds more than the tile, at least
        // one image is already chosen, so video is hidden from the picker. Any other tile opens
        // the selected-photo viewer at that position, and its 520 result rebuilds the grid.
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideKeyboard();
                try {
                    if (imagePaths.get(position) != null && imagePaths.get(position).equals("add")) {
                        Bundle bundle = new Bundle();
                        if (imagePaths.size() > 1) {
                            bundle.putBoolean("show_video", false);
                        }
                        UrlOpener.openPhotoSelect(PaiPublishActivity.this, bundle);
                    } else {
                        Intent intent = new Intent(PaiPublishActivity.this, FilePhotoSeeSelectedActivity.class);
                        intent.putExtra("position", position);
                        startActivityForResult(intent, 520);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The chosen topic comes back under request code 1314 and is appended to the text there.
        tvTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                Intent intentTopic = new Intent(PaiPublishActivity.this, Pai_Publish_ChooseTopicActivity.class);
                startActivityForResult(intentTopic, 1314);
            }
        });
        // Tapping again while the panel is open swaps it for the keyboard. Opening the panel hides
        // the keyboard first, then shows the panel 100 ms later.
        llFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiViewPager.getVisibility() == View.VISIBLE) {
                    hideEmojiPanel();
                    showSoftKeyboard();
                } else {
                    hideKeyboard();
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showEmojiPanel();
                        }
                    }, 100);
                }
            }
        });
        paiPublishEtInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("selection position===>" + paiPublishEtInput.getSelectionStart());
                int position = paiPublishEtInput.getSelectionStart();
                for (TopicEntity.DataEntity entity : matchedTopics) {
                    if (position > entity.getStartPosition() && position < entity.getEndPosition()) {
                        break;
                    }
                }
                // Closes the emoji panel before showing the keyboard so the two are never shown
                // together.
                hideEmojiPanel();
                showSoftKeyboard();
            }
        });

        // The chosen place returns under request code 521.
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaiPublishActivity.this, PaiPublishChoosePoiActivity.class);
                startActivityForResult(intent, 521);
            }
        });
        // Attached only here, after all the initial setText calls from share, draft and header
        // setup.
        paiPublishEtInput.addTextChangedListener(textWatcher);
        llHideKeyBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideEmojiPanel();
                hideKeyboard();
            }
        });

        // When the scroll view's bottom moves up (for example 1800 to 1000), the hide-keyboard bar
        // is shown. When it moves down while the emoji panel is gone, the bar is hidden. An
        // unchanged bottom leaves the bar as it is.
        scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                LogUtil.log("oldBottom----->" + oldBottom + "bottom------->" + bottom);
                if (oldBottom < bottom && emojiViewPager.getVisibility() == View.GONE) {
                    llHideKeyBoard.setVisibility(View.GONE);
                } else if (oldBottom > bottom) {
                    llHideKeyBoard.setVisibility(View.VISIBLE);
                }
            }
        });
        // Opens the friend picker with this class's name; the choice returns as a ContactEntry bus
        // event, which is matched against that name.
        llAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlOpener.openAtFriend(PaiPublishActivity.this, PaiPublishActivity.this.getClass().getName());
            }
        });
    }

    /**
     * When editing, the existing row is reused and its type-1 drafts, image rows and video row are
     * deleted first, so rewriting does not duplicate them. The video entity is saved before
     * linking so it has an id, and duration is read only for local paths. State is 1 for a video
     * without "comp" in its path and 3 otherwise: a.mp4 gives 1, while a_comp.mp4 or no video
     * gives 3.
     */
    private Pai_PublishEntity buildPublishEntity() {
        Pai_PublishEntity entity = new Pai_PublishEntity();
        if (isEditingPublish && editingPublish != null) {
            entity = editingPublish;
            CityDbService.deleteDraftByPid(1, entity.getId());
            DaoManager.getImagePathHelper().queryBuilder()
                    .where(ImagePathEntityDao.Properties.PaiPublish.eq(entity.getId()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            DaoManager.getPublishVideoHelper().queryBuilder()
                    .where(PublishVideoEntityDao.Properties.Id.eq(entity.getVideo()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
        entity.setContent("" + paiPublishEtInput.getAbbContent());
        entity.setAtContent("" + paiPublishEtInput.getText().toString());
        entity.setAtUsersArray(paiPublishEtInput.getObjects());
        entity.setUid("" + UserManager.getInstance().getUid());
        if (hasAddress) {
            entity.setLatitude("" + latitudeText);
            entity.setLongitude("" + longitudeText);
            entity.setAddress("" + tvAddress.getText().toString());
        } else {
            entity.setLatitude("");
            entity.setLongitude("");
            entity.setAddress("");
        }

        PublishVideoEntity videoEntity = new PublishVideoEntity();
        if (!TextUtils.isEmpty(videoPath)) {
            videoEntity.setUrl(videoPath);
            videoEntity.setW(videoWidth);
            videoEntity.setH(videoHeight);
            videoEntity.setCover(coverPath);
            if (!StringUtils.isEmpty(shareVideoKey)) {
                videoEntity.setQiNiukey(shareVideoKey);
            }
            if (!videoPath.startsWith("http")) {
                videoEntity.setTime_length(VideoUtils.getDuration(videoPath));
            }
            DaoManager.getPublishVideoHelper().save(videoEntity);
            entity.setPublishVideoEntity(videoEntity);
        }

        if (fromShare) {
            entity.setFromEdit(1);
        } else {
            entity.setFromEdit(0);
        }
        if (!StringUtils.isEmpty(videoPath) && !videoPath.contains("comp")) {
            entity.setState(1);
        } else {
            entity.setState(3);
        }
        DaoManager.getPaiPublishHelper().save(entity);
        return entity;
    }

    /**
     * Hides the panel and its indicator and restores the expression icon on the toggle.
     */
    private void hideEmojiPanel() {
        emojiViewPager.setVisibility(View.GONE);
        imvFace.setImageResource(R.mipmap.ic_posting_expression);
        circleIndicator.setVisibility(View.GONE);
    }

    /**
     * Shows the panel and indicator and switches the toggle icon to the text icon.
     */
    private void showEmojiPanel() {
        emojiViewPager.setVisibility(View.VISIBLE);
        imvFace.setImageResource(R.mipmap.ic_text_on);
        circleIndicator.setVisibility(View.VISIBLE);
    }


    /**
     * Reparses the current text instead of trusting currentTopicCount. The comparison is strict,
     * so exactly maxTopicCount is allowed: with a limit of 3, four topics block publishing. At
     * Integer.MAX_VALUE it never blocks.
     */
    private boolean topicCountExceeded() {
        int count = AtUserParser.matchTopics(activityContext, paiPublishEtInput, paiPublishEtInput.getText() + "").getTopics()
                .size();
        return count > maxTopicCount;
    }

    /**
     * When editing a publish, nothing is saved and no toast appears unless the text or images
     * changed. If they did, drafts tied to the publish are replaced by a new type-0 draft carrying
     * its id. The publish row with its image and video rows is then deleted, and IndexSetter is
     * posted. The id goes through its decimal string into an int, so it must fit in an int.
     * Without an edit, -1 is passed as pid.
     */
    private void saveDraft() {
        if (isEditingPublish && editingPublish != null) {
            if (draftChanged()) {
                deletePublishRecords(editingPublish.getId());
                saveDraftToDb(editingPublish.getId(), 0);
                List<Pai_PublishEntity> pai_list = DaoManager.getPaiPublishHelper().queryBuilder()
                        .where(Pai_PublishEntityDao.Properties.Id.eq(editingPublish.getId()))
                        .list();
                if (pai_list != null && !pai_list.isEmpty()) {
                    for (int i = 0; i < pai_list.size(); i++) {
                        DaoManager.getImagePathHelper().queryBuilder()
                                .where(ImagePathEntityDao.Properties.PaiPublish.eq(pai_list.get(i).getId()))
                                .buildDelete()
                                .executeDeleteWithoutDetachingEntities();
                        DaoManager.getPublishVideoHelper().queryBuilder()
                                .where(PublishVideoEntityDao.Properties.Id.eq(pai_list.get(i).getVideo()))
                                .buildDelete()
                                .executeDeleteWithoutDetachingEntities();
                        DaoManager.getPaiPublishHelper().delete(pai_list.get(i));
                    }
                }
                IndexSetter indexSetter = new IndexSetter();
                indexSetter.setIndex(Integer.parseInt(String.valueOf(editingPublish.getId())));
                MyApplication.getBus().post(indexSetter);
                Toast.makeText(activityContext, "保存成功", Toast.LENGTH_SHORT).show();
            }
        } else {
            saveDraftToDb(Long.parseLong("-1"), 0);
            Toast.makeText(activityContext, "保存成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes the draft being edited, if any. When editing a publish, it also removes that
     * publish's type-1 drafts, the publish row with its image and video rows, and posts
     * IndexSetter. Files on disk are left alone here.
     */
    private void deleteDraft() {
        if (isEditDraft) {
            if (draftEntity != null && draftEntity.getId() != null) {
                deleteDraftRecords(draftEntity.getId());
            }
        }
        if (isEditingPublish) {
            if (editingPublish != null && editingPublish.getId() != null) {
                deletePublishRecords(editingPublish.getId());
                List<Pai_PublishEntity> pai_list = DaoManager.getPaiPublishHelper().queryBuilder()
                        .where(Pai_PublishEntityDao.Properties.Id.eq(editingPublish.getId()))
                        .list();
                if (pai_list != null && !pai_list.isEmpty()) {
                    for (int i = 0; i < pai_list.size(); i++) {
                        DaoManager.getImagePathHelper().queryBuilder()
                                .where(ImagePathEntityDao.Properties.PaiPublish.eq(pai_list.get(i).getId()))
                                .buildDelete()
                                .executeDeleteWithoutDetachingEntities();
                        DaoManager.getPublishVideoHelper().queryBuilder()
                                .where(PublishVideoEntityDao.Properties.Id.eq(pai_list.get(i).getVideo()))
                                .buildDelete()
                                .executeDeleteWithoutDetachingEntities();
                        DaoManager.getPaiPublishHelper().delete(pai_list.get(i));
                    }
                }
                IndexSetter indexSetter = new IndexSetter();
                indexSetter.setIndex(Integer.parseInt(String.valueOf(editingPublish.getId())));
                MyApplication.getBus().post(indexSetter);
            }
        }
    }


    /**
     * Only text and images count as changes. The raw text with markup is compared to the stored
     * atContent; place and video are not compared.
     */
    private boolean draftChanged() {
        if (editingPublish == null) {
            return true;
        }
        if (!editingPublish.getAtContent().equals(paiPublishEtInput.getText().toString())) {
            return true;
        }
        if (imagesChanged()) {
            return true;
        }
        return false;
    }


    /**
     * Checks containment both ways, so order and duplicates are ignored: [a, b] against [b, a], or
     * [a, a] against [a], count as unchanged. Any path present on only one side counts as a
     * change.
     */
    private boolean imagesChanged() {
        List<ImagePathEntity> list = editingPublish.getImagePath();
        List<String> lists = MyApplication.getmSeletedImg();
        for (ImagePathEntity entity : list) {
            if (!lists.contains(entity.getPath())) {
                return true;
            }
        }
        for (String uri : lists) {
            boolean found = false;
            for (ImagePathEntity entity : list) {
                if (entity.getPath().equals(uri)) {
                    found = true;
                }
            }
            if (!found) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancellations are just logged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1314:
                    LogUtil.d("PaiPublishActivity", "requestCode==1314");
                    try {
                        // The name has '#' removed for the entity, while the raw pai_name is
                        // appended; for example "hello" plus "#trip#" gives "hello#trip#" with
                        // entity name "trip". The limit check uses the count from the last watcher
                        // pass, which does not include this topic. The setText goes through the
                        // watcher, which syncs selection. Missing extras end in the catch.
                        String pai_name = data.getExtras().getString("pai_name");
                        TopicEntity.DataEntity entity = new TopicEntity.DataEntity();
                        entity.setName(pai_name.replace("#", ""));
                        if (currentTopicCount > maxTopicCount) {
                            Toast.makeText(activityContext, "最多可添加" + maxTopicCount + "个话题", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (selectedTopics.contains(entity)) {
                            Toast.makeText(activityContext, "已添加", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        paiPublishEtInput.setText(AtUserParser.matchTopics(this, paiPublishEtInput, paiPublishEtInput.getText().toString() + pai_name)
                                .getSpannableString());
                        paiPublishEtInput.setSelection(paiPublishEtInput.getText().toString().length());
                        paiPublishEtInput.requestFocus();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 520:
                    LogUtil.d("PaiPublishActivity", "requestCode==520");
                    // Rebuilds the grid from the shared selection and reopens the keyboard 200 ms
                    // later.
                    refreshPhotoGrid();
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSoftKeyboard();
                        }
                    }, 200);
                    break;
                case 521:
                    // 获取位置信息
                    String poi_name = data.getExtras().getString("poi_name");
                    latitudeText = data.getExtras().getString("latitude", "");  // 纬度
                    longitudeText = data.getExtras().getString("lontitude", ""); // 经度
                    if (poi_name.equals("显示位置")) {
                        imvDelAddress.setVisibility(View.GONE);
                        Drawable drawable = ContextCompat.getDrawable(PaiPublishActivity.this, R.mipmap.icon_address);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAddress.setCompoundDrawables(drawable, null, null, null);
                        tvAddress.setText("" + poi_name);
                    } else {
                        imvDelAddress.setVisibility(View.VISIBLE);
                        Drawable drawable = ContextCompat.getDrawable(PaiPublishActivity.this, R.mipmap.icon_address);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAddress.setCompoundDrawables(drawable, null, null, null);
                        tvAddress.setText("" + poi_name);
                    }
                    if (!StringUtils.isEmpty(latitudeText) && !StringUtils.isEmpty(longitudeText)) {
                        hasAddress = true;
                    } else {
                        hasAddress = false;
                    }
                    break;
                case 522:
                    // Clears video mode only when the returned path equals the current video; any
                    // other path leaves the screen as it is.
                    String path = data.getStringExtra("video_path");
                    if (videoPath != null && videoPath.equals(path)) {
                        videoPath = "";
                        coverPath = "";
                        photoGrid.setVisibility(View.VISIBLE);
                        rlVideo.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        } else {
            LogUtil.d("PaiPublishActivity", "resultCode!=RESULT_OK");
        }
    }

    /**
     * With exactly nine selections the add tile is left out. Otherwise the selections are inserted
     * before the tile: two images give [img1, img2, "add"], and none gives ["add"].
     */
    private void refreshPhotoGrid() {
        imagePaths.clear();
        imageAdapter.clearPhotos();
        if (MyApplication.getmSeletedImg().size() == 9) {
            imagePaths.addAll(0, MyApplication.getmSeletedImg());
        } else {
            imagePaths.add("add");
            imagePaths.addAll(0, MyApplication.getmSeletedImg());
        }
    }


    /**
     * Focuses the field first so the input method attaches to it, then requests the keyboard with
     * SHOW_FORCED.
     */
    private void showSoftKeyboard() {
        paiPublishEtInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(paiPublishEtInput, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onBackPressed() {
        if (StringUtils.isEmpty(paiPublishEtInput.getText().toString().trim()) &&
                (MyApplication.getmSeletedImg() == null || MyApplication.getmSeletedImg().size() == 0)
                && TextUtils.isEmpty(videoPath)) {
            exitOrGoMain();
        } else {
            final ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.showInfo(activityContext.getString(R.string.publish_finish_remind_draft), "保存", "不保存");
            dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    saveDraft();
                    exitOrGoMain();
                }
            });
            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDraft();

                    dialog.dismiss();
                    exitOrGoMain();
                }
            });
        }
    }

    /**
     * Every exit path goes through here so the goToMainOnExit choice is applied consistently.
     */
    private void exitOrGoMain() {
        if (goToMainOnExit) {
            finishToMain();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (StringUtils.isEmpty(paiPublishEtInput.getText().toString()) && MyApplication.getmSeletedImg() != null && MyApplication.getmSeletedImg().isEmpty()) {
            if (videoPath != null) {
                StringUtils.isEmpty(videoPath);
            }
        }
        if (loadingView != null && loadingView.isFailed() && UserManager.getInstance().isLogin()) {
            loadingView.showLoading(false);
            SettingManager.getInstance().addSettingListener(this);
        }
    }

    @Override
    protected void onPause() {
        hideKeyboard();
        super.onPause();
    }

    @Override
    protected void onStop() {
        hideKeyboard();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        SettingManager.getInstance().removeSettingListener(this);
        MyApplication.removemSeletedImg();
        MyApplication.getBus().unregister(this);
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        super.onDestroy();
    }

    private void saveDraftToDb(Long pid, int draftType) {
        try {
            String firstImagePath = "";
            LogUtil.d("insertIntoMyDraft", "pid==>" + pid);
            if (isEditDraft && draftEntity != null && draftEntity.getId() != null) {
                CityDbService.deleteDraftImages(draftEntity.getId());
                CityDbService.deleteDraft(draftEntity.getId());
            }
            if (MyApplication.getmSeletedImg().size() > 0) {
                firstImagePath = MyApplication.getmSeletedImg().get(0);
                if (firstImagePath.startsWith("file://")) {
                    firstImagePath = firstImagePath.replace("file://", "");
                }
            }
            int video = 0;
            if (!TextUtils.isEmpty(videoPath)) {
                video = 1;
                firstImagePath = coverPath;
                if (!new File(firstImagePath).exists()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FileUtils.saveBitmap(VideoUtils.getFrameBitmap(videoPath), videoPath.replace("mp4", "jpg"));
                        }
                    }).start();
                }
            }
            Long draftPid = CityDbService.insertDraft(
                    String.valueOf(UserManager.getInstance().getUid()),
                    "",
                    paiPublishEtInput.getAbbContent(),
                    paiPublishEtInput.getText().toString(),
                    1,
                    "",
                    ConfigHelper.getPaiName(activityContext),
                    firstImagePath,
                    video,
                    draftType,
                    pid,
                    0,
                    tvAddress.getText().toString(),
                    longitudeText,
                    latitudeText,
                    longClickPublish,
                    fromShare,
                    paiPublishEtInput.getObjects());
            for (String path : MyApplication.getmSeletedImg()) {
                if (path.startsWith("file://")) {
                    path = path.replace("file://", "");
                }
                CityDbService.insertDraftImage(path, draftPid);
            }
            MyApplication.getBus().post(new RefreshDraftEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the draft's image rows before the draft row itself.
     */
    private void deleteDraftRecords(long pid) {
        CityDbService.deleteDraftImages(pid);
        CityDbService.deleteDraft(pid);
    }

    /**
     * Only type-1 drafts with this pid are touched, which are the kind the publish path writes.
     * Their image rows are deleted, then the drafts themselves through deleteDraftByPid.
     */
    private void deletePublishRecords(long pid) {
        for (MyDraftEntity draft : DaoManager.getMyDraftDao().queryBuilder()
                .where(MyDraftEntityDao.Properties.Type.eq(1), MyDraftEntityDao.Properties.Pid.eq(pid)).list()) {
            CityDbService.deleteDraftImages(draft.getId());
        }
        CityDbService.deleteDraftByPid(1, pid);
    }


    /**
     * Receives the delayed runnables posted through uiHandler. A message with what 1012 shows the
     * saved toast and finishes the screen.
     */
    class SaveResultHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1012:
                    Toast.makeText(activityContext, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LogUtil.d("onTextChanged", "start=>" + start + "==before==>" + before + "==count==>" + count);
            paiPublishEtInput.removeTextChangedListener(textWatcher);
            PublishMatchTopicEntity entity = AtUserParser.matchTopics(activityContext, paiPublishEtInput, "" + s.toString());
            List<TopicEntity.DataEntity> list = entity.getTopics();
            currentTopicCount = list.size();
            matchedTopics = list;
            topicView.setmCurrentTopicSize(currentTopicCount);
            boolean changed = false;
            if (previousTopics != null) {
                if (!previousTopics.containsAll(list) || previousTopics.size() != list.size()) {
                    changed = true;
                }
            }
            boolean nextInput = s.toString().endsWith("]");
            if (changed || nextInput) {
                paiPublishEtInput.setText(entity.getSpannableString());
            }
            if (changed && list.size() > maxTopicCount) {
                Toast.makeText(activityContext, "最多可添加" + maxTopicCount + "个话题", Toast.LENGTH_SHORT).show();
            }
            previousTopics = list;
            if (!suppressTopicSync) {
                syncTopicSelection(list);
            } else {
                suppressTopicSync = false;
            }
            // start + count is the end of the inserted text; typing one character at index 5 puts
            // the cursor at 6. If the rewritten text is shorter than that, the cursor is clamped
            // to the end.
            int cursorEnd = start + count;
            LogUtil.log("start+count:" + cursorEnd);
            LogUtil.log("length:" + paiPublishEtInput.getText().length());
            if (cursorEnd > paiPublishEtInput.getText().length()) {
                paiPublishEtInput.setSelection(paiPublishEtInput.length());  // 将光标定位到文字最后
            } else {
                paiPublishEtInput.setSelection(cursorEnd);
            }

            String text = s.toString();
            // 刚输入单个@时打开选择好友页面
            if (!StringUtils.isEmpty(text)) {
                // Only a single typed '@' opens the friend picker, because count must be 1;
                // pasting "@bob" has count 4 and does not.
                if (start >= 0 && start < paiPublishEtInput.getText().length()) {
                    if (text.charAt(start) == '@' && count == 1) {
                        UrlOpener.openAtFriend(activityContext, PaiPublishActivity.this.getClass().getName());
                    }
                }
            }
            paiPublishEtInput.addTextChangedListener(textWatcher);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Selecting a topic chip adds the topic; deselecting removes every occurrence of it from the
     * text.
     */
    public void onEvent(TopicSelection topicSelection) {
        if (topicSelection.getSelected()) {
            addTopicToSelected(topicSelection.getTopic());
        } else {
            removeTopicFromText(topicSelection.getTopic());
        }
    }

    public void onEvent(ContactEntry entry) {
        // Acts only when this class name ends with the entry's name, the name passed when the
        // picker was opened. A '@' just before the cursor is deleted first, so "hi @" with the
        // cursor at 4 loses index 3, and the tag is then inserted. The emoji panel is hidden and
        // the keyboard reopened 300 ms later, even when the name does not match.
        if (getClass().getName().endsWith(entry.getName()) && entry.getContactDetail() != null) {
            int cursor = paiPublishEtInput.getSelectionStart() - 1;
            String text = paiPublishEtInput.getText().toString();
            if (cursor >= 0 && cursor < text.length()) {
                if (text.charAt(cursor) == '@') {
                    paiPublishEtInput.getText().delete(cursor, cursor + 1);
                }
            }
            AtTagEntity atTagEntity = new AtTagEntity();
            atTagEntity.setPrefix("@");
            atTagEntity.setName(entry.getContactDetail().getNickname());
            atTagEntity.setUid(entry.getContactDetail().getUser_id());
            paiPublishEtInput.setObject(atTagEntity);
        }
        hideEmojiPanel();
        uiHandler.postDelayed(showKeyboardTask, 300);
    }

    /**
     * Closing the contact picker restores the keyboard the same way a pick does.
     */
    public void onEvent(ContactsClosedEvent event) {
        hideEmojiPanel();
        uiHandler.postDelayed(showKeyboardTask, 300);
    }

    /**
     * Duplicates are ignored. The "#name#" text is appended only when it is not already present,
     * and suppressTopicSync is raised just before that setText so the watcher skips one sync.
     */
    private void addTopicToSelected(TopicEntity.DataEntity topicEntity) {
        String text = paiPublishEtInput.getText().toString();
        if (!selectedTopics.contains(topicEntity)) {
            selectedTopics.add(topicEntity);
            if (!paiPublishEtInput.getText().toString().contains("#" + topicEntity.getName() + "#")) {
                suppressTopicSync = true;
                paiPublishEtInput.setText(text + "#" + topicEntity.getName() + "#");
            }
        }
    }

    /**
     * Every occurrence is removed, so "a#x#b#x#" becomes "ab". The topic leaves selectedTopics
     * before the reparsed text is set and runs through the watcher.
     */
    private void removeTopicFromText(TopicEntity.DataEntity topicEntity) {
        String text = paiPublishEtInput.getText().toString();
        String s = "#" + topicEntity.getName() + "#";
        while (text.contains(s)) {
            int start = text.indexOf(s);
            LogUtil.log("start position:" + start);
            text = text.substring(0, start) + text.substring(start + s.length(), text.length());
        }
        selectedTopics.remove(topicEntity);
        paiPublishEtInput.setText(AtUserParser.matchTopics(this, paiPublishEtInput, text).getSpannableString());
    }

    /**
     * Parsed topics that are not yet selected get their hot-list id, which may also highlight or
     * select them. Selected topics missing from the parse have their chips cleared. They are
     * collected first and removed together, so selectedTopics is not changed while it is being
     * iterated.
     */
    private void syncTopicSelection(List<TopicEntity.DataEntity> topicList) {
        for (int i = 0; i < topicList.size(); i++) {
            TopicEntity.DataEntity iter = topicList.get(i);
            if (!selectedTopics.contains(iter)) {
                int id = resolveTopicId(iter);
                iter.setId(id);
            }
        }
        List<TopicEntity.DataEntity> compareList = new ArrayList<>();
        for (int i = 0; i < selectedTopics.size(); i++) {
            TopicEntity.DataEntity iter = selectedTopics.get(i);
            if (!topicList.contains(iter)) {
                compareList.add(iter);
                int position = hotTopics.indexOf(iter);
                topicView.setTopicSelected(position, false);
            }
        }
        selectedTopics.removeAll(compareList);
    }

    /**
     * Returns the hot topic's id, or 0 when it is not a hot topic. Over the limit, the topic is
     * added to selectedTopics through addTopicToSelected; its text is already present, so nothing
     * is appended. Within the limit only its chip is highlighted.
     */
    private int resolveTopicId(TopicEntity.DataEntity topicEntity) {
        if (hotTopics == null) {
            hotTopics = new ArrayList<>();
        }
        if (hotTopics.contains(topicEntity)) {
            int processPos = hotTopics.indexOf(topicEntity);
            if (currentTopicCount > maxTopicCount) {
                addTopicToSelected(topicEntity);
            } else {
                topicView.setTopicSelected(processPos, true);
            }
            return hotTopics.get(processPos).getId();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sdv_video_cover:
                Intent intent = new Intent(PaiPublishActivity.this, PublishViewVideoActivity.class);
                intent.putExtra("video_path", videoPath);
                intent.putExtra("cover_url", coverPath);
                startActivityForResult(intent, 522);
                break;
        }
    }

    @Override
    protected void setupLayout() {

    }
}
