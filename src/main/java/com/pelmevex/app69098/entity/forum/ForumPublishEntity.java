/*
 * Holds one aid string with plain get and set access; it is null until set.
 */
package com.pelmevex.app69098.entity.forum;

public class ForumPublishEntity {
    private String aid;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }
}
