package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;

import com.wangjing.dbhelper.manager.UserManager;

/**
 * Whether the user may publish now (type 1 a thread, 2 a pai post): only when logged in; otherwise
 * the login screen opens.
 */
public class PublishCheckUtil {

    public static boolean check(Context context, int type) {
        if (UserManager.getInstance().isLogin()) {
            return true;
        }
        Intent intent = new Intent();
        intent.setClassName(context, context.getPackageName() + ".activity.LoginActivity");
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }
}
