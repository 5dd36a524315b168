package com.qianfan.qfim.core.callback;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/**
 * Outcome of sending a chat message.
 */
public interface MessageCallback {

    void onSuccess(QfMessage message);

    void onFailure(QfMessage message, int errorCode, String errorMsg);
}
