/*
 * Extends StringHolder with an int type and a String content, both fixed at construction and
 * returned as stored.
 */
package com.pelmevex.app69098.forum2;

import com.pelmevex.app69098.base.StringHolder;

public class TypedContent extends StringHolder {

    private int type;
    private String content;

    public TypedContent(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
