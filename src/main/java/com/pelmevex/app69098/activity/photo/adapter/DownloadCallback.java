/*
 * Receives progress and results from PicDownloader for one tap and writes them back into the
 * entity and the views held by its BigPhotoClickListener. The progress text is also stored in the
 * entity, so a page that is built again later can show it.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import androidx.annotation.NonNull;

import com.wangjing.utilslibrary.ThreadHelper;
import com.wangjing.utilslibrary.LogUtil;

import com.pelmevex.app69098.base.http.PicDownloadListener;

public class DownloadCallback implements PicDownloadListener {

    public final BigPhotoClickListener clickListener;

    public DownloadCallback(BigPhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int number) {
        // At 100 the state becomes 2 and the label shows the completed text. HideProgressTask
        // hides the bar one second later.
        if (number == 100) {
            clickListener.entity.state = 2;
            clickListener.stateText.setText("已完成");
            ThreadHelper.getInstance().postDelayed(new HideProgressTask(this), 1000L);
        } else {
            // For example, 42 becomes "42%".
            String val = number + "%";
            clickListener.entity.progress = val;
            clickListener.stateText.setText(val);
        }
    }

    @Override
    public void onSuccess(@NonNull String path) {
        // Success work is posted through ThreadHelper.
        ThreadHelper.getInstance().post(new OnDownloadSuccessTask(this, path));
    }

    @Override
    public void onFailure(@NonNull String message) {
        LogUtil.error("PicDownloader............." + message);
        // back to state 0, so a tap on the bar starts the download again
        clickListener.entity.state = 0;
        clickListener.stateText.setText("查看原图");
        ThreadHelper.getInstance().post(new NoOpTask(this));
    }
}
