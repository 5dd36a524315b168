/*
 * Shows a video full screen, with an optional cover image, a top bar that a tap toggles, and a
 * delete action that returns the played path to the caller. initData reads the intent extras and
 * configures the player through setupPlayer. A path containing "http" is first downloaded by
 * downloadAndPlay, with a circular progress view, and the saved file is then played; any other
 * path is played directly by playVideo. The cover fades out when the player reports info code 3,
 * or after onPrepared on SDKs below KITKAT. The lifecycle methods start and pause the player, and
 * onDestroy cancels any pending download and stops playback.
 */
package com.pelmevex.app69098.activity.publish;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.http.DownloadCallback;
import com.pelmevex.app69098.base.http.HttpClient;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.listVideo.widget.CircleProgressView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.samluys.statusbar.StatusBarUtil;
import com.wangjing.imageloader.ImageLoader;
import com.wangjing.utilslibrary.LogUtil;

import okhttp3.Call;

public class PublishViewVideoActivity extends BaseActivity implements PLOnErrorListener, PLOnInfoListener, PLOnPreparedListener {

    public static final String VIDEO_PATH = "video_path";
    public static final String COVER_PATH = "cover_url";
    public static final String VIDEO_WIDTH = "width";
    public static final String VIDEO_HEIGHT = "height";
    /**
     * The LOOP key is read with a default of true, so the video loops unless the caller passes
     * false.
     */
    public static final String LOOP = "no_loop";
    public static final String MUTE = "need_mute";
    private PLVideoTextureView videoView;
    private String videoPath;
    private String coverUrl;
    private RelativeLayout topBar;
    private SimpleDraweeView coverView;
    private RelativeLayout rootLayout;
    private CircleProgressView progressView;
    private ImageView backButton;
    private Button deleteButton;
    private boolean looping = false;
    private boolean muted = false;
    private Call downloadCall;


    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publish_view_video);
        rootLayout = findViewById(R.id.rl_root);
        coverView = findViewById(R.id.sdv_cover);
        progressView = findViewById(R.id.circleProgressView);
        topBar = findViewById(R.id.rl_top);
        deleteButton = findViewById(R.id.btn_delete);
        backButton = findViewById(R.id.imv_back);
        // The intent must carry extras with VIDEO_PATH set; a null path makes the contains check
        // below throw NullPointerException.
        videoPath = getIntent().getExtras().getString(VIDEO_PATH);
        coverUrl = getIntent().getExtras().getString(COVER_PATH);
        looping = getIntent().getExtras().getBoolean(LOOP, true);
        muted = getIntent().getExtras().getBoolean(MUTE, false);
        setSlidrCanBack();
        // The player view must be looked up before setupPlayer, which configures it.
        videoView = findViewById(R.id.videoview_display);
        setupPlayer();
        if (videoPath.contains("http")) {
            downloadAndPlay();
        } else {
            if (!StringUtils.isEmpty(coverUrl)) {
                coverView.setVisibility(View.VISIBLE);
                if (coverUrl.contains("http")) {
                    ImageLoader.load(coverView, coverUrl, 200, 200);
                } else {
                    ImageLoader.load(coverView, "file://" + coverUrl, 200, 200);
                }
            } else {
                coverView.setVisibility(View.GONE);
            }
            playVideo(videoPath);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Registers this activity as the prepared, info and error listener and applies the options and
     * volume before any path is set. It must therefore run before playVideo. Muting sets both
     * channels to 0.
     */
    private void setupPlayer() {
        videoView.setOnPreparedListener(this);
        videoView.setOnInfoListener(this);
        videoView.setOnErrorListener(this);

        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 3000);
        options.setInteger("live-streaming", 0);
        options.setInteger("cache-buffer-duration", 10000);
        options.setInteger("prefer-format", 2);

        videoView.setAVOptions(options);
        if (muted) {
            videoView.setVolume(0f, 0f);
        }
        videoView.setDisplayAspectRatio(1);
        if (looping) {
            videoView.setLooping(true);
        } else {
            videoView.setLooping(false);
        }
    }

    /**
     * Posts the work so it runs after layout, when getHeight is measured. The bar is first moved
     * up by its own height, then animated down to 0 over 300 ms.
     */
    private void showTopBar() {
        topBar.post(new Runnable() {
            @Override
            public void run() {
                topBar.setTranslationY(-topBar.getHeight());
                topBar.animate().translationY(0).setDuration(300).start();
            }
        });
    }

    /**
     * Slides the bar up by its full height. The root click handler reads the resulting negative
     * translation as "hidden".
     */
    private void hideTopBar() {
        topBar.post(new Runnable() {
            @Override
            public void run() {
                topBar.animate().translationY(-topBar.getHeight()).setDuration(300).start();
            }
        });
    }

    /**
     * Only below KITKAT does this fade the cover, after a 200 ms delay. On newer SDKs the cover is
     * hidden only through onInfo.
     */
    @Override
    public void onPrepared(int what) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            LogUtil.d("ready to start");
            if (coverView.getVisibility() == View.VISIBLE) {
                videoView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //延迟执行
                        AlphaAnimation animation = new AlphaAnimation(1f, 0.0f);
                        animation.setDuration(500);
                        coverView.startAnimation(animation);
                        coverView.setVisibility(View.INVISIBLE);
                    }
                }, 200);
            }
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        // Only info code 3 is handled. The visibility check makes the fade run once, because the
        // cover is INVISIBLE afterwards.
        if (what == 3) {
            if (coverView.getVisibility() == View.VISIBLE) {
                LogUtil.d("ready to start");
                AlphaAnimation animation = new AlphaAnimation(1f, 0.0f);
                animation.setDuration(500);
                coverView.startAnimation(animation);
                coverView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean onError(int code) {
        Toast.makeText(activityContext, "播放出错，错误码 " + code, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Unlike the local branch, the cover URL is passed to ImageLoader unchanged. The progress view
     * stays visible until onFileSaved hides it.
     */
    private void downloadAndPlay() {
        if (!StringUtils.isEmpty(coverUrl)) {
            coverView.setVisibility(View.VISIBLE);
            ImageLoader.load(coverView, coverUrl, 200, 200);
        } else {
            coverView.setVisibility(View.GONE);
        }
        progressView.setVisibility(View.VISIBLE);
        HttpClient.getInstance().download(videoPath, new DownloadCallback() {
            @Override
            protected void onStart(Call call) {
                downloadCall = call;
                // The response may arrive after the screen was closed; onDestroy had no call yet.
                if (isDestroyed()) {
                    call.cancel();
                }
            }

            @Override
            protected void onFileSaved(String path) {
                // videoPath is replaced by the saved local file, so a later delete returns that
                // local path, not the original URL.
                videoPath = path;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The download may finish after the activity is destroyed, and playVideo
                        // would then use a player that onDestroy already stopped.
                        if (isDestroyed()) {
                            return;
                        }
                        progressView.setVisibility(View.GONE);
                        playVideo(videoPath);
                    }
                });
            }

            @Override
            protected void updateProgress(final long progress, final long maxLength, boolean fileExists) {
                progressView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The progress is shown as a 0 to 1 fraction: 512 of 2048 bytes gives
                        // 0.25. If maxLength is 0, the float division yields NaN or Infinity.
                        progressView.setProgress(progress * 1.0f / maxLength);
                    }
                });
            }

            @Override
            protected void onError(String errorMessage) {
                // A failed download closes the screen without setResult, so the caller receives
                // RESULT_CANCELED.
                finish();
            }
        });
    }

    /**
     * The tap and delete listeners are installed only here. For a remote video they therefore
     * become active only after the download completes.
     */
    private void playVideo(final String path) {
        videoView.setVideoPath(path);
        videoView.start();
        //点击画面切换顶部栏的显示与隐藏
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative translation means hideTopBar has moved the bar off screen.
                if (topBar.getTranslationY() < 0) {
                    showTopBar();
                } else {
                    hideTopBar();
                }
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ConfirmDialog dialog = new ConfirmDialog(activityContext);
                dialog.showInfo("确定删除此内容吗？", "确定", "取消");
                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // path is the value this method played: the original local path, or the
                        // saved download.
                        intent.putExtra(VIDEO_PATH, path);
                        setResult(RESULT_OK, intent);
                        finish();
                        dialog.dismiss();
                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void setupLayout() {
        setBarStatus(false);
        StatusBarUtil.setTransparent(PublishViewVideoActivity.this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onResume both call start, paired with the pause in onPause.
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }

    /**
     * Cancels the download only if onStart has already stored its call; the opposite order is
     * handled in onStart.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadCall != null) {
            downloadCall.cancel();
        }
        videoView.stopPlayback();
    }

    /**
     * Closes the screen directly with no result set, the same as the back button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
