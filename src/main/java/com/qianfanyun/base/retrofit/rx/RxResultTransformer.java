/*
 * Turns a stream of server answers into a stream of their data: each answer is checked on its own
 * inside flatMap, and a failed one ends the stream with ResultException, which BaseObserver
 * unwraps to call onOtherRet.
 */
package com.qianfanyun.base.retrofit.rx;

import com.pelmevex.app69098.entity.BaseResponseEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps the server's answer: ret 0 gives its data, any other ret fails with a
 * {@link ResultException} that carries the answer.
 */
public class RxResultTransformer {

    /**
     * An answer whose ret is not 0.
     */
    public static class ResultException extends RuntimeException {
        public final BaseResponseEntity<?> response;

        public ResultException(BaseResponseEntity<?> response) {
            // The server's text becomes the exception message.
            super(response.getText());
            this.response = response;
        }
    }

    public static <T> ObservableTransformer<BaseResponseEntity<T>, T> handleResult() {
        return new ObservableTransformer<BaseResponseEntity<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponseEntity<T>> upstream) {
                return upstream.flatMap(new Function<BaseResponseEntity<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseResponseEntity<T> response) {
                        // Both tests must pass: an answer with ret 0 but null data also goes to
                        // the error path, since Observable.just does not accept null.
                        if (response.getRet() == 0 && response.getData() != null) {
                            return Observable.just(response.getData());
                        }
                        return Observable.error(new ResultException(response));
                    }
                });
            }
        };
    }
}
