/*
 * Hides the original-image bar of the page whose download reached 100. It is posted with a
 * one-second delay.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.view.View;

public class HideProgressTask implements Runnable {

    public final DownloadCallback callback;

    public HideProgressTask(DownloadCallback downloadCallback) {
        this.callback = downloadCallback;
    }

    @Override
    public void run() {
        callback.clickListener.layout.setVisibility(View.GONE);
    }
}
