/*
 * Lets the user pick a time window from a local video, writes a trimmed copy of that window, and
 * hands the result to the next screen. initData reads the intent extras and calls processVideo,
 * which gets a thumbnail on the thread pool to learn the video's size. Back on the UI thread it
 * sizes the player, sets up the two-sided seek bar and fills a horizontal strip of thumbnails,
 * whose frames are extracted one by one on the same pool. The seek bar and the strip's scroll
 * listener both update mStartOffset and mEndOffset, and getTimeAt turns these into a start time.
 * Commit calls crop, which trims, and for some sources also transcodes, then reports through the
 * event bus, the static handler or a new publish activity.
 */
package com.pelmevex.app69098.activity.video;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.entity.js.JsUploadOptions;
import com.pelmevex.app69098.entity.photo.FileEntity;
import com.pelmevex.app69098.entity.video.VideoImageEntity;
import com.pelmevex.app69098.forum.ForumPostSummary;
import com.pelmevex.app69098.event.webview.JsUploadEditVideoEvent;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.ImageUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.VideoUtils;
import com.pelmevex.app69098.video.edit.TwoSideSeekBar;
import com.pelmevex.app69098.wedgit.listVideo.widget.TextureVideoView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.wangjing.imageloader.ImageLoader;
import com.wangjing.utilslibrary.LogUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements OnClickListener so that the commit button and the finish area share one onClick;
 * processVideo attaches both only after the seek bar and the strip exist.
 */
