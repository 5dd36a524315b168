/*
 * Holds a ForumReplyEntity together with a map key, a list index and the path of a local
 * compressed file. Because it is Serializable, serializing it writes the ForumReplyEntity along
 * with its own fields.
 */
package com.pelmevex.app69098.entity.service;

import com.pelmevex.app69098.entity.forum.ForumReplyEntity;
import java.io.Serializable;

public class ForumReplyUploadFileEntity implements Serializable {
    private ForumReplyEntity forumReplyEntity;
    /**
     * A boxed Long that starts null, while the int list index starts at 0. Unboxing the result of
     * getForumReplyPathMapKey into a long before a key is set throws a NullPointerException.
     */
    private Long forumReplyPathMapKey;
    private int forumReplyPathListIndex;
    private String localCompressionPath;

    public ForumReplyEntity getForumReplyEntity() {
        return forumReplyEntity;
    }

    public void setForumReplyEntity(ForumReplyEntity forumReplyEntity) {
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
}
