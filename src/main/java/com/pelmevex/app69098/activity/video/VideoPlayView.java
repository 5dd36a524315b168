/*
 * Shows one video inside a layout with a cover image over it, and plays it through the shared
 * VideoPlayerManager. Each constructor inflates the layout and registers this view as the render
 * view's listener. setVideoInfo stores the URLs and shows or hides the cover, and play then binds
 * the shared player to this render view and prepares the stored URL. The cover is hidden once the
 * first frame renders, or faded out shortly after prepare if it is still visible, and any player
 * error is reported in a toast with its code.
 */
package com.pelmevex.app69098.activity.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.listVideo.widget.CircleProgressView;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.pelmevex.app69098.util.StringUtils;

import com.wangjing.imageloader.ImageLoader;

import com.pelmevex.app69098.util.VideoPlayerManager;

/**
 * The prepared and error callbacks are implemented here and registered on the render view in
 * initViews.
 */
public class VideoPlayView extends RelativeLayout implements IPlayer.OnPreparedListener, IPlayer.OnErrorListener {

    public AliyunRenderView videoView;
    public Context context;
    public RelativeLayout rootLayout;
    public ImageView coverView;
    public CircleProgressView progressView;
    public String coverUrl;
    public String videoUrl;

    public Button actionButton;
    public RelativeLayout contentLayout;
    public ImageView thumbView;
    public VideoPlayView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public VideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }
    /**
     * 初始化布局
     */
    private void initViews() {
        // Inflating with this as the root adds the layout's children to this view, so the lookups
        // below find them; it must run before them.
        inflate(context, R.layout.publish_view_video_item, this);
        rootLayout = findViewById(R.id.rl_root);
        coverView = findViewById(R.id.sdv_cover);
        progressView = findViewById(R.id.circleProgressView);

        videoView = findViewById(R.id.videoview_display);
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);

        // When the first frame is drawn the cover is hidden at once, so onPrepared's later check
        // finds it no longer VISIBLE and skips the fade.
        videoView.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                coverView.setVisibility(INVISIBLE);
            }
        });
    }


    private void pausePlayer() {
        VideoPlayerManager.INSTANCE.prepare();
    }

    private void stopPlayer() {
        VideoPlayerManager.INSTANCE.prepare();
    }

    /**
     * Uses the videoUrl stored by setVideoInfo, so that must be called first. The player is the
     * shared VideoPlayerManager instance, and each call binds it to this view's render view.
     */
    public void play(){
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        VideoPlayerManager playerController = VideoPlayerManager.INSTANCE;
        playerController.setupPlayer(MyApplication.mContext,videoView, IPlayer.ScaleMode.SCALE_ASPECT_FIT,true);
        playerController.setSource(urlSource);
        playerController.prepare();
    }

    /**
     * 设置预览图
     */
    public void setVideoInfo(String videoUrl, String coverUrl) {
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
        // A null or empty cover URL sets the cover to GONE, which also keeps onPrepared from
        // running its fade.
        if (!StringUtils.isEmpty(coverUrl)) {
            coverView.setVisibility(VISIBLE);
            ImageLoader.display(coverView, coverUrl);
        } else {
            coverView.setVisibility(GONE);
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // The toast uses the application context and shows only the numeric code from ErrorInfo.
        Toast.makeText(MyApplication.mContext, "播放出错，错误码 " + errorInfo.getCode(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPrepared() {
        // The fade runs only while the cover is still VISIBLE; a GONE cover or one already hidden
        // by rendering start is left alone.
        if(coverView.getVisibility() == VISIBLE){
            // After a 200 ms delay the cover fades from opaque to transparent over 500 ms; setting
            // INVISIBLE keeps it hidden after the fade, because an AlphaAnimation does not change
            // the view's own alpha.
            videoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
                    alphaAnimation.setDuration(500);
                    coverView.startAnimation(alphaAnimation);
                    coverView.setVisibility(View.INVISIBLE);
                }
            }, 200);
        }
    }
}
