/*
 * Keeps one shared render view and forwards the player calls to it. setupPlayer must come first to
 * bind the view and set its scale and auto-play. After that, setSource, prepare and the playback
 * calls act on whichever view was bound last. Calls made before any binding do nothing.
 */
package com.pelmevex.app69098.util;

import android.content.Context;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;

/**
 * The one video player of the app: setupPlayer binds it to a render view, and the other calls act
 * on the view bound last.
 */
public class VideoPlayerManager {
    public static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    /**
     * Set only by setupPlayer, and null until then.
     */
    private AliyunRenderView renderView;

    private VideoPlayerManager() {
    }

    public void setupPlayer(Context context, AliyunRenderView view, IPlayer.ScaleMode scaleMode, boolean autoPlay) {
        // Binding a new view replaces the reference without pausing or releasing the old one.
        renderView = view;
        view.setScaleModel(scaleMode);
        view.setAutoPlay(autoPlay);
    }

    public void setSource(UrlSource source) {
        if (renderView != null) {
            renderView.setDataSource(source);
        }
    }

    public void prepare() {
        if (renderView != null) {
            renderView.prepare();
        }
    }

    public void pause() {
        if (renderView != null) {
            renderView.pause();
        }
    }

    public void resume() {
        if (renderView != null) {
            // Resuming maps to start on the bound view.
            renderView.start();
        }
    }

    public void setSpeed(float speed) {
        if (renderView != null) {
            renderView.setSpeed(speed);
        }
    }
}
