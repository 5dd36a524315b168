package com.pelmevex.app69098.util;

import android.widget.Toast;

import com.wangjing.utilslibrary.AppContext;

/**
 * Young mode helpers.
 */
public class YoungModeUtil {

    /**
     * The young mode password was entered twice alike and saved.
     */
    public static void onPasswordSaved() {
        Toast.makeText(AppContext.getContext(), "密码设置成功", Toast.LENGTH_SHORT).show();
    }
}
