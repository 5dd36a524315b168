/*
 * Holds one record as plain serializable fields with matching getters and setters and no other
 * logic. publishJson and content are kept as raw strings, so any parsing happens in callers.
 */
package com.wangjing.dbhelper.model;

public class NewDraftEntity implements java.io.Serializable {

    /**
     * Boxed Long, so it can be null, while draftId is a primitive long that defaults to 0 when
     * never set.
     */
    private Long id;
    private String uid;
    private long draftId;
    private String publishJson;
    private int type;
    private String content;
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getDraftId() {
        return draftId;
    }

    public void setDraftId(long draftId) {
        this.draftId = draftId;
    }

    public String getPublishJson() {
        return publishJson;
    }

    public void setPublishJson(String publishJson) {
        this.publishJson = publishJson;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
