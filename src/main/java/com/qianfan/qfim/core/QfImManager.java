/*
 * Translates between the IM client's messages and the app's QfMessage model, and handles sending,
 * recall, deletion, read marks and voice downloads. Every outgoing message is a text-body message,
 * and its real type, content and ext travel in attributes. toQfMessage reads those attributes back
 * and falls back to the text body for content. A recall deletes the local copy and then sends a
 * CMD message carrying the id, which getConversation leaves out. Messages passed in are updated in
 * place as callbacks arrive.
 */
package com.qianfan.qfim.core;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.base.http.PicDownloadListener;
import com.pelmevex.app69098.base.http.PicDownloader;
import com.pelmevex.app69098.util.FileUtils;import com.wangjing.dbhelper.manager.UserManager;

/**
 * The app's IM helper over the IM client: conversations and messages in the app's own model,
 * sending, recalling, deleting and read receipts. A message's content and extensions travel in
 * the attributes "qf_type", "qf_content" and "qf_ext".
 */
public class QfImManager {

    public static final QfImManager INSTANCE = new QfImManager();
    /**
     * A second name for the same single object.
     */
    public static final QfImManager instance = INSTANCE;
    public static final String ACTION_RECALL = "qf_recall";

    /**
     * Result of sending a message.
     */
    public interface ImEventListener {
        void onSuccess(QfMessage message);

        void onError(QfMessage message, int code, String msg);
    }

    /**
     * Any chatType other than 2, including 0, is treated as one-to-one.
     */
    private static EMConversation.EMConversationType conversationType(int chatType) {
        return chatType == 2 ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
    }

    /**
     * The conversation with a user (chatType 1) or group (2), with its stored messages.
     */
    public QfConversation getConversation(String chatId, int chatType) {
        QfConversation conversation = new QfConversation(chatId, chatType);
        // Passing true lets the client create an empty conversation when none exists.
        // deleteMessage and sendReceipt pass false and check for null instead.
        EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(chatId, conversationType(chatType), true);
        if (emConversation != null) {
            for (EMMessage message : emConversation.getAllMessages()) {
                // CMD messages such as recall notices have nothing to display, so they are left
                // out of the list.
                if (message.getType() != EMMessage.Type.CMD) {
                    conversation.getMessageList().add(toQfMessage(message));
                }
            }
        }
        return conversation;
    }

    private QfMessage toQfMessage(EMMessage em) {
        QfMessage message = new QfMessage();
        message.setId(em.getMsgId());
        message.setChat_type(em.getChatType() == EMMessage.ChatType.GroupChat ? 2 : 1);
        message.setDirect(em.direct() == EMMessage.Direct.SEND ? 0 : 1);
        // Sent messages and all group messages file under the recipient; a received one-to-one
        // message files under its sender. For example, a message from B in a private chat goes to
        // conversation B, while one in group G goes to G.
        message.setConversationId(em.direct() == EMMessage.Direct.SEND || em.getChatType() == EMMessage.ChatType.GroupChat
                ? em.getTo() : em.getFrom());
        // Only 0 or 1 comes out here; the recalled status 2 is never read back from the client.
        message.setStatus(em.isUnread() ? 0 : 1);
        // Any client status other than SUCCESS or FAIL, such as one still in progress, maps to 0
        // (sending).
        message.setSend_status(em.status == EMMessage.Status.SUCCESS ? 1 : em.status == EMMessage.Status.FAIL ? 2 : 0);
        message.setSend_time(em.getMsgTime());
        // A message without qf_type, for example one from another client, counts as text.
        message.setType(em.getIntAttribute("qf_type", QfMessage.TYPE_TEXT));
        String content = em.getStringAttribute("qf_content", null);
        // When qf_content is missing, the text body is used. A non-text body with no attribute
        // leaves the content null.
        if (content == null && em.getBody() instanceof EMTextMessageBody) {
            content = ((EMTextMessageBody) em.getBody()).getMessage();
        }
        message.setContent(content);
        String ext = em.getStringAttribute("qf_ext", null);
        if (ext != null) {
            // putAllExt throws IllegalArgumentException if the attribute is not JSON object text.
            message.putAllExt(ext);
        }
        return message;
    }

