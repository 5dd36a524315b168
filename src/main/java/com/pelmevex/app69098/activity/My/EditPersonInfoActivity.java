/*
 * Shows and edits the signed-in user's dating profile: account header data, a reorderable grid of
 * up to twelve photos or videos, picker-driven attributes, tags, declaration and audio.
 * loadProfile fills both editInfo and a field-by-field baseline copy, originalEditInfo, and
 * hasUnsavedChanges compares the two when the user leaves. Pickers and other screens report back
 * through the onEvent methods, keyed by numeric type codes. The handler moves video-compression
 * results and grid updates onto the main thread. Saving is a chain: validate, optionally upload
 * the first grid item as avatar, upload new photos until each has a key, then submit the profile
 * and offer to share.
 */
package com.pelmevex.app69098.activity.My;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.Pai.PaiFriendActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.activity.helper.AlbumTouchCallback;
import com.pelmevex.app69098.activity.recycler.RecyclerItemClickListener;
import com.pelmevex.app69098.activity.adapter.PhotoAdapter;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.event.publish.EmptyUploadHolder;
import com.pelmevex.app69098.event.publish.ShareOptions;
import com.pelmevex.app69098.event.UpdateGenderEvent;
import com.pelmevex.app69098.event.UserDataSavedEvent;
import com.pelmevex.app69098.event.ProfileSavedEvent;
import com.pelmevex.app69098.event.pai.StubHolder;
import com.pelmevex.app69098.forum.ForumPostSummary;
import com.pelmevex.app69098.profile.UserProfileInfo;
import com.pelmevex.app69098.entity.ResultCallback;
import com.pelmevex.app69098.entity.cmd.UpdateUserInfoEvent;
import com.pelmevex.app69098.entity.my.AudioInfoEntity;
import com.pelmevex.app69098.entity.my.BasicInfoEntity;
import com.pelmevex.app69098.entity.my.EditInfoEntity;
import com.pelmevex.app69098.entity.my.MakeFriendsData;
import com.pelmevex.app69098.entity.my.MakeFriendsEntity;
import com.pelmevex.app69098.entity.my.PhotoBackData;
import com.pelmevex.app69098.entity.my.PhotoBackEntity;
import com.pelmevex.app69098.entity.my.PhotoInfoEntity;
import com.pelmevex.app69098.entity.my.ResultUploadAvatarEntity;
import com.pelmevex.app69098.entity.my.TagsData;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.util.ImageCompressor;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.VibratorUtils;
import com.pelmevex.app69098.util.VideoUtils;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.dialog.WaitingDialog;
import com.pelmevex.app69098.wedgit.OptionPickerDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.pelmevex.app69098.wedgit.labelLayout.LabelLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.animation.ValueAnimator;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.qianfanyun.cache.disk.ACache;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;
import com.wangjing.utilslibrary.UrlUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements OnFinishDragListener so the AlbumTouchCallback attached in setupViews can call
 * onFinishDrag once a grid item is dropped in a new position.
 */
