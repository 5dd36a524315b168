/*
 * Plays a video by URL through the platform VideoView inside a frame, while taking and reporting
 * the Aliyun player's source, scale-mode and listener types. Calls go setDataSource, prepare, then
 * start, or setAutoPlay before prepare. The MediaPlayer is only reachable once preparation
 * finishes, so loop and speed set earlier are stored in fields and applied in the prepared
 * callback, which also wires the rendering-start listener and fires the prepared listener.
 */
package com.qianfanyun.base.wedgit.playvideo;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;

/**
 * A video surface that plays a source by URL through the platform media player, with the
 * player's listener types.
 */
public class AliyunRenderView extends FrameLayout {

    private final VideoView videoView;
    /**
     * Null until the first onPrepared; setLoop and applySpeed only store their values while it is
     * null.
     */
    private MediaPlayer mediaPlayer;
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private boolean autoPlay;
    private boolean loop;
    /**
     * Playback rate, where 1 is normal speed.
     */
    private float speed = 1f;
    private Uri uri;
    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnRenderingStartListener onRenderingStartListener;

    public AliyunRenderView(Context context) {
        this(context, null);
    }

    public AliyunRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Kept so later setLoop and setSpeed calls reach the player directly.
                mediaPlayer = mp;
                mp.setLooping(loop);
                applySpeed();
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // Only the rendering-start event is forwarded; returning false leaves the
                        // event unhandled for anything else.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onRenderingStartListener != null) {
                            onRenderingStartListener.onRenderingStart();
                        }
                        return false;
                    }
                });
                // The prepared listener runs before auto-play starts, so it can still change
                // settings such as speed or auto-play.
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (autoPlay) {
                    videoView.start();
                    // Speed is applied again after starting because applySpeed only acts while the
                    // player is playing.
                    applySpeed();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (onErrorListener != null) {
                    ErrorInfo info = new ErrorInfo();
                    info.setCode(what);
                    info.setMsg("media error " + what + "/" + extra);
                    onErrorListener.onError(info);
                }
                // Returns true even with no listener set, marking the error handled so VideoView
                // does not go on to its own error handling.
                return true;
            }
        });
    }

    public void setScaleModel(IPlayer.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
        LayoutParams params = (LayoutParams) videoView.getLayoutParams();
        // VideoView keeps the aspect ratio; filling is done by the frame's full size
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        videoView.setLayoutParams(params);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    public void setDataSource(UrlSource source) {
        // A null source or null URI clears the stored URI, and prepare then does nothing.
        uri = source == null || source.getUri() == null ? null : Uri.parse(source.getUri());
    }

    public void prepare() {
        if (uri != null) {
            // Preparation runs asynchronously and ends in the prepared callback set in the
            // constructor.
            videoView.setVideoURI(uri);
        }
    }

    public void start() {
        videoView.start();
        applySpeed();
    }

    public void pause() {
        videoView.pause();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    private void applySpeed() {
        if (mediaPlayer != null) {
            try {
                // Applied only while playing; before preparation or while paused the speed stays
                // stored and start applies it. A speed the player rejects is ignored and the
                // previous rate stays.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
                }
            } catch (IllegalStateException | IllegalArgumentException e) {
                // not playable at that speed
            }
        }
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener listener) {
        this.onRenderingStartListener = listener;
    }
}
