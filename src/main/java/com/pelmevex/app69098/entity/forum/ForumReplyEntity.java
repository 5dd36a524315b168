/*
 * Holds the values for one reply: int fid, tid and pid, string touid and quoteuid, threadtitle and
 * content text, and two attachment lists. FlashAttEntity wraps one aid string. ReplyImageEntity
 * pairs a FlashAttEntity with binary and path strings, so entries in both lists can refer to
 * FlashAttEntity values. Every accessor reads or replaces its field directly, with no copying or
 * checks.
 */
package com.pelmevex.app69098.entity.forum;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The outer class and both nested classes implement Serializable, and the lists use ArrayList, so
 * a whole reply, attachments included, can go through standard Java serialization.
 */
public class ForumReplyEntity implements Serializable {
    private int fid;
    private int tid;
    private int pid;
    /**
     * touid and quoteuid are strings while fid, tid and pid are ints, so an unset id reads null
     * here but 0 there.
     */
    private String touid;
    private String quoteuid;
    private String threadtitle;
    private String content;
    /**
     * Typed as ArrayList rather than List, so callers must pass that concrete class. The field
     * starts null, not empty.
     */
    private ArrayList<ForumReplyEntity.FlashAttEntity> flashatt;
    private ArrayList<ForumReplyEntity.ReplyImageEntity> replyImageList;

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public String getQuoteuid() {
        return quoteuid;
    }

    public void setQuoteuid(String quoteuid) {
        this.quoteuid = quoteuid;
    }

    public String getThreadtitle() {
        return threadtitle;
    }

    public void setThreadtitle(String threadtitle) {
        this.threadtitle = threadtitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<ForumReplyEntity.FlashAttEntity> getFlashatt() {
        return flashatt;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getFlashatt.
     */
    public void setFlashatt(ArrayList<ForumReplyEntity.FlashAttEntity> flashatt) {
        this.flashatt = flashatt;
    }

    public ArrayList<ForumReplyEntity.ReplyImageEntity> getReplyImageList() {
        return replyImageList;
    }

    public void setReplyImageList(ArrayList<ForumReplyEntity.ReplyImageEntity> replyImageList) {
        this.replyImageList = replyImageList;
    }

    public static class FlashAttEntity implements Serializable {
        private String aid;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }
    }

    public static class ReplyImageEntity implements Serializable {
        /**
         * Starts null, so code that reads getFlashAttEntity().getAid() must first check that it
         * was set.
         */
        private ForumReplyEntity.FlashAttEntity flashAttEntity;
        private String binary;
        private String path;

        public ForumReplyEntity.FlashAttEntity getFlashAttEntity() {
            return flashAttEntity;
        }

        public void setFlashAttEntity(ForumReplyEntity.FlashAttEntity flashAttEntity) {
            this.flashAttEntity = flashAttEntity;
        }

        public String getBinary() {
            return binary;
        }

        public void setBinary(String binary) {
            this.binary = binary;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
