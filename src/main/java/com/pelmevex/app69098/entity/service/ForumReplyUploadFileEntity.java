package com.pelmevex.app69098.entity.service;

import java.util.List;

public class ForumReplyUploadFileEntity implements Serializable {
    private ForumReplyEntityBean forumReplyEntity;
    private Long forumReplyPathMapKey;
    private int forumReplyPathListIndex;
    private String localCompressionPath;

    public ForumReplyEntityBean getForumReplyEntity() {
        return forumReplyEntity;
    }

    public void setForumReplyEntity(ForumReplyEntityBean forumReplyEntity) {
        this.forumReplyEntity = forumReplyEntity;
    }

    public Long getForumReplyPathMapKey() {
        return forumReplyPathMapKey;
    }

    public void setForumReplyPathMapKey(Long forumReplyPathMapKey) {
        this.forumReplyPathMapKey = forumReplyPathMapKey;
    }

    public int getForumReplyPathListIndex() {
        return forumReplyPathListIndex;
    }

    public void setForumReplyPathListIndex(int forumReplyPathListIndex) {
        this.forumReplyPathListIndex = forumReplyPathListIndex;
    }

    public String getLocalCompressionPath() {
        return localCompressionPath;
    }

    public void setLocalCompressionPath(String localCompressionPath) {
        this.localCompressionPath = localCompressionPath;
    }

    public static class ForumReplyEntityBean implements Serializable {
        private List flashatt;
        private List replyImageList;
        private int pid;

        public List getFlashatt() {
            return flashatt;
        }

        public void setFlashatt(List flashatt) {
            this.flashatt = flashatt;
        }

        public List getReplyImageList() {
            return replyImageList;
        }

        public void setReplyImageList(List replyImageList) {
            this.replyImageList = replyImageList;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }
    }
}
