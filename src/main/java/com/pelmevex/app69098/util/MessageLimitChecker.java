package com.pelmevex.app69098.util;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/**
 * A message this app version cannot show: the server marks it with the extra "limitedStr" (the
 * text to show instead, may be empty). Such messages are shown as plain text rows.
 */
public class MessageLimitChecker {

    public static boolean isLimited(QfMessage message) {
        return message != null && message.containsKey("limitedStr");
    }
}
