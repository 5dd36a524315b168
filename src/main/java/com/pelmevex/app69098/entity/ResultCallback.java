package com.pelmevex.app69098.entity;

import com.squareup.okhttp.Request;

/**
 * Callback of a request; ImageLoader parses the answer into the type argument T that the
 * subclass gives and calls these on the main thread.
 */
public abstract class ResultCallback<T> {

    /*
     * The ret and text of the answer being delivered, and the url it came from. Private, with
     * names no screen uses: a field of this class would hide a callback's captured locals.
     */
    private int answerRet;
    private String answerText;
    private String answerUrl;

    /** ImageLoader tells the answer's ret and text before onSuccess. */
    public void setAnswer(int ret, String text, String url) {
        answerRet = ret;
        answerText = text;
        answerUrl = url;
    }

    protected int answerRet() {
        return answerRet;
    }

    protected String answerText() {
        return answerText;
    }

    protected String answerUrl() {
        return answerUrl;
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
