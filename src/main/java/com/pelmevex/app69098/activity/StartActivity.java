/*
 * Runs the app's launch screen. It first clears earlier notifications and applies push and font
 * settings. It then asks for runtime permissions, and either opens the first-run guide or fetches
 * the base settings and shows a start ad picked from them. There are three ad paths: a self-served
 * image or video with its own countdowns, a third-party splash loaded through AdViewHelper, or a
 * plain one-second wait when neither applies. These paths lead to MainTabActivity, and
 * finishAndRoute then opens any MobLink scene page stored by onReturnSceneData. The countdown
 * timers, the canJump flag and the lifecycle callbacks share state, so pauses and resumes decide
 * when the jump happens.
 */
package com.pelmevex.app69098.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.activity.Chat.JoinGroupConfirmActivity;
import com.pelmevex.app69098.activity.Forum.ForumPlateActivity;
import com.pelmevex.app69098.activity.Forum.ForumPublishActivity;
import com.pelmevex.app69098.activity.Forum.Forum_AllActivity;
import com.pelmevex.app69098.activity.Forum.HomeHotActivity;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.My.RedPacketListActivity;
import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.activity.Pai.PaiFriendActivity;
import com.pelmevex.app69098.activity.Pai.PaiFriendMeetActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.activity.Pai.PaiTagActivity;
import com.pelmevex.app69098.activity.Pai.Pai_WeekorMonthHotWithChooseActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.GdtAdEntity;
import com.pelmevex.app69098.entity.QfAdEntity;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.entity.home.BaseSettingEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.util.ActivityStack;
import com.pelmevex.app69098.util.AdStatUtil;
import com.pelmevex.app69098.util.AdViewHelper;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.JsonUtil;
import com.pelmevex.app69098.util.PushManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.CountdownTimer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.qianfanyun.ad.listener.SplashAdListener;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */
public class StartActivity extends BaseActivity implements SceneRestorable {
    /**
     * Counts down the ad's display time. Each tick relabels the skip button, and its finish posts
     * message 1 to handler. Every start site cancels and nulls the old instance first, so at most
     * one is referenced.
     */
    SkipCountdown skipTimer;
    /**
     * Fallback timer for the self-served ad. If neither a video frame nor a final image arrives
     * within time_skip milliseconds, its finish opens the main tab directly. A frame, a loaded
     * image or an image failure cancels it.
     */
    private MainJumpCountdown mainJumpTimer;
    private RelativeLayout rootLayout;// 根布局
    private Button skipButton;// 跳过
    private CheckBox voiceCheckBox;//声音播放按钮
    private ImageView logoImageView;
    private SimpleDraweeView startImageView;// 启动画面
    private ImageView adImageView; //广告页
    private PLVideoTextureView videoView;// 视频广告
    /**
     * Set by onPause and never cleared, so every onResume after the first pause runs the
     * permission request again.
     */
    private boolean paused = false;
    /**
     * Skip countdown length in milliseconds. It is 1000 by default and for the no-ad case. For a
     * self-served ad it is the ad's time when non-zero, otherwise 3000.
     */
    private int adDuration = 1000;
    /**
     * Two-step gate for jumpWhenReady: the first call only sets it and the second navigates.
     * onResume sets it true and onPause sets it false, so an ad that ends while the screen is
     * paused leaves it true and the jump happens on the next resume.
     */
    public boolean canJump = false;
    private ForumApi2<BaseSettingEntity> settingRequest = new ForumApi2<>();
    private QfAdEntity qfAdEntity;// 千帆通投放
    private GdtAdEntity gdtAdEntity;//广点通投放
    private FrameLayout adContainer;// 广告容器
    private boolean allowLoad = true;
    /**
     * Read from the launching intent. When true, the skip paths do not start MainTabActivity
     * themselves and only finish and route, and the notification cleanup in initData is skipped.
     */
    boolean againOpenAd = false;
    /**
     * Passed on to MainTabActivity as account_removed. While true, finishAndRoute and the ad click
     * skip scene routing.
     */
    boolean accountRemoved;
    /**
     * Built once, the first time it is needed, and reused afterwards. onDestroy dismisses it if it
     * is still showing.
     */
    private AlertDialog permissionDialog;
    /**
     * Lets the first rationale continue the request. The second rationale cancels the request and
     * shows the settings dialog instead.
     */
    private boolean rationaleShown;