    /**
     * Sends a message to its conversation; the listener and the message's own send listener
     * hear the outcome.
     */
    public void sendMessage(int chatType, final QfMessage message, final ImEventListener listener) {
        // Non-text messages send an empty body, and their content travels only in qf_content.
        final EMMessage em = EMMessage.createTxtSendMessage(message.getType() == QfMessage.TYPE_TEXT
                ? message.getContent() : "", message.getConversationId());
        em.setChatType(chatType == 2 ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        em.setAttribute("qf_type", message.getType());
        if (message.getContent() != null) {
            em.setAttribute("qf_content", message.getContent());
        }
        em.setAttribute("qf_ext", message.getExtString());
        // The message takes the client message's id and time, so later delete, recall and receipt
        // calls find it by that id.
        message.setId(em.getMsgId());
        message.setDirect(0);
        message.setSend_time(em.getMsgTime());
        message.setSend_status(0);
        // On each outcome the send status is set first, then the message's own listener is called,
        // then the listener argument. Both listeners may be null, and progress reaches only the
        // message's listener.
        em.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                message.setSend_status(1);
                if (message.getMessageSendStatusListener() != null) {
                    message.getMessageSendStatusListener().onSuccess();
                }
                if (listener != null) {
                    listener.onSuccess(message);
                }
            }

            @Override
            public void onError(int code, String error) {
                message.setSend_status(2);
                if (message.getMessageSendStatusListener() != null) {
                    message.getMessageSendStatusListener().onError(code, error);
                }
                if (listener != null) {
                    listener.onError(message, code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (message.getMessageSendStatusListener() != null) {
                    message.getMessageSendStatusListener().onProgress(progress);
                }
            }
        });
        // The callback has to be attached before this call, because the outcome is reported only
        // through it.
        EMClient.getInstance().chatManager().sendMessage(em);
    }

    /**
     * Withdraws a one-to-one message: it is removed here and the other side is told to remove it.
     */
    public void recallMessage(QfMessage message) {
        recall(message, 1);
    }

    public void recallGroupMessage(QfMessage message) {
        recall(message, 2);
    }

    private void recall(QfMessage message, int chatType) {
        // The local copy is removed before the notice goes out. Status 2 marks the in-memory
        // message as recalled.
        deleteMessage(message);
        message.setStatus(2);
        EMMessage cmd = EMMessage.createSendMessage(EMMessage.Type.CMD);
        cmd.addBody(new EMCmdMessageBody(ACTION_RECALL));
        cmd.setTo(message.getConversationId());
        cmd.setChatType(chatType == 2 ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        // The other side finds the message by this id, which for messages sent here is the client
        // id set in sendMessage.
        cmd.setAttribute("msg_id", message.getId());
        EMClient.getInstance().chatManager().sendMessage(cmd);
    }

    /**
     * Removes a message from its stored conversation.
     */
    public void deleteMessage(QfMessage message) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.getConversationId(),
                conversationType(message.getChat_type()), false);
        if (conversation != null) {
            // No stored conversation means nothing is removed, and no error is raised.
            conversation.removeMessage(message.getId());
        }
    }

    /**
     * Marks a received message as read.
     */
    public void sendReceipt(QfMessage message) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.getConversationId(),
                conversationType(message.getChat_type()), false);
        if (conversation != null) {
            conversation.markMessageAsRead(message.getId());
        }
        // The status becomes read even when no stored conversation was found.
        message.setStatus(1);
    }

    /**
     * Downloads a voice message's file and keeps its local path and download status (1 loading,
     * 2 done, 3 failed) in the message.
     */
    public void downloadVoice(final QfMessage message, final PicDownloadListener listener) {
        // Works only on type 3 messages; for any other type getContentObject returns a different
        // class and the cast fails.
        final QfVoiceMessageContent content = (QfVoiceMessageContent) message.getContentObject();
        content.setDownload_status(1);
        // The status is written back into the content JSON at once, so the message shows 1 before
        // any callback. It later becomes 2 with the local path on success, or 3 on failure.
        message.setContent(JSON.toJSONString(content));
        // The file goes to the base path plus "voice_" and the message id, one file per message.
        // The listener must not be null, because every callback calls it.
        PicDownloader.download(content.getUrl(), FileUtils.getBasePath() + "voice_" + message.getId(), new PicDownloadListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onProgress(int number) {
                listener.onProgress(number);
            }

            @Override
            public void onSuccess(String path) {
                content.setLocal_path(path);
                content.setDownload_status(2);
                message.setContent(JSON.toJSONString(content));
                listener.onSuccess(path);
            }

            @Override
            public void onFailure(String error) {
                content.setDownload_status(3);
                message.setContent(JSON.toJSONString(content));
                listener.onFailure(error);
            }
        });
    }

    public int getCurrentUid() {        return UserManager.getInstance().getUid();
    }
}
