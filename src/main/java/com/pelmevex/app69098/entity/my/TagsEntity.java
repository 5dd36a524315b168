package com.pelmevex.app69098.entity.my;

import java.util.List;

/**
 * Wraps an int ret code and a list of TagsData. The list stays null until setData is called, and
 * ret starts at 0.
 */
public class TagsEntity {
    private int ret;
    private List<TagsData> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<TagsData> getData() {
        return data;
    }

    public void setData(List<TagsData> data) {
        this.data = data;
    }
}
