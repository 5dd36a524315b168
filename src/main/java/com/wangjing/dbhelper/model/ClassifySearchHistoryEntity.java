/*
 * Serializable bean for one entry: a nullable Long row id, a keyword string and a long time, with
 * getters and setters only.
 */
package com.wangjing.dbhelper.model;

public class ClassifySearchHistoryEntity implements java.io.Serializable {

    private Long id;
    private String keyword;
    /**
     * A primitive long, so it reads 0 until set.
     */
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
