/*
 * Extends StringHolder with an int type, a title and a subtitle, each with its own getter and
 * setter; unlike TitleSubtitle, it is built empty and filled field by field.
 */
package com.pelmevex.app69098.forum2;

import com.pelmevex.app69098.base.StringHolder;

public class TypedTitle extends StringHolder {
    private int type;
    private String title;
    private String subtitle;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
