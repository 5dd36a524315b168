/*
 * The tag package's ColorTextBadge under a drawable-package name; it adds nothing of its own.
 */
package com.pelmevex.app69098.wedgit.drawable;

import android.content.Context;

public class ColorTextBadge extends com.pelmevex.app69098.wedgit.tag.ColorTextBadge {

    public ColorTextBadge(Context context, String text, String color) {
        super(context, text, color);
    }
}
