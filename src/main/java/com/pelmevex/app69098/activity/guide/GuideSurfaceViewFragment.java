/*
 * Plays a guide video full-screen on a SurfaceView and sends the user to MainTabActivity when the
 * view is tapped. initData creates the MediaPlayer and registers the fragment as the surface
 * callback. surfaceCreated then attaches the display, loads and prepares the video, and starts it
 * only while the fragment is visible to the user. setUserVisibleHint restarts playback when the
 * page becomes visible and disables the view when it is hidden, while the completion listener
 * re-enables it, so a tap only navigates after a full play. onDestroy stops and releases the
 * shared player.
 */
package com.pelmevex.app69098.activity.guide;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;

public class GuideSurfaceViewFragment extends BaseFragment implements SurfaceHolder.Callback {

    @BindView(R.id.surfaceview)
    SurfaceView surfaceView;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder holder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_surfaceview;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(getActivity());
        initPlayer();
        initListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls made before initData has created the player; a player that
        // is already playing is rewound to the start before start is called.
        if (getUserVisibleHint()) {
            if (null != mediaPlayer) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(0);
                }
                mediaPlayer.start();
            }

        } else {
            if (null != surfaceView) {
                surfaceView.setEnabled(false);
            }
        }
    }


    private void initPlayer() {
        surfaceView.setEnabled(false);
        //音频播放器
        mediaPlayer = new MediaPlayer();
        //界面显示类
        holder = surfaceView.getHolder();
        holder.addCallback(this); //为SurfaceHolder添加一个回调接口
    }

    private void initListeners() {
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {   //当音频播放结束时
            @Override
            public void onCompletion(MediaPlayer mp) {
                surfaceView.setEnabled(true);
            }
        });

        surfaceView.setOnClickListener(new View.OnClickListener() {   //点击surfaceView时，不管是否播放完毕都直接进入主界面

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainTabActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //创建了一个SurfaceHolder时，就可以把音频附加到SurfaceHolder上
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); //指定流媒体的类型
        mediaPlayer.setDisplay(this.holder);  //设置显示视频显示在SurfaceView上
        try {
            // The URI uses the android.resource scheme with this package name and a fixed numeric
            // path; any failure in setDataSource or prepare is only printed, leaving the player
            // without a source.
            mediaPlayer.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131623936"));
            // prepare blocks the calling thread until the media is ready to play.
            mediaPlayer.prepare();        //准备播放音频
            if (getUserVisibleHint()) {
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes initData has run, since mediaPlayer is only assigned in initPlayer.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
    }
}
