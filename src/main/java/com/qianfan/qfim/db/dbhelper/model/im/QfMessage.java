/*
 * One chat message, kept as mutable fields with integer codes, a content string and an ext JSON
 * object of extra named values. getContentObject turns the content into a typed object based on
 * type: text wraps the raw string, image, voice, video and location are parsed with fastjson, and
 * file or unknown types return the string itself. Ext uses org.json. Its typed getters return
 * defaults or null instead of throwing, while putExt and putAllExt rethrow JSON errors as
 * IllegalArgumentException. QfImManager writes ext out through getExtString and reads it back
 * through putAllExt.
 */
package com.qianfan.qfim.db.dbhelper.model.im;

import com.alibaba.fastjson.JSON;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One chat message. The content is plain text for text messages and the JSON of the media
 * description otherwise; extensions ("ext") are a JSON object of named values.
 */
public class QfMessage {

    /**
     * These codes are what type holds and what is sent as the "qf_type" attribute.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VOICE = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_FILE = 5;
    public static final int TYPE_LOCATION = 6;

    /**
     * Progress of sending a message.
     */
    public interface MessageSendStatusListener {
        void onSuccess();

        void onError(int code, String msg);

        void onProgress(int progress);
    }

    private String id;
    /** The other user's id, or the group id. */
    private String conversationId;
    /** 1 text, 2 picture, 3 voice, 4 video, 5 file, 6 location. */
    private int type;
    /** 1 one-to-one, 2 group. */
    private int chat_type;
    /** 0 sent by me, 1 received. */
    private int direct;
    /** 0 unread, 1 read, 2 recalled. */
    private int status;
    /** 0 sending, 1 sent, 2 failed. */
    private int send_status;
    private long send_time;
    private String content;
    /**
     * Final and never cleared, so keys can be added or overwritten but not removed.
     */
    private final JSONObject ext = new JSONObject();
    private int imagePosition = -1;
    private MessageSendStatusListener sendStatusListener;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * The extensions as JSON text.
     */
    public String getExtString() {
        // Compact text, "{}" when empty, so qf_ext always carries an object.
        return ext.toString();
    }

    /**
     * Adds the extensions of a JSON object text.
     */
    public void putAllExt(String json) {
        // Keys from json overwrite existing ones with the same name. Text that is not a JSON
        // object throws IllegalArgumentException.
        try {
            JSONObject other = new JSONObject(json);
            java.util.Iterator<String> keys = other.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                ext.put(key, other.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChat_type() {
        return chat_type;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSend_status() {
        return send_status;
    }

    public void setSend_status(int send_status) {
        this.send_status = send_status;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The content as the object of this message's type.
     */
    public Object getContentObject() {
        // Each call builds a new object. Changes to it reach the message only when written back
        // with setContent, as downloadVoice does.
        switch (type) {
            case TYPE_TEXT:
                QfTextMessageContent text = new QfTextMessageContent();
                text.setMessageText(content);
                return text;
            case TYPE_IMAGE:
                return JSON.parseObject(content, QfImageMessageContent.class);
            case TYPE_VOICE:
                return JSON.parseObject(content, QfVoiceMessageContent.class);
            case TYPE_VIDEO:
                return JSON.parseObject(content, QfVideoMessageContent.class);
            case TYPE_LOCATION:
                return JSON.parseObject(content, QfLocationMessageContent.class);
            // TYPE_FILE has no content class and ends up here, returning the raw string.
            default:
                return content;
        }
    }

    public int getImagePosition() {
        return imagePosition;
    }

    public void setImagePosition(int imagePosition) {
        this.imagePosition = imagePosition;
    }

    public boolean containsKey(String key) {
        return ext.has(key);
    }

    public void putExt(String key, Object value) {
        try {
            ext.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getStringExt(String key) {
        // A missing key gives ""; a value of another kind comes back as text, for example 5
        // becomes "5".
        return ext.optString(key, "");
    }

    public int getIntExt(String key) {
        // A missing or unparseable value gives 0; a numeric string such as "12" gives 12.
        return ext.optInt(key, 0);
    }

    /**
     * Accepts either a nested object or a string holding object JSON such as {"a":1}. Anything
     * else, or bad text, gives null. A string value is parsed fresh on each call, so edits to the
     * result do not change ext.
     */
    public JSONObject getJsonObjectExt(String key) {
        Object value = ext.opt(key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        try {
            return value instanceof String ? new JSONObject((String) value) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Same rules as getJsonObjectExt, for arrays.
     */
    public JSONArray getJsonArrayExt(String key) {
        Object value = ext.opt(key);
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        try {
            return value instanceof String ? new JSONArray((String) value) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public com.alibaba.fastjson.JSONObject getFastJsonObjectExt(String key) {
        JSONObject value = getJsonObjectExt(key);
        // Converts by going through text, so the fastjson object is separate from ext.
        return value == null ? null : JSON.parseObject(value.toString());
    }

    public void setMessageSendStatusListener(MessageSendStatusListener listener) {
        this.sendStatusListener = listener;
    }

    public MessageSendStatusListener getMessageSendStatusListener() {
        return sendStatusListener;
    }
}
