/*
 * Copies plain text to the system clipboard through one shared instance, using the app context so
 * no activity is needed.
 */
package com.qianfanyun.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.wangjing.utilslibrary.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ClipboardUtil {

    public static final ClipboardUtil INSTANCE = new ClipboardUtil();

    /**
     * Puts text on the clipboard, then runs onCopied.
     */
    public void copy(String label, String text, Function0<Unit> onCopied) {
        ClipboardManager clipboard = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // When the clipboard service is unavailable nothing is copied and onCopied is not run; a
        // null onCopied just skips the notice.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
            if (onCopied != null) {
                onCopied.invoke();
            }
        }
    }
}
