/*
 * Turns a list of attachments into pager pages, one per entry. An entry with no video URL becomes
 * a zoomable photo page; any other entry becomes a video page with a cover image, a play button
 * and a circular download progress view. Playback runs through bindVideoPlayback. It sends a
 * message to the given handler, downloads the video with HttpClient, and then plays the saved file
 * on the UI thread. A page starts playing at once only when its URL matches the one given to the
 * constructor. Tapping a page closes the activity, and one save dialog of each kind is shared by
 * all pages.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.http.DownloadCallback;
import com.pelmevex.app69098.base.http.HttpClient;
import com.pelmevex.app69098.entity.AttachesEntity;
import com.pelmevex.app69098.photoview.PhotoImageView.PhotoImageView;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.dialog.ImageActionDialog;
import com.pelmevex.app69098.wedgit.dialog.SaveVideoDialog;
import com.pelmevex.app69098.wedgit.listVideo.widget.CircleProgressView;
import com.pelmevex.app69098.wedgit.listVideo.widget.TextureVideoView;
import com.facebook.drawee.drawable.AutoRotateDrawable;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.utilslibrary.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AttachesPagerAdapter extends PagerAdapter {

    /**
     * Pages keyed by pager position: instantiateItem stores each page here and destroyItem looks
     * it up by position to remove it, instead of using the object argument.
     */
    private final SparseArray<View> views;
    private Context context;
    private Activity activity;
    private Handler handler;
    /**
     * Video URL to start playing as soon as its page is built; createVideoView sets it to "" after
     * that first use, so a rebuilt page for the same video shows the play button instead.
     */
    private String playingVideoUrl;

    private Drawable defaultDrawable;
    private Drawable loadingDrawable;
    private Drawable backgroundDrawable;
    /**
     * Shared by every photo page; each long press loads that page's file and URL into it before
     * showing it.
     */
    private ImageActionDialog saveDialog;
    private SaveVideoDialog sourceDialog;


    public AttachesPagerAdapter(Context context, Activity activity, Handler handler, String playingVideoUrl) {
        this.context = context;
        this.activity = activity;
        this.handler = handler;
        this.playingVideoUrl = playingVideoUrl;
        views = new SparseArray<>();

        defaultDrawable = ContextCompat.getDrawable(this.context, R.mipmap.preview_default);
        loadingDrawable = new AutoRotateDrawable(ContextCompat.getDrawable(this.context, R.mipmap.loading_01), 1000);
        backgroundDrawable = ContextCompat.getDrawable(this.context, R.color.black);

        saveDialog = new ImageActionDialog(context);
        sourceDialog = new SaveVideoDialog(context);
    }

    /**
     * Backing list for getCount and instantiateItem; it only grows, through addAttaches.
     */
    private List<AttachesEntity> attaches = new ArrayList<>();

    @Override
    public int getCount() {
        return attaches.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = views.get(position);
        views.remove(position);
        container.removeView(view);
    }

    /**
     * Appends to the current entries rather than replacing them, then notifies the pager so
     * getCount picks up the new size.
     */
    public void addAttaches(List<AttachesEntity> attaches) {
        this.attaches.addAll(attaches);
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {

        final AttachesEntity entity = attaches.get(position);
        String big_url = entity.getBig_url();
        View view = null;
        // An empty video URL marks a plain image; the image loads from big_url.
        if (StringUtils.isEmpty(entity.getVideo_url())) { //图片
            view = createPhotoView(big_url);
        } else {
            try {
                view = createVideoView(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        views.put(position, view);
        // Both -1 sizes equal ViewGroup.LayoutParams.MATCH_PARENT, so each page fills the pager.
        container.addView(view, -1, -1);
        return view;
    }

    /**
     * Inflates a video page and wires its callbacks. The cover hides once frames render, playback
     * starts on a tap or at once for the chosen URL, and the cover and play button return when the
     * video stops.
     */
    private View createVideoView(final AttachesEntity entity) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_see_save_video, null);
        final TextureVideoView videoView = (TextureVideoView) view.findViewById(R.id.videoview_display);
        final SimpleDraweeView cover = (SimpleDraweeView) view.findViewById(R.id.sdv_cover);
        final CircleProgressView progressView = (CircleProgressView) view.findViewById(R.id.circleProgressView);
        final RelativeLayout root = (RelativeLayout) view.findViewById(R.id.rl_root);
        final ImageView playButton = (ImageView) view.findViewById(R.id.imv_play);

        // Until a download finishes, tapping anywhere on the page closes the activity;
        // bindVideoPlayback sets the same listener again after the file is saved.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        videoView.setMediaPlayerCallback(new TextureVideoView.MediaPlayerCallback() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //API 19 以下延迟隐藏封面
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    LogUtil.debug("ready to start");
                    videoView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //设置为透明动画
                            AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
                            // 设置动画时间
                            alpha.setDuration(500);
                            //设置动画
                            cover.startAnimation(alpha);
                            // The cover becomes INVISIBLE right after the 500 ms fade starts, so
                            // the fade still plays and the cover stays hidden once it ends.
                            cover.setVisibility(View.INVISIBLE);
                        }
                    }, 200);
                }

            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtil.debug("onCompletion");
            }

            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // The visibility check runs the fade only while the cover is showing;
                    // onVideoStop shows it again, so each new playback fades it once.
                    if (cover.getVisibility() == View.VISIBLE) {
                        LogUtil.debug("ready to start");
                        //设置为透明动画
                        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
                        // 设置动画时间
                        alpha.setDuration(500);
                        //设置动画
                        cover.startAnimation(alpha);
                        cover.setVisibility(View.INVISIBLE);
                    }
                }
                return false;
            }

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(context, "播放出错，错误码 " + what, Toast.LENGTH_SHORT).show();
                return false;
            }

            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }

            @Override
            public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {

            }
        });
        // Gives the cover the same box fitVideoSize later gives the video, so the two line up when
        // the cover fades away.
        fitImageSize(entity, cover);
        if (!StringUtils.isEmpty(entity.getBig_url()))
            cover.setImageURI(Uri.parse(entity.getBig_url()));

        // Only the video branch reaches this point, so getVideo_url is non-empty here. The play
        // button shows unless no auto-play URL was given or this entry's URL differs from it.
        if (StringUtils.isEmpty(playingVideoUrl) || !entity.getVideo_url().equals(playingVideoUrl)) {
            playButton.setVisibility(View.VISIBLE);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressView.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.GONE);
                    bindVideoPlayback(videoView, progressView, root, entity, playButton);
                }
            });
        } else {
            playButton.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            bindVideoPlayback(videoView, progressView, root, entity, playButton);
            // Cleared so that only the first page built for this URL starts by itself.
            playingVideoUrl = "";
        }

        //结束后，展示封面和播放按钮
        videoView.setVideoPlayStopCallback(new TextureVideoView.VideoStopCallback() {
            @Override
            public void onVideoStop() {
                if (!StringUtils.isEmpty(entity.getBig_url())) {
                    // The stop callback's thread is not fixed here, so the view changes are posted
                    // to the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                cover.setVisibility(View.VISIBLE);
                                cover.setImageURI(Uri.parse(entity.getBig_url()));

                                playButton.setVisibility(View.VISIBLE);
                                playButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        playButton.setVisibility(View.GONE);
                                        bindVideoPlayback(videoView, progressView, root, entity, playButton);
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }
                    });

                }
            }
        });

        //开始，隐藏播放按钮

        videoView.setVideoPlayStartCallback(new TextureVideoView.VideoStartCallback() {
            @Override
            public void onVideoStart() {
                // Hides the play button on the UI thread for the same reason the stop callback
                // posts its view changes.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        playButton.setVisibility(View.GONE);
                    }
                });
            }
        });

        return view;
    }

    /**
     * Sends a message with what 1 and the video view as obj to the constructor's handler before
     * the download starts. The download then reports progress to progressView and, on success,
     * plays the saved local file.
     */
    private void bindVideoPlayback(final TextureVideoView videoView, final CircleProgressView progressView, final RelativeLayout root, final AttachesEntity entity, final ImageView playButton) {
        Message message = new Message();
        message.what = 1;
        message.obj = videoView;
        handler.sendMessage(message);
        HttpClient.getInstance().download(entity.getVideo_url(), new DownloadCallback() {
            @Override
            protected void onStart(okhttp3.Call call) {
            }

            @Override
            protected void onFileSaved(final String filePath) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sizing uses the entity's width and height, falling back to the screen
                        // size for zero dimensions.
                        fitVideoSize(entity, videoView);
                        progressView.setVisibility(View.GONE);
                        // Plays the downloaded local file path rather than streaming the remote
                        // URL.
                        videoView.setVideoPath(filePath);
                        videoView.start();
                        if (playButton != null) {
                            playButton.setVisibility(View.GONE);
                        }
                        // Sets the tap-to-close listener again now that the page is playing; the
                        // long-press listener below exists only after a successful download.
                        root.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activity.finish();
                            }
                        });

                        // One dialog is shared by all pages, so each long press sets this page's
                        // file before showing it.
                        root.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                sourceDialog.setVideoPath(filePath);
                                sourceDialog.show();
                                return true;
                            }
                        });
                    }
                });
            }

            @Override
            protected void updateProgress(final long progress, final long max, boolean done) {
                progressView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the downloaded fraction, for example 512 of 2048 bytes gives 0.25.
                        // Because the division is float, a max of 0 yields NaN or Infinity rather
                        // than throwing.
                        progressView.setProgress(progress * 1.0f / max);
                        LogUtil.info("progress>>>" + progress * 1.0f / max);
                    }
                });
            }

            @Override
            protected void onError(String err) {
                // Any download error closes the whole activity, not just this page.
                activity.finish();
            }
        });

    }

    /**
     * Builds a photo page for a single image URL; a tap closes the activity.
     */
    private View createPhotoView(String big_url) {

        final PhotoImageView photoView = new PhotoImageView(context);
        photoView.setImagePath(big_url);
        photoView.setOnTapListener(new PhotoImageView.OnTapListener() {
            @Override
            public void onTap() {
                activity.finish();
            }
        });
        photoView.setOnFileReadyListener(new PhotoImageView.OnFileReadyListener() {
            @Override
            public void onFileReady(final File file, final String url) {
                // A long press does nothing until the image file is ready and non-null; only then
                // is the save listener attached.
                if (file != null) {
                    photoView.setOnImageLongClickListener(new PhotoImageView.OnImageLongClickListener() {
                        @Override
                        public void onImageLongClick() {
                            saveDialog.setImage(file, url);
                            saveDialog.showDialog();
                        }
                    });
                }
            }
        });
        return photoView;
    }

    /**
     * Scales the video to fit the screen while keeping its aspect ratio. For a 1080x1920 screen
     * (ratio 1.78), a 1280x720 video (ratio 0.56) gets width 1080 and height 720*1080/1280 = 607.
     * A 720x1600 video (ratio 2.22) gets height 1920 and width 720*1920/1600 = 864.
     */
    private void fitVideoSize(AttachesEntity entity, TextureVideoView videoView) {
        DisplayMetrics dm = new DisplayMetrics();
        int screenHeight;
        int screenWidth;
        int videoWidth;
        int videoHeight;
        // getRealMetrics, from JELLY_BEAN_MR1 on, measures the whole display including system
        // bars; older versions fall back to getMetrics.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        } else {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        }
        videoWidth = entity.getWidth();
        videoHeight = entity.getHeight();
        // Missing dimensions fall back to the screen's own size, so both ratios match and the view
        // fills the screen exactly.
        if (videoHeight == 0 || videoWidth == 0) {
            videoWidth = dm.widthPixels;
            videoHeight = dm.heightPixels;
        }
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        int fillWidth;
        int fillHeight;
        if ((float) videoHeight / videoWidth > (float) screenHeight / screenWidth) {
            fillWidth = (int) ((float) videoWidth * screenHeight / (float) videoHeight);
            fillHeight = screenHeight;
        } else {
            fillWidth = screenWidth;
            fillHeight = (int) ((float) videoHeight * screenWidth / (float) videoWidth);
        }
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        layoutParams.width = fillWidth;
        layoutParams.height = fillHeight;
        LogUtil.debug("screen width:" + context.getResources().getDisplayMetrics().widthPixels);
        LogUtil.debug("video width:" + layoutParams.width);
        LogUtil.debug("video height:" + layoutParams.height);
        videoView.setLayoutParams(layoutParams);
    }

    /**
     * Same fit-to-screen calculation as fitVideoSize, applied to the cover image from the entity's
     * width and height.
     */
    private void fitImageSize(final AttachesEntity entity, final SimpleDraweeView imageView) {
        DisplayMetrics dm = new DisplayMetrics();
        int screenHeight;
        int screenWidth;
        int videoWidth;
        int videoHeight;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        } else {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        }
        videoWidth = entity.getWidth();
        videoHeight = entity.getHeight();

        // 没有尺寸时按屏幕尺寸处理
        if (videoHeight == 0 || videoWidth == 0) {
            videoWidth = dm.widthPixels;
            videoHeight = dm.heightPixels;
        }

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        int fillWidth;
        int fillHeight;
        if ((float) videoHeight / videoWidth > (float) screenHeight / screenWidth) {
            fillWidth = (int) ((float) videoWidth * screenHeight / (float) videoHeight);
            fillHeight = screenHeight;
        } else {
            fillWidth = screenWidth;
            fillHeight = (int) ((float) videoHeight * screenWidth / (float) videoWidth);
        }
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = fillWidth;
        layoutParams.height = fillHeight;
        imageView.setLayoutParams(layoutParams);

    }


}