public class EditVideoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.videoView)
    TextureVideoView videoView;
    @BindView(R.id.seek_view)
    TwoSideSeekBar seekBar;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * One pool serves two jobs: reading the size thumbnail in processVideo and extracting each
     * strip frame in onBindViewHolder. onClick calls shutdown before cropping, so
     * onBindViewHolder's isShutdown check queues no more frames. onDestroy calls shutdownNow.
     */
    private ExecutorService mExecutor = Executors.newFixedThreadPool(12);
    /**
     * Static and replaced on every initData call. It is created on the main thread, so background
     * frame tasks use it to post notifyItemChanged onto the UI thread, and the transcode success
     * path sends it message 1.
     */
    private static Handler sHandler;

    private List<VideoImageEntity> mImageEntities;
    private ThumbnailAdapter mAdapter;
    /**
     * Set to true by onScrolled and back to false when the strip goes idle. While it is true,
     * onBindViewHolder queues no extraction and queued tasks skip their work, so a fling does not
     * start a task for every item it passes. onDestroy sets it to true so that tasks which have
     * not started yet do nothing.
     */
    private boolean mScrolling;
    /**
     * The video's file name with ".mp4" removed. It is the prefix of every frame file,
     * name_index.jpeg, in both setupThumbnails and the extraction task, so the two must build the
     * name the same way.
     */
    private String mVideoName;
    /* 视频实际宽 */
    private int mVideoWidth;
    /* 视频实际高 */
    private int mVideoHeight;
    /* 缩略图实际宽 */
    private int mThumbWidth;

    private ProgressDialog mProgressDialog;
    /**
     * Computed together with mThumbWidth in initVideoView; after the swap there it always holds
     * the smaller of the two sides.
     */
    private int mThumbHeight;

    private LinearLayoutManager mLayoutManager;
    private FileEntity mVideo;
    /* 裁剪框左边距离左边组件的间距 */
    private float mStartOffset;
    /**
     * getTimeAt passes it to findChildViewUnder as the second coordinate, next to mStartOffset. It
     * stays 0 until the seek bar first reports a range.
     */
    private float mEndOffset = 0f;

    /* 该类来自于哪个模块 */
    private String mFromSource;
    /**
     * Chosen in crop from mFromSource, either the edit-info or the forum video directory. The
     * transcode success callback reads it again to recreate that directory.
     */
    private String mOutputDir;
    /**
     * Read from the ADD_POSITION extra, with a default of -1. It is passed on unchanged through
     * ForumPostSummary.setType when the transcode branch finishes.
     */
    private int mAddPosition;

    private boolean mFromJs = false;   //用于判断是否来自于js
    private JsUploadOptions mUploadOptions; //当前视频在js中的配置
    /**
     * Passed on unchanged, together with mWebViewTag, mJsType and mUploadOptions, in the
     * JsUploadEditVideoEvent that is posted when mFromJs is set.
     */
    private String mJsCallbackName = null;
    private String mWebViewTag = null;
    private int mJsType; //js类型

    @Override
    protected void setupLayout() {
        // Turns off the base class bar handling and gives the status bar dark content.
        setBarStatus(false);
        com.samluys.statusbar.StatusBarUtil.setDarkMode(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set and bound before any bound view is used. The handler must exist
        // before any background task posts to it.
        setContentView(R.layout.activity_edit_video);
        ButterKnife.bind(this);
        sHandler = new ActivityHandler(this);
        toolbar.setContentInsetsAbsolute(0, 0);

        // "video" is the only extra this screen cannot do without: if it is missing the activity
        // finishes and returns, so processVideo never runs. All the other extras have defaults or
        // may be null.
        mVideo = getIntent().getParcelableExtra("video");
        mFromSource = getIntent().getStringExtra("FROM_FORUM");
        mAddPosition = getIntent().getIntExtra("ADD_POSITION", -1);
        mFromJs = getIntent().getBooleanExtra("ISFROMJS", false);
        mUploadOptions = (JsUploadOptions) getIntent().getSerializableExtra("JsUploadOptions");
        mJsCallbackName = getIntent().getStringExtra("JSCALLBACKNAME");
        mWebViewTag = getIntent().getStringExtra("WEBVIEW_TAG");
        mJsType = getIntent().getIntExtra("JSTYPE", 0);
        if (mVideo == null) {
            finish();
            return;
        }
        LogUtil.debug("file path====>" + mVideo.getPath());
        // Created once here and reused by crop, which has its own null check.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(activityContext);
        }
        processVideo();
    }

    /**
     * The thumbnail is fetched only for its pixel size, and the rest of the screen takes that size
     * as the video's size. The UI setup runs in a set order: initVideoView sets mVideoName and the
     * video size, and setupThumbnails builds its file paths from them. The click listeners come
     * last, so commit cannot run crop before the seek bar is set up.
     */
    private void processVideo() {
        mProgressDialog.setTitle("正在处理视频...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = VideoUtils.getVideoThumbnail(getContentResolver(), mVideo.getVideoId());
                // Written on a pool thread and read on the UI thread after runOnUiThread, and
                // later by the crop callbacks.
                mVideoWidth = bitmap.getWidth();
                mVideoHeight = bitmap.getHeight();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initVideoView();
                        //初始化裁剪组件
                        setupSeekBar();
                        setupThumbnails();
                        btnCommit.setOnClickListener(EditVideoActivity.this);
                        rlFinish.setOnClickListener(EditVideoActivity.this);
                        mProgressDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * 初始化videoView并进行播放
     */
    private void initVideoView() {
        // replace removes every ".mp4" in the name, not just the extension; for example "clip.mp4"
        // becomes "clip".
        mVideoName = new File(mVideo.getPath()).getName().replace(".mp4", "");
        LogUtil.info("initVideoSize", "video_name==>" + mVideoName);
        LogUtil.debug("width====>" + videoView.getWidth() + "height====>" + videoView.getHeight());
        // The tallest the player may be: screen height minus the status bar minus two fixed dp
        // amounts.
        int maxHeight = DensityUtil.getScreenHeight(this) - DensityUtil.getStatusBarHeight(this) - DensityUtil.dp2px(activityContext, 50) - DensityUtil.dp2px(activityContext, 95);
        LogUtil.debug("maxHeight=====>" + maxHeight);
        // Thumbnail width is 100dp and the height follows the video's aspect ratio. For a portrait
        // video the two are swapped so that width is the longer side. Example: 100dp = 300px,
        // video 1080x1920, height 533; after the swap, width 533 and height 300.
        mThumbWidth = DensityUtil.dp2px(this, 100);
        mThumbHeight = (int) (mThumbWidth * ((float) mVideoHeight / mVideoWidth));
        if (mThumbHeight > mThumbWidth) {
            int thumbHeight = mThumbHeight;
            mThumbHeight = mThumbWidth;
            mThumbWidth = thumbHeight;
        }
        LogUtil.debug("thumbWidth===>" + mThumbWidth + "thumbHeight===>" + mThumbHeight);
        int screenWidth = DensityUtil.getScreenWidth(this);
        Log.d("video", "width====>" + mVideoWidth + "height======>" + mVideoHeight);
        FrameLayout.LayoutParams videoParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        int targetWidth, targetHeight;
        // Compares the video's height/width ratio with the ratio of the space available. If the
        // video is taller, it fills maxHeight; otherwise it fills the screen width. Example:
        // screen width 1080, maxHeight 1500 (ratio 1.39). A 1080x1920 video (ratio 1.78) gets
        // 843x1500. A 1920x1080 video (ratio 0.56) gets 1080x607.
        if ((float) mVideoHeight / mVideoWidth > (float) maxHeight / (float) screenWidth) {
            targetHeight = maxHeight;
            targetWidth = (int) ((float) maxHeight * ((float) mVideoWidth / mVideoHeight));
            videoParams.height = targetHeight;
            videoParams.width = targetWidth;
        } else {
            targetWidth = screenWidth;
            targetHeight = (int) ((float) mVideoHeight / (float) mVideoWidth * screenWidth);
            videoParams.width = targetWidth;
            videoParams.height = targetHeight;
        }
        Log.d("video", "targetWidth=====>" + targetWidth + "targetHeight======>" + targetHeight);
        videoView.setLayoutParams(videoParams);
        // Playback starts at once. The seek bar callbacks and the strip's idle state then only
        // seek or pause this view.
        videoView.setVideoPath(mVideo.getPath());
        videoView.start();
    }

    /**
     * 设置缩略图
     */
    private void setupThumbnails() {
        // Makes one entry per strip cell, each pointing at a frame file that may not exist yet.
        // onBindViewHolder extracts the file when the cell is first shown.
        mImageEntities = new ArrayList<>();
        File videoFolder = new File(AppConstants.VIDEO_FRAME_DIR);
        if (!videoFolder.exists()) {
            videoFolder.mkdirs();
        }
        DensityUtil.refreshDirectory(AppConstants.VIDEO_FRAME_DIR);
        // Long videos get one cell per getDurationPerGrid milliseconds plus 2, while others always
        // get 12. Example: with 90000 ms and 5000 ms per cell, that is 18 + 2 = 20 cells.
        // getItemCount repeats this rule, and the two must match or bind will read past the list.
        if (mVideo.getDuration() > seekBar.getmDefaultTotalDuration() * 1000) {
            for (int i = 0; i < mVideo.getDuration() / seekBar.getDurationPerGrid() + 2; i++) {
                mImageEntities.add(new VideoImageEntity(AppConstants.VIDEO_FRAME_DIR + mVideoName + "_" + i + ".jpeg"));
            }
        } else {
            for (int i = 0; i < 12; i++) {
                mImageEntities.add(new VideoImageEntity(AppConstants.VIDEO_FRAME_DIR + mVideoName + "_" + i + ".jpeg"));
            }
        }
        mAdapter = new ThumbnailAdapter();
        recyclerView.setAdapter(mAdapter);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the strip comes to rest, the player seeks to the newly aligned start and
                // the seek bar recomputes its range. Rebinding every cell then extracts the frames
                // that were skipped while mScrolling was true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrolling = false;
                    videoView.seekTo(getTimeAt(mStartOffset, mEndOffset));
                    seekBar.updateCropRange();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Called on every scroll step, so the flag stays true for the whole drag or fling.
                mScrolling = true;
            }
        });
        // Triggers the first bind, which starts extracting the visible frames.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置裁剪框
     */
    private void setupSeekBar() {
        // The point getTimeAt uses until the seek bar reports its first range.
        mStartOffset = DensityUtil.dp2px(this, 30);
        // A JS caller's upload options cap the length that can be picked; otherwise the whole
        // video length in seconds is given. Both branches pass the length in seconds, converted
        // from milliseconds.
        if (mFromJs)
            seekBar.setDurationLimit(mVideo.getDuration() / 1000, mUploadOptions.getVideoMaxDuration());
        else
            seekBar.setTotalDuration(mVideo.getDuration() / 1000);
        seekBar.setOnVideoStateChangeListener(new TwoSideSeekBar.OnVideoStateChangeListener() {
            @Override
            public void onRangeChanged(float startOffset, float endOffset) {
                // Stores both offsets for getTimeAt and crop, then moves the preview to the new
                // start.
                mStartOffset = startOffset;
                mEndOffset = endOffset;
                videoView.seekTo(getTimeAt(mStartOffset, mEndOffset));
            }

            @Override
            public void onTouchDown() {
                // Pauses while the user drags a handle. Nothing here restarts playback; the
                // touch-up callback only seeks.
                if (videoView.isPlaying()) {
                    videoView.pause();
                }
            }

            @Override
            public void onTouchUp() {
                videoView.seekTo(getTimeAt(mStartOffset, mEndOffset));
            }
        });
    }

    /**
     * Finds the strip cell lying under the point (startOffset, endOffset), takes its adapter
     * position minus one, and multiplies it by the per-cell duration to get a start time in
     * milliseconds. Example: the cell at position 4 with 5000 ms per cell gives 15000. Position 0
     * gives a negative result, which crop clamps to 0.
     */
    private int getTimeAt(float startOffset, float
            endOffset) {
        int position = recyclerView.getChildAdapterPosition(recyclerView.findChildViewUnder(startOffset, endOffset)) - 1;
        Log.d("currentTime", "currentTime====>" + (position * seekBar.getDurationPerGrid()));
        return position * seekBar.getDurationPerGrid();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // shutdown lets running frame tasks finish but queues no new ones, leaving the
                // pool to the crop work.
                mExecutor.shutdown();
                LogUtil.debug("currentTime====>" + getTimeAt(mStartOffset, mEndOffset) + "current length===>" + seekBar.getCropTime());
                crop();
                break;
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    /**
     * 裁剪视频
     */
    public void crop() {
        // Freezes the seek bar and stops the player so that the offsets and crop length read below
        // cannot change during processing.
        seekBar.disableSeeking();
        videoView.stop();
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(activityContext);
        }
        mProgressDialog.setTitle("正在处理视频...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Start and length are both in milliseconds, so trim gets the window [start,
                    // start + crop]. Example: start 15000 and crop 10000 trims 15 s to 25 s.
                    long start = getTimeAt(mStartOffset, mEndOffset);
                    if (start < 0) {
                        start = 0;
                    }
                    long crop = seekBar.getCropTime();
                    Log.d("crop", "startTime======>" + start + "cropTime=====>" + crop);
                    File file = new File(AppConstants.VIDEO_CROP_DIR);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // A non-empty source that is neither JS nor "from_camera" takes the two-step
                    // path: trim to a temp file, then transcode it into the edit-info or forum
                    // directory. JS callers, camera clips and a missing source trim straight into
                    // VIDEO_CROP_DIR.
                    if (!StringUtils.isEmpty(mFromSource) && !mFromJs && !"from_camera".equals(mFromSource)) {
                        if ("from_edit_info".equals(mFromSource)) {
                            mOutputDir = AppConstants.EDIT_INFO_VIDEO_DIR;
                        } else {
                            mOutputDir = AppConstants.FORUM_VIDEO_DIR;
                        }
                        FileUtils.createDirectory(mOutputDir);
                        // The "temp_" and "crop_" prefixes keep the two paths apart even when both
                        // calls to currentTimeMillis return the same value.
                        final String output = mOutputDir + "temp_" + System.currentTimeMillis() + "comp" + ".mp4";
                        final String dstFilePath = mOutputDir + "crop_" + System.currentTimeMillis() + "comp" + ".mp4";
                        PLShortVideoTrimmer trimmer = new PLShortVideoTrimmer(activityContext, mVideo.getPath(),
                                output);
                        trimmer.trim(start, start + crop, PLShortVideoTrimmer.TRIM_MODE.FAST, new
                                PLVideoSaveListener() {
                                    @Override
                                    public void onSaveVideoSuccess(final String filePath) {
                                        // The transcoder reads the trimmed temp file, so a success
                                        // callback without that file is shown as a failure.
                                        if (new File(output).exists()) {
                                            PLShortVideoTranscoder shortVideoTranscoder = new PLShortVideoTranscoder(getApplicationContext(), output, dstFilePath);
                                            PLMediaFile mediaFile = new PLMediaFile(output);
                                            int width = 0, height = 0;
                                            // For a rotation of 90 or 270 the stored width and
                                            // height are swapped, so the transcode target matches
                                            // the file's coded frame rather than its displayed
                                            // orientation.
                                            if (mediaFile.getVideoRotation() == 90 || mediaFile.getVideoRotation() == 270) {
                                                width = mVideoHeight;
                                                height = mVideoWidth;
                                            } else {
                                                width = mVideoWidth;
                                                height = mVideoHeight;
                                            }
                                            // The source bitrate goes through
                                            // VideoUtils.getTranscodeBitrate before being used as
                                            // the target.
                                            int bitrate = mediaFile.getVideoBitrate();
                                            //修改宽高与比特率
                                            shortVideoTranscoder.transcode(width, height, VideoUtils.getTranscodeBitrate(bitrate), new PLVideoSaveListener() {
                                                @Override
                                                public void onSaveVideoSuccess(String filePath) {
                                                    // Recreates the output directory in case it was
                                                    // removed while transcoding ran.
                                                    File file1 = new File(mOutputDir);
                                                    if (!file1.exists()) {
                                                        try {
                                                            file1.mkdirs();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mProgressDialog.dismiss();
                                                        }
                                                    });
                                                    String filePath1 = dstFilePath;
                                                    if (!dstFilePath.startsWith("file://")) {
                                                        filePath1 = "file://" + dstFilePath;
                                                    }
                                                    // The temp trim file is deleted only after a
                                                    // successful transcode; on failure it stays on disk.
                                                    File file2 = new File(output);
                                                    if (file2.exists()) {
                                                        file2.delete();
                                                    }
                                                    LogUtil.info("压缩结束后视频地址====>" + dstFilePath);
                                                    MyApplication.getmSeletedImg().add(filePath1);
                                                    // The receiver reads the add position from type, the
                                                    // width from page, the height from total and the
                                                    // video id from timestamp. Any change here must
                                                    // match the code that reads these fields.
                                                    ForumPostSummary forumPostSummary = new ForumPostSummary();
                                                    forumPostSummary.setVideoPath(dstFilePath);
                                                    forumPostSummary.setType(mAddPosition);
                                                    forumPostSummary.setPage(mVideoWidth);
                                                    forumPostSummary.setTotal(mVideoHeight);
                                                    forumPostSummary.setTimestamp(mVideo.getVideoId());
                                                    // Message 1 is handled by ActivityHandler, which
                                                    // posts the summary on the bus and then finishes
                                                    // this activity.
                                                    Message msg = new Message();
                                                    msg.what = 1;
                                                    msg.obj = forumPostSummary;
                                                    sHandler.sendMessage(msg);
                                                }

                                                @Override
                                                public void onSaveVideoFailed(int errorCode) {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mProgressDialog.dismiss();
                                                            Toast.makeText(activityContext, "视频压缩失败", Toast
                                                                    .LENGTH_SHORT).show();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onSaveVideoCanceled() {

                                                }

                                                @Override
                                                public void onProgressUpdate(float percentage) {

                                                }
                                            });
                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mProgressDialog.dismiss();
                                                    Toast.makeText(activityContext, "处理失败", Toast.LENGTH_SHORT)
                                                            .show();
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onSaveVideoFailed(int errorCode) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mProgressDialog.dismiss();
                                                Toast.makeText(activityContext, "裁剪失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onSaveVideoCanceled() {

                                    }

                                    @Override
                                    public void onProgressUpdate(float percentage) {
                                    }
                                });
                    } else {
                        // Single-step path: the trimmed file is the final output, and nothing is
                        // transcoded or deleted.
                        final String dstFilePath = AppConstants.VIDEO_CROP_DIR + "crop_" + System.currentTimeMillis() + ".mp4";
                        PLShortVideoTrimmer trimmer = new PLShortVideoTrimmer(activityContext, mVideo.getPath(),
                                dstFilePath);
                        trimmer.trim(start, start + crop, PLShortVideoTrimmer.TRIM_MODE.FAST, new
                                PLVideoSaveListener() {
                                    @Override
                                    public void onSaveVideoSuccess(String filePath) {
                                        DensityUtil.refreshDirectory(AppConstants.VIDEO_CROP_DIR);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mProgressDialog.dismiss();
                                            }
                                        });
                                        LogUtil.debug("bitmap width====>" + mVideoWidth + "height===>" + mVideoHeight);
                                        LogUtil.debug("targetFilePaht===>" + dstFilePath);
                                        // A JS caller gets the JsUploadEditVideoEvent followed by
                                        // an empty ForumPostSummary. Any other caller gets the
                                        // empty summary and then PaiPublishActivity. The publish
                                        // activity receives every original extra plus the output
                                        // path and size, and is told not to open the photo picker.
                                        if (mFromJs) {
                                            MyApplication.getBus().post(new JsUploadEditVideoEvent(mJsType, mJsCallbackName, mWebViewTag, mUploadOptions, dstFilePath));
                                            MyApplication.getBus().post(new ForumPostSummary());
                                        } else {
                                            MyApplication.getBus().post(new ForumPostSummary());
                                            Intent intentVideo = new Intent(activityContext, PaiPublishActivity.class);
                                            intentVideo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            if (getIntent().getExtras() != null) {
                                                intentVideo.putExtras(getIntent().getExtras());
                                            }
                                            intentVideo.putExtra("VIDEO_PATH", dstFilePath);
                                            intentVideo.putExtra("width", mVideoWidth);
                                            intentVideo.putExtra("height", mVideoHeight);
                                            intentVideo.putExtra("need_start_photo_select_activity", false);
                                            activityContext.startActivity(intentVideo);
                                        }
                                        // Called from the trim callback, after the next screen has
                                        // been started or the events posted.
                                        finish();
                                    }

                                    @Override
                                    public void onSaveVideoFailed(int errorCode) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mProgressDialog.dismiss();
                                                Toast.makeText(activityContext, "裁剪失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onSaveVideoCanceled() {

                                    }

                                    @Override
                                    public void onProgressUpdate(float percentage) {
                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // mScrolling is set to true so queued frame tasks skip their work. The frame directory is
        // deleted so the next session extracts fresh files. shutdownNow interrupts running
        // extractions, and clearing the handler drops pending rebinds and any unsent message 1.
        super.onDestroy();
        mScrolling = true;
        if (videoView != null) {
            videoView.stop();
        }
        FileUtils.deleteRecursively(new File(AppConstants.VIDEO_FRAME_DIR));
        if (seekBar != null) {
            seekBar.releaseSeekBar();
        }
        if (mExecutor != null)
            mExecutor.shutdownNow();
        if (sHandler != null)
            sHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows one cell per grid unit. Each cell is sized to the seek bar's single-cell width and
     * height, so scroll positions line up with the seek bar's time grid.
     */
    class ThumbnailAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ThumbnailViewHolder(LayoutInflater.from(activityContext).inflate(R.layout
                    .item_edit_video, parent,
                    false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ThumbnailViewHolder viewHolder = (ThumbnailViewHolder) holder;
            viewHolder.thumbView.setLayoutParams(new LinearLayout.LayoutParams(seekBar
                    .getSingleWidth(), seekBar.getSingleHeight()));
            // Loads the file path even when the frame has not been extracted yet. After
            // extraction, notifyItemChanged rebinds the cell and this load shows the new file.
            final VideoImageEntity imageEntity = mImageEntities.get(position);
            ImageLoader.load(viewHolder.thumbView, "file://" + imageEntity.getImagePath(), seekBar.getSingleWidth(),
                    seekBar.getSingleHeight());
            // An existing file marks the entry done so it is never queued again. A missing file is
            // queued only once per entry, and only while the pool is running and the strip is not
            // scrolling.
            if (!TextUtils.isEmpty(imageEntity.getImagePath()) && new File(imageEntity.getImagePath()).exists()) {
                Log.e("onBindViewHolder", "position=>" + position + "图片存在");
                imageEntity.setAsync(true);
            } else {
                Log.e("onBindViewHolder", "position=>" + position + "图片不存在");
                if (!imageEntity.isAsync() && !mExecutor.isShutdown() && !mScrolling) {
                    mExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Checks the flag again because the task can start after a scroll has
                            // begun. The flag is set only inside this check, so a skipped entry
                            // can be queued again on a later bind.
                            if (!mScrolling) {
                                imageEntity.setAsync(true);
                                MediaMetadataRetriever retriever = null;
                                try {
                                    Log.e("doInBackground", position + "--start==>" + System.currentTimeMillis());
                                    retriever = new MediaMetadataRetriever();
                                    //根据文件路径获取缩略图
                                    retriever.setDataSource(mVideo.getPath());
                                    Bitmap bitmap;
                                    // The timestamp is in microseconds: position × per-cell
                                    // milliseconds × 1000. Example: position 3 with 1000 ms per
                                    // cell asks for 3,000,000 µs, which is 3 s.
                                    // OPTION_CLOSEST_SYNC returns the nearest sync frame, so the
                                    // image can come from near that time rather than exactly at
                                    // it. On API 27 and later the frame is also bounded to
                                    // 100x100.
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
                                        bitmap = retriever.getScaledFrameAtTime(position * seekBar.getDurationPerGrid() * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                                                100, 100);
                                    } else
                                        bitmap = retriever.getFrameAtTime(position * seekBar.getDurationPerGrid() * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                    if (bitmap != null) {
                                        // The ratio passed is twice the cell width divided by the
                                        // frame width. Example: a 60px cell and a 100px-wide frame
                                        // give 1.2, which is meant to produce a 120px-wide image.
                                        Bitmap scaleBitmap = ImageUtil.scaleBitmap(bitmap, (2 * seekBar.getSingleWidth() * 1.0f / bitmap.getWidth()), bitmap.getWidth(), bitmap.getHeight());
                                        // The file name must match the path built for this
                                        // position in setupThumbnails, or the exists check in bind
                                        // never finds it.
                                        boolean complete = ImageUtil.saveBitmap(scaleBitmap, AppConstants.VIDEO_FRAME_DIR, mVideoName + "_" + position + ".jpeg");
                                        if (scaleBitmap != null && !scaleBitmap.isRecycled()) {
                                            scaleBitmap.recycle();
                                        }
                                        if (complete) {
                                            // Posted to the main thread because adapter updates
                                            // must run there. The rebind then loads the file and
                                            // marks the entry done.
                                            sHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mAdapter.notifyItemChanged(position);
                                                }
                                            });
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Always releases the retriever, even after a failure, and
                                    // catches the IOException that release declares.
                                    if (null != retriever) {
                                        try {
                                            retriever.release();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    });

                }
            }
        }

        @Override
        public int getItemCount() {
            // Same rule and formula as setupThumbnails, so every position has an entry in
            // mImageEntities.
            if (mVideo.getDuration() > seekBar.getmDefaultTotalDuration() * 1000) {
                return mVideo.getDuration() / seekBar.getDurationPerGrid() + 2;
            } else {
                return 12;
            }
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
        }

        /**
         * Holds only the image view that each bind resizes and loads.
         */
        class ThumbnailViewHolder extends RecyclerView.ViewHolder {

            SimpleDraweeView thumbView;

            public ThumbnailViewHolder(View itemView) {
                super(itemView);
                thumbView = itemView.findViewById(R.id.sdv_crop);
            }
        }

    }

    /**
     * 继承父类并为其添加一个弱引用类型的父类引用，这样当activity销毁时就可以通过GC回收该对象
     */
    private static class ActivityHandler extends Handler {
        /**
         * A weak reference, so a pending message does not keep a destroyed activity alive; message
         * 1 finishes the activity only if it still exists.
         */
        private WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // super runs posted runnables and handleMessage first. Runnables sent by post arrive
            // with what 0, so only message 1 reaches the case below.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    ForumPostSummary forumPostSummary = (ForumPostSummary) msg.obj;
                    MyApplication.getBus().post(forumPostSummary);
                    Activity activity = activityRef.get();
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
            }
        }
    }

}
