package com.pelmevex.app69098.wedgit.tag;

import android.content.Context;
import android.graphics.Color;

/**
 * A filled tag before a title: white text on the tag colour.
 */
public class TitleTagDrawable extends ColorTextBadge {

    public TitleTagDrawable(Context context, String text, String color) {
        super(context, text, color);
    }

    @Override
    public void update(String text, String color) {
        setColors(text, Color.WHITE, parse("" + color), true);
    }
}
