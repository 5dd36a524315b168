/*
 * Mutable value object for one reply: title and content are fixed by the constructor, while
 * author, tag, floor, score, reply and like counts, list position and the raw reply entity are
 * filled in afterwards through setters. The title and content getters append an empty string to
 * the stored value.
 */
package com.pelmevex.app69098.event.pai2;

import com.pelmevex.app69098.entity.pai.PaiDetailsEntity;

public class PaiReplyInfo {
    private String author;
    private String title;
    private String content;
    private String tag;
    /**
     * Numeric fields stay at 0 (score at 0.0f) until their setters run.
     */
    private int floor;
    private float score;
    private int replyCount;
    private int likeCount;
    private int position;


    /**
     * Raw reply entity from the details data; it stays null until setReply is called.
     */
    private PaiDetailsEntity.DataEntity.RepliesEntity reply;

    public PaiReplyInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Concatenating with an empty string turns a null title into the four-character text "null"
     * instead of returning null.
     */
    public String getTitle() {
        return title + "";
    }

    /**
     * Same handling as getTitle, so a null content comes back as the text "null".
     */
    public String getContent() {
        return content + "";
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public PaiDetailsEntity.DataEntity.RepliesEntity getReply() {
        return reply;
    }

    public void setReply(PaiDetailsEntity.DataEntity.RepliesEntity reply) {
        this.reply = reply;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
