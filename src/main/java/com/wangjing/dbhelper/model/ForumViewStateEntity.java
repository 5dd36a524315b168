/*
 * Serializable bean storing, for an int tid, a scheme string and an int scrollY, plus a nullable
 * Long row id, with getters and setters only.
 */
package com.wangjing.dbhelper.model;

public class ForumViewStateEntity implements java.io.Serializable {

    private Long id;
    private int tid;
    private String scheme;
    /**
     * A primitive, so it reads 0 until set.
     */
    private int scrollY;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }
}
