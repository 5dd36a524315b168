/*
 * A full-screen camera for taking photos or recording video in segments, acting as the view half
 * of a presenter contract. initData checks login, reads launch extras into mode flags and a max
 * duration, builds a CameraPresenter, starts it and wires the listeners. The presenter then drives
 * the screen through the view callbacks, several of which post to the UI thread, while clicks,
 * record-button events and touches on the preview surface are forwarded back to the presenter. The
 * shared fields useMode, recordState and the show* flags decide which controls setAllLayoutVisible
 * restores. onActivityResult routes a finished capture or album pick by request code and useMode,
 * either to PaiPublishActivity or back to the caller as a result.
 */
package com.pelmevex.app69098.activity.publish.camera;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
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
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig.CAMERA_USE_MODE;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig.CAPTURE_MODE;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig.FLASH_STATE;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig.RecordState;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig.SPEED;
import com.pelmevex.app69098.activity.publish.camera.adapter.FilterAdapter;
import com.pelmevex.app69098.activity.publish.camera.contract.CameraContract;
import com.pelmevex.app69098.activity.publish.camera.model.CameraPreferences;
import com.pelmevex.app69098.activity.publish.camera.model.impl.CameraPreferencesImpl;
import com.pelmevex.app69098.activity.publish.camera.presenter.CameraPresenter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.e.model.EmptyModelM2;
import com.pelmevex.app69098.event.webview.JsUploadEditVideoEvent;
import com.pelmevex.app69098.forum.ForumPostSummary;
import com.pelmevex.app69098.entity.js.JsUploadOptions;
import com.pelmevex.app69098.listener.setting.BaseSettingListener;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.PermissionSettings;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.WindowUtils;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.camera.RecordButton;
import com.pelmevex.app69098.wedgit.camera.UnClickGLSurfaceView;
import com.pelmevex.app69098.wedgit.camera.brightness.BrightnessGestureDetector;
import com.pelmevex.app69098.wedgit.camera.zoom.ZoomGestureDetector;
import com.pelmevex.app69098.wedgit.camera.filter.ChooseFilterDialog;
import com.pelmevex.app69098.wedgit.camera.filter.FilterGestureDetector;
import com.pelmevex.app69098.wedgit.camera.filter.PagerLinearLayoutManager;
import com.pelmevex.app69098.wedgit.camera.filter.SingleLoopWrapContentRecyclerView;
import com.pelmevex.app69098.wedgit.camera.focus.FocusView;
import com.pelmevex.app69098.wedgit.camera.progress.SectionProgressBar;
import com.pelmevex.app69098.wedgit.camera.switchwheel.TextSwitchWheelView;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.wangjing.dbhelper.manager.UserManager;

/**
 * One onClick switches on view ids for the toolbar, speed and album controls. The record button
 * and the mode wheel report through their own listener interfaces, and the base-setting loader
 * reports through BaseSettingListener.
 */
