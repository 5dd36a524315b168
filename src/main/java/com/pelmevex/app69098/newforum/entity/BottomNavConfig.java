/*
 * Formatting state for a rich-text toolbar, covering style, alignment, list flags, font size and
 * color.
 */
package com.pelmevex.app69098.newforum.entity;

public class BottomNavConfig {
    public boolean isBold;
    public boolean isItlia;
    public boolean isUnderline;
    public boolean isStrikethrough;
    public boolean isLeft;
    public boolean isCenter;
    public boolean isRight;
    public boolean isOrderedlist;
    public boolean isunorderedlist;
    public int fontSize = 3;
    public String color;

    /**
     * Clears only the boolean flags; fontSize, which starts at 3, and color keep their current
     * values.
     */
    public void resetDate() {
        isBold = false;
        isItlia = false;
        isUnderline = false;
        isStrikethrough = false;
        isLeft = false;
        isCenter = false;
        isRight = false;
        isOrderedlist = false;
        isunorderedlist = false;
    }
}
