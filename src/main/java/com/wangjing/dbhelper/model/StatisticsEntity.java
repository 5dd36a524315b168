/*
 * Holds one record of a type string, free content text and a time as plain serializable fields
 * with getters and setters. The boxed id can be null, and no field is checked or converted.
 */
package com.wangjing.dbhelper.model;

public class StatisticsEntity implements java.io.Serializable {

    private Long id;
    private String type;
    private String content;
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
