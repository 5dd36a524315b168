// Stand-in for the PLDroid player (com.pili.pldroid.player), which needs a decoder and renderer: a video view that keeps the play state and reports
// prepared and rendering-start for a local file that exists or a URL, an I/O error otherwise;
// it draws nothing.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;

import java.io.File;

public class PLVideoTextureView extends FrameLayout {
    private String path;
    private boolean playing;
    private boolean looping;
    private float volume = 1f;
    private int aspectRatio;
    private AVOptions options;
    private PLOnInfoListener infoListener;
    private PLOnPreparedListener preparedListener;
    private PLOnErrorListener errorListener;
    private PLOnVideoFrameListener frameListener;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setVideoPath(String path) {
        this.path = path;
    }

    /**
     * Only the left value is kept, and nothing plays at any volume, whereas the SDK's view sets
     * both channel volumes.
     */
    public void setVolume(float left, float right) {
        volume = left;
    }

    /**
     * Looping is only stored and never restarts anything, unlike the SDK's view, which repeats the
     * video.
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * The ratio is only stored and changes no layout, unlike the SDK's view, which fits the
     * picture to it.
     */
    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnVideoFrameListener(PLOnVideoFrameListener listener) {
        frameListener = listener;
    }

    public void start() {
        if (playing) {
            return;
        }
        final boolean playable = path != null && (path.contains("://") || new File(path).isFile());
        post(new Runnable() {
            @Override
            public void run() {
                if (!playable) {
                    if (errorListener != null) {
                        errorListener.onError(PLOnErrorListener.ERROR_CODE_IO_ERROR);
                    }
                    return;
                }
                if (preparedListener != null) {
                    preparedListener.onPrepared(0);
                }
                if (infoListener != null) {
                    infoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            }
        });
        playing = playable;
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
