/*
 * Each of the four hooks has an empty default, so a subclass overrides only the ones it needs. A
 * non-2xx status or a null body reaches onFail with that HTTP status code. A transport failure
 * reaches onFail with -1 instead. A body that is not a BaseResponseEntity counts as success
 * whatever it contains.
 */
package com.pelmevex.app69098.callback;

import com.pelmevex.app69098.base.retrofit.NetErrorHandler;
import com.pelmevex.app69098.entity.BaseResponseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for answers wrapped in BaseResponseEntity: ret 0 goes to onSuc, any other ret
 * to onOtherRet (and NetErrorHandler), transport errors to onFail; onAfter runs last every time.
 */
public abstract class HttpCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            T body = response.body();
            if (!response.isSuccessful() || body == null) {
                onFail(call, new IllegalStateException("http " + response.code()), response.code());
            } else if (body instanceof BaseResponseEntity && ((BaseResponseEntity<?>) body).getRet() != 0) {
                BaseResponseEntity<?> entity = (BaseResponseEntity<?>) body;
                // onOtherRet runs before the shared NetErrorHandler, which also receives the
                // server text and the request url.
                onOtherRet(body, entity.getRet());
                NetErrorHandler.handleRet(entity.getRet(), entity.getText(), call.request().url().toString());
            } else {
                onSuc(body);
            }
        } finally {
            // In finally so onAfter runs even if a hook throws, letting subclasses rely on it for
            // cleanup such as hiding a spinner.
            onAfter();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            onFail(call, t, -1);
        } finally {
            onAfter();
        }
    }

    public void onSuc(T response) {
    }

    public void onFail(Call<T> call, Throwable t, int httpCode) {
    }

    public void onOtherRet(T response, int ret) {
    }

    public void onAfter() {
    }
}
