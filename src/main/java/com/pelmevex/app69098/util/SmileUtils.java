package com.pelmevex.app69098.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.pelmevex.app69098.d.text.EmojiTextHelper;
import com.qianfan.DisplayRules;

/**
 * Chat text with "[name]" emoji codes shown as pictures.
 */
public class SmileUtils {

    public static SpannableStringBuilder getSmiledText(Context context, String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        EmojiTextHelper.buildEmojiSpannable(context.getResources(), ssb, "[", "]", 40, 0);
        return ssb;
    }

    /**
     * The emoji sized to the view's text, @-mentions and #topics# coloured with colorRes.
     */
    public static SpannableStringBuilder getSmiledText(Context context, String text, TextView view, int colorRes) {
        return AtUserParser.parse(context, view, text == null ? "" : text, colorRes);
    }

    public static boolean containsKey(String key) {
        return DisplayRules.getMapAll().containsKey(key);
    }
}
