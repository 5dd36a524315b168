/*
 * Plays one video path through a MediaPlayer drawing into a Surface made from this view's
 * SurfaceTexture. Playback needs both a path and a surface. start records the wish to play, and
 * open creates and prepares the player asynchronously once both are present. The prepared
 * callback, or the surface appearing later, then carries out the pending start. The prepared flag
 * guards the player calls that need preparation, and release drops the player and clears that
 * flag. Player events are forwarded to an optional MediaPlayerCallback, and start and stop notify
 * their own optional callbacks.
 */
package com.pelmevex.app69098.wedgit.listVideo.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * A video played on a TextureView (so it can sit in lists and scale like any view).
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface MediaPlayerCallback {
        void onPrepared(MediaPlayer mp);

        void onCompletion(MediaPlayer mp);

        boolean onInfo(MediaPlayer mp, int what, int extra);

        boolean onError(MediaPlayer mp, int what, int extra);

        void onBufferingUpdate(MediaPlayer mp, int percent);

        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }

    public interface VideoStartCallback {
        void onVideoStart();
    }

    public interface VideoStopCallback {
        void onVideoStop();
    }

    private MediaPlayer player;
    private Surface surface;
    private String path;
    /**
     * Set by start and cleared only by stop. It lets a start that came before the surface or
     * preparation was ready take effect later.
     */
    private boolean wantPlay;
    /**
     * True only from onPrepared until stop or release.
     */
    private boolean prepared;
    private MediaPlayerCallback mediaCallback;
    private VideoStartCallback startCallback;
    private VideoStopCallback stopCallback;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setMediaPlayerCallback(MediaPlayerCallback callback) {
        mediaCallback = callback;
    }

    public void setVideoPlayStartCallback(VideoStartCallback callback) {
        startCallback = callback;
    }

    public void setVideoPlayStopCallback(VideoStopCallback callback) {
        stopCallback = callback;
    }

    /**
     * null stops and forgets the current video.
     */
    public void setVideoPath(String path) {
        // The old player is released first, so the new path never plays through it. The new path
        // is opened by the next start, or when the surface appears while wantPlay is set.
        release();
        this.path = path;
    }

    public void start() {
        wantPlay = true;
        // Three cases. With no player, open is tried, and it may return without effect. With a
        // player still preparing, nothing happens now; onPrepared calls start again. With a
        // prepared player, playback begins and startCallback is told.
        if (player == null) {
            open();
        } else if (prepared) {
            player.start();
            if (startCallback != null) {
                startCallback.onVideoStart();
            }
        }
    }

    private void open() {
        // Returns with nothing created. wantPlay stays set, so onSurfaceTextureAvailable retries
        // once a surface exists.
        if (path == null || surface == null) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setSurface(surface);
            // All listeners are attached before prepareAsync, so no event from preparation is
            // missed.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    if (mediaCallback != null) {
                        mediaCallback.onPrepared(mp);
                    }
                    if (wantPlay) {
                        // Calling start again now takes the prepared branch and begins playback.
                        start();
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mediaCallback != null) {
                        mediaCallback.onCompletion(mp);
                    }
                }
            });
            player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    return mediaCallback != null && mediaCallback.onInfo(mp, what, extra);
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false without a callback leaves the error unhandled. MediaPlayer
                    // then calls the completion listener, as the framework defines for unhandled
                    // errors.
                    return mediaCallback != null && mediaCallback.onError(mp, what, extra);
                }
            });
            player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    if (mediaCallback != null) {
                        mediaCallback.onBufferingUpdate(mp, percent);
                    }
                }
            });
            player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    if (mediaCallback != null) {
                        mediaCallback.onVideoSizeChanged(mp, width, height);
                    }
                }
            });
            // Returns at once; prepared becomes true only in the listener above.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            if (mediaCallback != null) {
                mediaCallback.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
            release();
        }
    }

    public boolean isPlaying() {
        // The player is queried only once it is prepared; otherwise the answer is false.
        return player != null && prepared && player.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public void seekTo(int millis) {
        if (player != null && prepared) {
            player.seekTo(millis);
        }
    }

    public void stop() {
        wantPlay = false;
        if (player != null && prepared) {
            // stopCallback fires only when a prepared player was actually stopped. The player is
            // always released afterwards, so the next start prepares from scratch.
            player.stop();
            prepared = false;
            if (stopCallback != null) {
                stopCallback.onVideoStop();
            }
        }
        release();
    }

    public void stopPlayback() {
        stop();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Wraps the new texture in a Surface. If play was already requested, opening begins now.
        surface = new Surface(texture);
        if (wantPlay) {
            open();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is released before the surface it draws into. Returning true lets the
        // TextureView release the SurfaceTexture. wantPlay is kept, so playback reopens from the
        // beginning when the surface returns.
        release();
        if (surface != null) {
            surface.release();
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
