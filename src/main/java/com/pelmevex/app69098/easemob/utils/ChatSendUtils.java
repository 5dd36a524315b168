/*
 * Each public send method builds its message through create, optionally through fileMessage or
 * classifyMessage, and adds its own attributes. It then hands the message to send, which attaches
 * the caller's callback and queues it with the SDK chat manager. insertClassifyMessage and
 * addLocalChatMessage build the same way but store the message with saveMessage, so nothing is
 * sent. The sender's uid, name and avatar are read from UserManager as each message is built. The
 * card and notice senders pass no callback, so their outcome is never reported.
 */
package com.pelmevex.app69098.easemob.utils;

import android.content.Context;
import android.os.Environment;

import com.hyphenate.EMCallBack;
import com.pelmevex.app69098.easemob.ChatSendCallback;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.pelmevex.app69098.entity.pai.PaiChatEntity;
import com.wangjing.dbhelper.manager.UserManager;

import java.io.File;

/**
 * Builds and sends the IM messages of the chat screens. Every message carries the sender's and
 * the receiver's names and avatars ("from", "fheadimg", "to", "theadimg"), the follow relations
 * ("followed", "mefollowed") and, when asked, the no-notification flag; kinds other than text and
 * pictures are file messages marked by "msg_type".
 */
public class ChatSendUtils {
    /**
     * Set to true only when ignoreNotice is on. Otherwise the attribute is left out entirely
     * rather than set to false.
     */
    private static final String IGNORE_NOTIFICATION = "em_ignore_notification";

    /**
     * True only in the MEDIA_MOUNTED state. A read-only or removed card reports another state and
     * gives false.
     */
    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Chat needs a logged-in user. */
    public static boolean isChatAvailable(Context context) {
        return UserManager.getInstance().isLogin();
    }

    /**
     * Fills the fields every message shares. String attributes are built by concatenating with "",
     * so a null name or avatar is stored as the text "null" rather than left out.
     */
    private static EMMessage create(EMMessage.Type type, EMMessageBody body, EMMessage.ChatType chatType, String toId,
                                    String toName, String toAvatar, int usersRelative, int meRelative, boolean ignoreNotice) {
        EMMessage message = EMMessage.createSendMessage(type);
        message.addBody(body);
        message.setChatType(chatType);
        message.setTo(toId);
        // The sender id is the numeric uid turned into a string, matching how sendMessage builds
        // its receiver id from a uid.
        message.setFrom("" + UserManager.getInstance().getUid());
        // The timestamp comes from the device clock at build time, not at delivery.
        message.setMsgTime(System.currentTimeMillis());
        message.setAttribute("from", "" + UserManager.getInstance().getUserName());
        message.setAttribute("fheadimg", "" + UserManager.getInstance().getAvatar());
        message.setAttribute("to", "" + toName);
        message.setAttribute("theadimg", "" + toAvatar);
        // 1 when the one relation is a follow, else 0 (UnfollowMessageActivity lists the 0s)
        message.setAttribute("followed", usersRelative == 1 ? 1 : 0);
        // Same rule as followed: a meRelative of 1 gives 1, while 0, 2 or -1 all give 0.
        message.setAttribute("mefollowed", meRelative == 1 ? 1 : 0);
        if (ignoreNotice) {
            message.setAttribute(IGNORE_NOTIFICATION, true);
        }
        return message;
    }

