/*
 * Shows a progress dialog while a video is downloaded and saved to the device. show records the
 * URL and adds the fragment, and initViews then starts HttpClient.download with that URL. The
 * DownloadCallback methods hand their UI work to the current activity's UI thread, update
 * tv_progress, copy the finished file into AppConstants.SAVE_VIDEOS_DIR, and dismiss the dialog on
 * success or error.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseDialogFragment;
import com.pelmevex.app69098.base.http.DownloadCallback;
import com.pelmevex.app69098.base.http.HttpClient;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.FileUtils;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;

public class DownVideoDialog extends BaseDialogFragment {
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    /**
     * Set by show before the fragment is added; initViews passes it to the download, so it must be
     * set first.
     */
    private String videoUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_download_video;
    }

    @Override
    protected void initViews() {
        // The label starts with no percentage; onStart adds 0% and onFileSaved adds 100%.
        tv_progress.setText("保存中…");
        HttpClient.getInstance().download(videoUrl, new DownloadCallback() {
            @Override
            protected void onStart(okhttp3.Call call) {
                LogUtil.log("onDownloadProgress", "videoUrl" + "=" + videoUrl);
                // Each callback posts its UI work through the current activity. When there is
                // none, the label and toast updates are skipped, though the file copy in
                // onFileSaved still runs.
                if (AppContext.getCurrentActivity() != null) {
                    AppContext.getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The bound field can be null at this point, so the view is looked up
                            // again from rootLayout. If that also yields null, the text is left
                            // unchanged.
                            if (null == tv_progress) {
                                tv_progress = (TextView) rootLayout.findViewById(R.id.tv_progress);
                            }
                            if (null != tv_progress) {
                                tv_progress.setText("保存中…" + "\n" + 0 + "%");
                            }
                        }
                    });
                }

            }

            @Override
            protected void onFileSaved(String filePath) {
                // filePath为下载完成的视频文件路径
                String path = AppConstants.SAVE_VIDEOS_DIR + System.currentTimeMillis() + ".mp4";
                // The copy target is SAVE_VIDEOS_DIR plus the current time in milliseconds, e.g.
                // 1234567890123.mp4. The directory is created before copyFile so that the copy has
                // a folder to land in.
                FileUtils.makeDirs(AppConstants.SAVE_VIDEOS_DIR);
                FileUtils.copyFile(filePath, path);

                if (AppContext.getCurrentActivity() != null) {
                    // The new copy's path, not the downloaded file's, is handed to refreshGallery,
                    // and only when an activity is current.
                    DensityUtil.refreshGallery(AppContext.getCurrentActivity(), path);
                }

                if (AppContext.getCurrentActivity() != null) {
                    AppContext.getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != tv_progress) {
                                tv_progress.setText("保存中…" + "\n" + 100 + "%");
                            }
                            Toast.makeText(AppContext.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                            // On the main thread, and allowed after the screen saved its state.
                            dismissAllowingStateLoss();
                        }
                    });
                }

            }

            @Override
            protected void onError(String errorMsg) {
                // 下载失败
                if (AppContext.getCurrentActivity() != null) {
                    AppContext.getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AppContext.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                            dismissAllowingStateLoss();
                        }
                    });
                }
            }

            @Override
            protected void updateProgress(long total, final long current, boolean netWorkSpeed) {
                // 进度更新
                Log.i("onDownloadProgress", "bytesRead=" + total + "," + "contentLength=" + current + "," + "progress=" + total * 100.0f / current);
                if (AppContext.getCurrentActivity() != null) {
                    AppContext.getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != tv_progress) {
                                tv_progress.setText("保存中…" + "\n" + (int) (total * 100.0f / current) + "%");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * This class adds no listeners and loads no data here; all the work starts in initViews.
     */
    @Override
    protected void initListeners() {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void setupDialog(Dialog dialog) {
        // Makes the window fill the screen and centres it, with no dimming or blur behind it and
        // the animation style of RedPacketDialogTheme. Touches outside the dialog do not cancel
        // it. Any exception from the window calls is printed and ignored, which leaves the default
        // window settings.
        try {
            if (dialog != null && dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                dialog.getWindow().setWindowAnimations(R.style.RedPacketDialogTheme);
                dialog.setCanceledOnTouchOutside(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores url, then adds this fragment under its simple class name, but only if it is not
     * already added. The commit allows state loss, so it does not throw when called after the host
     * saved its state, and the fragment is added once the transaction runs.
     */
    @Override
    public void show(FragmentManager fm, String url) {
        this.videoUrl = url;
        FragmentTransaction transaction = fm.beginTransaction();
        if (!isAdded()) {
            transaction.add(DownVideoDialog.this, this.getClass().getSimpleName());
        }
        transaction.commitAllowingStateLoss();
    }
}
