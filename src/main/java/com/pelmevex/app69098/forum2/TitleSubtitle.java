/*
 * Extends StringHolder with a title and a subtitle fixed at construction; the constructor takes
 * the title first and then the subtitle, both as plain Strings.
 */
package com.pelmevex.app69098.forum2;

import com.pelmevex.app69098.base.StringHolder;

public class TitleSubtitle extends StringHolder{
    private String title;
    private String subtitle;

    public TitleSubtitle(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
