package com.pelmevex.app69098.activity.photo.adapter;

/**
 * Posted on download failure, after the callback has put the entity back to state 0. run does
 * nothing.
 */
public class NoOpTask implements Runnable {

    public final DownloadCallback callback;

    public NoOpTask(DownloadCallback downloadCallback) {
        this.callback = downloadCallback;
    }

    @Override
    public void run() {
    }
}
