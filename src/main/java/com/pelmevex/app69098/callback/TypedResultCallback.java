package com.pelmevex.app69098.callback;

import com.pelmevex.app69098.entity.ResultCallback;
import com.squareup.okhttp.v;

public abstract class TypedResultCallback<T> extends ResultCallback<T> {
    @Override
    public void onBefore(v request) {

        super.onBefore(request);
    }

    @Override
    public void onAfter() {

        super.onAfter();
    }

    @Override
    public void onError(v request, Exception e, int i) {

    }

    @Override
    public void onSuccess(T response) {

    }
}
