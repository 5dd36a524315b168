package com.pelmevex.app69098.entity;

import com.squareup.okhttp.Request;

/**
 * Callback of a request; ImageLoader parses the answer into the type argument T that the
 * subclass gives and calls these on the main thread.
 */
public abstract class ResultCallback<T> {

    /** The ret and text of the answer being delivered, and the url it came from. */
    protected int ret;
    protected String text;
    protected String url;

    /** ImageLoader tells the answer's ret and text before onSuccess. */
    public void setAnswer(int ret, String text, String url) {
        this.ret = ret;
        this.text = text;
        this.url = url;
    }

    public void onBefore(Request request) {
    }

    public void onAfter() {
    }

    public void onError(Request request, Exception e, int code) {
    }

    public void onSuccess(T response) {
    }
}