public class CameraActivity extends BaseActivity implements View.OnClickListener, CameraContract.View2, BaseSettingListener, RecordButton.RecordStateListener, TextSwitchWheelView.ModeSelectedListener {
    /**
     * Views below are injected by ButterKnife.bind in initData. They stay null when the login
     * check finishes the activity early, so any code that touches them assumes that check passed.
     */
    @BindView(R.id.imv_album)
    ImageView imvAlbum;
    @BindView(R.id.tv_record_hint)
    TextView tvRecordHint;
    @BindView(R.id.wheel_indicator)
    View wheelIndicator;
    @BindView(R.id.switch_wheel_view)
    TextSwitchWheelView switchWheelView;
    @BindView(R.id.btn_speed_very_slow)
    Button btnSpeedVerySlow;
    @BindView(R.id.btn_speed_slow)
    Button btnSpeedSlow;
    @BindView(R.id.btn_speed_standard)
    Button btnSpeedStandard;
    @BindView(R.id.btn_speed_fast)
    Button btnSpeedFast;
    @BindView(R.id.btn_speed_very_fast)
    Button btnSpeedVeryFast;
    @BindView(R.id.tv_clock)
    TextView tvClock;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_filter_desc)
    TextView tvFilterDesc;
    @BindView(R.id.imv_camera_flash)
    ImageView imvCameraFlash;
    @BindView(R.id.ll_flash)
    LinearLayout llFlash;
    @BindView(R.id.ll_album)
    LinearLayout llAlbum;
    @BindView(R.id.imv_camera_beauty)
    ImageView imvCameraBeauty;
    @BindView(R.id.tv_camera_beauty)
    TextView tvCameraBeauty;
    @BindView(R.id.ll_beauty)
    LinearLayout llBeauty;
    @BindView(R.id.ll_switch_camera)
    LinearLayout llSwitchCamera;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_speed)
    LinearLayout llSpeed;
    @BindView(R.id.ll_clock)
    LinearLayout llClock;
    @BindView(R.id.ll_camera_param)
    LinearLayout llCameraParam;
    /**
     * A horizontally paged, looping strip of built-in filters. createFilterView installs its
     * adapter only on the first call, and later filter changes reach it through scrollToPosition
     * or scrollToNeighbor.
     */
    @BindView(R.id.rv_filter)
    SingleLoopWrapContentRecyclerView recyclerViewFilter;
    @BindView(R.id.imv_next_step)
    ImageView imvNextStep;
    @BindView(R.id.imv_delete_section)
    ImageView imvDeleteSection;
    /**
     * Holds the recorded segments. Its getProgress value is what confirmExit uses to tell an empty
     * session (progress ≤ 0) from one that needs confirmation.
     */
    @BindView(R.id.section_progress)
    SectionProgressBar sectionProgressBar;
    /**
     * The preview surface handed to the presenter through getSurface. dispatchTouchEvent installs
     * the touch handler that feeds focus, filter, zoom and brightness gestures from this view.
     */
    @BindView(R.id.glsurfaceview_camera)
    UnClickGLSurfaceView glSurfaceView;
    @BindView(R.id.recorder_button)
    RecordButton recordButton;
    /**
     * The two stubs hold one-time hints. showHintView inflates the filter hint first and the
     * brightness hint only after the first one is tapped.
     */
    @BindView(R.id.viewstub_filter)
    ViewStub viewStubFilter;
    @BindView(R.id.viewstub_brightness)
    ViewStub viewStubBrightness;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;

    /**
     * Assigned through setPresenter in initData. It stays null if the user was sent to login,
     * which is why onResume and onDestroy check it before use.
     */
    private CameraContract.Presenter presenter;

    /**
     * The three detectors are created only when the presenter calls detectFilterGesture,
     * detectBrightnessGesture and detectZoom. The touch handler checks zoom and brightness for
     * null before use.
     */
    private FilterGestureDetector filterGestureDetector;
    private BrightnessGestureDetector brightnessGestureDetector;
    private ZoomGestureDetector zoomGestureDetector;
    private FocusView focusView;

    /**
     * Built on the first showFilterBottomSheet call and reused afterwards, so its filter list is
     * fixed to the array passed that first time.
     */
    private ChooseFilterDialog filterBottomSheet;
    /**
     * Read from the from_type extra, falling back to PAI when absent. It decides the album launch
     * extras and every branch of onActivityResult and onEvent.
     */
    private CAMERA_USE_MODE useMode;
    /**
     * The four capture flags default to true and are overwritten from launch extras in initData.
     * showVideo can be overwritten again for ACTION_VIEW launches.
     */
    private boolean showPhoto = true;
    private boolean showVideo = true;
    private boolean showAlbum = true;
    private boolean showDefaultPhoto = true;
    /**
     * Set only in JS mode. When present, its video max duration, scaled ×1000, replaces the
     * max_video_record_time extra, and the object is handed back in JS results.
     */
    private JsUploadOptions jsUploadOptions;
    //录制状态
    private RecordState recordState = RecordState.STATE_BEFORE_RECORD;
    /**
     * Created once on the first checkPermission call and reconfigured only while it is not
     * showing.
     */
    private ConfirmDialog permissionDialog;
    private ProgressDialog progressDialog;
    /**
     * The JS fields are filled only when useMode is JS. They are passed through unchanged to
     * PhotoActivity, to results and to JsUploadEditVideoEvent so the web page can match the reply.
     */
    private boolean isFromJs = false;
    private String jsCallbackName = null;
    private String webViewTag = null;
    private int jsType;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_camera);
        WindowUtils.immerse(this);
        // Returning here skips every later step: there are no bound views, no presenter and no
        // setting listener for this instance.
        if (!UserManager.getInstance().isLogin()) {
            //没有登录跳转到登录页面
            startActivity(new Intent(activityContext,
                    LoginActivity.class));
            finish();
            return;
        }
        // Registration lets onEvent(ForumPostSummary) receive posts from the shared bus; onDestroy
        // unregisters it.
        MyApplication.getBus().register(this);
        ButterKnife.bind(this);
        useMode = (CAMERA_USE_MODE) getIntent().getSerializableExtra("from_type");
        if (useMode == null) {
            useMode = CAMERA_USE_MODE.PAI;
        }
        // PHOTO mode hides the album entry at once, and JS mode copies the web-view callback
        // extras. All other modes need nothing extra here.
        switch (useMode) {
            case PHOTO:
                llAlbum.setVisibility(View.GONE);
                break;
            case JS:
                isFromJs = getIntent().getBooleanExtra("ISFROMJS", false);
                jsUploadOptions = (JsUploadOptions) getIntent().getSerializableExtra("JsUploadOptions");
                jsCallbackName = getIntent().getStringExtra("JSCALLBACKNAME");
                webViewTag = getIntent().getStringExtra("WEBVIEW_TAG");
                jsType = getIntent().getIntExtra("JSTYPE", 0);
                break;
        }
        showPhoto = getIntent().getBooleanExtra("show_photo", true);
        showVideo = getIntent().getBooleanExtra("show_video", true);
        showAlbum = getIntent().getBooleanExtra("show_album", true);
        showDefaultPhoto = getIntent().getBooleanExtra("show_default_photo", true);
        // For ACTION_VIEW launches, whether video is offered comes from LoginTypeUtil rather than
        // the show_video extra. onBaseSettingSucceed repeats this once settings arrive.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            showVideo = LoginTypeUtil.isModeAllowed(CAMERA_USE_MODE.PAI);// 隐藏 视频
        }
        CameraPreferences mLocalCameraSetting = new CameraPreferencesImpl();
        // Example: a JS video max duration of 15 gives 15 × 1000 = 15000. Without JS options, the
        // max_video_record_time extra is passed unscaled and defaults to 0 when missing.
        if (jsUploadOptions != null) {
            mLocalCameraSetting.setMaxDuration(jsUploadOptions.getVideoMaxDuration() * 1000);
        } else {
            int maxDuration = getIntent().getIntExtra("max_video_record_time", 0);
            mLocalCameraSetting.setMaxDuration(maxDuration);
        }
        setPresenter(new CameraPresenter(this, this, mLocalCameraSetting, showPhoto, showVideo, showDefaultPhoto, showAlbum));
        // The presenter is started before setupClickListeners runs, so callbacks it fires during
        // start reach a screen whose controls are bound but not yet clickable.
        presenter.start();
        // This call wires the click and record listeners. It needs
        // ButterKnife.bind to have run first.
        setupClickListeners();
        // The listener is removed in onBaseSettingSucceed after its first callback, and again in
        // onDestroy in case the setting never arrived.
        SettingManager.getInstance().addListener(this);
        if (SettingManager.getInstance().getSetting() == null) {
            loadingView.setVisible(false);
        }
        // The pl_basic resource hides the speed row. showCaptureMode and setAllLayoutVisible test
        // the same flag, so the row stays hidden when video mode is chosen or the layout is
        // restored.
        if (DensityUtil.getBooleanRes(R.bool.pl_basic)) {
            llSpeed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBaseSettingSucceed(boolean success) {
        SettingManager.getInstance().removeListener(this);
        presenter.refreshMaxDuration();
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            showVideo = LoginTypeUtil.isModeAllowed(CAMERA_USE_MODE.PAI);// 隐藏 视频
        }
        initCaptureMode(showPhoto, showVideo, showDefaultPhoto, showAlbum);
        if (loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        WindowUtils.immerse(this);
        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    public void checkPermission() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (permissionDialog == null) {
                    permissionDialog = new ConfirmDialog(activityContext);
                }
                if (!permissionDialog.isShowing()) {
                    permissionDialog.setCancelable(false);
                    permissionDialog.setContent("拍摄需要先打开摄像头和录音权限哦~", "去设置", "取消");
                    permissionDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionSettings permissionSettings = new PermissionSettings(activityContext);
                            permissionSettings.open();
                            permissionDialog.dismiss();
                        }
                    });
                    permissionDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            permissionDialog.dismiss();
                            finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showHintView() {
        viewStubFilter.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(final ViewStub stub, View inflated) {
                inflated.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewStubBrightness.setOnInflateListener(new ViewStub.OnInflateListener() {
                            @Override
                            public void onInflate(ViewStub stub, View inflated) {
                                inflated.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        viewStubBrightness.setVisibility(View.GONE);
                                    }
                                });
                            }
                        });
                        viewStubFilter.setVisibility(View.GONE);
                        viewStubBrightness.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        viewStubFilter.setVisibility(View.VISIBLE);
    }

    @Override
    public void lockRecordButton(final boolean lock) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (recordButton != null) {
                    if (lock) {
                        recordButton.setEnabled(false);
                    } else {
                        recordButton.setEnabled(true);
                    }
                }
            }
        });
    }

    /**
     * Every control here routes to onClick except the record button and the mode wheel.
     * imvNextStep is left out because setNextStepEnable replaces its listener each time its state
     * changes.
     */
    private void setupClickListeners() {
        rlBack.setOnClickListener(this);
        llSwitchCamera.setOnClickListener(this);
        llBeauty.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        llClock.setOnClickListener(this);
        llFlash.setOnClickListener(this);
        btnSpeedSlow.setOnClickListener(this);
        btnSpeedVerySlow.setOnClickListener(this);
        btnSpeedStandard.setOnClickListener(this);
        btnSpeedFast.setOnClickListener(this);
        btnSpeedVeryFast.setOnClickListener(this);
        recordButton.setOnRecordStateChangedListener(this);
        imvDeleteSection.setOnClickListener(this);
        switchWheelView.setModeSelectedListener(this);
        llAlbum.setOnClickListener(this);
    }

    @Override
    protected void setupLayout() {
        setBarStatus(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SettingManager.getInstance().removeListener(this);
        if (null != presenter) {
            presenter.refresh();
        }
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void setPresenter(CameraContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public GLSurfaceView getSurface() {
        return glSurfaceView;
    }

    @Override
    public void showParamsLayout(boolean show) {
        if (show) {
            llCameraParam.setAlpha(1.0F);
            llCameraParam.setEnabled(true);
        } else {
            llCameraParam.setAlpha(0.0F);
            llCameraParam.setEnabled(false);

        }
    }

    @Override
    public void initCaptureMode(boolean showPhoto, boolean showVideo, boolean showDefaultPhoto, boolean showAlbum) {
        if (showPhoto && showVideo) {
            switchWheelView.setAvailable(showPhoto, showVideo);
            switchWheelView.getWheelViewPager().setCurrentItem(showDefaultPhoto ? 0 : 1);
        } else {
            switchWheelView.setVisibility(View.GONE);
            wheelIndicator.setVisibility(View.GONE);
        }
        if (!showAlbum) {
            llAlbum.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutRecordState(final RecordState state) {
        recordState = state;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case STATE_BEFORE_RECORD:
                        recordButton.setEnabled(true);
                        setAllLayoutVisible(true);
                        imvDeleteSection.setVisibility(View.GONE);
                        imvNextStep.setVisibility(View.GONE);
                        break;
                    // During the countdown every control is hidden, including the record button.
                    case STATE_CLOCK:
                        setAllLayoutVisible(false);
                        break;
                    case STATE_RECORDING:
                        setAllLayoutVisible(false);
                        recordButton.setVisibility(View.VISIBLE);
                        sectionProgressBar.setVisibility(View.VISIBLE);
                        break;
                    case STATE_RECORD_STOP://录制结束后，显示多余视图
                        setAllLayoutVisible(true);
                        switchWheelView.setVisibility(View.GONE);
                        wheelIndicator.setVisibility(View.GONE);
                        llAlbum.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    public void createFilterView(final PLBuiltinFilter[] builtinFilters, int position) {
        if (recyclerViewFilter.getAdapter() == null) {
            PagerLinearLayoutManager pagerLinearLayoutManager = new PagerLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            pagerLinearLayoutManager.setScrollSpeed(0.6f);
            recyclerViewFilter.setLayoutManager(pagerLinearLayoutManager);
            FilterAdapter filterAdapter = new FilterAdapter(this, builtinFilters);
            recyclerViewFilter.setAdapter(filterAdapter);
            recyclerViewFilter.scrollToPosition(position);
            pagerLinearLayoutManager.setPageChangeListener(new PagerLinearLayoutManager.PageChangeListener() {
                @Override
                public void onPageSelected(int position, boolean isBottom) {
                    // Page positions are wrapped onto the filter array. Example: with 10 filters,
                    // page 23 selects filter 23 % 10 = 3.
                    presenter.selectFilter(position % builtinFilters.length);
                    recyclerViewFilter.setCurrentPosition(position);
                }

                @Override
                public void onPageScrollSettled() {

                }

                @Override
                public void onPageDetached(int position) {

                }
            });
            filterAdapter.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    presenter.showFilterSheet();
                }
            });
        }
    }

    @Override
    public void createFocusView() {
        focusView = new FocusView(this);
        focusView.setImageResource(R.mipmap.icon_camera_focus);
        clRoot.addView(focusView);
        focusView.setFocusListener(new FocusView.FocusListener() {
            @Override
            public void onFocusTriggered(int x, int y, int width, int height) {
                presenter.focusAt(width, height, x, y);
            }
        });
    }

    @Override
    public void dispatchTouchEvent() {
        //设置触屏事件
        glSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        v.performClick();
                        break;
                    }
                }
                // 对焦
                focusView.handleTouch(event);
                //切换滤镜
                filterGestureDetector.onTouchEvent(event);
                if (event.getPointerCount() > 1) {
                    //缩放
                    if (zoomGestureDetector != null)
                        zoomGestureDetector.onTouchEvent(event);
                } else {
                    //改变亮度
                    if (brightnessGestureDetector != null)
                        brightnessGestureDetector.onTouchEvent(event);

                }


                return true;
            }
        });
    }

    @Override
    public void updateBeauty(boolean on) {
        if (on) {
            imvCameraBeauty.setImageResource(R.mipmap.icon_camera_beauty_on);
            tvCameraBeauty.setText(R.string.camera_beauty_on);
        } else {
            imvCameraBeauty.setImageResource(R.mipmap.icon_camera_beauty_off);
            tvCameraBeauty.setText(R.string.camera_beauty_off);
        }
    }

    @Override
    public void showFlash(FLASH_STATE state) {
        switch (state) {
            case ON:
                imvCameraFlash.setImageResource(R.mipmap.icon_camera_flash_on);
                break;
            case OFF:
                imvCameraFlash.setImageResource(R.mipmap.icon_camera_flash_off);
                break;
            case DISABLE:
                imvCameraFlash.setImageResource(R.mipmap.icon_camera_flash_disable);
                break;

        }
    }

    @Override
    public void showClockNum(String num) {
        tvClock.setVisibility(View.VISIBLE);
        tvClock.setText(num);
        tvClock.setScaleX(0.0f);
        tvClock.setScaleY(0.0f);
        tvClock.animate().scaleX(1.0f).setDuration(1000).setInterpolator(new FastOutSlowInInterpolator()).start();
        tvClock.animate().scaleY(1.0f).setDuration(1000).setInterpolator(new FastOutSlowInInterpolator()).start();
    }

    @Override
    public void hideClockNum() {
        tvClock.setVisibility(View.GONE);
    }


    @Override
    public void showFilterBottomSheet(final PLBuiltinFilter[] builtinFilters, final String currentFilter) {
        if (filterBottomSheet == null) {
            filterBottomSheet = new ChooseFilterDialog(activityContext, builtinFilters, currentFilter);
            filterBottomSheet.setOnFilterSelectListener(new ChooseFilterDialog.FilterSelectListener() {
                @Override
                public void onFilterSelected(int position, String filter) {
                    presenter.setFilter(filter);
                    showFilterDesc(filter);
                    recyclerViewFilter.scrollToPosition(position);
                }
            });
            filterBottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setAllLayoutVisible(true);
                }
            });
        } else {
            filterBottomSheet.updateCurrentFilter(currentFilter);
        }
        //隐藏其他布局
        setAllLayoutVisible(false);
        //显示弹出框
        filterBottomSheet.show();
    }

    @Override
    public void detectZoom() {
        zoomGestureDetector = new ZoomGestureDetector(this);
        zoomGestureDetector.setZoomListener(new ZoomGestureDetector.ZoomListener() {
            @Override
            public void onZoomChanged(float newRatio) {
                presenter.pinchZoom(newRatio);
            }
        });
    }

    @Override
    public void detectFilterGesture() {
        filterGestureDetector = new FilterGestureDetector(this);
        filterGestureDetector.setFilterGestureListener(new FilterGestureDetector.FilterGestureListener() {
            @Override
            public void onFilterChanged(int direction) {
                presenter.stepFilter(direction);
            }
        });
    }

    @Override
    public void detectBrightnessGesture(int min, int max) {
        brightnessGestureDetector = new BrightnessGestureDetector(this, min, max);
        brightnessGestureDetector.setBrightnessListener(new BrightnessGestureDetector.BrightnessListener() {
            @Override
            public void onBrightnessChanged(int brightness) {
                presenter.setExposure(brightness);
            }
        });
    }

    @Override
    public void showFilterDesc(String builtinFilter) {
        tvFilterDesc.setText(CameraConfig.getFilterName(builtinFilter));
        tvFilterDesc.setAlpha(1.0f);
        tvFilterDesc.animate().alpha(0.0f).setStartDelay(800).setDuration(400).start();
    }

    @Override
    public void switchCurrentFilter(int step) {
        recyclerViewFilter.scrollToNeighbor(step);
    }

    @Override
    public void switchSpeed(SPEED speed) {
        btnSpeedVerySlow.setBackgroundColor(Color.TRANSPARENT);
        btnSpeedSlow.setBackgroundColor(Color.TRANSPARENT);
        btnSpeedStandard.setBackgroundColor(Color.TRANSPARENT);
        btnSpeedFast.setBackgroundColor(Color.TRANSPARENT);
        btnSpeedVeryFast.setBackgroundColor(Color.TRANSPARENT);

        btnSpeedVerySlow.setTextColor(Color.WHITE);
        btnSpeedSlow.setTextColor(Color.WHITE);
        btnSpeedStandard.setTextColor(Color.WHITE);
        btnSpeedFast.setTextColor(Color.WHITE);
        btnSpeedVeryFast.setTextColor(Color.WHITE);

        switch (speed) {
            case SPEED_VERY_SLOW:
                btnSpeedVerySlow.setBackgroundResource(R.drawable.bg_camera_speed_white);
                btnSpeedVerySlow.setTextColor(Color.parseColor("#666666"));
                break;
            case SPEED_SLOW:
                btnSpeedSlow.setBackgroundResource(R.drawable.bg_camera_speed_white);
                btnSpeedSlow.setTextColor(Color.parseColor("#666666"));
                break;
            case SPEED_STANDARD:
                btnSpeedStandard.setBackgroundResource(R.drawable.bg_camera_speed_white);
                btnSpeedStandard.setTextColor(Color.parseColor("#666666"));
                break;
            case SPEED_FAST:
                btnSpeedFast.setBackgroundResource(R.drawable.bg_camera_speed_white);
                btnSpeedFast.setTextColor(Color.parseColor("#666666"));
                break;
            case SPEED_VERY_FAST:
                btnSpeedVeryFast.setBackgroundResource(R.drawable.bg_camera_speed_white);
                btnSpeedVeryFast.setTextColor(Color.parseColor("#666666"));
                break;
        }
    }

    @Override
    public void startSection(final int argb) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sectionProgressBar.startSection(argb);
            }
        });
    }


    @Override
    public void endSection() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sectionProgressBar.endSection();
            }
        });
    }

    @Override
    public float getProgress() {
        return sectionProgressBar.getProgress();
    }


    @Override
    public void deleteLastSection() {
        sectionProgressBar.deleteLast();
    }

    @Override
    public void resetRecordButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recordButton.reset();
            }
        });
    }

    @Override
    public void setNextStepEnable(final boolean enabled) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (enabled) {
                    imvNextStep.setAlpha(1.0f);
                    imvNextStep.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.mergeSections();
                        }
                    });
                } else {
                    imvNextStep.setAlpha(0.5f);
                    imvNextStep.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(activityContext, "时间太短，再拍一会吧~", Toast.LENGTH_SHORT).show();

                                }
                            });
                        }
                    });
                }
            }
        });
    }

    @Override
    public void hideRecordHint() {
        tvRecordHint.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvRecordHint.setVisibility(View.GONE);
            }
        }, 3000);
    }

    @Override
    public void showProgress(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(activityContext);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                }
                progressDialog.setMessage(message);
                progressDialog.show();
                WindowUtils.immerse(progressDialog);
            }
        });
    }

    @Override
    public void dismissProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void showCaptureMode(CAPTURE_MODE mode) {
        recordButton.setCaptureMode(mode);
        switch (mode) {
            case PHOTO:
                llClock.setVisibility(View.GONE);
                llSpeed.setVisibility(View.GONE);
                sectionProgressBar.setVisibility(View.GONE);
                break;
            case VIDEO:
                llClock.setVisibility(View.VISIBLE);
                if (!DensityUtil.getBooleanRes(R.bool.pl_basic)) {
                    llSpeed.setVisibility(View.VISIBLE);
                }
                sectionProgressBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showAlbumCover(Bitmap img) {
        if (img != null) {
            imvAlbum.setImageBitmap(img);
        } else {
            imvAlbum.setImageResource(R.mipmap.icon_album_no_data);
        }
    }

    @Override
    public void startClockRecord() {
        recordButton.startClock();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_speed_fast: {
                presenter.setSpeed(CameraConfig.SPEED.SPEED_FAST);
                break;
            }
            case R.id.btn_speed_slow: {
                presenter.setSpeed(CameraConfig.SPEED.SPEED_SLOW);
                break;
            }
            case R.id.btn_speed_standard: {
                presenter.setSpeed(CameraConfig.SPEED.SPEED_STANDARD);
                break;
            }
            case R.id.btn_speed_very_fast: {
                presenter.setSpeed(CameraConfig.SPEED.SPEED_VERY_FAST);
                break;
            }
            case R.id.btn_speed_very_slow: {
                presenter.setSpeed(CameraConfig.SPEED.SPEED_VERY_SLOW);
                break;
            }
            case R.id.ll_beauty: {
                presenter.toggleBeauty();
                break;
            }
            case R.id.ll_filter: {
                presenter.showFilterSheet();
                break;
            }
            case R.id.ll_flash: {
                presenter.toggleFlash();
                break;
            }
            case R.id.ll_switch_camera: {
                presenter.switchCamera();
                break;
            }
            case R.id.rl_back: {
                confirmExit();
                break;
            }
            case R.id.ll_clock: {
                presenter.startCountdown();
                break;
            }
            // Confirming removes the last recorded segment through presenter.undoSection.
            // Cancelling only closes the dialog.
            case R.id.imv_delete_section: {
                final ConfirmDialog dialog = new ConfirmDialog(activityContext);
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.undoSection();
                        dialog.dismiss();
                    }
                });
                dialog.setContent("确定删除上一段视频？", "确定", "取消");
                WindowUtils.immerse(dialog);
                break;
            }
            case R.id.ll_album: {
                // JS mode forwards the web-view callback extras. Concatenation with an empty
                // string turns a null callback name into the text null. Both branches use request
                // code 713, which onActivityResult handles.
                if (useMode == CAMERA_USE_MODE.JS) {
                    Intent intent = new Intent(activityContext,
                            PhotoActivity.class);
                    intent.putExtra("show_take_photo", false);
                    intent.putExtra("JsUploadOptions", jsUploadOptions);
                    intent.putExtra("ISFROMJS", true);
                    intent.putExtra("JSCALLBACKNAME",
                            "" + jsCallbackName);
                    intent.putExtra("JSTYPE", jsType);
                    intent.putExtra("WEBVIEW_TAG", webViewTag);
                    startActivityForResult(intent, 713);
                } else {
                    Intent intent = new Intent(activityContext,
                            PhotoActivity.class);
                    intent.putExtra("show_take_photo", false);
                    intent.putExtra("SHOW_VIDEO", showVideo);
                    // SHOW_VIDEO_ONLY is true only when video is allowed and photo is not.
                    // Example: showVideo true and showPhoto false gives true.
                    intent.putExtra("SHOW_VIDEO_ONLY", showVideo && !showPhoto);
                    intent.putExtra("ONLY_FOR_PATH", true);
                    intent.putExtra("ADD_POSITION",
                            getIntent().getIntExtra("ADD_POSITION", -1));
                    // FROM_FORUM is tagged by mode: FORUM sends from_forum, FRIEND sends
                    // from_edit_info and every other non-JS mode sends from_camera. The remaining
                    // extras pass the caller's limits on, using defaults of -1, true and 0L when
                    // missing.
                    if (useMode == CAMERA_USE_MODE.FORUM) {
                        intent.putExtra("FROM_FORUM", "from_forum");
                    } else if (useMode == CAMERA_USE_MODE.FRIEND) {
                        intent.putExtra("FROM_FORUM",
                                "from_edit_info");
                    } else {
                        intent.putExtra("FROM_FORUM", "from_camera");
                    }
                    intent.putExtra("PHOTO_NUM",
                            getIntent().getIntExtra("PHOTO_NUM", -1));
                    intent.putExtra(
                            "NEED_CHECK_MAX_DURATION",
                            getIntent().getBooleanExtra(
                                    "NEED_CHECK_MAX_DURATION", true));
                    intent.putExtra("VIDEO_MAX_SIZE",
                            getIntent().getLongExtra("VIDEO_MAX_SIZE", 0L));
                    startActivityForResult(intent, 713);
                }
                break;
            }
        }
    }

    @Override
    public void onRecordStart() {
        presenter.onRecordClick();
    }

    @Override
    public void onRecordStop() {
        presenter.stopSection();
    }

    @Override
    public void onCapturePhoto() {
        // The screen width and height are passed so the presenter can size the captured photo.
        presenter.takePhoto(DensityUtil.getScreenWidth(activityContext), DensityUtil.getScreenHeight(
                getWindowManager()));
    }


    @Override
    public void onZoom(float ratio) {
        presenter.zoomByRatio(ratio);
    }

    @Override
    public void onCaptureModeSelected(CAPTURE_MODE mode) {
        presenter.setCaptureMode(mode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 711) {
                switch (useMode) {
                    case PAI:
                        MyApplication.getBus().post(new EmptyModelM2());
                        MyApplication.getmSeletedImg()
                                .add(data.getStringExtra("photo_path"));
                        String content = this.getIntent().getStringExtra(
                                "content");
                        Intent intent = new Intent(this, PaiPublishActivity.class);
                        intent.putExtra("need_start_photo_select_activity",
                                false);
                        intent.putExtra("content", content);
                        startActivity(intent);
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case FORUM: {
                        MyApplication.getBus().post(new EmptyModelM2());
                        // Without an ADD_POSITION extra, this branch finishes nothing and the
                        // camera stays open.
                        int addPos = getIntent().getIntExtra("ADD_POSITION", -1);
                        if (addPos != -1) {
                            String videoPath = data.getStringExtra("photo_path");
                            if (!videoPath.startsWith("file://")) {
                                videoPath = "file://" + videoPath;
                            }
                            MyApplication.getmSeletedImg().add(videoPath);
                            Intent newIntent = new Intent();
                            newIntent.putExtra("BACK_POSITION", addPos);

                            setResult(RESULT_OK, newIntent);
                            finish();
                        }
                        break;
                    }
                    case CLASSIFY:
                        MyApplication.getBus().post(new EmptyModelM2());
                        String videoPath = data.getStringExtra("photo_path");
                        if (!videoPath.startsWith("file://")) {
                            videoPath = "file://" + videoPath;
                        }
                        MyApplication.getmSeletedImg().add(videoPath);
                        Intent newIntent = new Intent();
                        setResult(RESULT_OK, newIntent);
                        finish();
                        break;

                    case FRIEND:
                        MyApplication.getBus().post(new EmptyModelM2());
                        String photoUrl = data.getStringExtra("photo_path");
                        if (!photoUrl.startsWith("file://")) {
                            photoUrl = "file://" + photoUrl;
                        }
                        MyApplication.getmSeletedImg().add(photoUrl);
                        Intent intet2 = new Intent();
                        setResult(RESULT_OK, intet2);
                        finish();

                        break;
                    case JS:
                        MyApplication.getBus().post(new EmptyModelM2());
                        MyApplication
                                .getmSeletedImg()
                                .add(data.getStringExtra("photo_path"));
                        Intent intent3 = new Intent();
                        intent3.putExtra("JSTYPE", jsType);
                        intent3.putExtra("JSCALLBACKNAME", jsCallbackName);
                        intent3.putExtra("WEBVIEW_TAG", webViewTag);
                        intent3.putExtra("JsUploadOptions", jsUploadOptions);
                        setResult(RESULT_OK, intent3);
                        finish();
                        break;
                    default:
                        // The default branch returns this activity's own launch intent with
                        // photo_path added.
                        setResult(RESULT_OK, this.getIntent().putExtra("photo_path", data.getStringExtra("photo_path")));
                        finish();
                        break;
                }
            } else if (requestCode == 712) {
                final String videoPath = data.getStringExtra("video_path");
                final String coverPath = data.getStringExtra("cover_path");
                switch (useMode) {
                    case PAI:
                        String content = this.getIntent().getStringExtra("content");
                        Intent intent = new Intent(this, PaiPublishActivity.class);
                        intent.putExtra("VIDEO_PATH", videoPath);
                        intent.putExtra("COVER_PATH", coverPath);
                        intent.putExtra("need_start_photo_select_activity", false);
                        // compress is false for a recorded video here, while onEvent sends true
                        // for the bus-delivered path.
                        intent.putExtra("compress", false);
                        intent.putExtra("content", content);
                        startActivity(intent);
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case FORUM: {
                        int addPos = getIntent().getIntExtra("ADD_POSITION", -1);
                        if (addPos != -1) {
                            String lVideoPath = videoPath;
                            if (!lVideoPath.startsWith("file://")) {
                                lVideoPath = "file://" + lVideoPath;
                            }
                            MyApplication.getmSeletedImg().add(lVideoPath);
                            Intent intent2 = new Intent();
                            intent2.putExtra("video_path", lVideoPath);
                            intent2.putExtra("cover_path", coverPath);
                            intent2.putExtra("BACK_POSITION", addPos);

                            setResult(RESULT_OK, intent2);
                            finish();
                        }
                        break;
                    }
                    case FRIEND: {
                        String lVideoPath = videoPath;
                        if (!lVideoPath.startsWith("file://")) {
                            lVideoPath = "file://" + lVideoPath;
                        }
                        MyApplication.getmSeletedImg().add(lVideoPath);
                        Intent intent2 = new Intent();
                        intent2.putExtra("video_path", lVideoPath);
                        intent2.putExtra("cover_path", coverPath);

                        setResult(RESULT_OK, intent2);
                        finish();
                        break;
                    }
                    // JS results go out as a bus event rather than through setResult, and the
                    // activity finishes without setting a result.
                    case JS: {
                        MyApplication
                                .getBus()
                                .post(new JsUploadEditVideoEvent(
                                        jsType, jsCallbackName, webViewTag,
                                        jsUploadOptions, videoPath));
                        finish();
                        break;
                    }
                    // PHOTO mode does nothing with a video result and stays open.
                    case PHOTO:
                        break;
                    default: {
                        Intent intent2 = new Intent();
                        intent2.putExtra("video_path", videoPath);
                        intent2.putExtra("cover_path", coverPath);
                        setResult(RESULT_OK, intent2);
                        finish();
                        break;
                    }
                }

            } else if (requestCode == 713) {// 从专辑返回发布
                if (useMode == CAMERA_USE_MODE.PAI) {
                    String content = this.getIntent().getStringExtra("content");
                    Intent intent = new Intent(this, PaiPublishActivity.class);
                    intent.putExtra("need_start_photo_select_activity", false);
                    intent.putExtra("content", content);
                    startActivity(intent);
                    finish();
                } else if (useMode == CAMERA_USE_MODE.JS) {// 从js端传入
                    Intent intent3 = new Intent();
                    intent3.putExtra("JSTYPE", jsType);
                    intent3.putExtra("JSCALLBACKNAME", jsCallbackName);
                    intent3.putExtra("WEBVIEW_TAG", webViewTag);
                    intent3.putExtra("JsUploadOptions", jsUploadOptions);
                    setResult(RESULT_OK, intent3);
                    finish();
                } else {
                    // Modes other than PAI and JS return only BACK_POSITION, copied from
                    // ADD_POSITION, which defaults to -1.
                    Intent intent3 = new Intent();
                    intent3.putExtra("BACK_POSITION",
                            getIntent().getIntExtra("ADD_POSITION", -1));
                    setResult(RESULT_OK, intent3);
                    finish();
                }
            }
        }
    }

    /**
     * Hiding clears every control, including the record hint. Restoring depends on capture mode,
     * recordState and the show* flags, and it calls presenter.getCaptureMode, so it needs a
     * presenter. Before recording it may bring back the album entry and the wheel. After recording
     * has started it shows delete and next and keeps the album hidden.
     */
    public void setAllLayoutVisible(boolean state) {
        if (state) {
            // The segment bar only returns when video is allowed and currently selected.
            if (showVideo && presenter.getCaptureMode() == CAPTURE_MODE.VIDEO) {
                sectionProgressBar.setVisibility(View.VISIBLE);
            }
            recordButton.setVisibility(View.VISIBLE);
            // Speed returns only in video mode with pl_basic off, matching showCaptureMode.
            if (presenter.getCaptureMode() == CAPTURE_MODE.VIDEO && !DensityUtil.getBooleanRes(R.bool.pl_basic))
                llSpeed.setVisibility(View.VISIBLE);

            llCameraParam.setAlpha(1.0f);
            llCameraParam.setEnabled(true);

            rlBack.setVisibility(View.VISIBLE);
            if (recordState == RecordState.STATE_BEFORE_RECORD) {
                imvDeleteSection.setVisibility(View.GONE);
                imvNextStep.setVisibility(View.GONE);

                // The album entry returns only outside PHOTO mode and only when showAlbum allows
                // it.
                if (useMode != CAMERA_USE_MODE.PHOTO && showAlbum)
                    llAlbum.setVisibility(View.VISIBLE);
                if (showPhoto && showVideo) {
                    wheelIndicator.setVisibility(View.VISIBLE);
                    switchWheelView.setVisibility(View.VISIBLE);
                }
            } else {
                imvDeleteSection.setVisibility(View.VISIBLE);
                imvNextStep.setVisibility(View.VISIBLE);
                llAlbum.setVisibility(View.GONE);
            }
        } else {
            sectionProgressBar.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
            llSpeed.setVisibility(View.GONE);

            llCameraParam.setAlpha(0.0f);
            llCameraParam.setEnabled(false);

            rlBack.setVisibility(View.GONE);
            imvDeleteSection.setVisibility(View.GONE);
            imvNextStep.setVisibility(View.GONE);
            tvRecordHint.setVisibility(View.GONE);
            switchWheelView.setVisibility(View.GONE);
            wheelIndicator.setVisibility(View.GONE);
            llAlbum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_top);
    }

    /**
     * Bus subscriber for ForumPostSummary. In PAI mode its title is used as the video path, sent
     * with compress true. Any other mode just closes the camera.
     */
    public void onEvent(ForumPostSummary data) {
        if (useMode == CAMERA_USE_MODE.PAI) {
            String content = this.getIntent().getStringExtra("content");
            Intent intent = new Intent(this, PaiPublishActivity.class);
            intent.putExtra("VIDEO_PATH", data.getTitle());
            intent.putExtra("need_start_photo_select_activity", false);
            intent.putExtra("compress", true);
            intent.putExtra("content", content);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        WindowUtils.immerse(getWindow());
    }

    /**
     * 没有录制内容时直接退出，否则先确认是否放弃本次编辑
     */
    private void confirmExit() {
        // Confirming finishes the activity before dismissing the dialog. Cancelling only closes
        // the dialog.
        if (sectionProgressBar.getProgress() <= 0) {
            finish();
        } else {
            final ConfirmDialog dialog = new ConfirmDialog(activityContext);
            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    dialog.dismiss();
                }
            });
            dialog.setContent("确定退出此次编辑？", "确定", "取消");
            WindowUtils.immerse(dialog);
        }
    }

    public void onDestroyView() {
    }
}
