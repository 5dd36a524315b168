package com.pelmevex.app69098.activity.photo.adapter;

/**
 * Posted on download failure. run does nothing, so the entity stays in state 1 and the bar keeps
 * its last text.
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
