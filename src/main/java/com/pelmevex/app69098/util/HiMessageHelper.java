/*
 * Builds a text QfMessage whose conversation id is the user id in data and whose content is data's
 * message, then sends it through QfImManager. The listener's success or error is passed on to the
 * given MessageCallback as onSuccess or onFailure.
 */
package com.pelmevex.app69098.util;

import com.pelmevex.app69098.entity.pai.PaiChatEntity;
import com.qianfan.qfim.core.QfImManager;
import com.qianfan.qfim.core.callback.MessageCallback;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/**
 * Sends the greeting text the server answered to a say-hi as a chat message to that user.
 */
public class HiMessageHelper {

    public static void sendHiMessage(PaiChatEntity.PaiChatData data, final MessageCallback callback) {
        QfMessage message = new QfMessage();
        message.setType(QfMessage.TYPE_TEXT);
        message.setChat_type(1);
        message.setConversationId(String.valueOf(data.getUid()));
        message.setContent(data.getMessage());
        QfImManager.INSTANCE.sendMessage(1, message, new QfImManager.ImEventListener() {
            @Override
            public void onSuccess(QfMessage sent) {
                // callback is used without a null check, so callers must pass one.
                callback.onSuccess(sent);
            }

            @Override
            public void onError(QfMessage sent, int code, String msg) {
                callback.onFailure(sent, code, msg);
            }
        });
    }
}
