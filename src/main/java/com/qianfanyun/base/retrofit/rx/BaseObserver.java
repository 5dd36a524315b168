package com.qianfanyun.base.retrofit.rx;

import com.pelmevex.app69098.entity.BaseResponseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the data of a request: {@link #onSuccess}, a non-zero ret ({@link #onOtherRet}) or a
 * failure ({@link #onFail}), then always {@link #onAfter}.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /** The error kind of a failure that is not a server answer. */
    public static final int ERROR_NETWORK = 1;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof RxResultTransformer.ResultException) {
            BaseResponseEntity<?> response = ((RxResultTransformer.ResultException) e).response;
            onOtherRet(response, response.getRet());
        } else {
            onFail(e, ERROR_NETWORK);
        }
        onAfter();
    }

    @Override
    public void onComplete() {
        onAfter();
    }

    public abstract void onSuccess(T data);

    public abstract void onFail(Throwable e, int errorType);

    public abstract void onOtherRet(BaseResponseEntity response, int ret);

    public abstract void onAfter();
}
