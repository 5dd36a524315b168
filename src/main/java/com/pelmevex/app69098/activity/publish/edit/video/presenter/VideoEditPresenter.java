/*
 * Builds a video editing presenter around PLShortVideoEditor. initEditor creates the editor on the
 * view's GL surface, and each later filter, cover and save call works on that one editor. The
 * chosen filter name and cover time are kept in fields, so the filter sheet, swipes and the saved
 * cover image all read the same state. Saving writes a new file, stores the frame at the cached
 * cover time as a JPEG beside it, and returns both paths to the calling activity as its result.
 */
package com.pelmevex.app69098.activity.publish.edit.video.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.Toast;

import com.pelmevex.app69098.activity.publish.edit.video.contract.VideoEditContract;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageUtil;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.wangjing.utilslibrary.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

public class VideoEditPresenter implements VideoEditContract.Presenter {

    private Context context;
    private VideoEditContract.View2 view;

    private String videoPath;
    private PLShortVideoEditor editor;
    private PLVideoEditSetting editSetting;
    /**
     * Sentinel for no filter: setFilter turns it into a null built-in filter instead of passing
     * the name to the editor.
     */
    private String filterName = "0_none";
    /**
     * Cover position in milliseconds. setCoverTime writes it, and showCover and saveVideo read it.
     * It stays 0 until set.
     */
    private int coverTime = 0;
    private Handler handler = new Handler();


    public VideoEditPresenter(Context context, VideoEditContract.View2 view, String videoPath){
        this.context = context;
        this.view = view;
        this.videoPath = videoPath;
    }

    /**
     * Must run before the other editor methods, because only startPlayback and stopPlayback check
     * editor for null. The timestamp is followed directly by comp, as in camera_edit_123comp.mp4,
     * and the source file is not kept.
     */
    @Override
    public void initEditor() {
        editSetting = new PLVideoEditSetting();
        editSetting.setSourceFilepath(videoPath);
        editSetting.setDestFilepath(AppConstants.VIDEO_RECORD_DIR + "camera_edit_" + System.currentTimeMillis() + "comp.mp4");
        editSetting.setKeepOriginFile(false);
        editor = new PLShortVideoEditor(view.getSurface(), editSetting);
        editor.startPlayback();
        // 添加滤镜手势处理
        view.detectFilterGesture();
        view.dispatchTouchEvent();
    }

    @Override
    public void showFilters() {
        view.showFilterBottomSheet(editor.getBuiltinFilterList(), filterName);
    }

    @Override
    public void setFilter(String filterName) {
        if ("0_none".equals(filterName)) {
            editor.setBuiltinFilter(null);
        } else {
            editor.setBuiltinFilter(filterName);
        }
        this.filterName = filterName;
    }

    /**
     * Finds the current filter's position by name, then steps with wrap-around: a negative index
     * moves forward, any other value moves back. With five filters and the current one at 4, index
     * -1 gives 0. If the name is not in the list, the search ends at 5, so forward gives 0 and
     * back gives 4.
     */
    @Override
    public void switchFilter(int index) {
        PLBuiltinFilter[] builtinFilters = editor.getBuiltinFilterList();
        int filterIndex = 0;
        for (PLBuiltinFilter f : builtinFilters) {
            if (f.getName().equals(filterName)) {
                break;
            }
            filterIndex++;
        }
        if (index < 0) {
            filterIndex = filterIndex < builtinFilters.length - 1 ? filterIndex + 1 : 0;
        } else {
            filterIndex = filterIndex > 0 ? filterIndex - 1 : builtinFilters.length - 1;
        }
        view.showFilterDesc(builtinFilters[filterIndex].getName());
        setFilter(builtinFilters[filterIndex].getName());
    }

    @Override
    public void showCover() {
        long durationMs = editor.getDurationMs();
        view.showCoverBottomSheet(videoPath, durationMs, coverTime);
        seekTo(coverTime);
    }

    /**
     * Resumes playback before seeking and pauses again 50 ms later through the handler, so the
     * preview ends paused at the requested time. A time equal to the duration is moved 10 ms
     * earlier: 8000 in an 8000 ms clip seeks to 7990.
     */
    @Override
    public void seekTo(int coverTime) {
        long durationMs = editor.getDurationMs();
        LogUtil.debug("seekTo--->"+coverTime);
        LogUtil.debug("seekTo--->"+coverTime);
        editor.resumePlayback();
        if (durationMs == coverTime){
            editor.seekTo(coverTime - 10);
        }else {
            editor.seekTo(coverTime);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editor.pausePlayback();
            }
        }, 50);
    }

    @Override
    public void setCoverTime(int ms) {
        coverTime = ms;
    }

    @Override
    public void resumePlayback() {
        editor.resumePlayback();
    }

    /**
     * Deletes the source recording on the io scheduler. The emitter never signals, and every
     * observer callback is empty, so the outcome is not reported to the caller.
     */
    @Override
    public void deleteVideoFile() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                File videoFile = new File(videoPath);
                if (videoFile.exists()) {
                    videoFile.delete();
                }
            }
        })
                .subscribeOn(Schedulers.io())//给上面的被观察者 分配线程
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The listener is installed before save() starts. The progress dialog shown below is dismissed
     * by whichever of success, failure or cancel fires.
     */
    @Override
    public void saveVideo(final Activity activity) {
        // 设置视频保存监听器
        editor.setVideoSaveListener(new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String path) {
                DensityUtil.scanFile(context, path);
                final Intent intent = activity.getIntent();
                // The cover path is the video path with .mp4 swapped for .jpg:
                // camera_edit_123comp.mp4 becomes camera_edit_123comp.jpg.
                String cover = path.replace(".mp4", ".jpg");
                Bitmap coverFrame = getCoverFrame(path, coverTime);
                try {
                    // cover_path is added only when a frame was found and written without an
                    // IOException. video_path is always added, and both go back on the activity's
                    // own launch intent.
                    if (coverFrame != null) {
                        ImageUtil.saveBitmap(coverFrame, new File(cover), 100);
                        intent.putExtra("cover_path", cover);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                intent.putExtra("video_path", path);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                view.dismissProgress();
            }

            @Override
            public void onSaveVideoFailed(final int errorCode) {
                view.dismissProgress();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "合成失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onSaveVideoCanceled() {
                view.dismissProgress();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "取消", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgressUpdate(float percent) {
            }
        });
        view.showProgress("合成中...");
        editor.save();
    }

    /**
     * These two methods do nothing when called before initEditor.
     */
    @Override
    public void startPlayback() {
        if (editor != null) {
            editor.startPlayback();
        }
    }

    @Override
    public void stopPlayback() {
        if (editor != null) {
            editor.stopPlayback();
        }
    }

    /**
     * Returns null when the file yields no frame at that time. The media file is released in
     * finally, so it is freed even if extraction throws.
     */
    private Bitmap getCoverFrame(String path, long ms) {
        PLMediaFile mediaFile = new PLMediaFile(path);
        try {
            PLVideoFrame frame = mediaFile.getVideoFrameByTime(ms, false, mediaFile.getVideoWidth(), mediaFile.getVideoHeight());
            return frame == null ? null : frame.toBitmap();
        } finally {
            mediaFile.release();
        }
    }


    @Override
    public void refresh() {

    }
}
