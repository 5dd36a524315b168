package com.pelmevex.app69098.entity.pai;

import com.pelmevex.app69098.entity.pai.Pai_Tag_NewFragmentEntity.DataEntity.TopicEntity;
import java.util.List;

public class Pai_Tag_NewFragmentEntity {
    private int ret;
    private DataBean data;
    private String text;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataBean {
        private List list;
        private Pai_Tag_NewFragmentEntity.DataEntity.TopicEntity topic;
        private String chat_group;

        public List getList() {
            return list;
        }

        public void setList(List list) {
            this.list = list;
        }

        public Pai_Tag_NewFragmentEntity.DataEntity.TopicEntity getTopic() {
            return topic;
        }

        public void setTopic(Pai_Tag_NewFragmentEntity.DataEntity.TopicEntity topic) {
            this.topic = topic;
        }

        public String getChat_group() {
            return chat_group;
        }

        public void setChat_group(String chat_group) {
            this.chat_group = chat_group;
        }
    }

    public static class DataEntity {
    }
}