    /**
     * When a callback is given, onBeforeSend runs synchronously with the finished message before
     * it is queued, so a screen can show it first. The status callback is set before sendMessage,
     * so it is in place when the SDK reports progress, success or error.
     */
    private static void send(EMMessage message, final ChatSendCallback callback) {
        if (callback != null) {
            callback.onBeforeSend(message);
            // Each SDK status is forwarded unchanged to the caller's callback, on whatever thread
            // the SDK reports it.
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onError(code, error);
                }

                @Override
                public void onProgress(int progress, String status) {
                    callback.onProgress(progress, status);
                }
            });
        }
        // With a null callback the message is still sent, but nothing reports its outcome.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    public static void sendTextMessage(String content, EMMessage.ChatType chatType, String toId, String toName, String toAvatar,
                                       int usersRelative, int meRelative, boolean ignoreNotice, ChatSendCallback callback) {
        // The whole content goes into a plain text body, with no attributes beyond the shared
        // ones.
        send(create(EMMessage.Type.TXT, new EMTextMessageBody(content), chatType, toId, toName, toAvatar,
                usersRelative, meRelative, ignoreNotice), callback);
    }

    /** A text sent from a meet card, with the card's join state and the sender's profile. */
    public static void sendEncounterTextMessage(String content, EMMessage.ChatType chatType, String toId, String toName,
                                                String toAvatar, int usersRelative, int meRelative, boolean ignoreNotice,
                                                int joinStatus, String age, String distance, String height, ChatSendCallback callback) {
        EMMessage message = create(EMMessage.Type.TXT, new EMTextMessageBody(content), chatType, toId, toName, toAvatar,
                usersRelative, meRelative, ignoreNotice);
        // The join state is stored as an int, while age, distance and height become strings, so a
        // null age arrives as "null".
        message.setAttribute("is_join", joinStatus);
        message.setAttribute("age", "" + age);
        message.setAttribute("distance", "" + distance);
        message.setAttribute("height", "" + height);
        send(message, callback);
    }

    public static void sendImageMessage(EMMessage.ChatType chatType, String toId, String toName, String toAvatar,
                                        int usersRelative, int meRelative, boolean ignoreNotice, String filePath, ChatSendCallback callback) {
        // filePath must be non-null, since new File(null) throws NullPointerException before
        // anything is sent.
        send(create(EMMessage.Type.IMAGE, new EMImageMessageBody(new File(filePath)), chatType, toId, toName, toAvatar,
                usersRelative, meRelative, ignoreNotice), callback);
    }

    private static EMMessage fileMessage(EMMessage.Type type, String filePath, EMMessage.ChatType chatType, String toId,
                                         String toName, String toAvatar, int usersRelative, int meRelative, boolean ignoreNotice) {
        // Voice, video and file messages all get a normal file body here whatever their type, so
        // receivers tell them apart by msg_type.
        EMMessage message = create(type, new EMNormalFileMessageBody(new File(filePath)), chatType, toId, toName, toAvatar,
                usersRelative, meRelative, ignoreNotice);
        // Holds the enum name, for example "VOICE" for sendVoiceMessage or "FILE" for
        // sendFileMessage.
        message.setAttribute("msg_type", type.name());
        return message;
    }

    public static void sendVoiceMessage(EMMessage.ChatType chatType, String toId, String toName, String toAvatar,
                                        int usersRelative, int meRelative, boolean ignoreNotice, String length, String filePath,
                                        ChatSendCallback callback) {
        EMMessage message = fileMessage(EMMessage.Type.VOICE, filePath, chatType, toId, toName, toAvatar, usersRelative, meRelative, ignoreNotice);
        // Voice length is kept as a string, so a null length is stored as "null".
        message.setAttribute("length", "" + length);
        send(message, callback);
    }

    public static void sendVideoMessage(EMMessage.ChatType chatType, String toId, String toName, String toAvatar,
                                        int usersRelative, int meRelative, boolean ignoreNotice, String videoPath, String thumbPath,
                                        int videoLength, ChatSendCallback callback) {
        EMMessage message = fileMessage(EMMessage.Type.VIDEO, videoPath, chatType, toId, toName, toAvatar, usersRelative, meRelative, ignoreNotice);
        message.setAttribute("thumb_path", "" + thumbPath);
        // Unlike voice, video length is stored as an int. The thumbnail path is a string and
        // becomes "null" when absent.
        message.setAttribute("length", videoLength);
        send(message, callback);
    }

    public static void sendFileMessage(EMMessage.ChatType chatType, String toId, String toName, String toAvatar,
                                       int usersRelative, int meRelative, boolean ignoreNotice, String filePath, ChatSendCallback callback) {
        // A plain file carries no attributes beyond the shared ones and msg_type.
        send(fileMessage(EMMessage.Type.FILE, filePath, chatType, toId, toName, toAvatar, usersRelative, meRelative, ignoreNotice), callback);
    }

    public static void sendLocationMessage(EMMessage.ChatType chatType, String toId, String toName, String toAvatar,
                                           int usersRelative, int meRelative, boolean ignoreNotice, double latitude, double longitude,
                                           String address, ChatSendCallback callback) {
        // The location uses a text body holding the address, with the coordinates as strings: a
        // latitude of 31.5 is stored as "31.5".
        EMMessage message = create(EMMessage.Type.LOCATION, new EMTextMessageBody(address), chatType, toId, toName, toAvatar,
                usersRelative, meRelative, ignoreNotice);
        message.setAttribute("latitude", "" + latitude);
        message.setAttribute("longitude", "" + longitude);
        message.setAttribute("address", "" + address);
        send(message, callback);
    }

    /** A link card (shared thread, pai or user; shareType 5 is a user card) under "shareInfo". */
    public static void sendLinkMessage(String text, EMMessage.ChatType chatType, String toId, String toName, String toAvatar,
                                       int usersRelative, int meRelative, boolean ignoreNotice, String title, String content,
                                       String image, String direct, String link, int from, int isUser) {
        EMMessage message = create(EMMessage.Type.TXT, new EMTextMessageBody(text), chatType, toId, toName, toAvatar,
                usersRelative, meRelative, ignoreNotice);
        // Should a put fail, the exception is only logged and the partly filled object is still
        // attached.
        org.json.JSONObject shareInfo = new org.json.JSONObject();
        try {
            shareInfo.put("shareType", from);
            shareInfo.put("shareTitle", "" + title);
            shareInfo.put("shareContent", "" + content);
            shareInfo.put("shareImageURL", "" + image);
            shareInfo.put("shareDirect", "" + direct);
            shareInfo.put("shareURL", "" + link);
            shareInfo.put("is_user", isUser);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        // Sent without a callback, so the caller never learns whether the card arrived.
        message.setAttribute("shareInfo", shareInfo);
        send(message, null);
    }

    /** A classified-ad card: its text, picture and route under key ("classify_info", or "classify_temp" unsent). */
    private static EMMessage classifyMessage(String key, EMMessage.ChatType chatType, String toId, String toName, String toAvatar,
                                             int usersRelative, int meRelative, boolean ignoreNotice, String content, String imageUrl,
                                             String direct) {
        // The content is both the visible text body and the classify_info_content field.
        EMMessage message = create(EMMessage.Type.TXT, new EMTextMessageBody(content), chatType, toId, toName, toAvatar,
                usersRelative, meRelative, ignoreNotice);
        org.json.JSONObject classify = new org.json.JSONObject();
        try {
            classify.put("classify_info_content", "" + content);
            classify.put("classify_info_image", "" + imageUrl);
            classify.put("classify_info_direct", "" + direct);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        // The key alone distinguishes a sent card (classify_info) from a locally stored one
        // (classify_temp); the JSON inside is the same.
        message.setAttribute(key, classify);
        return message;
    }

    /**
     * Stores a classified-ad card in the conversation without sending it; returns its message id
     * so the screen can remove it again.
     */
    public static String insertClassifyMessage(String text, EMMessage.ChatType chatType, String toId, String toName, String toAvatar,
                                               int usersRelative, int meRelative, boolean ignoreNotice, String content,
                                               String imageUrl, String direct) {
        EMMessage message = classifyMessage("classify_temp", chatType, toId, toName, toAvatar, usersRelative, meRelative,
                ignoreNotice, content, imageUrl, direct);
        // saveMessage writes the message into the local conversation only. The id returned below
        // is read from the message object itself after saving.
        EMClient.getInstance().chatManager().saveMessage(message);
        return message.getMsgId();
    }

    public static void sendClassifyMessage(String text, EMMessage.ChatType chatType, String toId, String toName, String toAvatar,
                                           int usersRelative, int meRelative, boolean ignoreNotice, String content, String imageUrl,
                                           String direct, int serviceAccountFlag) {
        EMMessage message = classifyMessage("classify_info", chatType, toId, toName, toAvatar, usersRelative, meRelative,
                ignoreNotice, content, imageUrl, direct);
        // is_service is set only on sent cards, never on the stored classify_temp copy.
        message.setAttribute("is_service", serviceAccountFlag);
        send(message, null);
    }

    /** A red packet card: the packet id, its wish text and status 0 (not opened) under "red_packet". */
    public static void sendRedPacketMessage(String text, EMMessage.ChatType chatType, String toId, String toName, String toAvatar,
                                            int usersRelative, int meRelative, boolean ignoreNotice, int packetId, String packetMsg) {
        EMMessage message = create(EMMessage.Type.TXT, new EMTextMessageBody(text), chatType, toId, toName, toAvatar,
                usersRelative, meRelative, ignoreNotice);
        org.json.JSONObject redPacket = new org.json.JSONObject();
        try {
            redPacket.put("red_packet_id", packetId);
            redPacket.put("red_packet_msg", "" + packetMsg);
            // Every packet leaves with status 0; only the packet id and wish text vary.
            redPacket.put("red_packet_status", 0);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("red_packet", redPacket);
        send(message, null);
    }

    /** Tells the other side the follow relation (a silent command-like notice). */
    public static void sendRelationNotice(EMMessage.ChatType chatType, String toId, String toName, String toAvatar,
                                          int usersRelative, int meRelative, boolean ignoreNotice, int serviceAccountFlag) {
        // a command message: the other side's ChatActivity reads "mefollowed" from it, no text is shown
        EMMessage message = create(EMMessage.Type.CMD, new EMCmdMessageBody(""), chatType, toId, toName, toAvatar,
                usersRelative, meRelative, true);
        // The no-notification flag is always set here, whatever ignoreNotice says, while
        // is_service is passed through as given.
        message.setAttribute("is_service", serviceAccountFlag);
        send(message, null);
    }

    /** The greeting a pai friend screen sends: the server's text to that user. */
    public static void sendMessage(PaiChatEntity.PaiChatData data) {
        // Both relations are 0, so followed and mefollowed are sent as 0. No callback is passed,
        // and the uid becomes the receiver id as a string.
        sendTextMessage(data.getMessage(), EMMessage.ChatType.Chat, "" + data.getUid(), data.getNickname(), data.getAvatar(),
                0, 0, false, null);
    }

    /**
     * Same as sendMessage, with no step added.
     */
    public static void sendChat(PaiChatEntity.PaiChatData data) {
        sendMessage(data);
    }

    /**
     * Also just sendMessage, so an invite is built exactly like a greeting.
     */
    public static void sendInviteMessage(PaiChatEntity.PaiChatData data) {
        sendMessage(data);
    }

    /** Keeps the server's greeting in the conversation without sending it. */
    public static void addLocalChatMessage(PaiChatEntity.PaiChatData data) {
        // Built with the same fields sendMessage would send, but saveMessage keeps it in the local
        // conversation with no network send.
        EMMessage message = create(EMMessage.Type.TXT, new EMTextMessageBody(data.getMessage()), EMMessage.ChatType.Chat,
                "" + data.getUid(), data.getNickname(), data.getAvatar(), 0, 0, false);
        EMClient.getInstance().chatManager().saveMessage(message);
    }
}
