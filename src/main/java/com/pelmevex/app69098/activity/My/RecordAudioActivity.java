/*
 * Records a voice clip while a button is held, keeps at most one clip whose path and length live
 * in preferences, and lets the user play or delete it. initData binds the views, then
 * setupInitialState picks the starting clip: a URL from the intent's "audio" entity, or the stored
 * local path if its file still exists. Pressing starts a VoiceRecorder and a one-second tick that
 * posts to the shared handler. Releasing after three seconds, or reaching 60 ticks, runs
 * finishRecording, which keeps the take directly or through showOverwriteDialog. Keeping a take
 * writes its path and length to preferences and starts UpLoadService; deleting clears the path and
 * posts a UserProfileInfo on the application bus.
 */
package com.pelmevex.app69098.activity.My;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.entity.my.AudioInfoEntity;
import com.pelmevex.app69098.profile.UserProfileInfo;
import com.pelmevex.app69098.service.UpLoadService;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.PermissionUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.util.VoiceRecorder;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.io.File;
import java.io.IOException;

/**
 * Screen state is spread over the fields below; recorder, seconds, timerRunnable, recordPath and
 * savedPath are read and written by the touch listener, the handler, finishRecording and both
 * dialogs, so changing one flow usually touches the others.
 */
public class RecordAudioActivity extends BaseActivity {

    /**
     * Views are injected by ButterKnife.bind in initData and stay null until then, so nothing may
     * touch them before that call.
     */
    @BindView(R.id.img_head)
    SimpleDraweeView img_head;

