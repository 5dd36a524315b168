/*
 * Colors mention and topic marks in a copy of the post text in one regex pass and returns the
 * styled text; null content yields an empty result.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Styles the text of a post: "@name" mentions and "#topic#" tags in the highlight color.
 */
public class ContentParser {

    /**
     * A mention runs from @ up to whitespace, another @ or #, or a colon (ASCII or full-width); a
     * topic is # text # on one line, e.g. "#news#" but not "#a\nb#".
     */
    private static final Pattern MARKS = Pattern.compile("@[^\\s@#:：]+|#[^#\\n]+#");

    public static CharSequence parse(Context context, TextView textView, String content, boolean parseAt, List<?> tags,
                                     String from, int sourceType, int authorId, boolean parseTopic, int colorRes,
                                     boolean clickable) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        int color = ContextCompat.getColor(context, colorRes);
        Matcher matcher = MARKS.matcher(builder);
        while (matcher.find()) {
            // The first character tells which branch matched, so each kind is colored only when
            // its flag is on.
            boolean isAt = builder.charAt(matcher.start()) == '@';
            if ((isAt && parseAt) || (!isAt && parseTopic)) {
                builder.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
