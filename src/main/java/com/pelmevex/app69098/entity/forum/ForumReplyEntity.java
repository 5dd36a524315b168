package com.pelmevex.app69098.entity.forum;

import java.util.ArrayList;

public class ForumReplyEntity implements Serializable {
    private ArrayList<ForumReplyEntity.FlashAttEntity> flashatt;
    private ArrayList<ForumReplyEntity.ReplyImageEntity> replyImageList;
    private int fid;

    public ArrayList<ForumReplyEntity.FlashAttEntity> getFlashatt() {
        return flashatt;
    }

    public void setFlashatt(ArrayList<ForumReplyEntity.FlashAttEntity> flashatt) {
        this.flashatt = flashatt;
    }

    public ArrayList<ForumReplyEntity.ReplyImageEntity> getReplyImageList() {
        return replyImageList;
    }

    public void setReplyImageList(ArrayList<ForumReplyEntity.ReplyImageEntity> replyImageList) {
        this.replyImageList = replyImageList;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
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
