package com.pelmevex.app69098.easemob;

import com.hyphenate.chat.EMMessage;

/**
 * What a screen hears about a message it sends through ChatSendUtils.
 */
public interface ChatSendCallback {
    void onBeforeSend(EMMessage message);

    void onProgress(int progress, String status);

    void onError(int code, String error);

    void onSuccess();
}