    @BindView(R.id.btn_record)
    Button btn_record;
    @BindView(R.id.rl_finish)
    LinearLayout rl_finish;
    /**
     * Bar that plays the kept clip when tapped; setRecordWidth sizes it by clip length and it is
     * hidden while no clip is kept.
     */
    @BindView(R.id.ll_yuyintiao)
    LinearLayout ll_yuyintiao;
    @BindView(R.id.tv_yuyin_time)
    TextView tv_yuyin_time;
    @BindView(R.id.btn_play_anim)
    Button btn_play_anim;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_text_time)
    TextView tv_text_time;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    /**
     * Record animation, taken from the button background on each permitted press; it stays null if
     * no press was ever permitted, hence the null checks before stop().
     */
    private AnimationDrawable recordAnimation;
    private AnimationDrawable playAnimation;

    /**
     * A new recorder is created on every press, so stopRecoding and getVoiceFilePath always refer
     * to the latest take.
     */
    private VoiceRecorder recorder;
    /**
     * Set true only when a press had recording permission; the short-press branch reads it to
     * choose between the too-short toast and the permission toast.
     */
    private boolean recordStarted;
    /**
     * Working path. It starts as the stored or intent location and is replaced by recorder.getVoiceFilePath()
     * whenever a take is kept.
     */
    private String recordPath;

    /**
     * Press time in milliseconds, compared with the release time to reject takes held under 3000
     * ms.
     */
    private long pressStartTime;
    private MediaPlayer player;
    /**
     * Shared confirm dialog; showOverwriteDialog replaces it with a new instance, so a later
     * delete dialog uses whichever instance was created last.
     */
    private ConfirmDialog2 dialog;

    /**
     * Entity passed in under the "audio" intent extra; null when the screen is opened without it.
     */
    private AudioInfoEntity audioInfo;

    /**
     * Location of the clip last kept and written to preferences. Empty or null means none, and
     * finishRecording then keeps a new take without asking.
     */
    private String savedPath;

    /**
     * Whole seconds of the current take: set to 1 on press and raised by one on each tick before
     * the handler shows it.
     */
    private int seconds = 0;
    private Runnable timerRunnable;
    /**
     * Receives the tick messages and is also handed to each VoiceRecorder. Every message redraws
     * the seconds label; once seconds passes 59 the take is ended automatically. Example: press
     * sets 1, and after 59 ticks seconds is 60, so the animation stops, the tick is removed and
     * finishRecording runs while the button is still held.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tv_second.setText(seconds + "''");
            if (seconds > 59) {
                recordAnimation.stop();
                handler.removeCallbacks(timerRunnable);
                finishRecording();
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The layout must be set and the views bound before setupInitialState runs, because that
        // method writes to the bound views at once.
        setContentView(R.layout.activity_record_audio);
        setSlidrCanBack();
        ButterKnife.bind(this);
        setupInitialState();
        setupRecordButton();
    }

    private void setupInitialState() {

        // The user may be absent, in which case the head image is simply not loaded.
        UserDataEntity userDataEntity = UserManager.getInstance().getUserDataEntity();
        btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
        dialog = new ConfirmDialog2(this);

        audioInfo = (AudioInfoEntity) getIntent().getSerializableExtra("audio");

        if (audioInfo != null) {
            tv_tips.setText(audioInfo.getTxt());
        }

        if (userDataEntity != null) {
            ImageLoader.loadThumbnail(img_head, Uri.parse(userDataEntity.getFaceurl()));
        }


        // With no remote clip, the last local take stored in preferences is shown, but only if its
        // file still exists; otherwise the empty description is shown instead of the bar.
        if (audioInfo == null || StringUtils.isEmpty(audioInfo.getUrl())) {
            recordPath = PreferenceHelper.getInstance().getString("audio_record_path", "");
            if (!StringUtils.isEmpty(recordPath)) {
                File file = new File(recordPath);
                if (file.exists()) {

                    tv_description.setVisibility(View.GONE);
                    ll_yuyintiao.setVisibility(View.VISIBLE);

                    // Stored length drives both bar width and label; for a stored 12 the label
                    // reads 12'' and the bar is 78 + 11 × 2 = 100 dp wide.
                    setRecordWidth(PreferenceHelper.getInstance().getInt("audio_record_time", 0));
                    tv_yuyin_time.setText(PreferenceHelper.getInstance().getInt("audio_record_time", 0) + "''");

                    ll_delete.setVisibility(View.VISIBLE);
                    // Marking the stored take as kept makes the next finished take go through the
                    // overwrite prompt.
                    savedPath = recordPath;
                } else {
                    tv_description.setVisibility(View.VISIBLE);
                    ll_yuyintiao.setVisibility(View.GONE);
                    ll_delete.setVisibility(View.GONE);
                }
            }else {
                tv_description.setVisibility(View.VISIBLE);
                ll_yuyintiao.setVisibility(View.GONE);
                ll_delete.setVisibility(View.GONE);
            }

        } else {
            // A remote URL takes priority and is written over the stored path and length, because
            // playRecording plays whatever path is in preferences.
            recordPath = this.audioInfo.getUrl(); //覆盖路径
            PreferenceHelper.getInstance().putString("audio_record_path", this.audioInfo.getUrl());//使用sp保存
            PreferenceHelper.getInstance().putInt("audio_record_time", this.audioInfo.getAttach_time());

            tv_description.setVisibility(View.GONE);
            ll_yuyintiao.setVisibility(View.VISIBLE);
            savedPath = recordPath;

            setRecordWidth(this.audioInfo.getAttach_time());

            ll_delete.setVisibility(View.VISIBLE);
            tv_yuyin_time.setText(this.audioInfo.getAttach_time() + "''");
        }


    }

    private void setupRecordButton() {

        // Every branch returns false from the listener, so the event is not reported as consumed
        // here.
        btn_record.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:  //开始录制
                        // Press time is recorded before the permission check, so even a press
                        // without permission is timed at release.
                        pressStartTime = System.currentTimeMillis();
                        recorder = new VoiceRecorder(handler);
                        if (PermissionUtil.hasRecordAudioPermission(RecordAudioActivity.this)) {
                            btn_record.setBackgroundResource(R.drawable.record_audio_anim);
                            recordAnimation = (AnimationDrawable) btn_record.getBackground();
                            recordStarted = true;
                            // Starting at 1 means the label reads 1'' immediately and the first
                            // tick shows 2''.
                            seconds = 1;
                            recordAnimation.start();
                            ll_time.setVisibility(View.VISIBLE);
                            tv_text_time.setVisibility(View.GONE);
                            tv_second.setText(seconds + "''");
                            try {
                                // The recorder is started with a null first argument and the
                                // current time in milliseconds as its second.
                                recorder.startRecording(null, String.valueOf(System.currentTimeMillis()), getApplicationContext());
                                // The tick reposts itself before sending its message, so it
                                // repeats every second until removeCallbacks stops it; every exit
                                // path below removes it.
                                timerRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        seconds++;
                                        handler.postDelayed(this, 1000);
                                        handler.sendEmptyMessage(1);
                                    }
                                };
                                handler.postDelayed(timerRunnable, 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                                v.setPressed(false);
                                if (recorder != null) {
                                    recorder.discardRecording();
                                }
                                Toast.makeText(RecordAudioActivity.this, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
                                if (recordAnimation != null) {
                                    recordAnimation.stop();
                                }
                                ll_time.setVisibility(View.GONE);
                                tv_text_time.setVisibility(View.VISIBLE);
                                tv_text_time.setText("0s/60s");
                                btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
                                handler.removeCallbacks(timerRunnable);
                                return false;
                            }
                        } else {
                            // Without permission nothing is started and recordStarted is cleared
                            // so release reports the permission message.
                            recordStarted = false;
                            return false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:  //录制结束
                        // Holds under 3000 ms never keep a take. Example: a 2500 ms press is
                        // rejected here even though the tick may already show 3''.
                        if (System.currentTimeMillis() - pressStartTime < 3000) {
                            try {
                                // The recorder is stopped, and the take is also tested with a
                                // MediaPlayer; the -1011 return or an unplayable file both lead to
                                // the permission message.
                                int length = recorder.stopRecoding();
                                boolean canRecord = canPlayRecording();
                                if (length == -1011 || !canRecord) {
                                    ll_time.setVisibility(View.GONE);
                                    tv_text_time.setVisibility(View.VISIBLE);
                                    tv_text_time.setText("0s/60s");
                                    Toast.makeText(RecordAudioActivity.this, getResources().getString(R.string.Recording_without_permission), Toast.LENGTH_SHORT).show();
                                    if (recordAnimation != null) {
                                        recordAnimation.stop();
                                    }
                                    btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
                                    handler.removeCallbacks(timerRunnable);
                                    return false;
                                } else {
                                    if (recordStarted) {
                                        Toast.makeText(RecordAudioActivity.this, "录制时间太短", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(RecordAudioActivity.this, getResources().getString(R.string.Recording_without_permission), Toast.LENGTH_SHORT).show();
                                    }
                                    // An earlier kept clip stays visible after a rejected take;
                                    // the empty description returns only when nothing is kept.
                                    if (StringUtils.isEmpty(savedPath)) {
                                        ll_yuyintiao.setVisibility(View.GONE);
                                        tv_description.setVisibility(View.VISIBLE);
                                    }
                                    ll_time.setVisibility(View.GONE);
                                    tv_text_time.setVisibility(View.VISIBLE);
                                    tv_text_time.setText("0s/60s");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ll_time.setVisibility(View.GONE);
                                tv_text_time.setVisibility(View.VISIBLE);
                                tv_text_time.setText("0s/60s");
                                if (recordAnimation != null) {
                                    recordAnimation.stop();
                                }
                                btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
                                handler.removeCallbacks(timerRunnable);
                                Toast.makeText(RecordAudioActivity.this, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // At 60 the handler has already called finishRecording for this take, so
                            // it is not processed a second time.
                            if (seconds < 60) {
                                finishRecording();
                            }
                        }
                        // Both release branches end with the same idle state: animation stopped,
                        // button image reset and tick removed.
                        if (recordAnimation != null) {
                            recordAnimation.stop();
                        }
                        btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
                        handler.removeCallbacks(timerRunnable);
                        break;
                    // Cancel discards a running take and leaves the time label as it is; the
                    // animation and the tick are stopped as well.
                    case MotionEvent.ACTION_CANCEL: //录录制取消
                        if (recorder != null && recorder.isRecording()) {
                            recorder.discardRecording();
                        }
                        if (recordAnimation != null && recordAnimation.isRunning()) {
                            recordAnimation.stop();
                        }
                        btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
                        handler.removeCallbacks(timerRunnable);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Handles a finished take. If a kept clip is remote or its local file exists, the user is
     * asked before it is overwritten. If a path was kept but its file is gone, the take is kept at
     * once. If nothing was kept, the take is kept only when recorder.stopRecoding() and seconds are both
     * above 3.
     */
    private void finishRecording() {

        // Order of checks: a URL always prompts, a local path prompts only if its file exists, and
        // a missing file or empty path falls through to keep or reject the take without a prompt.
        if (!StringUtils.isEmpty(savedPath)) {
            if (savedPath.contains("http")) {
                showOverwriteDialog();
            } else {
                File file = new File(savedPath);
                if (file.exists()) { //需要弹出狂
                    showOverwriteDialog();
                } else {
                    // Each branch stops the recorder exactly once; in the prompting branches
                    // showOverwriteDialog performs the stop.
                    int length = recorder.stopRecoding();
                    boolean canRecord = canPlayRecording();
                    if (length == -1011 || !canRecord) {
                        ll_time.setVisibility(View.GONE);
                        tv_text_time.setVisibility(View.VISIBLE);
                        tv_text_time.setText("0s/60s");
                        Toast.makeText(this, getResources().getString(R.string.Recording_without_permission), Toast.LENGTH_SHORT).show();
                    } else {
                        tv_description.setVisibility(View.GONE);
                        ll_yuyintiao.setVisibility(View.VISIBLE);
                        tv_yuyin_time.setText(seconds + "''");

                        setRecordWidth(seconds);

                        ll_delete.setVisibility(View.VISIBLE);
                        // The kept path comes from the recorder, replacing the earlier location in
                        // both recordPath and savedPath.
                        recordPath = recorder.getVoiceFilePath();
                        savedPath = recordPath;
                        // Path and length are stored together because setupInitialState and
                        // playRecording read them back as a pair.
                        PreferenceHelper.getInstance().putString("audio_record_path", recordPath);

                        PreferenceHelper.getInstance().putInt("audio_record_time", seconds);

                        //启动上传服务
                        Intent intent = new Intent(activityContext, UpLoadService.class);
                        // The upload service is started with type 6 and no path, so it works from
                        // state it reads itself.
                        intent.putExtra("type", 6);
                        startService(intent);

                        ll_time.setVisibility(View.GONE);
                        tv_text_time.setVisibility(View.VISIBLE);
                        tv_text_time.setText(seconds + "s/60s");
                    }
                }
            }
        } else {
            // With no recorder there is nothing to stop, and the method leaves the UI untouched.
            if (recorder != null) {
                int length = recorder.stopRecoding();
                if (length == -1011) {
                    ll_time.setVisibility(View.GONE);
                    tv_text_time.setVisibility(View.VISIBLE);
                    tv_text_time.setText("0s/60s");
                    Toast.makeText(this, getResources().getString(R.string.Recording_without_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else if (length <= 3 || seconds <= 3) {
                    ll_time.setVisibility(View.GONE);
                    tv_text_time.setVisibility(View.VISIBLE);
                    tv_text_time.setText("0s/60s");
                    Toast.makeText(this, "录制时间太短", Toast.LENGTH_SHORT).show();
                } else {
                    tv_description.setVisibility(View.GONE);
                    ll_yuyintiao.setVisibility(View.VISIBLE);
                    tv_yuyin_time.setText(seconds + "''");

                    setRecordWidth(seconds);

                    ll_delete.setVisibility(View.VISIBLE);
                    recordPath = recorder.getVoiceFilePath();
                    savedPath = recordPath;
                    // The same recorder path is written to savedPath and preferences, so the next
                    // take will prompt before overwriting.
                    PreferenceHelper.getInstance().putString("audio_record_path", recorder.getVoiceFilePath());

                    PreferenceHelper.getInstance().putInt("audio_record_time", seconds);

                    //启动上传服务
                    Intent intent = new Intent(activityContext, UpLoadService.class);
                    intent.putExtra("type", 6);
                    startService(intent);

                    ll_time.setVisibility(View.GONE);
                    tv_text_time.setVisibility(View.VISIBLE);
                    tv_text_time.setText(seconds + "s/60s");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are only forwarded; the recording check happens again on each press.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Returns false when recorder.getVoiceFilePath() cannot be set as a MediaPlayer data source, and true
     * otherwise. The player is never prepared and is released on both paths.
     */
    private boolean canPlayRecording() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        boolean result = true;
        try {
            // reset and stream type are applied before setDataSource, so only the data source can
            // fail and make the check false.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(recorder.getVoiceFilePath());
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        mediaPlayer.release();
        return result;
    }

    /**
     * The take is stopped and validated before any prompt, so the dialog only ever asks about a
     * playable take.
     */
    private void showOverwriteDialog() {
        if (recorder != null) {
            try {
                int length = recorder.stopRecoding();
                boolean canRecord = canPlayRecording();
                if (length == -1011 || !canRecord) {
                    ll_time.setVisibility(View.GONE);
                    tv_text_time.setVisibility(View.VISIBLE);
                    tv_text_time.setText("0s/60s");
                    Toast.makeText(RecordAudioActivity.this, getResources().getString(R.string.Recording_without_permission), Toast.LENGTH_SHORT).show();

                    if (recordAnimation != null) {
                        recordAnimation.stop();
                    }
                    btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
                    handler.removeCallbacks(timerRunnable);
                } else {
                    // A fresh dialog is built each time and stored in the shared field, which the
                    // listeners below read when clicked.
                    dialog = new ConfirmDialog2(activityContext);
                    dialog.showInfo(
                            "提示",
                            "确定覆盖之前的录音吗？",
                            "确定",
                            "取消"
                    );
                    // Cancel keeps the old clip: the new take's file is deleted and recordPath
                    // cleared, while savedPath and the stored preferences still point at the
                    // earlier clip.
                    dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                            recordPath = recorder.getVoiceFilePath();
                            if (!StringUtils.isEmpty(recordPath)) {
                                File file = new File(recordPath);
                                if (file.exists()) {
                                    file.delete();
                                    recordPath = "";
                                }
                            }
                            ll_time.setVisibility(View.GONE);
                            tv_text_time.setVisibility(View.VISIBLE);
                            tv_text_time.setText("0s/60s");
                        }
                    });

                    // Confirm deletes the previous local file, then adopts the new take exactly as
                    // finishRecording does.
                    dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                            tv_description.setVisibility(View.GONE);
                            ll_yuyintiao.setVisibility(View.VISIBLE);
                            tv_yuyin_time.setText(seconds + "''");

                            setRecordWidth(seconds);

                            ll_delete.setVisibility(View.VISIBLE);

                            // recordPath still holds the earlier clip here; when that is a URL no
                            // local file exists, so nothing is deleted.
                            File file = new File(recordPath);
                            if (file.exists()) {
                                file.delete();
                            }

                            recordPath = recorder.getVoiceFilePath();
                            savedPath = recordPath;
                            PreferenceHelper.getInstance().putString("audio_record_path", recordPath);

                            PreferenceHelper.getInstance().putInt("audio_record_time", seconds);

                            //启动上传服务
                            Intent intent = new Intent(activityContext, UpLoadService.class);
                            intent.putExtra("type", 6);
                            startService(intent);

                            ll_time.setVisibility(View.GONE);
                            tv_text_time.setVisibility(View.VISIBLE);

                            tv_text_time.setText(seconds + "s/60s");
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                ll_time.setVisibility(View.GONE);
                tv_text_time.setVisibility(View.VISIBLE);
                tv_text_time.setText("0s/60s");
                if (recordAnimation != null) {
                    recordAnimation.stop();
                }
                btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
                handler.removeCallbacks(timerRunnable);
                Toast.makeText(RecordAudioActivity.this, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.rl_finish, R.id.ll_yuyintiao, R.id.ll_delete})
    public void onClick(View v) {
        // Routes the close area, the playback bar and the delete area to finish, playback and the
        // delete prompt.
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.ll_yuyintiao:
                playRecording();
                break;
            case R.id.ll_delete:
                showDeleteDialog();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes; a running take is cleaned up in onDestroy.
        finish();
    }

    private void showDeleteDialog() {

        // Reuses the shared dialog and sets new listeners each time, replacing those of any
        // earlier prompt on the same instance.
        dialog.showInfo(
                "提示",
                "确定删除这段录音吗？",
                "确定",
                "取消"
        );

        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The UI returns to the empty state before deciding how to report the deletion.
                tv_description.setVisibility(View.VISIBLE);
                ll_yuyintiao.setVisibility(View.GONE);
                ll_delete.setVisibility(View.GONE);


                // A URL clip is reported with is_delete 1 and nothing is removed locally; a local
                // clip is deleted from disk and reported with is_delete 0; with no kept clip the
                // entity is posted with is_delete never set.
                AudioInfoEntity changeAudioInfo = new AudioInfoEntity();

                if (!StringUtils.isEmpty(savedPath)) {
                    if (savedPath.contains("http")) {
                        changeAudioInfo.setIs_delete(1);
                    } else {
                        File file = new File(savedPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        changeAudioInfo.setIs_delete(0);
                    }

                    // Only the path is cleared. The stored length remains, but it is not read
                    // while the path is empty, because setupInitialState tests the path first.
                    PreferenceHelper.getInstance().putString("audio_record_path", "");
                    savedPath = null;
                    tv_text_time.setText("0s/60s");
                }

                //发送事件
                UserProfileInfo event = new UserProfileInfo();
                // The event is posted after every confirmed delete, even when no clip was kept,
                // with 15 passed to setGender.
                event.setGender(15);
                event.setAudioInfo(changeAudioInfo);
                MyApplication.getBus().post(event);
            }
        });
    }

    /**
     * 播放录音
     */
    private void playRecording() {

        // Plays from the stored preference, not from recordPath, so the bar plays the last kept
        // clip, whether a local file or a URL. Each tap releases any previous player and creates
        // a new one.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        btn_play_anim.setBackgroundResource(R.drawable.play_audio_anim);
        playAnimation = (AnimationDrawable) btn_play_anim.getBackground();
        playAnimation.start();
        player.reset();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            player.setDataSource(PreferenceHelper.getInstance().getString("audio_record_path", ""));
            // prepare runs synchronously, so playback starts before this method returns when the
            // source loads.
            player.prepare();
            player.start();

        } catch (IOException e) {
            e.printStackTrace();
            playAnimation.stop();
        }

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The finished player is released, and the field is cleared only if it still
                // refers to that player, so a newer player from a later tap is kept.
                mediaPlayer.release();
                if (player == mediaPlayer) {
                    player = null;
                }
                playAnimation.stop();
                btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback and message stops the tick and keeps handleMessage from touching
        // views after destruction.
        handler.removeCallbacksAndMessages(null);
        // A take still in progress is discarded rather than kept when the screen closes.
        if (recorder != null && recorder.isRecording()) {
            recorder.discardRecording();
        }
        btn_record.setBackgroundResource(R.mipmap.icon_recording_off);
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Width is 78 dp plus 2 dp per second after the first, with a larger fixed width from 60
     * seconds up. Examples: 1 s gives 78 dp, 30 s gives 136 dp, 59 s gives 194 dp, and 60 s or
     * more gives 78 + 120 = 198 dp; a stored length of 0 gives 76 dp.
     */
    void setRecordWidth(int seconds) {
        // The cast requires the bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp_audio = (LinearLayout.LayoutParams) ll_yuyintiao.getLayoutParams();
        if (seconds < 60) {
            lp_audio.width = DensityUtil.dp2px(RecordAudioActivity.this, 78) + (seconds - 1) * DensityUtil.dp2px(RecordAudioActivity.this, 2);
        } else {
            lp_audio.width = DensityUtil.dp2px(RecordAudioActivity.this, 78) + DensityUtil.dp2px(RecordAudioActivity.this, 2) * 60;
        }
        ll_yuyintiao.setLayoutParams(lp_audio);
    }
}
