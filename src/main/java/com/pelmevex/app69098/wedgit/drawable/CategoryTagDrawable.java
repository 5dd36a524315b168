package com.pelmevex.app69098.wedgit.drawable;

import android.content.Context;

import com.pelmevex.app69098.wedgit.tag.ColorTextBadge;

/**
 * A classified's category tag: textColor on bgColor, filled or outlined.
 */
public class CategoryTagDrawable extends ColorTextBadge {

    public CategoryTagDrawable(Context context, String text, int textColor, int bgColor, boolean filled) {
        super(context, text, "#000000");
        setColors(text, textColor, bgColor, filled);
    }
}