public class EditPersonInfoActivity extends BaseActivity implements AlbumTouchCallback.OnFinishDragListener {
    /**
     * Url marker of the placeholder tile that opens the camera. While fewer than twelve photos are
     * present, photoList ends with exactly one entry carrying this url. Many loops skip it, or
     * subtract one, when counting real photos.
     */
    public static final String CONST_ADD = "ADD";

    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.img_head)
    SimpleDraweeView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_no_renzheng)
    TextView tv_no_renzheng;
    @BindView(R.id.tv_renzheng)
    TextView tv_renzheng;
    @BindView(R.id.tv_signature)
    TextView tv_signature;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.rl_gender)
    RelativeLayout rl_gender;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rl_birthday;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_stature)
    TextView tv_stature;
    @BindView(R.id.rl_stature)
    RelativeLayout rl_stature;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.rl_weight)
    RelativeLayout rl_weight;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.rl_education)
    RelativeLayout rl_education;
    @BindView(R.id.tv_profession)
    TextView tv_profession;
    @BindView(R.id.rl_profession)
    RelativeLayout rl_profession;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.rl_income)
    RelativeLayout rl_income;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.rl_addr)
    RelativeLayout rl_addr;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.rl_car)
    RelativeLayout rl_car;
    @BindView(R.id.tv_feeling)
    TextView tv_feeling;
    @BindView(R.id.rl_feeling)
    RelativeLayout rl_feeling;
    @BindView(R.id.tv_hope)
    TextView tv_hope;
    @BindView(R.id.rl_hope)
    RelativeLayout rl_hope;
    @BindView(R.id.tv_audio)
    TextView tv_audio;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    @BindView(R.id.rl_photo_tips)
    RelativeLayout rl_photo_tips;
    @BindView(R.id.tv_fengmian)
    TextView tv_fengmian;
    @BindView(R.id.view_percent)
    View view_percent;
    @BindView(R.id.tv_value_profile_percent)
    TextView tv_value_profile_percent;
    @BindView(R.id.iv_dec_status)
    ImageView iv_dec_status;
    @BindView(R.id.iv_video_status)
    ImageView iv_video_status;

    @BindView(R.id.lab_tags)
    LabelLayout lab_tags;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.ll_tags)
    LinearLayout ll_tags;
    @BindView(R.id.tv_description_content)
    TextView tv_description_content;
    @BindView(R.id.rl_declaration)
    RelativeLayout rl_declaration;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.fl_sync_avatar)
    FrameLayout fl_sync_avatar;
    @BindView(R.id.iv_sync_unselect)
    ImageView iv_sync_unselect;
    @BindView(R.id.iv_sync_select)
    ImageView iv_sync_select;
    /**
     * Holds 0 or 1 and is copied into editInfo.setSync_avatar on every change. iv_sync_select is
     * visible exactly when it is 1, and onClick reads that visibility to decide which way to
     * toggle.
     */
    private int syncAvatar;
    /**
     * Records where the screen was opened from and is read in setupViews. After a successful save,
     * 1 opens PaiFriendActivity and finishes, 2 and 3 just finish, and any other value, such as
     * the default 0, leaves the screen open unless the share button is pressed.
     */
    private int enterType;
    /**
     * Request code for the camera/album screen started from the add tile. onActivityResult accepts
     * it together with 1201 and 1202.
     */
    public static final int REQUEST_CODE_OPEN_CAMERA = 1401;

    /**
     * When true, a successful save posts one StubHolder event and then clears the flag, so
     * repeated saves in the same session post it only once.
     */
    private boolean needRefreshPaiFriend;

    private PhotoAdapter photoAdapter;

    private List<PhotoInfoEntity> photoList;

    private MakeFriendsData makeFriendsData;

    private MakeFriendsData.UserInfoStatus userInfoStatus;//设置字段的可见性

    /**
     * Working copy sent by submitInfo. Its photo list mirrors photoList without the add tile, and
     * it is rebuilt after uploads (code 12), deletes (code 11) and reorders (code 13) in
     * onEvent(UserProfileInfo).
     */
    private EditInfoEntity editInfo;

    /**
     * Baseline snapshot written by syncEditInfo, plus the birthday update in event code 18. Only
     * hasUnsavedChanges and submitInfo read it, which is why syncEditInfo copies each photo into a
     * new entity instead of sharing editInfo's entries.
     */
    private EditInfoEntity originalEditInfo;

    /**
     * Server ids of photos removed this session, each followed by a comma, for example "12,15,".
     * The whole string is copied into editInfo as photo_del_ids on every delete event.
     */
    private StringBuilder deletedPhotoIds;

    private OptionPickerDialog pickerDialog;
    /**
     * Filled from string-array resources in setupViews. loadProfile turns a server label into a
     * numeric code by taking its index in the matching array plus one, so reordering an array
     * changes the code sent for a label.
     */
    private String[] statureOptions;
    private String[] weightOptions;
    private String[] educationOptions;
    private String[] professionOptions;
    private String[] incomeOptions;
    private String[] houseOptions;
    private String[] carOptions;
    private String[] feelingOptions;
    /**
     * Shown while a video is transcoded. initData gives it a duration of Integer.MAX_VALUE, so it
     * stays up until handler message 3 or the transcode failure callback dismisses it.
     */
    private Snackbar processingSnackbar;
    private String videoPath;
    private ApiRequests<PhotoBackEntity> editInfoRequest;//保存个人资料
    private ApiRequests<ResultUploadAvatarEntity> uploadAvatarRequest;//上传头像
    private ApiRequests<MakeFriendsEntity> makeFriendsRequest;

    private WaitingDialog customDialog;

    private boolean isSaving = false;

    /**
     * Locally stored account record from UserManager, refreshed by fillBasicInfo. The birthday
     * picker falls back to its birthday when a chosen date gives an age outside 18 to 100.
     */
    private UserDataEntity userData;

    /**
     * Paired by index with labelColors. Tag i gets entry i % 4 of both arrays, so tags cycle
     * through four styles; for example tag 5 uses index 1.
     */
    private static final int[] labelSelectedDrawables = new int[]{R.drawable.label_selected_fffa9a9, R.drawable.label_selected_15bfff
            , R.drawable.label_selected_50d165, R.drawable.label_selected_ff961b};
    private static final int[] labelColors = new int[]{R.color.color_ffa9a9, R.color.color_15bfff
            , R.color.color_50d165, R.color.color_ff961b};
    //处理视频方向问题，是否是横竖屏
    private int videoOrientation = 1;
    //需要按照一定的比例压缩
    private int videoWidth = 0;
    /**
     * Target size for compressed video, together with videoWidth above. setVideoSize or
     * updateVideoSize sets it, and it is copied onto each newly added grid entry in
     * addSelectedImages and onto the replaced entry in handler message 3.
     */
    private int videoHeight = 0;
    /**
     * Drives dragging in the grid. setupTouchListener starts drags by hand on long press, and
     * AlbumTouchCallback reports the drop through onFinishDrag.
     */
    private ItemTouchHelper itemTouchHelper;
    //压缩成功后是否删除原视频文件
    private boolean deleteOriginalVideo = false;
    //压缩后文件名，用来替换对应的本地地址原视频文件
    private String compressedVideoName;
    //视频封面图
    private String coverImagePath;
    /**
     * Non-cancelable spinner for the whole save chain. saveInfo shows it, and it is dismissed when
     * submitInfo gets its response or when a failure along the chain dismisses it.
     */
    private ProgressDialog progressDialog;
    private String sharePath = null;
    /**
     * Last entry of the save response's all_photos that has a video url. Its url, key and size
     * become the cover extras of a video share.
     */
    private PhotoBackData coverPhotoData;
    /**
     * Up to nine image urls with width and height appended, built after a successful save for an
     * image share. It is cleared in onPause and before each rebuild.
     */
    private ArrayList<CharSequence> shareImageList;
    /**
     * Main-thread handler with four message codes: 1 reruns checkPhotoUpload, 2 starts compressing
     * a video, 3 applies a finished compression, 4 tidies the grid after images are added.
     * Runnables posted with postDelayed also pass through dispatchMessage with what 0, which
     * matches no branch.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Message 1 forms a loop with checkPhotoUpload, which sends it again while any photo
            // lacks an upload key. The check therefore repeats until submitInfo runs.
            if (msg.what == 1) {
                checkPhotoUpload();
            } else if (msg.what == 2) {
                // Message 2 carries the source path under video_path. The snackbar is shown before
                // compressVideo schedules the transcode.
                processingSnackbar.show();
                videoPath = msg.getData().getString("video_path");
                compressVideo();
            } else if (msg.what == 3) {
                // Message 3 is sent from the transcoder's success callback on a background thread.
                // Handling it here keeps changes to photoList and the views on the main thread.
                processingSnackbar.dismiss();
                MyApplication.setComressing(false);
                String filename = msg.getData().getString("COMPRESS_VIDEO_PATH");
                String compress_name = msg.getData().getString("COMPRESS_VIDEO_NAME");
                // Stays -1 when no grid entry matches. In that case the adapter is not notified,
                // but the shared selection list is still replaced below.
                int replaceIndex = -1;
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoInfoEntity entity = photoList.get(i);
                    String url = entity.getUrl();
                    String localUrl = entity.getLoaclUrl();
                    if (entity.getType() == 0) {
                        if (!CONST_ADD.equals(url)) {
                            // Rebuilds the compressed name the same way startTranscode does. A
                            // local url ending in clip.mp4 with compressedVideoName 123comp.mp4
                            // gives clip123comp.mp4, which must equal compress_name for the entry
                            // to take the new file and size.
                            String name = localUrl.substring(localUrl.lastIndexOf("/") + 1).replace(".mp4", compressedVideoName);
                            if (name.equals(compress_name)) {
                                entity.setLoaclUrl(filename);
                                entity.setWidth(videoWidth);
                                entity.setHeight(videoHeight);
                                replaceIndex = i;
                                break;
                            }
                        }
                    }
                }
                MyApplication.getmSeletedImg().clear();
                MyApplication.getmSeletedImg().add(filename);
                if (replaceIndex != -1) {
                    photoAdapter.notifyItemChanged(replaceIndex);
                }
            } else if (msg.what == 4) {
                // Runs after addSelectedImages inserted new entries before the add tile. More than
                // twelve entries means twelve photos plus the tile, so the trailing tile is
                // dropped and the tips row hidden. With twelve or fewer entries the tile stays and
                // tips show.
                if (photoList.size() > 12) {
                    photoList.remove(photoList.size() - 1);
                    rl_photo_tips.setVisibility(View.GONE);
                } else {
                    rl_photo_tips.setVisibility(View.VISIBLE);
                }
                // The count includes the add tile, so more than one entry means at least one real
                // photo.
                if (photoList.size() > 1) {
                    tv_fengmian.setVisibility(View.VISIBLE);
                } else {
                    tv_fengmian.setVisibility(View.GONE);
                }
                ll_set_header.setVisibility(View.VISIBLE);
                photoAdapter.notifyDataSetChanged();
            }
        }
    };
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_commit1)
    TextView tv_commit1;
    @BindView(R.id.ll_set_header)
    LinearLayout ll_set_header;
    @BindView(R.id.iv_heart)
    ImageView iv_heart;
    @BindView(R.id.tv_check_text)
    TextView tv_check_text;

    /**
     * Binds views, registers for bus events, prepares the snackbar and the save spinner, and
     * builds the grid. Data is loaded only for a logged-in user. Otherwise the loading view shows
     * failure code 1122 and its click opens LoginActivity, and onResume reloads once login has
     * happened.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_person_info);
        setSlidrCanBack();
        ButterKnife.bind(this);
        // The isRegistered check keeps a repeated initData from registering this activity twice;
        // onDestroy unregisters it.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        if (loadingView != null) {
            loadingView.showLoading(true);
        }
        processingSnackbar = Snackbar.make(fl_layout, "视频正在处理...", Integer.MAX_VALUE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("资料上传中...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        setupViews();
        setupTouchListener();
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
        } else {
            loadUserInfo();
        }
    }

    /**
     * Reads the option arrays, then the entry mode and refresh flag from the launching intent. It
     * creates empty editInfo and baseline objects, seeds photoList with the lone add tile, and
     * wires the grid adapter, the drag helper and the three request objects. loadProfile later
     * replaces the list contents.
     */
    private void setupViews() {
        Resources resources = activityContext.getResources();
        statureOptions = resources.getStringArray(R.array.stature);
        weightOptions = resources.getStringArray(R.array.weight);
        educationOptions = resources.getStringArray(R.array.education);
        professionOptions = resources.getStringArray(R.array.profession);
        incomeOptions = resources.getStringArray(R.array.income);
        houseOptions = resources.getStringArray(R.array.house);
        carOptions = resources.getStringArray(R.array.car);
        feelingOptions = resources.getStringArray(R.array.feeling);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                String action = intent.getAction();
                // A VIEW intent carries its values as uri query parameters: entertype defaults to
                // 2 and refresh to true when absent. A plain intent uses the type and refresh
                // extras, with defaults 0 and false. A non-numeric entertype throws inside the try
                // and leaves enterType at 0.
                if (Intent.ACTION_VIEW.equals(action)) {
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        String type = uri.getQueryParameter("entertype");
                        needRefreshPaiFriend = uri.getBooleanQueryParameter("refresh", true);
                        if (!TextUtils.isEmpty(type)) {
                            enterType = Integer.parseInt(type);
                        } else {
                            enterType = 2;
                        }
                    }
                } else {
                    enterType = intent.getIntExtra("type", 0);
                    needRefreshPaiFriend = intent.getBooleanExtra("refresh", false);//是否需要刷新
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtil.debug("enterType-->" + enterType + "  isNeedToRefreshPaiFrend-->" + needRefreshPaiFriend);
        deletedPhotoIds = new StringBuilder();
        customDialog = new WaitingDialog(this);
        editInfo = new EditInfoEntity();
        originalEditInfo = new EditInfoEntity();
        photoList = new ArrayList<>();

        PhotoInfoEntity entity = new PhotoInfoEntity();
        entity.setUrl(CONST_ADD);
        photoList.add(entity);

        // The same screen width goes to the adapter and to setCoverSize, so the grid tiles and
        // tv_fengmian are sized from one value.
        int scrWidth = getResources().getDisplayMetrics().widthPixels;
        photoAdapter = new PhotoAdapter(R.layout.item_photo, scrWidth, photoList, handler);
        rv_content.setAdapter(photoAdapter);
        // Four columns with vertical scrolling of the grid itself turned off. With at most
        // thirteen entries the grid spans at most four rows.
        rv_content.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        itemTouchHelper = new ItemTouchHelper(new AlbumTouchCallback(photoAdapter).setOnFinishDragListener(this));
        itemTouchHelper.attachToRecyclerView(rv_content);
        makeFriendsRequest = new ApiRequests<>();
        editInfoRequest = new ApiRequests<>();
        uploadAvatarRequest = new ApiRequests<>();
        shareImageList = new ArrayList<>();
        setCoverSize(scrWidth);
    }

    /**
     * Sizes tv_fengmian to one grid column. Five 15dp gaps are taken from the screen width, the
     * rest is split four ways, minus one pixel, and the top margin is that width divided by 0.89,
     * plus one. With a 1080px screen and 15dp as 45px: (1080-225)/4-1 = 212 wide, and
     * (int)(212/0.89)+1 = 239 top margin.
     */
    private void setCoverSize(int scrWidth) {
        FrameLayout.LayoutParams layoutParam = null;
        try {
            int width = (scrWidth - DensityUtil.dp2px(this, 15.0F) * 5) / 4 - 1;
            layoutParam = (FrameLayout.LayoutParams) tv_fengmian.getLayoutParams();
            layoutParam.width = width;
            double scale = 0.89;
            int mHeight = (int) (width / scale) + 1;
            layoutParam.topMargin = mHeight;
            tv_fengmian.setLayoutParams(layoutParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows local account data first, resets avatar sync to off and makes the save row active,
     * then requests the profile. loadProfile may switch sync back on from the server value.
     */
    private void loadUserInfo() {
        fillBasicInfo();
        syncAvatar = 0;
        iv_sync_select.setVisibility(View.GONE);
        tv_check_text.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        editInfo.setSync_avatar(syncAvatar);//同步头像
        ll_save.setClickable(true);
        tv_commit.setTextColor(getResources().getColor(R.color.color_fe2641));
        tv_commit1.setTextColor(getResources().getColor(R.color.color_fe2641));
        iv_heart.setBackgroundResource(R.mipmap.icon_littleheart_on);
        loadProfile();
    }

    /**
     * Fills the header from the locally stored user record; it is also called on
     * UpdateUserInfoEvent. With login type 1, both verification texts are rebuilt from the
     * verify_mail string. tv_renzheng shows when a phone number is stored, tv_no_renzheng
     * otherwise.
     */
    private void fillBasicInfo() {
        userData = UserManager.getInstance().getUserDataEntity();
        if (!StringUtils.isEmpty(userData.getFaceurl())) {
            ImageLoader.loadImage(activityContext, img_head, userData.getFaceurl()+"");
        }
        tv_name.setText(userData.getUsername());
        if (LoginTypeUtil.getLoginType() == 1) {
            String mailContent = getString(R.string.verify_mail);
            tv_no_renzheng.setText(String.format("%s未认证", mailContent));
            tv_renzheng.setText(String.format("%s认证", mailContent));
        }
        if (StringUtils.isEmpty(userData.getPhone())) {
            tv_no_renzheng.setVisibility(View.VISIBLE);
            tv_renzheng.setVisibility(View.GONE);
        } else {
            tv_no_renzheng.setVisibility(View.GONE);
            tv_renzheng.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(userData.getSign())) {
            tv_signature.setText("暂无签名");
        } else {
            tv_signature.setText(userData.getSign());
        }
        tv_birthday.setText(userData.getBirthday());
        tv_constellation.setText(DateUtils.getConstellation(userData.getBirthday()));
    }

    /**
     * 获取个人资料
     */
    private void loadProfile() {
        // Fetches the profile for the current uid. On ret 0 each field is written to its view and
        // to editInfo, then syncEditInfo snapshots the baseline, so that call must stay after all
        // field handling. An exception anywhere in the block is caught and printed, skipping the
        // remaining fields and the snapshot.
        makeFriendsRequest.loadTagItems(String.valueOf(UserManager.getInstance().getUid()), new TypedResultCallback<MakeFriendsEntity>() {
            @Override
            public void onSuccess(MakeFriendsEntity returnData) {
                super.onSuccess(returnData);
                loadingView.dismissLoadingView();
                try {
                    if (returnData.getRet() == 0) {
                        photoList.clear();
                        makeFriendsData = returnData.getData();
                        userInfoStatus = makeFriendsData.getList_visible();

                        // A percent below 100 shows the tips row with the number; 100 or more
                        // hides the row. The bar animates in either case.
                        int percent = makeFriendsData.getProfile_percent().getPercent_int();
                        if (percent < 100) {
                            tv_value_profile_percent.setText(percent + "%");
                            rl_photo_tips.setVisibility(View.VISIBLE);
                        } else {
                            rl_photo_tips.setVisibility(View.GONE);
                        }
                        startPercentAnimation(percent);

                        // Server photos are escaped where needed, marked type 1 and numbered 1..n
                        // in server order, and each is also added to editInfo. The add tile is
                        // appended only when fewer than twelve came back.
                        List<PhotoInfoEntity> photos = makeFriendsData.getPhotos();
                        if (photos != null && photos.size() > 0) {
                            tv_fengmian.setVisibility(View.VISIBLE);
                            photoList.addAll(photos);
                            ll_set_header.setVisibility(View.VISIBLE);
                            for (int i = 0; i < photoList.size(); i++) {
                                PhotoInfoEntity entity = photoList.get(i);
                                if (StringUtils.needsEscape(entity.getUrl())) {
                                    entity.setUrl(ImageLoader.escapeHash(entity.getUrl()));
                                }
                                if (StringUtils.needsEscape(entity.getBig_url())) {
                                    entity.setBig_url(ImageLoader.escapeHash(entity.getBig_url()));
                                }
                                entity.setType(1);
                                entity.setSort(i + 1);
                                editInfo.getPhotos().add(entity);
                            }
                            if (photos.size() < 12) {
                                PhotoInfoEntity entity = new PhotoInfoEntity();
                                entity.setUrl(CONST_ADD);
                                photoList.add(entity);
                            }
                            photoAdapter.notifyDataSetChanged();
                        } else {
                            tv_fengmian.setVisibility(View.GONE);
                            PhotoInfoEntity entity = new PhotoInfoEntity();
                            entity.setUrl(CONST_ADD);
                            photoList.add(entity);
                            ll_set_header.setVisibility(View.GONE);
                            photoAdapter.notifyDataSetChanged();
                        }

                        // Sync values other than 0 and 1 leave syncAvatar and the checkbox as
                        // loadUserInfo set them. editInfo still receives the raw server value.
                        if (makeFriendsData.getSync_avatar() == 0) {
                            syncAvatar = 0;
                            iv_sync_select.setVisibility(View.GONE);
                            tv_check_text.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                        } else if (makeFriendsData.getSync_avatar() == 1) {
                            syncAvatar = 1;
                            iv_sync_select.setVisibility(View.VISIBLE);
                            tv_check_text.setTextColor(getResources().getColor(R.color.color_507daf));
                        }
                        editInfo.setSync_avatar(makeFriendsData.getSync_avatar());

                        MakeFriendsData.UserInfo list = makeFriendsData.getList();
                        if (makeFriendsData.getAudio() != null) {
                            editInfo.setAudio(makeFriendsData.getAudio());
                            // Audio status 2 and status 0 each show a different badge on
                            // iv_video_status, and any other status hides it. The declaration
                            // status below follows the same three-way rule on iv_dec_status.
                            int status = makeFriendsData.getAudio().getStatus();
                            if (status == 2) {
                                iv_video_status.setVisibility(View.VISIBLE);
                                iv_video_status.setBackgroundResource(R.mipmap.icon_video_no_pass);
                            } else if (status == 0) {
                                iv_video_status.setVisibility(View.VISIBLE);
                                iv_video_status.setBackgroundResource(R.mipmap.icon_video_reviewe);
                            } else {
                                iv_video_status.setVisibility(View.GONE);
                            }
                        }
                        editInfo.setDeclaration(makeFriendsData.getDeclaration());
                        tv_description_content.setText(makeFriendsData.getDeclaration());
                        if (makeFriendsData.getDeclaration_status() == 2) {
                            iv_dec_status.setVisibility(View.VISIBLE);
                            iv_dec_status.setBackgroundResource(R.mipmap.icon_video_no_pass);
                        } else if (makeFriendsData.getDeclaration_status() == 0) {
                            iv_dec_status.setVisibility(View.VISIBLE);
                            iv_dec_status.setBackgroundResource(R.mipmap.icon_video_reviewe);
                        } else {
                            iv_dec_status.setVisibility(View.GONE);
                        }
                        // Gender falls back to the account's gender text, then is matched against
                        // the configured male and female labels. Male gives 1, female 2, and
                        // anything else gives 0 with the text cleared, which saveInfo later
                        // refuses.
                        if (StringUtils.isEmpty(list.getGender())) {
                            tv_gender.setText(userData.getGender());
                        } else {
                            tv_gender.setText(list.getGender());
                        }
                        String male = ConfigProvider.getInstance(EditPersonInfoActivity.this).getConfig().getOther_setting().getCopywriting().getMale();
                        String female = ConfigProvider.getInstance(EditPersonInfoActivity.this).getConfig().getOther_setting().getCopywriting().getFemale();
                        if (male.equals(tv_gender.getText().toString())) {
                            editInfo.setGender(1);
                        } else if (female.equals(tv_gender.getText().toString())) {
                            editInfo.setGender(2);
                        } else {
                            editInfo.setGender(0);
                            tv_gender.setText("");
                        }
                        // A non-empty birthday is stored in editInfo as a Double of the timestamp
                        // string from DateUtils. An empty one leaves editInfo's birthday
                        // untouched, and saveInfo refuses a zero birthday.
                        if (StringUtils.isEmpty(list.getBirthday())) {
                            tv_birthday.setText("请选择");
                            tv_constellation.setText("");
                        } else {
                            tv_birthday.setText(list.getBirthday());
                            tv_constellation.setText(DateUtils.getConstellation(list.getBirthday()));
                            editInfo.setBirthday(Double.valueOf(DateUtils.toTimestamp(list.getBirthday())));
                        }
                        // Height labels are cut down to their number before parsing. 170CM gives
                        // 170, and labels containing 以下 or 以上 lose CM以下 or CM以上, so 150CM以下 gives
                        // 150. Any other leftover text makes Integer.valueOf throw into the outer
                        // catch.
                        if (StringUtils.isEmpty(list.getHeight())) {
                            tv_stature.setText("请选择");
                        } else {
                            tv_stature.setText(list.getHeight());
                            String height = list.getHeight();
                            if (!StringUtils.isEmpty(height)) {
                                if (height.contains("以下")) {
                                    height = height.replace("CM以下", "");
                                } else {
                                    if (height.contains("以上")) {
                                        height = height.replace("CM以上", "");
                                    } else {
                                        height = height.replace("CM", "");
                                    }
                                }
                                editInfo.setHeight(Integer.valueOf(height));
                            }
                        }
                        // Weight uses the same stripping with KG, so 60KG gives 60 and 40KG以下
                        // gives 40.
                        if (StringUtils.isEmpty(list.getWeight())) {
                            tv_weight.setText("请选择");
                        } else {
                            tv_weight.setText(list.getWeight());
                            String weight = list.getWeight();
                            if (!StringUtils.isEmpty(weight)) {
                                if (weight.contains("以下")) {
                                    weight = weight.replace("KG以下", "");
                                } else {
                                    if (weight.contains("以上")) {
                                        weight = weight.replace("KG以上", "");
                                    } else {
                                        weight = weight.replace("KG", "");
                                    }
                                }
                                editInfo.setWeight(Integer.valueOf(weight));
                            }
                        }
                        // Each label is matched against its resource array, and the code is the
                        // matching index plus one; the third education entry gives 3. A label
                        // absent from the array leaves the code as it was. Job, income, house, car
                        // and marital status below follow the same rule.
                        if (StringUtils.isEmpty(list.getEducation())) {
                            tv_education.setText("请选择");
                        } else {
                            tv_education.setText(list.getEducation());
                            String education = list.getEducation();
                            for (int i = 0; i < educationOptions.length; i++) {
                                if (education.equals(educationOptions[i])) {
                                    editInfo.setEducation(i + 1);
                                }
                            }
                        }
                        if (StringUtils.isEmpty(list.getJob())) {
                            tv_profession.setText("请选择");
                        } else {
                            tv_profession.setText(list.getJob());
                            String job = list.getJob();
                            for (int i = 0; i < professionOptions.length; i++) {
                                if (job.equals(professionOptions[i])) {
                                    editInfo.setJob(i + 1);
                                }
                            }
                        }
                        if (StringUtils.isEmpty(list.getIncome())) {
                            tv_income.setText("请选择");
                        } else {
                            tv_income.setText(list.getIncome());
                            String income = list.getIncome();
                            for (int i = 0; i < incomeOptions.length; i++) {
                                if (income.equals(incomeOptions[i])) {
                                    editInfo.setIncome(i + 1);
                                }
                            }
                        }
                        if (StringUtils.isEmpty(list.getHouse())) {
                            tv_addr.setText("请选择");
                        } else {
                            tv_addr.setText(list.getHouse());
                            String house = list.getHouse();
                            for (int i = 0; i < houseOptions.length; i++) {
                                if (house.equals(houseOptions[i])) {
                                    editInfo.setHouse(i + 1);
                                }
                            }
                        }
                        if (StringUtils.isEmpty(list.getCar())) {
                            tv_car.setText("请选择");
                        } else {
                            tv_car.setText(list.getCar());
                            String car = list.getCar();
                            for (int i = 0; i < carOptions.length; i++) {
                                if (car.equals(carOptions[i])) {
                                    editInfo.setCar(i + 1);
                                }
                            }
                        }
                        if (StringUtils.isEmpty(list.getMarital_status())) {
                            tv_feeling.setText("请选择");
                        } else {
                            tv_feeling.setText(list.getMarital_status());
                            String feeling = list.getMarital_status();
                            for (int i = 0; i < feelingOptions.length; i++) {
                                if (feeling.equals(feelingOptions[i])) {
                                    editInfo.setMarital_status(i + 1);
                                }
                            }
                        }
                        if (StringUtils.isEmpty(list.getWant_gender())) {
                            tv_hope.setText("请选择");
                        } else {
                            tv_hope.setText(list.getWant_gender());
                            String hope = list.getWant_gender();

                            // The wanted-gender choices are the configured male and female labels
                            // plus 不限, giving codes 1, 2 and 3 in that order.
                            String[] hopeOptions = new String[3];
                            String hopeMale = ConfigProvider.getInstance(EditPersonInfoActivity.this).getConfig().getOther_setting().getCopywriting().getMale();
                            String hopeFemale = ConfigProvider.getInstance(EditPersonInfoActivity.this).getConfig().getOther_setting().getCopywriting().getFemale();
                            hopeOptions[0] = hopeMale;
                            hopeOptions[1] = hopeFemale;
                            hopeOptions[2] = "不限";
                            for (int i = 0; i < hopeOptions.length; i++) {
                                if (hope.equals(hopeOptions[i])) {
                                    editInfo.setWant_gender(i + 1);
                                }
                            }
                        }
                        // Tags are styled by position modulo four, only the first ten are shown,
                        // and tv_label hides once ten or more exist. MyApplication.mTags is seeded
                        // only when empty, so a list already held there is kept, and onResume
                        // renders that list.
                        if (makeFriendsData.getTags() != null && makeFriendsData.getTags().size() > 0) {
                            lab_tags.setVisibility(View.VISIBLE);
                            for (int i = 0; i < makeFriendsData.getTags().size(); i++) {
                                TagsData tagsData = makeFriendsData.getTags().get(i);
                                tagsData.setTextColor(labelColors[i % 4]);
                                tagsData.setBackground(labelSelectedDrawables[i % 4]);
                            }
                            if (makeFriendsData.getTags().size() >= 10) {
                                lab_tags.setLabels(makeFriendsData.getTags().subList(0, 10), false);
                                tv_label.setVisibility(View.GONE);
                            } else {
                                tv_label.setVisibility(View.VISIBLE);
                                lab_tags.setLabels(makeFriendsData.getTags(), false);
                            }
                            if (MyApplication.mTags.size() == 0) {
                                MyApplication.mTags.addAll(makeFriendsData.getTags());
                            }
                            editInfo.setTags(makeFriendsData.getTags());
                        } else {
                            lab_tags.setVisibility(View.GONE);
                        }
                        // The baseline is taken only after every field above is in editInfo. Rows
                        // the server marks as not visible are hidden afterwards.
                        syncEditInfo();
                        updateFieldVisibility();
                    } else {
                        loadingView.showFailed(returnData.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadProfile();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On a network error only the grid is reset to the lone add tile; no baseline snapshot
            // is taken.
            @Override
            public void onError(Request request, Exception e, int id) {
                photoList.clear();
                PhotoInfoEntity entity = new PhotoInfoEntity();
                entity.setUrl(CONST_ADD);
                photoList.add(entity);
                ll_set_header.setVisibility(View.GONE);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /*根据设置的个人可见性隐藏或显示对应的控件*/
    private void updateFieldVisibility() {
        // A value of 1 shows the row and any other value hides it. Nothing changes before
        // visibility data has loaded. Stature, gender, birthday and wanted gender are not affected
        // by this method.
        if (userInfoStatus != null) {
            if (userInfoStatus.getConstellation() == 1) {
                tv_constellation.setVisibility(View.VISIBLE);
            } else {
                tv_constellation.setVisibility(View.GONE);
            }
            if (userInfoStatus.getWeight() == 1) {
                rl_weight.setVisibility(View.VISIBLE);
            } else {
                rl_weight.setVisibility(View.GONE);
            }
            if (userInfoStatus.getEducation() == 1) {
                rl_education.setVisibility(View.VISIBLE);
            } else {
                rl_education.setVisibility(View.GONE);
            }
            if (userInfoStatus.getJob() == 1) {
                rl_profession.setVisibility(View.VISIBLE);
            } else {
                rl_profession.setVisibility(View.GONE);
            }
            if (userInfoStatus.getIncome() == 1) {
                rl_income.setVisibility(View.VISIBLE);
            } else {
                rl_income.setVisibility(View.GONE);
            }
            if (userInfoStatus.getHouse() == 1) {
                rl_addr.setVisibility(View.VISIBLE);
            } else {
                rl_addr.setVisibility(View.GONE);
            }
            if (userInfoStatus.getCar() == 1) {
                rl_car.setVisibility(View.VISIBLE);
            } else {
                rl_car.setVisibility(View.GONE);
            }
            if (userInfoStatus.getMarital_status() == 1) {
                rl_feeling.setVisibility(View.VISIBLE);
            } else {
                rl_feeling.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Animates view_percent's width from 0 to the same fraction of rl_photo_tips' width over one
     * second. With 60 percent and a 500px row it ends at 300px. The row width is read once, when
     * the animation is set up.
     */
    private void startPercentAnimation(int percent) {
        float progress = percent * 1.0F / 100;
        int width = rl_photo_tips.getWidth();
        float percentWidth = width * progress;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, percentWidth);
        animator.setTarget(view_percent);
        animator.setDuration(1000L).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (Float) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = view_percent.getLayoutParams();
                params.width = (int) animatedValue;
                view_percent.setLayoutParams(params);
            }
        });
    }

    /*保存一份初始资料，用于判断是否有修改*/
    private void syncEditInfo() {
        // Each photo is copied field by field into a new entity, so later changes to editInfo's
        // entries, such as new sort values or an id reset to 0, leave the baseline intact. Tags
        // are copied by reference. Privacy status and the basic-modify flag are taken as they are.
        List<PhotoInfoEntity> infoEntities = new ArrayList<>();
        for (int i = 0; i < editInfo.getPhotos().size(); i++) {
            PhotoInfoEntity entity = new PhotoInfoEntity();
            PhotoInfoEntity infoEntity = editInfo.getPhotos().get(i);
            entity.setId(infoEntity.getId());
            entity.setMaskStatus(infoEntity.getMaskStatus());
            entity.setType(infoEntity.getType());
            entity.setWidth(infoEntity.getWidth());
            entity.setBig_url(infoEntity.getBig_url());
            entity.setUrl(infoEntity.getUrl());
            entity.setHeight(infoEntity.getHeight());
            entity.setSort(infoEntity.getSort());
            infoEntities.add(entity);
        }
        originalEditInfo.setPhotos(infoEntities);

        // Audio goes into a fresh object because hasUnsavedChanges and submitInfo compare urls
        // between the two copies.
        AudioInfoEntity audioInfoEntity = new AudioInfoEntity();
        audioInfoEntity.setAttach_time(editInfo.getAudio().getAttach_time());
        audioInfoEntity.setUrl(editInfo.getAudio().getUrl());
        audioInfoEntity.setTxt(editInfo.getAudio().getTxt());
        originalEditInfo.setAudio(audioInfoEntity);

        originalEditInfo.setJob(editInfo.getJob());
        originalEditInfo.setBirthday(editInfo.getBirthday());
        originalEditInfo.setCar(editInfo.getCar());
        originalEditInfo.setDeclaration(editInfo.getDeclaration());
        originalEditInfo.setEducation(editInfo.getEducation());
        originalEditInfo.setHeight(editInfo.getHeight());
        originalEditInfo.setHouse(editInfo.getHouse());
        originalEditInfo.setIncome(editInfo.getIncome());
        originalEditInfo.setMarital_status(editInfo.getMarital_status());
        originalEditInfo.setSync_avatar(editInfo.getSync_avatar());
        originalEditInfo.setPrivacy_status(editInfo.getPrivacy_status());
        originalEditInfo.setWeight(editInfo.getWeight());
        originalEditInfo.setTags(editInfo.getTags());
        originalEditInfo.setGender(editInfo.getGender());
        originalEditInfo.setBasicModify(editInfo.isBasicModify());
    }

    /**
     * Long press on a real item starts a drag and vibrates for 70 ms. A tap on the add tile opens
     * the camera/album screen unless a video is being compressed.
     */
    private void setupTouchListener() {
        rv_content.addOnItemTouchListener(new RecyclerItemClickListener(rv_content) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //长按拖动
                if (!CONST_ADD.equals(photoList.get(vh.getLayoutPosition()).getUrl())) {
                    itemTouchHelper.startDrag(vh);
                    VibratorUtils.vibrate(EditPersonInfoActivity.this, 70L);//震动70毫秒
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                //相册图片选择
                if (CONST_ADD.equals(photoList.get(vh.getLayoutPosition()).getUrl())) {
                    if (MyApplication.isComressing()) {
                        Toast.makeText(activityContext, "视频正在处理中", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The shared selection list is cleared first because addSelectedImages adds
                    // every path in it when the camera screen returns.
                    deleteOriginalVideo = false;
                    MyApplication.getmSeletedImg().clear();
                    // photoNum leaves out the add tile, so the picker may add 12 minus the
                    // existing photos. With three photos and the tile (four entries) it gets 9.
                    int photoNum = photoList.size() - 1;
                    Bundle bundle = new Bundle();
                    bundle.putInt("PHOTO_NUM", 12 - photoNum);
                    bundle.putBoolean("SHOW_VIDEO", true);
                    bundle.putString("FROM_FORUM", "from_forum");
                    UrlOpener.openCamera(EditPersonInfoActivity.this, CameraConfig.CAMERA_USE_MODE.FRIEND, bundle, REQUEST_CODE_OPEN_CAMERA);
                }
            }
        });
    }

    /**
     * Central click dispatcher. Rows that open other screens or save are refused with a toast
     * while a video is compressing; picker rows are not. The numbers passed to the pickers are the
     * same codes onEvent(UserProfileInfo) switches on to write the chosen value back.
     */
    @OnClick({R.id.rl_head, R.id.rl_gender, R.id.rl_birthday, R.id.rl_stature, R.id.rl_weight, R.id.rl_education, R.id.rl_profession, R.id.rl_income
            , R.id.rl_addr, R.id.rl_car, R.id.rl_feeling, R.id.rl_hope, R.id.tv_audio, R.id.tv_label, R.id.ll_save, R.id.rl_finish, R.id.fl_sync_avatar, R.id.tv_check_text
            , R.id.ll_tags, R.id.rl_declaration})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                confirmExit();
                break;
            case R.id.ll_save:
                if (MyApplication.isComressing()) {
                    Toast.makeText(activityContext, "视频正在处理中", Toast.LENGTH_LONG).show();
                    break;
                }
                saveInfo();
                break;
            case R.id.tv_check_text:
            case R.id.fl_sync_avatar:
                // The checkbox state is read from iv_sync_select's visibility, so that view and
                // syncAvatar must always be changed together.
                if (iv_sync_select.getVisibility() == View.GONE) {
                    iv_sync_select.setVisibility(View.VISIBLE);
                    syncAvatar = 1;
                    tv_check_text.setTextColor(getResources().getColor(R.color.color_507daf));
                } else {
                    syncAvatar = 0;
                    iv_sync_select.setVisibility(View.GONE);
                    tv_check_text.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                }
                editInfo.setSync_avatar(syncAvatar);
                break;
            case R.id.tv_label:
            case R.id.ll_tags:
                if (MyApplication.isComressing()) {
                    Toast.makeText(activityContext, "视频正在处理中", Toast.LENGTH_LONG).show();
                    break;
                }
                startActivity(new Intent(this, CharacterTagsActivity.class));
                break;
            case R.id.rl_head:
                if (MyApplication.isComressing()) {
                    Toast.makeText(activityContext, "视频正在处理中", Toast.LENGTH_LONG).show();
                    break;
                }
                Intent intent = new Intent(this, PersonDetailActivity.class);
                intent.putExtra("detail", 2);
                startActivity(intent);
                break;
            case R.id.rl_gender:
                showGenderPicker(17);
                break;
            case R.id.rl_declaration:
                if (MyApplication.isComressing()) {
                    Toast.makeText(activityContext, "视频正在处理中", Toast.LENGTH_LONG).show();
                    break;
                }
                Intent intent1 = new Intent(this, DeclarationActivity.class);
                intent1.putExtra("DECLARATION", tv_description_content.getText().toString());
                startActivity(intent1);
                break;
            case R.id.rl_birthday:
                showBirthdayPicker();
                break;
            case R.id.rl_stature:
                showOptionPicker(R.array.stature, 1);
                break;
            case R.id.rl_weight:
                showOptionPicker(R.array.weight, 2);
                break;
            case R.id.rl_education:
                showOptionPicker(R.array.education, 3);
                break;
            case R.id.rl_profession:
                showOptionPicker(R.array.profession, 4);
                break;
            case R.id.rl_income:
                showOptionPicker(R.array.income, 5);
                break;
            case R.id.rl_addr:
                showOptionPicker(R.array.house, 6);
                break;
            case R.id.rl_car:
                showOptionPicker(R.array.car, 7);
                break;
            case R.id.rl_feeling:
                showOptionPicker(R.array.feeling, 8);
                break;
            case R.id.rl_hope:
                showOptionPicker(R.array.hope, 9);
                break;
            case R.id.tv_audio:
                if (MyApplication.isComressing()) {
                    Toast.makeText(activityContext, "视频正在处理中", Toast.LENGTH_LONG).show();
                    break;
                }
                openAudioRecord();
                break;
        }
    }

    /**
     * Builds a two-item list from the configured male and female labels; its type, 17, is handled
     * by onEvent(UserProfileInfo).
     */
    private void showGenderPicker(int type) {
        String[] array = new String[2];
        String male = ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getMale();
        String female = ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getFemale();
        array[0] = male;
        array[1] = female;
        pickerDialog = new OptionPickerDialog(this, array);
        pickerDialog.showPicker(type);
    }

    private void showOptionPicker(int optionsRes, int type) {
        pickerDialog = new OptionPickerDialog(this, optionsRes);
        pickerDialog.showPicker(type);
    }

    /**
     * Opens the recorder with the current audio only after profile data has loaded; before that
     * the tap does nothing.
     */
    private void openAudioRecord() {
        Intent intent = new Intent(this, RecordAudioActivity.class);
        if (makeFriendsData != null) {
            intent.putExtra("audio", makeFriendsData.getAudio());
            startActivity(intent);
        }
    }

    private void showBirthdayPicker() {
        if (!UserManager.getInstance().isLogin()) return;
        // The birthday row stays unclickable until the dialog is dismissed (see
        // showDatePickerDialog), so repeated taps cannot stack dialogs.
        rl_birthday.setClickable(false);
        showDatePickerAt(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Builds yyyy/MM/dd with zero padding: year 1995, month index 2 and day 7 give
                // 1995/03/07. Age is the year difference only. Below 18 or above 100, the stored
                // account birthday is restored with a toast, or nothing changes when none is
                // stored.
                if (view.isShown()) {
                    try {
                        String birthday = year + "/";
                        if ((monthOfYear + 1) < 10) {
                            birthday = birthday + ("0" + (monthOfYear + 1) + "/");
                        } else {
                            birthday = birthday + ((monthOfYear + 1) + "/");
                        }
                        if (dayOfMonth < 10) {
                            birthday = birthday + ("0" + dayOfMonth);
                        } else {
                            birthday = birthday + dayOfMonth;
                        }
                        int age = DateUtils.getCurrentYear() - year;
                        if (age < 18) {
                            if (!StringUtils.isEmpty(userData.getBirthday())) {
                                tv_birthday.setText(userData.getBirthday());
                                tv_constellation.setText(DateUtils.getConstellation(userData.getBirthday()));
                                String birthday1 = userData.getBirthday().replace("-", "/");
                                editInfo.setBirthday(Double.valueOf(DateUtils.toTimestamp(birthday1)));
                                Toast.makeText(activityContext, R.string.age_message_18, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            if (age > 100) {
                                if (!StringUtils.isEmpty(userData.getBirthday())) {
                                    tv_birthday.setText(userData.getBirthday());
                                    tv_constellation.setText(DateUtils.getConstellation(userData.getBirthday()));
                                    String birthday2 = userData.getBirthday().replace("-", "/");
                                    editInfo.setBirthday(Double.valueOf(DateUtils.toTimestamp(birthday2)));
                                    Toast.makeText(activityContext, R.string.age_message_100, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                tv_birthday.setText(birthday);
                                tv_constellation.setText(DateUtils.getConstellation(birthday));
                                editInfo.setBirthday(Double.valueOf(DateUtils.toTimestamp(birthday)));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Stores the reordered photoList in the disk cache under items once a drag ends.
     */
    @Override
    public void onFinishDrag() {
        ACache.get(this).put("items", (ArrayList) photoList);
    }

    /**
     * 显示日期选择器并设置显示日期
     */
    private void showDatePickerAt(DatePickerDialog.OnDateSetListener OnDateSet) {
        // Starts the picker from the shown birthday. Any part from T on is dropped, empty text
        // becomes today as yyyy-MM-dd, and year, month and day are cut at fixed positions 0-4, 5-7
        // and 8-10, so both - and / separators work. Text that does not fit these positions
        // throws, and no dialog opens.
        String date = tv_birthday.getText().toString();
        try {
            // 去掉时间后面的时分秒信息
            date = stripTimePart(date);
            if (TextUtils.isEmpty(date)) {
                date = formatDate(new Date());
            }

            String year = date.substring(0, "yyyy".length());
            // A year of 1970 is replaced by the current year minus 23 as the starting year.
            if (year.equals("1970")) {
                year = "" + (DateUtils.getCurrentYear() - 23);
            }
            String month = date.substring("yyyy-".length(), "yyyy-MM".length());
            String day = date.substring("yyyy-MM-".length(), "yyyy-MM-DD".length());

            // DatePickerDialog months are zero-based, hence the minus one.
            showDatePickerDialog(OnDateSet, Integer.parseInt(year), Integer.parseInt(month) - 1
                    , Integer.parseInt(day));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caps the selectable date at now, and re-enables the birthday row when the dialog closes,
     * undoing the block set in showBirthdayPicker.
     */
    private void showDatePickerDialog(DatePickerDialog.OnDateSetListener OnDateSet, int year, int month, int day) {
        DatePickerDialog datePicker = new DatePickerDialog(activityContext, OnDateSet, year, month, day);
        datePicker.getDatePicker().setMaxDate(new Date().getTime());
        datePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                rl_birthday.setClickable(true);
            }
        });
        datePicker.show();
    }

    /**
     * 去掉字符串中"T"及其后面的部分
     */
    private static String stripTimePart(String code) {
        // 1990-05-01T08:00:00 returns 1990-05-01, and text without T comes back unchanged. A null
        // argument throws inside the try and null is returned.
        try {
            if (code.contains("T")) {
                return code.substring(0, code.indexOf("T"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 格式化日期
     */
    private static String formatDate(Date date) {
        // Creates a new formatter per call and returns an empty string if formatting throws.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored. For the three accepted request codes, the orientation extra
        // (0 when absent) sets videoOrientation before the selected files are added. A value of 0
        // makes updateVideoSize take its width-fixed branch.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1201 || requestCode == 1202
                || requestCode == REQUEST_CODE_OPEN_CAMERA) {
            if (data != null) {
                videoOrientation = data.getIntExtra("orientation", 0);
            }
            addSelectedImages();
        }
    }

    private void addSelectedImages() {
        // The avatar-sync prompt appears only while the first_enter_edit preference is 0. The
        // preference is set to 1 right after showing, whichever button is pressed.
        if (PreferenceHelper.getInstance().getInt("first_enter_edit", 0) == 0) {
            ConfirmDialog2 editDialog = new ConfirmDialog2(activityContext);
            editDialog.showInfo("提示", "交友封面照片同步至头像，听说会增加异性缘哦~是否同步？", "同步", "取消");
            editDialog.setCanceledOnTouchOutside(false);
            editDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editDialog.dismiss();
                }
            });
            editDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editDialog.dismiss();
                    iv_sync_select.setVisibility(View.VISIBLE);
                    syncAvatar = 1;
                    tv_check_text.setTextColor(getResources().getColor(R.color.color_507daf));
                    editInfo.setSync_avatar(syncAvatar);
                }
            });
            PreferenceHelper.getInstance().putInt("first_enter_edit", 1);
        }
        List<String> mSeletedImg = MyApplication.getmSeletedImg();
        try {
            for (int i = 0; i < mSeletedImg.size(); i++) {
                PhotoInfoEntity entity = new PhotoInfoEntity();
                String localUrl = mSeletedImg.get(i);
                if (!localUrl.contains("file:")) {
                    localUrl = "file://" + localUrl;
                }
                entity.setLoaclUrl(localUrl);
                entity.setType(0);
                entity.setSort(photoList.size());
                entity.setWidth(videoWidth);
                entity.setHeight(videoHeight);
                photoList.add(photoList.size() - 1, entity);
            }
            handler.sendEmptyMessage(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getGender carries a type code that selects the field, getNickname the display text and
     * getStatus the numeric code. Codes 1 to 9 and 17 are the ones onClick and showGenderPicker
     * pass to the pickers.
     */
    public void onEvent(UserProfileInfo profileInfo) {
        switch (profileInfo.getGender()) {
            case 1:
                tv_stature.setText(profileInfo.getNickname());
                // Status 1 stores a fixed 149 instead of parsing the label. Otherwise CM is
                // stripped, so 175CM gives 175. Weight below does the same with 39 and KG.
                if (profileInfo.getStatus() == 1) {
                    editInfo.setHeight(149);
                } else {
                    editInfo.setHeight(Integer.valueOf(profileInfo.getNickname().replace("CM", "")));
                }
                break;
            case 2:
                tv_weight.setText(profileInfo.getNickname());
                if (profileInfo.getStatus() == 1) {
                    editInfo.setWeight(39);
                } else {
                    editInfo.setWeight(Integer.valueOf(profileInfo.getNickname().replace("KG", "")));
                }
                break;
            case 17:
                tv_gender.setText(profileInfo.getNickname());
                editInfo.setGender(profileInfo.getStatus());
                break;
            case 3:
                tv_education.setText(profileInfo.getNickname());
                editInfo.setEducation(profileInfo.getStatus());
                break;
            case 4:
                tv_profession.setText(profileInfo.getNickname());
                editInfo.setJob(profileInfo.getStatus());
                break;
            case 5:
                tv_income.setText(profileInfo.getNickname());
                editInfo.setIncome(profileInfo.getStatus());
                break;
            case 6:
                tv_addr.setText(profileInfo.getNickname());
                editInfo.setHouse(profileInfo.getStatus());
                break;
            case 7:
                tv_car.setText(profileInfo.getNickname());
                editInfo.setCar(profileInfo.getStatus());
                break;
            case 8:
                tv_feeling.setText(profileInfo.getNickname());
                editInfo.setMarital_status(profileInfo.getStatus());
                break;
            case 9:
                tv_hope.setText(profileInfo.getNickname());
                editInfo.setWant_gender(profileInfo.getStatus());
                break;
            case 15://修改更新音频状态
                editInfo.setAudio(profileInfo.getAudioInfo());
                break;
            case 12://上传返回来的图片url,key,宽和高
                // Code 12 reports one finished upload. The grid entry with the same local url
                // receives the remote url and key, and its id is set to 0. Videos keep the size
                // chosen for compression. editInfo's photos are then rebuilt from photoList
                // without a trailing add tile, which is the count checkPhotoUpload compares
                // against.
                editInfo.getPhotos().clear();
                PhotoInfoEntity photoInfoEntity = profileInfo.getPhotoInfo();
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoInfoEntity infoEntity = photoList.get(i);
                    if (!StringUtils.isEmpty(infoEntity.getLoaclUrl())) {
                        if (infoEntity.getLoaclUrl().equals(photoInfoEntity.getLoaclUrl())) {
                            infoEntity.setUrl(photoInfoEntity.getUrl());
                            infoEntity.setKey(photoInfoEntity.getKey());
                            infoEntity.setId(0);
                            if (!infoEntity.getLoaclUrl().endsWith(".mp4")) {
                                infoEntity.setWidth(photoInfoEntity.getWidth());
                                infoEntity.setHeight(photoInfoEntity.getHeight());
                            }
                        }
                    }
                }
                if (CONST_ADD.equals(photoList.get(photoList.size() - 1).getUrl())) {
                    editInfo.getPhotos().addAll(photoList.subList(0, photoList.size() - 1));
                } else {
                    editInfo.getPhotos().addAll(photoList);
                }
                break;
            case 11:
                // Code 11 reports a removed item. A nonzero id is queued for server deletion, and
                // a local file named by getSignature is deleted from disk. The remaining photos
                // are renumbered 1..n in grid order.
                if (!"0".equals(profileInfo.getNickname()))
                    deletedPhotoIds.append(profileInfo.getNickname()).append(",");//需要删除的照片ID

                if (!StringUtils.isEmpty(profileInfo.getSignature())) {
                    String localUrl = profileInfo.getSignature().replace("file://", "");
                    File deteletedFile = new File(localUrl);
                    if (deteletedFile.exists()) {
                        deteletedFile.delete();
                    }
                }
                editInfo.setPhoto_del_ids(deletedPhotoIds.toString());
                if (photoList.size() == 1 && CONST_ADD.equals(photoList.get(0).getUrl())) {
                    ll_set_header.setVisibility(View.GONE);
                }
                editInfo.getPhotos().clear();
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoInfoEntity entity = photoList.get(i);
                    if (!CONST_ADD.equals(entity.getUrl())) {
                        entity.setSort(i + 1);
                        editInfo.getPhotos().add(entity);
                    }
                }
                // Tips are hidden only at exactly twelve photos. tv_fengmian shows while at least
                // one photo remains.
                if (editInfo.getPhotos().size() == 12) {
                    rl_photo_tips.setVisibility(View.GONE);
                } else {
                    rl_photo_tips.setVisibility(View.VISIBLE);
                }
                if (editInfo.getPhotos().size() == 0){
                    tv_fengmian.setVisibility(View.GONE);
                }else {
                    tv_fengmian.setVisibility(View.VISIBLE);
                }
                break;
            case 18:
                // Code 18 refreshes header data. Its birthday, with - turned into /, also replaces
                // the baseline birthday, so this change alone does not trip the birthday check in
                // hasUnsavedChanges.
                BasicInfoEntity basicInfoEntity = profileInfo.getBasicInfo();
                if (!StringUtils.isEmpty(basicInfoEntity.getHeader())) {
                    ImageLoader.loadImage(activityContext, img_head, basicInfoEntity.getHeader()+"");
                }
                if (StringUtils.isEmpty(basicInfoEntity.getSign())) {
                    tv_signature.setText("暂无签名");
                } else {
                    tv_signature.setText(basicInfoEntity.getSign());
                }
                tv_gender.setText(basicInfoEntity.getSex());
                if (!StringUtils.isEmpty(basicInfoEntity.getBirthday())) {
                    String birthday = basicInfoEntity.getBirthday().replace("-", "/");
                    tv_birthday.setText(birthday);
                    originalEditInfo.setBirthday(Double.valueOf(DateUtils.toTimestamp(birthday)));
                    tv_constellation.setText(DateUtils.getConstellation(birthday));
                }
                break;
            case 10://修改个人宣言
                tv_description_content.setText(profileInfo.getNickname());
                editInfo.setDeclaration(profileInfo.getNickname());
                break;
            case 13:
                // Code 13 renumbers editInfo's photos from the current grid order, 1..n with the
                // add tile skipped.
                editInfo.getPhotos().clear();
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoInfoEntity entity = photoList.get(i);
                    if (!CONST_ADD.equals(entity.getUrl())) {
                        entity.setSort(i + 1);
                        editInfo.getPhotos().add(entity);
                    }
                }
                break;
            case 14:
                ll_set_header.setVisibility(View.GONE);
                break;
            case 19:
                // Code 19 reports a failed photo upload. The toast appears only while the save
                // spinner is showing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    Toast.makeText(this, "上传交友照片失败", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initData.
        MyApplication.getBus().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retries loading when the earlier attempt failed and the user has logged in since. Tags
        // are re-rendered from MyApplication.mTags on every resume, with the same ten-tag cap as
        // loadProfile.
        if (loadingView != null && loadingView.isFailed() && UserManager.getInstance().isLogin()) {
            loadingView.dismissLoadingView();
            loadUserInfo();
        }
        if (MyApplication.mTags.size() > 0) {
            lab_tags.setVisibility(View.VISIBLE);
            if (MyApplication.mTags.size() >= 10) {
                tv_label.setVisibility(View.GONE);
                lab_tags.setLabels(MyApplication.mTags.subList(0, 10), false);
            } else {
                lab_tags.setLabels(MyApplication.mTags, false);
                tv_label.setVisibility(View.VISIBLE);
            }
        } else {
            lab_tags.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The share list is rebuilt on the next successful save, so clearing it here loses nothing
        // the screen still needs.
        shareImageList.clear();
    }

    private void confirmExit() {
        // Clears the global compressing flag before anything else, then either finishes at once
        // or, with unsaved changes, asks first. The positive button only closes the dialog. The
        // negative one clears the compressed-video folder, deletes recorded audio whose path is
        // stored in preferences, clears the shared selection and finishes.
        MyApplication.setComressing(false);
        if (hasUnsavedChanges()) {
            ConfirmDialog2 editDialog = new ConfirmDialog2(this);
            editDialog.showInfo("提示", "放弃编辑后，本次编辑的内容将会丢失，确定放弃？", "取消", "确定");
            editDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editDialog.dismiss();
                }
            });
            editDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editDialog.dismiss();
                    try {
                        FileUtils.clearDir(AppConstants.EDIT_COMPRESS_VIDEO_DIR);
                        //删除录制的本地语音
                        String audio_record_path = PreferenceHelper.getInstance().getString("audio_record_path", "");
                        if (!StringUtils.isEmpty(audio_record_path)) {
                            File file = new File(audio_record_path);
                            if (file.exists()) {
                                file.delete();
                                PreferenceHelper.getInstance().putString("audio_record_path", "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                    MyApplication.getmSeletedImg().clear();
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /*与初始资料比较，判断是否有未保存的修改*/
    private boolean hasUnsavedChanges() {
        // Every check that finds a difference sets save, and all checks run. Photos count as
        // changed when editInfo, the baseline and the visible grid (add tile excluded) differ in
        // size, or when ids differ at any position, so a new order of ids counts. Null
        // declarations become empty strings on both objects before comparing.
        List<PhotoInfoEntity> photos = originalEditInfo.getPhotos();
        List<PhotoInfoEntity> photoLists = editInfo.getPhotos();
        int photoSize = 0;
        boolean save = false;
        photoSize = CONST_ADD.equals(photoList.get(photoList.size() - 1).getUrl()) ? photoList.size() - 1 : photoList.size();
        if (photos.size() == photoLists.size() && photos.size() == photoSize) {
            for (int i = 0; i < photos.size(); i++) {
                PhotoInfoEntity photoInfoEntity1 = photos.get(i);
                PhotoInfoEntity photoInfoEntity2 = photoLists.get(i);
                if (photoInfoEntity1.getId() != photoInfoEntity2.getId()) {
                    save = true;
                }
            }
        } else {
            save = true;
        }
        if (editInfo.getDeclaration() == null) {
            editInfo.setDeclaration("");
        }
        if (originalEditInfo.getDeclaration() == null) {
            originalEditInfo.setDeclaration("");
        }
        if (!editInfo.getDeclaration().equals(originalEditInfo.getDeclaration())) {
            save = true;
        }
        // The shown birthday becomes a timestamp, with an empty result counting as 0, and is
        // compared with the baseline's stored Double.
        if (!StringUtils.isEmpty(tv_birthday.getText().toString())) {
            String birthday = DateUtils.toTimestamp(tv_birthday.getText().toString());
            if (StringUtils.isEmpty(birthday)) {
                birthday = "0";
            }
            if (originalEditInfo.getBirthday() != Double.valueOf(birthday).doubleValue()) {
                save = true;
            }
        }
        // Audio counts as changed when both urls exist and differ, or when there was no baseline
        // audio but editInfo now has one.
        if (originalEditInfo.getAudio() != null) {
            String originalAudio = originalEditInfo.getAudio().getUrl();//原来的语音
            if (editInfo.getAudio() != null && !originalAudio.equals(editInfo.getAudio().getUrl())) {
                save = true;
            }
        } else {
            if (editInfo.getAudio() != null) {
                save = true;
            }
        }
        if (editInfo.getGender() != originalEditInfo.getGender()) {
            save = true;
        }
        if (editInfo.getHeight() != originalEditInfo.getHeight()) {
            save = true;
        }
        if (editInfo.getWeight() != originalEditInfo.getWeight()) {
            save = true;
        }
        if (editInfo.getEducation() != originalEditInfo.getEducation()) {
            save = true;
        }
        if (editInfo.getJob() != originalEditInfo.getJob()) {
            save = true;
        }
        if (editInfo.getIncome() != originalEditInfo.getIncome()) {
            save = true;
        }
        if (editInfo.getHouse() != originalEditInfo.getHouse()) {
            save = true;
        }
        if (editInfo.getCar() != originalEditInfo.getCar()) {
            save = true;
        }
        if (editInfo.getMarital_status() != originalEditInfo.getMarital_status()) {
            save = true;
        }
        if (editInfo.getPrivacy_status() != originalEditInfo.getPrivacy_status()) {
            save = true;
        }
        if (editInfo.isBasicModify()) {//基本资料修改了
            save = true;
        }
        return save;
    }

    /**
     * 保存个人资料
     */
    private void saveInfo() {
        // Validates in order: at least one photo, gender, birthday, age by year difference between
        // 18 and 100, and height. It stops at the first failure with a toast. Age uses the first
        // four characters of the shown birthday, so a birth year ten below the current year gives
        // 10 and is refused.
        if (photoList.size() == 1 && CONST_ADD.equals(photoList.get(0).getUrl())) {
            Toast.makeText(this, "交友照片没有上传哦！", Toast.LENGTH_LONG).show();
            return;
        }
        if (editInfo.getGender() == 0) {
            Toast.makeText(this, "性别没有填写哦！", Toast.LENGTH_LONG).show();
            return;
        }
        if (editInfo.getBirthday() == 0) {
            Toast.makeText(this, "生日没有填写哦！", Toast.LENGTH_LONG).show();
            return;
        }
        int currentYear = DateUtils.getCurrentYear();
        String birthday = tv_birthday.getText().toString();
        if (!StringUtils.isEmpty(birthday)) {
            if (birthday.length() >= 4) {
                int yearInBirthday = Integer.valueOf(birthday.substring(0, 4));
                int age = currentYear - yearInBirthday;
                if (age < 18) {
                    Toast.makeText(activityContext, R.string.age_message_18, Toast.LENGTH_LONG).show();
                    return;
                } else if (age > 100) {
                    Toast.makeText(activityContext, R.string.age_message_100, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        if (editInfo.getHeight() == 0) {
            Toast.makeText(this, "身高没有填写哦！", Toast.LENGTH_LONG).show();
            return;
        }
        // From here the spinner stays up across the async chain. With sync on, the first grid
        // entry becomes the avatar. A local file without big_url is uploaded directly, or for an
        // mp4 through an extracted frame, and a server photo is downloaded first; both refuse
        // GIFs. The avatar upload's result returns as a ShareOptions event, which continues with
        // uploadPhotos. With sync off, uploadPhotos runs straight away.
        progressDialog.show();
        if (editInfo.getSync_avatar() == 1) {
            PhotoInfoEntity infoEntity = photoList.get(0);
            String localCoverPath = infoEntity.getLoaclUrl();
            if (StringUtils.isEmpty(infoEntity.getBig_url()) && !CONST_ADD.equals(infoEntity.getUrl())) {
                if (localCoverPath.endsWith(".gif")) {
                    progressDialog.dismiss();
                    Toast.makeText(activityContext, "头像不能为动图", Toast.LENGTH_LONG).show();
                    return;
                }
                if (localCoverPath.endsWith(".mp4")) {
                    extractVideoCover(localCoverPath);
                } else {
                    String coverPath = localCoverPath;
                    coverPath = coverPath.contains("file://") ? coverPath.replace("file://", "") : coverPath;
                    // Compresses the cover into TEMP_DIR at quality 0.9. The path goes through
                    // MyApplication.setSync_avatar_path because the service intent carries only
                    // type 7 and from_type type_edit.
                    String avatar_path = ImageCompressor.compressImage(coverPath, AppConstants.TEMP_DIR,
                            ImageCompressor.parseQuality("0.9"), 0);
                    MyApplication.setSync_avatar_path(avatar_path);
                    Intent upLoadService = new Intent(activityContext, UpLoadService.class);
                    upLoadService.putExtra("type", 7);
                    upLoadService.putExtra("from_type", "type_edit");
                    startService(upLoadService);
                }
            } else {
                if (infoEntity.getBig_url().contains("http")) {
                    if (UrlUtil.isGif(infoEntity.getBig_url())) {//动图
                        progressDialog.dismiss();
                        Toast.makeText(activityContext, "头像不能为动图", Toast.LENGTH_LONG).show();
                        return;
                    }
                    //先下载图片
                    com.pelmevex.app69098.base.ImageLoader.getInstance().download(infoEntity.getBig_url(), AppConstants.IMAGES_DIR, new ResultCallback() {
                        @Override
                        public void onError(Request request, Exception e, int id) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onSuccess(Object filePath) {
                            MyApplication.setSync_avatar_path((String) filePath);
                            Intent upLoadService = new Intent(activityContext, UpLoadService.class);
                            upLoadService.putExtra("type", 7);
                            upLoadService.putExtra("from_type", "type_edit");
                            startService(upLoadService);
                        }
                    });
                }
            }
        } else {
            uploadPhotos();
        }
    }

    private void extractVideoCover(String localCoverPath) {
        try {
            String first = localCoverPath;
            first = first.contains("file://") ? first.replace("file://", "") : null;
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try {
            File file = new File(first);
            if (file.exists()) {
                media.setDataSource(file.getAbsolutePath());
                Bitmap coverBmp = media.getFrameAtTime();
                if (coverBmp != null) {
                    String resultPath = Environment.getExternalStorageDirectory() + File.separator + System.currentTimeMillis() + "_crop.jpg";
                    try {
                        FileOutputStream out = new FileOutputStream(resultPath);
                        coverBmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    File fileFirst = new File(resultPath);
                    if (fileFirst.exists()) {
                        LogUtil.info("第一帧图片文件存在");
                        MyApplication.setSync_avatar_path(resultPath);
                        coverImagePath = resultPath;
                        Intent upLoadService = new Intent(activityContext, UpLoadService.class);
                        upLoadService.putExtra("type", 7);
                        upLoadService.putExtra("from_type", "type_edit");
                        startService(upLoadService);
                    } else {
                        LogUtil.info("第一帧图片文件不存在");
                    }
                }
            } else {
                LogUtil.info("视频文件不存在");
            }
            } finally {
                media.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void uploadPhotos() {
        // Collects grid entries with id 0 and no key, skipping the add tile, into the shared
        // selection list and starts UpLoadService with type 5, then begins polling through
        // checkPhotoUpload. With nothing to upload it submits at once. Keys for new entries are
        // filled in by event code 12.
        MyApplication.getmSeletedImg().clear();
        for (int i = 0; i < photoList.size(); i++) {
            PhotoInfoEntity entity = photoList.get(i);
            if (entity.getId() == 0 && StringUtils.isEmpty(entity.getKey())) {//没有上传的照片才添加
                if (!CONST_ADD.equals(entity.getUrl())) {
                    String entityLoaclUrl = entity.getLoaclUrl();
                    MyApplication.getmSeletedImg().add(entityLoaclUrl);
                }
            }
        }
        if (MyApplication.getmSeletedImg().size() > 0) {
            Intent localBroadcase = new Intent(activityContext, UpLoadService.class);
            localBroadcase.putExtra("type", 5);
            startService(localBroadcase);
            checkPhotoUpload();
        } else {
            submitInfo();
        }
    }

    /*所有照片都拿到key后提交资料，否则继续等待*/
    private void checkPhotoUpload() {
        // Submits only when editInfo holds as many photos as the grid shows (add tile excluded)
        // and each has a key. With four photos plus the tile, photoParam is 4 and all four
        // editInfo entries need keys. Otherwise message 1 reruns this check through the handler.
        boolean isFinished = true;
        int size = photoList.size();
        int photoParam = 0;
        if (size > 0) {
            photoParam = CONST_ADD.equals(photoList.get(photoList.size() - 1).getUrl()) ? photoList.size() - 1 : photoList.size();
        }
        for (int i = 0; i < editInfo.getPhotos().size(); i++) {
            PhotoInfoEntity infoEntity = editInfo.getPhotos().get(i);
            if (StringUtils.isEmpty(infoEntity.getKey())) {
                isFinished = false;
                break;
            }
        }
        if (photoParam == editInfo.getPhotos().size() && isFinished) {
            submitInfo();
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 提交保存个人资料
     */
    private void submitInfo() {
        // Empty declarations are normalised to empty strings on both sides. descriptionEdit is
        // true when they then differ. hasVoiceChange is true when exactly one side has audio, or
        // both have audio with different urls, and false when neither has audio.
        if (StringUtils.isEmpty(originalEditInfo.getDeclaration())) {
            originalEditInfo.setDeclaration("");
        }
        if (StringUtils.isEmpty(editInfo.getDeclaration())) {
            editInfo.setDeclaration("");
        }
        boolean descriptionEdit = originalEditInfo.getDeclaration().equals(editInfo.getDeclaration()) ? false : true;//个人描述是否修改
        boolean hasVoiceChange = originalEditInfo.getAudio() == null ? (editInfo.getAudio() != null) : (editInfo.getAudio() == null ? true : (!originalEditInfo.getAudio().getUrl().equals(editInfo.getAudio().getUrl())
                ? true : false));
        editInfoRequest.saveProfile(descriptionEdit, hasVoiceChange, editInfo, new TypedResultCallback<PhotoBackEntity>() {

            @Override
            public void onError(Request request, Exception e, int id) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(PhotoBackEntity returnData) {
                super.onSuccess(returnData);
                // On success the gender and shown birthday are written to the local user record
                // and database, and only then do the bus events announce the change.
                if (returnData.getRet() == 0) {
                    //更新数据库的性别
                    UserManager.getInstance().setGender(Integer.valueOf(editInfo.getGender()));//0表示未知
                    MyApplication.getBus().post(new UpdateGenderEvent());
                    UserManager.getInstance().setBirthday(tv_birthday.getText().toString());
                    DaoManager.getInstance().updateUser(UserManager.getInstance().getUserDataEntity());
                    MyApplication.getBus().post(new UserDataSavedEvent());
                    MyApplication.getBus().post(new ProfileSavedEvent());
                    // edit_flag marks that at least one photo in editInfo has id 0, as event code
                    // 12 sets for new uploads. The share prompt is shown only then.
                    boolean edit_flag = false;
                    for (int i = 0; i < editInfo.getPhotos().size(); i++) {
                        PhotoInfoEntity infoEntity = editInfo.getPhotos().get(i);
                        if (infoEntity.getId() == 0) {
                            edit_flag = true;
                            break;
                        }
                    }
                    shareImageList.clear();
                    for (int i = photoList.size() - 1; i >= 0; i--) {
                        PhotoInfoEntity infoEntity = photoList.get(i);
                        if (!StringUtils.isEmpty(infoEntity.getLoaclUrl()) && infoEntity.getLoaclUrl().endsWith(".mp4")) {
                            if (infoEntity.getLoaclUrl().startsWith("file://")) {
                                sharePath = infoEntity.getLoaclUrl().replace("file://", "");
                            } else {
                                sharePath = infoEntity.getLoaclUrl();
                            }
                            break;
                        }
                    }
                    // Likewise the last returned photo with a video url supplies the cover data
                    // for a video share.
                    for (int i = returnData.getData().getAll_photos().size() - 1; i >= 0; i--) {
                        PhotoBackData backData = returnData.getData().getAll_photos().get(i);
                        if (!StringUtils.isEmpty(backData.getVideo_url())) {
                            coverPhotoData = backData;
                            break;
                        }
                    }
                    // At most nine share images are built. A big_url already containing ? gets
                    // /width/W/height/H appended, otherwise ?width/W/height/H. For a 640x480 image
                    // without ? the suffix is ?width/640/height/480.
                    for (PhotoBackData backData : returnData.getData().getAll_photos()) {
                        if (shareImageList.size() < 9) {
                            if (backData.getBig_url().contains("?")) {
                                shareImageList.add(backData.getBig_url() + "/width/" + backData.getWidth() + "/height/" + backData.getHeight());
                            } else {
                                shareImageList.add(backData.getBig_url() + "?width/" + backData.getWidth() + "/height/" + backData.getHeight());
                            }
                            LogUtil.debug("shareList url:" + backData.getBig_url() + "width/" + backData.getWidth() + "/height/" + backData.getHeight());
                        }
                    }
                    if (needRefreshPaiFriend) {
                        MyApplication.getBus().post(new StubHolder());
                        needRefreshPaiFriend = false;
                    }
                    LogUtil.debug("edit flag:" + edit_flag);
                    // With new photos the user chooses. Sharing opens the publish screen with the
                    // video path and cover data, or else the image list, and always finishes.
                    // Cancelling clears the compressed-video folder and navigates by enterType.
                    // Without new photos, navigation by enterType happens at once.
                    if (edit_flag) {
                        ConfirmDialog2 confirmDialog = new ConfirmDialog2(activityContext);
                        confirmDialog.showInfo("提示", "资料更新成功，是否分享动态到" + ConfigHelper.getPaiName(activityContext) + "？",
                                "分享", "取消");
                        confirmDialog.setCanceledOnTouchOutside(false);
                        confirmDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.dismiss();
                                FileUtils.clearDir(AppConstants.EDIT_COMPRESS_VIDEO_DIR);
                                if (enterType == 1) {
                                    Intent intent = new Intent(activityContext, PaiFriendActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else if (enterType == 2) {
                                    finish();
                                } else if (enterType == 3) {
                                    finish();
                                }
                            }
                        });
                        confirmDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.dismiss();
                                if (!StringUtils.isEmpty(sharePath)) {
                                    Intent intent1 = new Intent(activityContext, PaiPublishActivity.class);
                                    intent1.putExtra("VIDEO_PATH", sharePath);
                                    intent1.putExtra("share_text", returnData.getData().getShare_txt());
                                    intent1.putExtra("COVER_PATH", coverPhotoData.getUrl());
                                    intent1.putExtra("share_video_key", coverPhotoData.getKey());
                                    intent1.putExtra("width", coverPhotoData.getWidth());
                                    intent1.putExtra("height", coverPhotoData.getHeight());
                                    intent1.putExtra("share_from", true);//来自个人资料分享过来的
                                    intent1.putExtra("need_start_photo_select_activity", false);
                                    startActivity(intent1);
                                } else {
                                    Intent intent1 = new Intent(activityContext, PaiPublishActivity.class);
                                    intent1.putCharSequenceArrayListExtra("share_img_list", shareImageList);
                                    intent1.putExtra("share_text", returnData.getData().getShare_txt());
                                    intent1.putExtra("share_from", true);//来自个人资料分享过来的
                                    startActivity(intent1);
                                }
                                finish();
                            }
                        });
                    } else {
                        if (enterType == 1) {
                            Intent intent = new Intent(activityContext, PaiFriendActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (enterType == 3) {
                            finish();
                        } else if (enterType == 2) {
                            finish();
                        }
                    }
                    // Runs right after the prompt is shown, before either button is pressed,
                    // because the dialog does not block. editInfo's photos are cleared after the
                    // save.
                    SettingManager.getInstance().setUserInfoChanged();
                    editInfo.getPhotos().clear();
                }
                // Dismissed for any response code; a ret other than 0 only closes the spinner and
                // leaves the screen open.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Only events named type_edit belong to this screen's avatar upload. When enabled, getLabel is
     * passed with 1 to uploadRemoteAvatar. On success the avatar uri is evicted from Fresco's
     * memory and disk caches before reloading, so an avatar at an unchanged uri is fetched again
     * instead of coming from cache. The account record and database are updated, the temporary
     * frame is deleted, and the save continues with uploadPhotos.
     */
    public void onEvent(ShareOptions shareOptions) {
        if ("type_edit".equals(shareOptions.getName())) {
            if (shareOptions.isEnabled()) {
                uploadAvatarRequest.uploadRemoteAvatar(1, shareOptions.getLabel(), new TypedResultCallback<ResultUploadAvatarEntity>() {
                    @Override
                    public void onError(Request request, Exception e, int id) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(EditPersonInfoActivity.this, "上传头像失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(ResultUploadAvatarEntity returnData) {
                        super.onSuccess(returnData);
                        if (returnData.getRet() == 0) {
                            if (returnData.getData() != null) {
                                SettingManager.getInstance().setUserInfoChanged();
                                Uri uri = Uri.parse(returnData.getData().getIcon());
                                com.facebook.imagepipeline.core.ImagePipeline imagePipeline = com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline();
                                imagePipeline.evictFromMemoryCache(uri);
                                imagePipeline.evictFromDiskCache(uri);
                                imagePipeline.evictFromCache(uri);
                                ImageLoader.clearCache(img_head, uri);
                                img_head.setImageURI(uri);
                                UserManager.getInstance().getUserDataEntity().setFaceurl(returnData.getData().getIcon());
                                AccountManager.refreshCurrentAvatar();
                                DaoManager.getInstance().updateUser(UserManager.getInstance().getUserDataEntity());
                                LogUtil.log("UploadUserAvatarEvent", "faceUrl===>" + returnData.getData().getIcon());
                                Toast.makeText(EditPersonInfoActivity.this, "上传头像成功", Toast.LENGTH_SHORT).show();
                                if (!StringUtils.isEmpty(coverImagePath)) {
                                    File file = new File(coverImagePath);
                                    if (file.exists()) {
                                        file.delete();
                                        LogUtil.info("删除本地视频封面成功");
                                    }
                                }
                                MyApplication.getBus().post(new EmptyUploadHolder());
                                uploadPhotos();
                            } else {
                                Toast.makeText(EditPersonInfoActivity.this, returnData.getText(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                });
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(this, "上传头像失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses getPage as the width and getTotal as the height to set the compression size, then adds
     * the selected files to the grid.
     */
    public void onEvent(ForumPostSummary forumPostSummary) {
        setVideoSize(forumPostSummary.getPage(), forumPostSummary.getTotal());
        addSelectedImages();
    }

    public void onEvent(UpdateUserInfoEvent event) {
        fillBasicInfo();
    }

    /**
     * Fixes the height at 960 and scales the width by width over height: 1080x1920 gives 540x960,
     * while 1920x1080 gives 1706x960 and sets videoOrientation to 2. This method never sets the
     * orientation back to 1.
     */
    private void setVideoSize(int width, int height) {
        videoHeight = 960;
        float heightRatio = width * 1F / height;
        videoWidth = (int) (videoHeight * heightRatio);
        if (videoWidth > videoHeight) {
            videoOrientation = 2;
        }
    }

    /**
     * Computes the target size, then waits 200 ms on the main thread before starting the transcode
     * thread.
     */
    private void compressVideo() {
        updateVideoSize();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startTranscode();
            }
        }, 200);
    }

    /*计算压缩尺寸*/
    private void updateVideoSize() {
        // Unlike setVideoSize, this uses the screen, not the video: getRealMetrics on API 17 and
        // later, getMetrics before that. Orientation 1 fixes the height at 960 and scales the
        // width by screen width over height, so a 1080x2340 screen gives 443x960. Any other
        // orientation fixes the width at 960 and gives a height of 443 from the same ratio.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        if (videoOrientation == 1) {
            videoHeight = 960;
            float widthRatio = 1F * screenWidth / screenHeight;
            videoWidth = (int) (videoHeight * widthRatio);
        } else {
            videoWidth = 960;
            float heightRatio = 1F * screenWidth / screenHeight;
            videoHeight = (int) (videoWidth * heightRatio);
        }
    }

    private void startTranscode() {
        new Thread() {
            @Override
            public void run() {
                try {
                    String originPath = videoPath;
                    originPath = originPath.startsWith("file://") ? originPath.replace("file://", "") : "";
                    File originalFile = new File(originPath);
                    if (!originalFile.exists()) {
                        LogUtil.debug("没有找到原视频文件");
                        return;
                    }
                    String originalName = originalFile.getName();
                    compressedVideoName = System.currentTimeMillis() + "comp.mp4";
                    String compressName = originalName.replace(".mp4", compressedVideoName);
                    String destPath = AppConstants.EDIT_COMPRESS_VIDEO_DIR + compressName;
                    File file = new File(AppConstants.EDIT_COMPRESS_VIDEO_DIR);
                    if (!file.exists()) {
                        try {
                            file.mkdirs();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    DensityUtil.prepareDir(AppConstants.EDIT_COMPRESS_VIDEO_DIR);
                    File destFile = new File(destPath);
                    File cacheDir = new File(getApplicationInfo().dataDir);
                    // Target size and bitrate come from VideoUtils, based on the source file's own
                    // dimensions and bitrate.
                    PLShortVideoTranscoder mShortVideoTranscoder = new PLShortVideoTranscoder(getApplicationContext(), originalFile.getCanonicalPath(), destFile.getCanonicalPath());
                    PLMediaFile mediaFile = new PLMediaFile(originalFile.getCanonicalPath());
                    Pair<Integer, Integer> videoSize = VideoUtils.getTargetSize(mediaFile.getVideoWidth(), mediaFile.getVideoHeight());
                    int bitrate = VideoUtils.getTargetBitrate(mediaFile.getVideoBitrate());
                    mShortVideoTranscoder.transcode(videoSize.first, videoSize.second, bitrate, new PLVideoSaveListener() {

                        @Override
                        public void onSaveVideoSuccess(String path) {
                            // When deleteOriginalVideo is set, the source is removed, and its
                            // folder as well when the file name contains the folder's name.
                            if (deleteOriginalVideo) {
                                originalFile.delete();
                                String originParentName = originalFile.getParentFile().getName();//原视频所在文件父文件夹
                                if (originalFile.getName().contains(originParentName)) {
                                    FileUtils.deleteDir(originalFile.getParentFile().getPath());//删除文件夹
                                }
                            }
                            Message message = new Message();
                            message.what = 3;
                            Bundle bundle = new Bundle();
                            bundle.putString("COMPRESS_VIDEO_PATH", "file://" + destFile.getPath());
                            bundle.putString("COMPRESS_VIDEO_NAME", compressName);
                            message.setData(bundle);
                            handler.sendMessage(message);
                            LogUtil.info("压缩成功的地址:" + destFile.getPath());
                        }

                        @Override
                        public void onSaveVideoFailed(int errorCode) {
                            // On failure the processing state is cleared and a toast is shown. The
                            // callback thread is not the UI thread, so this is posted through
                            // runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    processingSnackbar.dismiss();
                                    MyApplication.setComressing(false);
                                    Toast.makeText(activityContext, "视频压缩失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onSaveVideoCanceled() {

                        }

                        @Override
                        public void onProgressUpdate(float v) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * The layout is set in initData, so this hook is left empty.
     */
    @Override
    protected void setupLayout() {

    }
}
