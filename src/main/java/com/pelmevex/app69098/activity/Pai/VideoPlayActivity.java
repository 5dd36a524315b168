package com.pelmevex.app69098.activity.Pai;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;

/**
 * Plays the video of extra "video_path" full screen; it loops unless no_loop is set, and a tap
 * outside the controls closes it.
 */
public class VideoPlayActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_play);
        final boolean noLoop = getIntent().getBooleanExtra("no_loop", false);
        VideoView videoView = (VideoView) findViewById(R.id.videoview);
        videoView.setMediaController(new MediaController(this));
        String path = getIntent().getStringExtra("video_path");
        if (path != null) {
            videoView.setVideoURI(Uri.parse(path));
        }
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(!noLoop);
            }
        });
        videoView.start();
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setupLayout() {

    }
}
