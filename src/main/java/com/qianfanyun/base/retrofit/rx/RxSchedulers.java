/*
 * Supplies a transformer that subscribes on RxJava's IO pool and delivers every event on the
 * Android main thread, through a scheduler that posts each task to a shared main-looper Handler.
 */
package com.qianfanyun.base.retrofit.rx;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the work on the IO threads and delivers the results on the main thread.
 */
public class RxSchedulers {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            // Posts rather than runs, so even a call already on the main thread is queued behind
            // pending messages.
            MAIN.post(command);
        }
    });

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
            }
        };
    }
}
