package com.qianfanyun.base.util;

import android.content.Context;

import com.pelmevex.app69098.callback.BelongApi;

/**
 * Opens the report page for a thread, a pai post, a user or other content (through BelongApi).
 */
public class ReportUtil {

    public static void reportThread(Context context, int tid, int authorId) {
        BelongApi.sendBelongTypeOne(context, tid, authorId);
    }

    public static void reportPai(Context context, int paiId, int uid) {
        BelongApi.sendBelongTypeTwo(context, paiId, uid);
    }

    public static void reportUser(Context context, int uid) {
        BelongApi.sendBelongTypeZero(context, uid);
    }

    public static void reportContent(Context context, int belongId, int uid) {
        BelongApi.sendBelongTypeFive(context, belongId, uid);
    }
}
