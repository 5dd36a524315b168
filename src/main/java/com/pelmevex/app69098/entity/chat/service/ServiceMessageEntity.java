package com.pelmevex.app69098.entity.chat.service;

import java.util.List;

/**
 * Groups a list of ServiceItemEntity under one integer type and one pushAt string; items is stored
 * and returned by reference and stays null until setItems runs.
 */
public class ServiceMessageEntity {
    private List<ServiceItemEntity> items;
    private int type;
    private String pushAt;

    public List<ServiceItemEntity> getItems() {
        return items;
    }

    public void setItems(List<ServiceItemEntity> items) {
        this.items = items;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPushAt() {
        return pushAt;
    }

    public void setPushAt(String pushAt) {
        this.pushAt = pushAt;
    }
}
