/*
 * Pairs a text with a list of topic entries, and stores and returns both as the same references
 * the caller passed in.
 */
package com.pelmevex.app69098.entity;

import com.pelmevex.app69098.entity.pai.TopicEntity;
import java.util.List;

public class PublishMatchTopicEntity {
    /**
     * This is a plain String, so it holds no span styling.
     */
    private String spannableString;
    private List<TopicEntity.DataEntity> topics;

    public String getSpannableString() {
        return spannableString;
    }

    public void setSpannableString(String spannableString) {
        this.spannableString = spannableString;
    }

    public List<TopicEntity.DataEntity> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicEntity.DataEntity> topics) {
        this.topics = topics;
    }
}
