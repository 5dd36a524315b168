package com.pelmevex.app69098.entity;

import com.squareup.okhttp.Request;

/**
 * Callback of a request; ImageLoader parses the answer into the type argument T that the
 * subclass gives and calls these on the main thread.
 */
public abstract class ResultCallback<T> {

    public void onBefore(Request request) {
    }

    public void onAfter() {
    }

    public void onError(Request request, Exception e, int code) {
    }

    public void onSuccess(T response) {
    }
}
