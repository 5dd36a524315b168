package com.pelmevex.app69098.activity.Chat.adapter;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.base.http.PicDownloadListener;
import com.qianfan.qfim.core.QfImManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;

import java.io.File;

/**
 * Plays a chat voice message when its bubble is tapped, downloading the file first when it is not
 * on the device. The adapter's chatTitle holds the id of the playing message, which the rows use
 * to animate their voice icon; one voice plays at a time.
 */
public class VoicePlayListener implements View.OnClickListener {

    private final QfMessage message;
    private final View unreadView;
    private final ChatActivityAdapter adapter;
    private final boolean unread;
    private boolean autoPlay;
    private VoicePlayer player;

    public VoicePlayListener(QfMessage message, ImageView voiceView, View unreadView, ChatActivityAdapter adapter, boolean unread) {
        this.message = message;
        this.unreadView = unreadView;
        this.adapter = adapter;
        this.unread = unread;
    }

    public void setAutoPlay(Boolean autoPlay) {
        this.autoPlay = autoPlay != null && autoPlay;
    }

    @Override
    public void onClick(View v) {
        if (adapter.currentPlayer == this && player != null && player.isPlaying()) {
            stop();
            return;
        }
        autoPlay = true;
        start();
    }

    /**
     * Plays the voice now when its file is here, or downloads it and plays it if autoPlay is set.
     */
    public void start() {
        QfVoiceMessageContent content = (QfVoiceMessageContent) message.getContentObject();
        String path = content.getLocal_path();
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            play(path);
            return;
        }
        QfImManager.INSTANCE.downloadVoice(message, new PicDownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int number) {
            }

            @Override
            public void onSuccess(String path) {
                if (autoPlay) {
                    play(path);
                }
            }

            @Override
            public void onFailure(String message) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void play(String path) {
        if (adapter.currentPlayer != null && adapter.currentPlayer != this) {
            adapter.currentPlayer.stop();
        }
        adapter.currentPlayer = this;
        autoPlay = false;
        QfVoiceMessageContent content = (QfVoiceMessageContent) message.getContentObject();
        if (!content.getListened()) {
            content.setListened(true);
            message.setContent(JSON.toJSONString(content));
        }
        if (unread && unreadView != null) {
            unreadView.setVisibility(View.INVISIBLE);
        }
        player = new VoicePlayer(path);
        adapter.setChatTitle(message.getId());
        adapter.notifyDataSetChanged();
        player.play(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });
    }

    /** Stops the playback and the row's animation. */
    public void stop() {
        if (player != null) {
            player.stop();
            player = null;
        }
        if (adapter.currentPlayer == this) {
            adapter.currentPlayer = null;
        }
        if (message.getId() != null && message.getId().equals(adapter.getChatTitle())) {
            adapter.setChatTitle(null);
        }
        adapter.notifyDataSetChanged();
    }
}
