/*
 * Records a TopicEntity.DataEntity together with a selected flag; each is set through its own
 * setter, so a fresh instance has a null topic and selected false.
 */
package com.pelmevex.app69098.event.pai;

import com.pelmevex.app69098.entity.pai.TopicEntity;

public class TopicSelection {

    private TopicEntity.DataEntity topic;
    private boolean selected;

    public TopicEntity.DataEntity getTopic() {
        return topic;
    }

    public void setTopic(TopicEntity.DataEntity topic) {
        this.topic = topic;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
