package com.wangjing.dbhelper.model;

public class ClassifyHiddenDataEntity implements java.io.Serializable {

    private Long id;
    private long cid;
    private String content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
