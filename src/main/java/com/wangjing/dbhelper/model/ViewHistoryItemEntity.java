/*
 * Holds one record of a viewed item as plain serializable fields with getters and setters and no
 * other logic. It has an int uid, type and side_id, content text, num_like and num_replay kept as
 * strings, a direct string and a time.
 */
package com.wangjing.dbhelper.model;

public class ViewHistoryItemEntity implements java.io.Serializable {

    private Long id;
    /**
     * An int, while the draft and search entities keep uid as a String.
     */
    private int uid;
    private int type;
    private int side_id;
    private String content;
    /**
     * Kept as a String, not a number, so it is stored exactly as given and any arithmetic needs
     * parsing first.
     */
    private String num_like;
    private String num_replay;
    private String direct;
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSide_id() {
        return side_id;
    }

    public void setSide_id(int side_id) {
        this.side_id = side_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNum_like() {
        return num_like;
    }

    public void setNum_like(String num_like) {
        this.num_like = num_like;
    }

    public String getNum_replay() {
        return num_replay;
    }

    public void setNum_replay(String num_replay) {
        this.num_replay = num_replay;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
