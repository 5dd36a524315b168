package com.pelmevex.app69098.util;

import com.pelmevex.app69098.R;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.wangjing.utilslibrary.AppContext;

public class MessageContentUtil {

    /**
     * A one-line text for a quoted message: its text, or the kind of media
     * (1 text, 2 picture, 3 voice, 4 video, 5 file).
     */
    public static String getContentText(QfMessage message) {
        switch (message.getType()) {
            case 2:
                return AppContext.getContext().getString(R.string.chat_picture);
            case 3:
                return AppContext.getContext().getString(R.string.chat_voice);
            case 4:
                return AppContext.getContext().getString(R.string.chat_video);
            case 5:
                return AppContext.getContext().getString(R.string.chat_file);
            default:
                return message.getContent() == null ? "" : message.getContent();
        }
    }
}
