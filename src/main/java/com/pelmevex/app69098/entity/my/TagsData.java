/*
 * A tag with an int id, a name, and two int fields for text colour and background. All of them are
 * plain mutable fields that default to 0 and null.
 */
package com.pelmevex.app69098.entity.my;

public class TagsData {
    /**
     * Both colour fields default to 0 when they are never set.
     */
    private int textColor;
    private int background;
    private int id;
    private String name;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
