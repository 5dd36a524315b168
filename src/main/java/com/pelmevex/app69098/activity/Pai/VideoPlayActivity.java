package com.pelmevex.app69098.activity.Pai;

import android.os.Bundle;
import android.view.View;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.video.VideoPlayView;
import com.pelmevex.app69098.base.BaseActivity;

/**
 * Plays the video of extra "video_path" full screen in a VideoPlayView, under the cover of extra
 * "cover_url" until it plays; it loops unless no_loop is set.
 */
public class VideoPlayActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_play);
        VideoPlayView videoView = (VideoPlayView) findViewById(R.id.videoview);
        videoView.videoView.setLoop(!getIntent().getBooleanExtra("no_loop", false));
        videoView.setVideoInfo(getIntent().getStringExtra("video_path"), getIntent().getStringExtra("cover_url"));
        videoView.play();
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