    /**
     * Handler whose dispatchMessage override acts on message 1, which SkipCountdown.onFinish
     * sends. It drops the skip timer, then starts MainTabActivity unless againOpenAd is set or the
     * activity stack reports a return to the main tab. Finally it finishes and routes.
     */
    @SuppressLint("HandlerLeak")
    private ActivityHandler handler = new ActivityHandler(this) {
        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs first, so posted runnables such as the delayed ad-link
            // open still execute. Only after that is message 1 checked.
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                // 取消计时
                if (skipTimer != null) {
                    skipTimer.cancel();
                    skipTimer = null;
                }
                Intent intent = new Intent(StartActivity.this, MainTabActivity.class);
                if (!againOpenAd && !ActivityStack.getInstance().isBackToMainTab()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("account_removed", accountRemoved);//账号回收需要重新登录
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                // Runs even when no MainTabActivity was started here, so a stored scene still
                // opens and this screen always closes.
                finishAndRoute();//路由跳转
            }
        }
    };

    @Override
    protected void setupLayout() {
        Log.e("setAppTheme", "setAppTheme");
        setBarStatus(false);
    }

    @Override
    protected void initData(Bundle bundle) {
        // When this activity is not its task's root yet was started by a launcher MAIN intent,
        // other activities already sit below it in the task. This duplicate launch screen
        // therefore finishes at once and sets nothing else up.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && !TextUtils.isEmpty(action) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // Both flags are read before setupViews starts the permission and ad flow that consults
        // them.
        if (getIntent() != null) {
            againOpenAd = getIntent().getBooleanExtra("again_open_ad", false);
            accountRemoved = getIntent().getBooleanExtra("account_removed", false);
        }
        setupViews();
        // 删除已发送的通知
        if (!againOpenAd) {
            try {
                NotificationManager manager = (NotificationManager) (getSystemService(NOTIFICATION_SERVICE));
                if (manager != null) {
                    List<Integer> list = new ArrayList<>();
                    synchronized (this) {
                        for (int i = MyApplication.getNotificationIdList().size() - 1; i >= 0;  i--) {
                            list.add(MyApplication.getNotificationIdList().get(i));
                        }

                    }

                    for (int id : list) {
                        Log.e("ActivityLifecycle", "id=" + id);
                        manager.cancel(id);
                    }
                    MyApplication.getNotificationIdList().clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupViews() {
        // The real screen height is measured only when MyApplication does not have it yet, meaning
        // a value of 0 or less.
        if (MyApplication.getScreenRealHeight() <= 0) {
            MyApplication.setScreenRealHeight(DensityUtil.getScreenRealHeight(this.getWindowManager()));
        }
        setIsShowLoadingView(false);
        setContentView(R.layout.activity_start);
        rootLayout = findViewById(R.id.rl_root);
        skipButton = findViewById(R.id.btn_pass);
        voiceCheckBox = findViewById(R.id.cb_voice);
        logoImageView = findViewById(R.id.img_logo);
        startImageView = findViewById(R.id.img_start);
        adImageView = findViewById(R.id.imv_ad);
        videoView = findViewById(R.id.videoView);
        adContainer = findViewById(R.id.fl_layout);
        initUmengNotificaiton();
        applyDefaultFontScale();
        // Called last because its grant path leads to showStartAd, which uses the views bound
        // above.
        requestStartPermissions();
    }

    /**
     * 根据配置初始化字体缩放
     */
    private void applyDefaultFontScale() {
        // The configured flag sets the stored font scale only when the user has never picked a
        // font size. A user's own choice is left alone.
        boolean isUserEditFont = PreferenceHelper.getInstance().getBoolean("isUserEditFont", false);//用户是否点击立即设置字体了
        if (!isUserEditFont) {//用户未设置字体时，按配置的字体大小标记设置缩放
            float font_scale = 1.0f;
            int flag_font_size = ConfigProvider.getInstance(activityContext).getConfig().getOther_setting().getFont_size_flag();
            // Flags 0 to 3 map to steps of 0.08, so flag 2 stores 1.16 under "font". Any other
            // value, including a negative one, stores 1.0.
            switch (flag_font_size) {
                case 0:
                    font_scale = 1.0f;
                    PreferenceHelper.getInstance().putFloat("font", font_scale);
                    break;
                case 1:
                    font_scale = 1.08f;
                    PreferenceHelper.getInstance().putFloat("font", font_scale);
                    break;
                case 2:
                    font_scale = 1.16f;
                    PreferenceHelper.getInstance().putFloat("font", font_scale);
                    break;
                case 3:
                    font_scale = 1.24f;
                    PreferenceHelper.getInstance().putFloat("font", font_scale);
                    break;
                default:
                    font_scale = 1.0f;
                    PreferenceHelper.getInstance().putFloat("font", font_scale);
                    break;
            }
        }
    }

    /**
     * 申请权限，通过后进入下一步
     */
    private void requestStartPermissions() {
        // Below Android 6.0, permissions are granted at install, so the flow moves on directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            enterNextPage();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(getRequiredPermissions())
                    .rationale(new Rationale<List<String>>() {
                        @Override
                        public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                            LogUtil.d("AndPermission", "showRationale");
                            if (rationaleShown) {
                                // 已经提示过一次，取消请求并引导用户手动去设置
                                executor.cancel();
                                showPermissionDialog();
                            } else {
                                // 继续请求权限
                                executor.execute();
                                rationaleShown = true;
                            }
                        }
                    })
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            enterNextPage();
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            LogUtil.d("AndPermission", "onDenied");
                            if (AndPermission.hasAlwaysDeniedPermission(activityContext, permissions)) {
                                showPermissionDialog();
                            }
                        }
                    }).start();
        }

    }

    /**
     * Runtime permission set for most builds. The oversea set below is the same list without
     * READ_PHONE_STATE.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };

    String[] overseaPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Chooses the list from the site_from_oversea boolean resource.
     */
    private String[] getRequiredPermissions() {
        if (DensityUtil.getBoolean(R.bool.site_from_oversea)) {
            return overseaPermissions;
        }
        return permissions;
    }


    private void showPermissionDialog() {
        if (permissionDialog == null) {
            // The dialog cannot be cancelled by back or outside taps. The user either opens the
            // app's permission settings or closes the launch screen. Its message is built from
            // four strings, with the app name inserted twice.
            permissionDialog = new AlertDialog.Builder(activityContext, R.style.Translucent_NoTitle)
                    .setMessage(getString(R.string.permission_read_phone)
                            + getString(R.string.app_name)
                            + getString(R.string.permission_read_phone2)
                            + getString(R.string.app_name))
                    .setCancelable(false)
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            AndPermission.with(activityContext)
                                    .runtime()
                                    .setting()
                                    .execute(1);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .create();
        }
        permissionDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 is handled. It checks READ_PHONE_STATE alone, moving on when that
        // is granted and showing the dialog again otherwise.
        if (requestCode == 200) {
            if (AndPermission.hasPermissions(activityContext, Manifest.permission.READ_PHONE_STATE)) {
                enterNextPage();
            } else {
                showPermissionDialog();
            }
        }
    }

    private void enterNextPage() {
        // The permission prompt pauses the screen, so its own answer and the re-request on resume
        // both come here; once the first has moved on, the second opens nothing more.
        if (isFinishing()) {
            return;
        }
        // The guide is shown at most once. The flag is stored before GuideActivity starts, so a
        // later launch goes straight to the settings request.
        if (shouldShowGuide()) {
            PreferenceHelper.getInstance().putBoolean("has_show_guide", true);
            Intent guideIntent = new Intent(this, GuideActivity.class);
            startActivity(guideIntent);
            finish();
        } else {
            settingRequest.loadBaseSetting(new TypedResultCallback<BaseSettingEntity>() {
                @Override
                public void onSuccess(BaseSettingEntity entity) {
                    super.onSuccess(entity);
                    // The start_ad list is serialised back to a JSON string, and showStartAd
                    // parses it again into module items.
                    String start_ad = JSONArray.toJSONString(entity.getData().getStart_ad());
                    showStartAd(start_ad);//处理广告代码
                }

                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                    configureHttpTimeout(2);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    configureHttpTimeout(15);
                }

                // A failed settings request skips the ad entirely. It opens MainTabActivity
                // without the new-task flag and without scene routing.
                @Override
                public void onError(Request call, Exception e, int id) {
                    super.onError(call, e, id);
                    Intent intent = new Intent(StartActivity.this, MainTabActivity.class);
                    intent.putExtra("account_removed", accountRemoved);//账号回收需要重新登录
                    startActivity(intent);
                    finish();
                }
            });
        }
        //清理2天前的视频缓存
        clearOldVideos(2);
    }

    /**
     * Obtained from ImageLoader once and kept in a static field. configureHttpTimeout changes the
     * timeouts on this object.
     */
    private static OkHttpClient httpClient;

    /**
     * Gives connect, write and read the same number of seconds and turns on retry after connection
     * failures.
     */
    private void configureHttpTimeout(long time) {
        if (httpClient == null) {
            httpClient = ImageLoader.getOkHttpClient();
        }
        httpClient.setConnectTimeout(time, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(time, TimeUnit.SECONDS);
        httpClient.setReadTimeout(time, TimeUnit.SECONDS);
        httpClient.setRetryOnConnectionFailure(true);
    }

    /**
     * 是否需要显示引导
     */
    private boolean shouldShowGuide() {
        // Returns false when no normal guide images are configured, whatever the flag says.
        // Otherwise it returns true until has_show_guide is stored.
        if (ConfigProvider.getInstance(activityContext).getConfig().getBase_setting().getApp_guide_img().getStart_guide_normal().length == 0) {
            return false;
        } else {
            boolean has_show_guide = PreferenceHelper.getInstance().getBoolean("has_show_guide", false);
            if (has_show_guide) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 解析并展示启动广告
     */
    private void showStartAd(String startAdJson) {
        // A null or empty string leaves adList null. No new ad is then chosen, and if neither
        // entity was set earlier the plain one-second path runs.
        List<ModuleItemEntity> adList = null;
        if (!TextUtils.isEmpty(startAdJson)) {
            adList = JSON.parseArray(startAdJson, ModuleItemEntity.class);
        }
        List<QfAdEntity> qfAdList = new ArrayList<>();
        if (adList != null && !adList.isEmpty()) {
            for (ModuleItemEntity moduleItemEntity : adList) {
                // A type 500 entry becomes a self-served candidate only when it is inside its time
                // window and has a first attachment with a non-empty URL. For type 501 the last
                // entry wins and replaces gdtAdEntity.
                switch (moduleItemEntity.getType()) {
                    case 500:
                        QfAdEntity qfAdEntity = JsonUtil.JsonParser.parseObject(moduleItemEntity.getData(), QfAdEntity.class);
                        if (qfAdEntity != null
                                && DateUtils.isInTimeRange(qfAdEntity.getStart_at(), qfAdEntity.getExpire_at())
                                && qfAdEntity.getAttach() != null && qfAdEntity.getAttach().size() > 0
                                && qfAdEntity.getAttach().get(0) != null && !TextUtils.isEmpty(qfAdEntity.getAttach().get(0).getUrl())) {
                            qfAdList.add(qfAdEntity);
                        }
                        break;
                    case 501:
                        gdtAdEntity = JsonUtil.JsonParser.parseObject(moduleItemEntity.getData(), GdtAdEntity.class);
                        break;
                }
            }
        }
        // One candidate is picked uniformly at random, so with three valid entries each has a
        // one-in-three chance. When the list is empty, qfAdEntity keeps its previous value, which
        // is null on the first call.
        Random random = new Random();
        if (qfAdList.size() > 0) {
            qfAdEntity = qfAdList.get(random.nextInt(qfAdList.size()));
        }
        if (qfAdEntity != null) {
            Log.d("StartActivity", "qfAdEntity: getTime_skip" + qfAdEntity.getTime_skip());
            Log.d("StartActivity", "qfAdEntity:getShow_pass_type " + qfAdEntity.getShow_pass_type());
            Log.d("StartActivity", "qfAdEntity:getTime " + qfAdEntity.getTime());

            // 设置logo显示
            if (qfAdEntity.getFull_screen() == 1) {
                logoImageView.setVisibility(View.GONE);
            } else {
                logoImageView.setVisibility(View.INVISIBLE);
            }
            // 设置广告图显示
            if (qfAdEntity.getShow_ad() == 1) {
                adImageView.setVisibility(View.VISIBLE);
            } else {
                adImageView.setVisibility(View.GONE);
            }
            // 设置广告时长
            if(qfAdEntity.getTime() != 0){
                adDuration = qfAdEntity.getTime();
            }else{
                adDuration = 3000;
            }

            // time_skip goes straight into MainJumpCountdown as milliseconds. A value of 0 or less
            // starts no fallback timer.
            final int skipDuration = qfAdEntity.getTime_skip();
            // 设置跳过按钮显示
            if (qfAdEntity.getShow_pass_type() == 0) {
                skipButton.setVisibility(View.VISIBLE);
            } else {
                skipButton.setVisibility(View.GONE);
            }

            // 设置启动画面
            if (qfAdEntity.getAttach().get(0).getType() == 2) {
                startImageView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                voiceCheckBox.setVisibility(View.VISIBLE);
                // The player is set up only when it is not already playing, so a repeat call
                // leaves a running video untouched.
                if (videoView != null && !videoView.isPlaying()) {
                    AVOptions options = new AVOptions();
                    options.setInteger("timeout", 3000);
                    options.setInteger("live-streaming", 0);
                    options.setInteger("cache-buffer-duration", 10000);//默认10s
                    options.setInteger("prefer-format", 2);
                    options.setInteger("video-data-callback", 1);
                    videoView.setAVOptions(options);
                    // Playback starts muted, and voiceCheckBox switches between full and zero
                    // volume.
                    videoView.setVolume(0f, 0f);//默认静音
                    videoView.setOnInfoListener(new PLOnInfoListener() {
                        @Override
                        public void onInfo(int what, int extra) {
                            if (what == 3) {
                                videoView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // Any decoded frame cancels the fallback jump, leaving the skip countdown to
                    // end the screen.
                    videoView.setOnVideoFrameListener(new PLOnVideoFrameListener() {
                        @Override
                        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
                            if (mainJumpTimer != null) {
                                mainJumpTimer.cancel();
                                mainJumpTimer = null;
                            }
                        }
                    });
                    videoView.setDisplayAspectRatio(1);
                    videoView.setLooping(true);
                    videoView.setVideoPath(qfAdEntity.getAttach().get(0).getUrl() + "");
                    // The fallback timer is armed before start(), so a video that never produces a
                    // frame still leads to the main tab after time_skip ms.
                    if (skipDuration > 0) {
                        if (mainJumpTimer != null) {
                            mainJumpTimer.cancel();
                            mainJumpTimer = null;
                        }
                        mainJumpTimer = new MainJumpCountdown(skipDuration, 1000);
                        mainJumpTimer.start();
                    }
                    videoView.start();
                    voiceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                videoView.setVolume(1f, 1f);
                            } else {
                                videoView.setVolume(0f, 0f);
                            }

                        }
                    });

                }
            } else {
                voiceCheckBox.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                startImageView.setVisibility(View.VISIBLE);
                // Decoding is resized to the screen size from AppConstants, and ImageLoadListener
                // receives the outcome.
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(qfAdEntity.getAttach().get(0).getUrl() + ""))
                        .setResizeOptions(new ResizeOptions(AppConstants.SCREEN_WIDTH, AppConstants.SCREEN_HEIGHT)).build();
                PipelineDraweeController mPDraweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setOldController(startImageView.getController())
                        .setImageRequest(imageRequest)
                        .setAutoPlayAnimations(true).setControllerListener(new ImageLoadListener()).build();
                if (skipDuration > 0) {
                    if (mainJumpTimer != null) {
                        mainJumpTimer.cancel();
                        mainJumpTimer = null;
                    }
                    mainJumpTimer = new MainJumpCountdown(skipDuration, 1000);
                    mainJumpTimer.start();
                }
                startImageView.setController(mPDraweeController);
            }
            // Only the self-served path gets the ad click handler and the skip countdown. The
            // third-party splash manages its own timing.
            setAdClickListener(adContainer);
            startSkipTimer();
        } else if (gdtAdEntity != null && DensityUtil.getBoolean(R.bool.open_gdt)) {//加载广点通广告
            if (gdtAdEntity.getFull_screen() == 1) {
                logoImageView.setVisibility(View.GONE);
            } else {
                logoImageView.setVisibility(View.INVISIBLE);
            }
            // timeout is given in seconds, so 5 becomes 5000 ms. A timeout of 0 falls back to 3000
            // ms.
            int duration = gdtAdEntity.getTimeout() != 0 ? gdtAdEntity.getTimeout() * 1000 : 3000;
            // 设置广告时长
            adImageView.setVisibility(View.GONE);
            // Cleared first so a repeat call does not stack a second splash view in the container.
            adContainer.removeAllViews();
            // The helper receives the container, the skip button, the media and ad ids and the
            // duration in ms. The button becomes visible once the ad presents, and its label
            // follows onAdTick.
            AdViewHelper.loadAdIntoView(this, adContainer, skipButton, gdtAdEntity.getAndroid_media_id(), gdtAdEntity.getAndroid_ad_id(), new SplashAdListener() {
                @Override
                public void onAdPresent() {
                    skipButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdTick(long countSecond) {
                    // The value is divided by 1000 and rounded, with a floor of one. So 2400 shows
                    // "跳过 2s", and 300 rounds to 0 but shows "跳过 1s".
                    int rawSecond = Math.round(countSecond / 1000.0f);
                    int second = Math.max(1, rawSecond);
                    skipButton.setText(String.format("跳过 %ds", second));
                }

                @Override
                public void onAdDismissed() {
                    jumpWhenReady();
                }

                @Override
                public void onNoAd() {
                    jumpWhenReady();
                }

                @Override
                public void onAdClicked() {
                    // The click is recorded with the android_ad_id of the third-party entry.
                    AdStatUtil.recordAdEvent(activityContext, gdtAdEntity.getAd_type(), "1", gdtAdEntity.getAndroid_ad_id());
                }

                @Override
                public void onAdExposure() {

                }
            }, duration);
        } // 加载千帆和广点通广告失败,启动启动页面
        else {
            // With no usable ad, the logo and start image stay hidden. A one-second countdown with
            // no visible button then leads to handler message 1.
            logoImageView.setVisibility(View.INVISIBLE);
            adImageView.setVisibility(View.GONE);
            adDuration = 1000;
            startImageView.setVisibility(View.INVISIBLE);
            skipButton.setVisibility(View.GONE);
            // 启动跳转计时器
            startSkipTimer();
        }
    }

    private void startSkipTimer() {
        // The skip button repeats the handler's message-1 work by hand. It cancels the countdown
        // first so the countdown's finish cannot navigate a second time, and a fast double tap is
        // ignored.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DensityUtil.isFastDoubleClick()) {
                    return;
                }
                // 取消计时
                if (skipTimer != null) {
                    skipTimer.cancel();
                    skipTimer = null;
                }
                Intent intent = new Intent(StartActivity.this, MainTabActivity.class);
                if (!againOpenAd && !ActivityStack.getInstance().isBackToMainTab()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("account_removed", accountRemoved);//账号回收需要重新登录
                    startActivity(intent);
                }
                finishAndRoute();
            }
        });
        // Any running countdown is replaced by a new one of adDuration ms that ticks every second.
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
        skipTimer = new SkipCountdown(adDuration, 1000);
        skipTimer.start();
    }

    /**
     * Drives the visible skip label. On finish it hands navigation to handler through message 1.
     */
    class SkipCountdown extends CountdownTimer {
        public SkipCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                Float tempFloat = Float.valueOf(millisUntilFinished);
                // Remaining time is rounded up, so 2300 ms shows "跳过 3s" and 1 ms shows "跳过 1s".
                int remainSec = (int) Math.ceil(tempFloat / 1000);
                String text = "跳过 " + remainSec + "s";
                skipButton.setText(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            skipButton.setText("跳过");
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Ticks are ignored. Only the finish matters: it opens MainTabActivity without the new-task
     * flag and without scene routing.
     */
    class MainJumpCountdown extends CountdownTimer {
        public MainJumpCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long arg0) {

        }

        @Override
        public void onFinish() {
            Intent intent = new Intent(StartActivity.this, MainTabActivity.class);
            intent.putExtra("account_removed", accountRemoved);//账号回收需要重新登录
            startActivity(intent);
            finish();
        }
    }

    /**
     * Fresco listener for the start image. Both the final image and a failure cancel the fallback
     * timer, but only success shows the skip button.
     */
    class ImageLoadListener implements ControllerListener {

        @Override
        public void onSubmit(String id, Object callerContext) {

        }

        @Override
        public void onIntermediateImageSet(String id, Object imageInfo) {

        }

        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            if (mainJumpTimer != null) {
                mainJumpTimer.cancel();
                mainJumpTimer = null;
            }
            skipButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            if (mainJumpTimer != null) {
                mainJumpTimer.cancel();
                mainJumpTimer = null;
            }
        }

        @Override
        public void onRelease(String id) {
        }
    }


    /**
     * Left empty so the back key cannot leave the launch screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 清理缓存的视频
     *
     * @param days 超过该天数的视频会被删除
     */
    private void clearOldVideos(final float days) {
        // Runs on a separate thread so file scanning stays off the main thread. A file counts when
        // its name contains ".mp4". Its age in days is the time since last modification divided by
        // 86,400,000 ms. With days = 2, a file modified 50 hours ago (about 2.08 days) is deleted
        // and one modified 47 hours ago is kept.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(FileUtils.getVideoCacheDir());
                if (file.exists()) {
                    long now = System.currentTimeMillis();
                    for (File chidFile : file.listFiles()) {
                        if (chidFile.getName().contains(".mp4")) {
                            float residenceTimeInDay = (now - chidFile.lastModified()) * 1.0f / (86400 * 1000);
                            if (residenceTimeInDay > days) {
                                chidFile.delete();
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * 初始化U-meng推送
     */
    public void initUmengNotificaiton() {
        // Turns on encrypted analytics and uncaught-exception reporting. It then passes the stored
        // sound and vibration choices, both false unless set before, to PushManager, and sets the
        // push resource package name from the package_name string.
        MobclickAgent.enableEncrypt(true);
        //启用错误报告
        MobclickAgent.setCatchUncaughtExceptions(true);
        PushManager.setMuteEnabled(true);
        // 设置声音
        boolean sound = PreferenceHelper.getInstance().getBoolean("umeng_sound", false);
        PushManager.setSoundEnabled(sound);
        // 设置震动
        boolean sock = PreferenceHelper.getInstance().getBoolean("umeng_sock", false);
        PushManager.setVibrateEnabled(sock);
        // 设置资源包名
        PushManager.getPushAgent(AppContext.getContext()).setResourcePackageName(DensityUtil.getString(R.string.package_name));
    }

    /**
     * 可以跳转时进入主页，否则标记为下次可跳转
     */
    private void jumpWhenReady() {
        // Trace for the third-party splash: onResume has set canJump, so a dismissal while the
        // screen is in front navigates at once. If the user left first, onPause cleared the flag
        // and the dismissal only sets it. The next onResume then sees true and calls here again to
        // navigate.
        if (canJump) {
            Intent intent = new Intent(this, MainTabActivity.class);
            if (!againOpenAd && !ActivityStack.getInstance().isBackToMainTab()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("account_removed", accountRemoved);//账号回收需要重新登录
                startActivity(intent);
            }
            finishAndRoute();
        } else {
            canJump = true;
        }
    }

    /**
     * Set by routeScene for the chosen scene page and started there with isGoToMain.
     */
    private Intent targetIntent;

    /**
     * Holds the activity only through a WeakReference. handleMessage adds nothing, so the
     * behaviour comes from the dispatchMessage override on the handler field above.
     */
    public class ActivityHandler extends Handler {

        protected WeakReference<Activity> activity;

        public ActivityHandler(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A non-null intent only refreshes accountRemoved. The timer restart in the else branch
        // applies only to a null intent, and any exception finishes through finishAndRoute.
        try {
            Log.e("onNewIntent", "onNewIntent");
            if (intent != null) {
                accountRemoved = intent.getBooleanExtra("account_removed", false);
            } else {
                // 启动计时
                if (skipTimer != null) {
                    skipTimer.cancel();
                    skipTimer = null;
                }
                skipTimer = new SkipCountdown(adDuration, 1000);
                skipTimer.start();
            }
        } catch (Exception e) {
            finishAndRoute();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any earlier pause, such as a return from the settings screen, makes this run the
        // permission request again. Because onStop drops the skip countdown, this re-run is also
        // what rebuilds the ad and starts a fresh countdown once it reaches enterNextPage.
        if (paused) {
            requestStartPermissions();
        }
        // If canJump was already true here, an ad ended while the screen was away, so navigation
        // happens now. It is then set for the next ad event.
        if (canJump) {
            jumpWhenReady();
        }
        canJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.i("onPause", "removeQfAdapterWithDivider runnable");
        // Marks the pause for onResume, stops jumpWhenReady from navigating, and pauses a playing
        // video.
        paused = true;
        canJump = false;
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the player when it is not already playing.
        if (!videoView.isPlaying()) {
            videoView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the player and drops the skip countdown, so the countdown cannot fire navigation
        // while the screen is hidden.
        if (videoView != null && videoView.isPlaying()) {
            videoView.stopPlayback();
        }
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it does not outlive the activity, then
        // cancels the countdown.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
    }


    /**
     * 设置广告点击跳转
     *
     * @param view 响应点击的广告视图
     */
    private void setAdClickListener(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty direct link makes the ad unclickable. A valid click stops the skip
                // countdown and records the click with the ad id. With a stored scene and an
                // active account, the scene page opens first and the ad link follows 500 ms later
                // through handler. Without a scene the link opens at once. With a removed account
                // the main tab opens instead. Past the two early returns, the screen always
                // finishes.
                if (DensityUtil.isFastDoubleClick()) {
                    return;
                }//防快速点击
                if (StringUtils.isEmpty(qfAdEntity.getDirect())) {//广告跳转链接为空时不处理
                    return;
                }
                // 取消计时
                if (skipTimer != null) {
                    skipTimer.cancel();
                    skipTimer = null;
                }
                // 广告点击数据统计
                AdStatUtil.recordAdEvent(activityContext,
                        qfAdEntity.getAd_type(), "1", String.valueOf(qfAdEntity.getAd_id()));

                if (!accountRemoved) {
                    if(scenePath != null){
                        routeScene();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DensityUtil.openDirect(StartActivity.this,qfAdEntity.getDirect(),false);
                            }
                        },500);
                    }else{
                        UrlOpener.open(StartActivity.this, qfAdEntity.getDirect(), null);
                    }
                }else {
                    Intent intent = new Intent(StartActivity.this, MainTabActivity.class);
                    if (!ActivityStack.getInstance().isBackToMainTab()) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("account_removed", accountRemoved);//账号回收需要重新登录
                        startActivity(intent);
                    }
                }

                finish();
            }
        });
    }

    /**
     * 启动跳转
     */
    final void finishAndRoute() {
        // Called by the skip, finish and error paths. With a removed account the scene is ignored,
        // so the user lands on the main tab to sign in again.
        if(!accountRemoved && scenePath != null){//被用户回收不走mob路由跳转跳到首页
            routeScene();
        }
        finish();
    }

    private HashMap<String, Object> sceneParams;
    private String scenePath;

    @Override
    public void onReturnSceneData(Scene scene) {
        // MobLink delivers the scene here. Path and params are only stored, and routing waits
        // until the launch screen ends. A null scene keeps the earlier values.
        try {
            Log.e("MobLink", "MobLink 跳转");
            if (scene != null) {
                sceneParams = scene.params;
                scenePath = scene.path;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MobLink", "MobLink" + e);
        }
    }

    /**
     * mob路由跳转
     */
    private void routeScene() {
        // Each known path sets targetIntent, which gets isGoToMain and is started after the
        // switch. Unknown paths, the startapp path and paths missing required parameters leave
        // targetIntent unchanged. The webview path opens its URL directly instead. For example,
        // the thread path with tid "42" opens PostActivity with extra tid "42".
        try {
            switch (scenePath) {//跳转到相应的页面
                case "/qianfan/allforum":
                    targetIntent = new Intent(activityContext, Forum_AllActivity.class);
                    break;
                case "/qianfan/thread":
                    if (sceneParams != null) {
                        String tid = (String) sceneParams.get("tid");
                        // An empty tid shows a toast and sets no intent.
                        if (StringUtils.isEmpty(tid)) {
                            Toast.makeText(activityContext, "tid不能为空或者null", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        targetIntent = new Intent(this, PostActivity.class);
                        targetIntent.putExtra("tid", "" + tid);
                    }
                    break;
                case "/qianfan/todayhot":
                    targetIntent = new Intent(activityContext, HomeHotActivity.class);
                    break;
                case "/qianfan/zhuanti":
                    if (sceneParams != null) {
                        // The id is cast to int from the params map, so a value of any other type
                        // throws and the outer catch skips routing.
                        int sid = (int) sceneParams.get("id");
                        if (sid > 0) {
                            targetIntent = new Intent(activityContext, HomeSpecialTopicActivity.class);
                            targetIntent.putExtra("sid", sid);
                        }
                    }
                    break;
                case "/qianfan/group":
                    if (sceneParams != null) {
                        targetIntent = new Intent(activityContext, JoinGroupConfirmActivity.class);
                        // gid arrives as a string and is parsed, so "15" becomes 15. A non-numeric
                        // value throws and routing is skipped.
                        int gid = Integer.valueOf((String) sceneParams.get("gid"));
                        targetIntent.putExtra("gid", gid);
                    }
                    break;
                case "/qianfan/locallist":
                    // Opens the main tab with toggle_pai set in its extras.
                    targetIntent = new Intent(activityContext, MainTabActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putBoolean("toggle_pai", true);
                    targetIntent.putExtras(mBundle);
                    break;
                case "/qianfan/user":
                    if (sceneParams != null) {
                        String uid = (String) sceneParams.get("uid");
                        if (StringUtils.isEmpty(uid)) {
                            break;
                        }
                        targetIntent = new Intent(activityContext, PersonHomeActivity.class);
                        targetIntent.putExtra("uid", uid);
                    }
                    break;
                case "/qianfan/side":
                    if (sceneParams != null) {
                        String sid = (String) sceneParams.get("sid");
                        if (StringUtils.isEmpty(sid)) {
                            break;
                        }
                        targetIntent = new Intent(activityContext, PaiDetailActivity.class);
                        targetIntent.putExtra("id", "" + sid);
                        // Only the side detail page adds FLAG_ACTIVITY_NEW_TASK.
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    break;
                case "/qianfan/forumCompose":
                    targetIntent = new Intent(activityContext, ForumPublishActivity.class);
                    break;
                case "/qianfan/localCompose":
                    targetIntent = new Intent(activityContext, PaiPublishActivity.class);
                    break;
                case "/qianfan/sidetag":
                    if (sceneParams != null) {
                        String tag_id = (String) sceneParams.get("tid");
                        if (StringUtils.isEmpty(tag_id)) {
                            break;
                        }
                        targetIntent = new Intent(activityContext, PaiTagActivity.class);
                        targetIntent.putExtra("tag_id", tag_id);
                    }
                    break;
                case "/qianfan/webview":
                    if (sceneParams != null) {
                        String url = (String) sceneParams.get("url");
                        if (StringUtils.isEmpty(url)) {
                            break;
                        }
                        DensityUtil.openUrl(this, url, 0);
                    }
                    break;
                case "/qianfan/threadforum":
                    if (sceneParams != null) {
                        String fid = (String) sceneParams.get("fid");
                        String fname = (String) sceneParams.get("fname");
                        // A missing fname becomes an empty string so ForumPlateActivity gets a
                        // non-null FNAME. fid stays required.
                        fname = fname == null ? "" : fname;
                        if(StringUtils.isEmpty(fid)){
                            break;
                        }
                        targetIntent = new Intent(activityContext, ForumPlateActivity.class);
                        targetIntent.putExtra("fid", fid);
                        targetIntent.putExtra("FNAME", fname);
                    }
                    break;
                case "/qianfan/startapp":
                    break;
                case "/qianfan/activity":
                    targetIntent = new Intent(activityContext, HomeActivityActivity.class);
                    break;
                case "/qianfan/friendmeet":
                    targetIntent = new Intent(activityContext, PaiFriendMeetActivity.class);
                    break;
                case "/qianfan/friendrecommend":
                    targetIntent = new Intent(activityContext, PaiFriendActivity.class);
                    break;
                case "/qianfan/paihot":
                    if (sceneParams != null) {
                        // type is cast to int from the params map. A missing or differently typed
                        // value throws and is caught below.
                        int type = (int) sceneParams.get("type");
                        targetIntent = new Intent(activityContext, Pai_WeekorMonthHotWithChooseActivity.class);
                        targetIntent.putExtra("type", type);
                    }
                    break;
                case "/qianfan/envelopelist":
                    targetIntent = new Intent(activityContext, RedPacketListActivity.class);
                    break;
            }
            // The extra lets the target know it was opened from this launch route.
            if(targetIntent != null){
                targetIntent.putExtra("isGoToMain",true);
                startActivity(targetIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
