/*
 * Previews a recorded video and, on Done, saves its first frame as a JPEG cover before returning
 * both paths. It shares the photo preview layout, hiding the image and rotate controls and showing
 * the VideoView instead. The cover work runs on the click: it opens the video with
 * MediaMetadataRetriever, writes the frame into the temporary picture directory, and always
 * releases the retriever.
 */
package com.pelmevex.app69098.activity.publish.edit.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.AppConstants;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Plays the video just recorded (extra "video_origin_path"). Done takes its first frame as the
 * cover and returns "video_path" and "cover_path".
 */
public class PublishEditVideoActivity extends BaseActivity implements View.OnClickListener {
    private String videoPath;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publish_edit_media);
        videoPath = getIntent().getStringExtra("video_origin_path");
        // Both hidden views belong to the photo editing use of this shared layout.
        findViewById(R.id.iv_preview).setVisibility(View.GONE);
        findViewById(R.id.tv_rotate).setVisibility(View.GONE);
        VideoView videoView = (VideoView) findViewById(R.id.videoview);
        videoView.setVisibility(View.VISIBLE);
        if (videoPath != null) {
            videoView.setVideoURI(Uri.parse(videoPath));
            videoView.start();
        }
        findViewById(R.id.rl_finish).setOnClickListener(this);
        findViewById(R.id.tv_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Anything but Done, such as the close button, ends without a result.
        if (view.getId() != R.id.tv_done) {
            finish();
            return;
        }
        // The timestamp gives each cover its own file name in the temp directory.
        String coverPath = AppConstants.PICTURE_TEMP_DIR + "cover_" + System.currentTimeMillis() + ".jpg";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0);
            // The directory is created first so the output stream can be opened on a fresh
            // install.
            new File(coverPath).getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(coverPath);
            try {
                frame.compress(Bitmap.CompressFormat.JPEG, 85, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, including a null frame making compress throw, the cover path is sent
            // back empty while the video path still goes back as OK.
            coverPath = "";
        } finally {
            try {
                // Release is in its own try so an error there cannot stop the result from being
                // set.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("video_path", videoPath).putExtra("cover_path", coverPath));
        finish();
    }

    @Override
    protected void setupLayout() {

    }
}
