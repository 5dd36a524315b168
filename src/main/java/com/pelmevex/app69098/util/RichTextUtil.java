/*
 * Inserts a picture into a title as a span over an inserted space, at the start or at the end.
 * Both public methods pass through addSpan, which gives the drawable a size when it has none.
 */
package com.pelmevex.app69098.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.pelmevex.app69098.wedgit.span.EmojiSpan;
import com.wangjing.utilslibrary.AppContext;

/**
 * Puts a small picture before (or after) a title.
 */
public class RichTextUtil {

    public static SpannableStringBuilder addDrawableSpan(SpannableStringBuilder builder, Drawable drawable) {
        return addSpan(builder, drawable, true);
    }

    /**
     * A resource that gives no drawable leaves the builder unchanged.
     */
    public static SpannableStringBuilder addImageSpan(SpannableStringBuilder builder, int resId, boolean atStart) {
        Drawable drawable = ContextCompat.getDrawable(AppContext.getContext(), resId);
        if (drawable == null) {
            return builder;
        }
        // A drawable loaded from resources has empty bounds and would draw nothing, so it gets its
        // intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return addSpan(builder, drawable, atStart);
    }

    private static SpannableStringBuilder addSpan(SpannableStringBuilder builder, Drawable drawable, boolean atStart) {
        // Drawables passed in by the caller may come without bounds too.
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        int at = atStart ? 0 : builder.length();
        // Two spaces go in: the span replaces the first with the picture and the second keeps a
        // gap, so "Hi" becomes picture, space, "Hi" at the start, or "Hi", picture, space at the
        // end.
        builder.insert(at, "  ");
        builder.setSpan(new EmojiSpan(drawable), at, at + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
