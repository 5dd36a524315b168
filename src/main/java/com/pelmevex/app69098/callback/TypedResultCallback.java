package com.pelmevex.app69098.callback;

import com.pelmevex.app69098.base.retrofit.NetErrorHandler;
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
        // a failed answer left to this class: handled (and its text shown) as the retrofit path does
        int ret = answerRet();
        if (ret != 0 && ret != 401 && ret != 2005 && ret != 2006) {
            NetErrorHandler.handleRet(ret, answerText(), answerUrl() == null ? "" : answerUrl());
        }
    }
}
