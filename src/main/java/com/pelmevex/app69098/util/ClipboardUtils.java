/*
 * Reads and writes plain text on the system clipboard, always fetching the service through the
 * application context rather than a caller's context.
 */
package com.pelmevex.app69098.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.wangjing.utilslibrary.AppContext;

public class ClipboardUtils {

    private static ClipboardManager manager() {
        return (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * The clipboard's first text, or "".
     */
    public static String getClipText() {
        ClipboardManager cm = manager();
        // Each of these cases returns "" so callers do not receive null: no service, no clip, or a
        // clip without items.
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // Only the first item is read; an item holding a URI or intent instead of text has null
        // text, which also gives "".
        CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }

    public static void setClipText(String label, String text) {
        ClipboardManager cm = manager();
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
