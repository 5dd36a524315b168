/*
 * Carries the chosen forum's fid, its name and a ThemeTypeEntity. Only the constructor sets them
 * and there are no setters, so the references stay as given; themeTypeEntity is null if the caller
 * passes null.
 */
package com.pelmevex.app69098.event;

import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;

/**
 * The forum picked for the post being written, with its theme types.
 */
public class ForumSelectedEvent {
    private int fid;
    private String forumName;
    private ThemeTypeEntity themeTypeEntity;

    public ForumSelectedEvent(int fid, String forumName, ThemeTypeEntity themeTypeEntity) {
        this.fid = fid;
        this.forumName = forumName;
        this.themeTypeEntity = themeTypeEntity;
    }

    public int getFid() {
        return fid;
    }

    public String getForumName() {
        return forumName;
    }

    public ThemeTypeEntity getThemeTypeEntity() {
        return themeTypeEntity;
    }
}
