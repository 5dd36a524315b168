package com.qianfanyun.base.entity.event.chat;

public class SendClassifyEvent implements java.io.Serializable {

    private int classify_id;

    public int getClassify_id() {
        return classify_id;
    }

    public void setClassify_id(int classify_id) {
        this.classify_id = classify_id;
    }
}
