/*
 * Extends StringHolder with a width and a height fixed at construction; values are stored
 * unchecked, so zero or negative sizes pass through.
 */
package com.pelmevex.app69098.forum2;

import com.pelmevex.app69098.base.StringHolder;

public class SizeInfo extends StringHolder{

    private int width;
    private int height;

    public SizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
