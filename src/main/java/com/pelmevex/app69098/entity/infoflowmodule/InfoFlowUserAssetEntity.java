package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowUserAssetEntity {
    private int assign_status;
    private List items;
    private String assign_url;

    public int getAssign_status() {
        return assign_status;
    }

    public void setAssign_status(int assign_status) {
        this.assign_status = assign_status;
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public String getAssign_url() {
        return assign_url;
    }

    public void setAssign_url(String assign_url) {
        this.assign_url = assign_url;
    }
}
