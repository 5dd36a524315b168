/*
 * Holds a tag and five ints for an invitation: catId, postId, userId, greetMsgId and type. There
 * is only the default constructor, so every int starts at 0 and the tag starts at null. A receiver
 * sees 0 for any field the sender did not set, which looks the same as an explicit 0.
 */
package com.pelmevex.app69098.event.pai;

public class InviteEvent {
    private String tag;
    private int catId;
    private int postId;
    private int userId;
    private int greetMsgId;
    private int type;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getGreetMsgId() {
        return greetMsgId;
    }

    public void setGreetMsgId(int greetMsgId) {
        this.greetMsgId = greetMsgId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
