/*
 * Holds a Forum_PublishEntity together with its database id, a publish index, a list index, a map
 * key and the path of a local compressed file. It implements Serializable, so serializing an entry
 * also writes the Forum_PublishEntity it refers to. That works only if Forum_PublishEntity is
 * itself serializable.
 */
package com.pelmevex.app69098.entity.service;

import com.wangjing.dbhelper.model.Forum_PublishEntity;
import java.io.Serializable;

public class ForumPublishUploadFileEntity implements Serializable {
    private Forum_PublishEntity forumPublishEntity;
    private long entityDBId;
    private int publish_index;
    private int forumImagePathListIndex;
    /**
     * A boxed Long, so it can be null, unlike the primitive id and index fields, which default to
     * 0.
     */
    private Long forumImagePathMapKey;
    private String localCompressionPath;

    public Forum_PublishEntity getForumPublishEntity() {
        return forumPublishEntity;
    }

    public void setForumPublishEntity(Forum_PublishEntity forumPublishEntity) {
        this.forumPublishEntity = forumPublishEntity;
    }

    public long getEntityDBId() {
        return entityDBId;
    }

    public void setEntityDBId(long entityDBId) {
        this.entityDBId = entityDBId;
    }

    public int getPublish_index() {
        return publish_index;
    }

    public void setPublish_index(int publish_index) {
        this.publish_index = publish_index;
    }

    public int getForumImagePathListIndex() {
        return forumImagePathListIndex;
    }

    public void setForumImagePathListIndex(int forumImagePathListIndex) {
        this.forumImagePathListIndex = forumImagePathListIndex;
    }

    public Long getForumImagePathMapKey() {
        return forumImagePathMapKey;
    }

    public void setForumImagePathMapKey(Long forumImagePathMapKey) {
        this.forumImagePathMapKey = forumImagePathMapKey;
    }

    public String getLocalCompressionPath() {
        return localCompressionPath;
    }

    public void setLocalCompressionPath(String localCompressionPath) {
        this.localCompressionPath = localCompressionPath;
    }
}
