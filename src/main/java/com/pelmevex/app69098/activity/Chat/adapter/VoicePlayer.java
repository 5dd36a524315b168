/*
 * Wraps one MediaPlayer for a single path. play first stops any earlier playback of this instance,
 * then prepares synchronously and starts. stop releases the player, so isPlaying reports false
 * afterwards.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.media.MediaPlayer;

/**
 * Plays one voice message (a local path or url); starting another player should stop this one.
 */
public class VoicePlayer {
    private MediaPlayer mediaPlayer;
    private final String path;

    public VoicePlayer(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void play(MediaPlayer.OnCompletionListener onCompletion) {
        stop();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(onCompletion);
            // prepare blocks until the source is ready. Any failure here is only logged, and stop
            // then releases the half-built player.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            // The player can throw IllegalStateException from stop in some states. It is caught so
            // that release still runs and the field is cleared.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
