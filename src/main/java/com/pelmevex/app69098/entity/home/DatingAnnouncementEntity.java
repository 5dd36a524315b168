/*
 * Holds an icon string, a content string and an int show_close. show_close is a plain int, so it
 * reads 0 when never set, and any other number is kept as given.
 */
package com.pelmevex.app69098.entity.home;

public class DatingAnnouncementEntity {
    private String icon;
    private String content;
    private int show_close;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShow_close() {
        return show_close;
    }

    public void setShow_close(int show_close) {
        this.show_close = show_close;
    }
}
