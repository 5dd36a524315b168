package com.pelmevex.app69098.callback;

import com.pelmevex.app69098.entity.ResultCallback;
import com.squareup.okhttp.Request;

public abstract class TypedResultCallback<T> extends ResultCallback<T> {
    @Override
    public void onBefore(Request request) {

        super.onBefore(request);
    }

    @Override
    public void onAfter() {

        super.onAfter();
    }

    @Override
    public void onError(Request request, Exception e, int i) {

    }

    @Override
    public void onSuccess(T response) {

    }
}
