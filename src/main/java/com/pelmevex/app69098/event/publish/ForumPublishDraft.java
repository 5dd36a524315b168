/*
 * Holds a heading for a forum publish list. The title and count are set only through the
 * two-argument constructor, and the icon, subtitle and entity list are set through setters.
 */
package com.pelmevex.app69098.event.publish;

import com.pelmevex.app69098.entity.forum.ForumPublishEntity;

import java.util.List;

public class ForumPublishDraft {
    private String title;
    private int count;

    private String icon;


    private String subtitle;
    private List<ForumPublishEntity> items;

    public ForumPublishDraft(String title, int count) {
        this.title = title;
        this.count = count;
    }

    /**
     * The no-argument form leaves the title null and the count 0, and neither field has a setter.
     */
    public ForumPublishDraft() {
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setItems(List<ForumPublishEntity> items) {
        this.items = items;
    }
}
