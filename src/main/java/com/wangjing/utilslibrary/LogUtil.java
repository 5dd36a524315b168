package com.wangjing.utilslibrary;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Log helper; a message without a tag goes out under {@link #TAG}.
 */
public class LogUtil {

    public static final String TAG = "LogUtil";
    private static Handler handler;

    public static Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void v(Object msg) {
        Log.v(TAG, "" + msg);
    }

    public static void v(String tag, Object msg) {
        Log.v(tag, "" + msg);
    }

    public static void verbose(String tag, Object msg) {
        v(tag, msg);
    }

    public static void d(Object msg) {
        Log.d(TAG, "" + msg);
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, "" + msg);
    }

    public static void debug(Object msg) {
        d(msg);
    }

    public static void debug(String tag, Object msg) {
        d(tag, msg);
    }

    public static void log(Object msg) {
        d(msg);
    }

    public static void log(String tag, Object msg) {
        d(tag, msg);
    }

    public static void logWithTag(String tag, Object msg) {
        d(tag, msg);
    }

    public static void print(Object msg) {
        d(msg);
    }

    public static void print(String tag, Object msg) {
        d(tag, msg);
    }

    public static void i(Object msg) {
        Log.i(TAG, "" + msg);
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, "" + msg);
    }

    public static void info(Object msg) {
        i(msg);
    }

    public static void info(String tag, Object msg) {
        i(tag, msg);
    }

    public static void w(Object msg) {
        Log.w(TAG, "" + msg);
    }

    public static void w(String tag, Object msg) {
        Log.w(tag, "" + msg);
    }

    public static void warn(Object msg) {
        w(msg);
    }

    public static void warn(String tag, Object msg) {
        w(tag, msg);
    }

    public static void e(Object msg) {
        Log.e(TAG, "" + msg);
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, "" + msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void error(Object msg) {
        e(msg);
    }

    public static void error(String tag, Object msg) {
        e(tag, msg);
    }
}
