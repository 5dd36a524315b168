/*
 * Shows the downloaded file in the page's image view and sets the entity to state 2, but only
 * while the adapter's activity is not destroyed.
 */
package com.pelmevex.app69098.activity.photo.adapter;

public class OnDownloadSuccessTask implements Runnable {

    public final DownloadCallback callback;
    public final String path;

    public OnDownloadSuccessTask(DownloadCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void run() {
        if (!callback.clickListener.adapter.activity.isDestroyed()) {
            callback.clickListener.entity.state = 2;
            callback.clickListener.photoView.loadImageFile(path, false);

        }
    }
}
