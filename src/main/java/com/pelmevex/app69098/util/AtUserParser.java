/*
 * Turns plain text into a SpannableStringBuilder: build runs the emoji replacement, then colours
 * each mention match and each topic match. The parse, parseAtUsers and parseContent overloads all
 * end in build, with either the fixed link colour or colours resolved by color. matchTopics and
 * parseAtUserIds pull topic positions and user ids out of text with the same patterns.
 * setReplyText lays extra spans over build's result for reply lines.
 */
package com.pelmevex.app69098.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app69098.d.text.EmojiTextHelper;
import com.pelmevex.app69098.entity.PublishMatchTopicEntity;
import com.pelmevex.app69098.entity.pai.TopicEntity;
import com.pelmevex.app69098.wedgit.span.EmojiSpan;
import com.wangjing.utilslibrary.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Styles user text: "[name]" emoji codes become pictures, "@name" mentions and "#topic#" tags
 * are coloured.
 */
public class AtUserParser {

    private static final Pattern AT = Pattern.compile("@[^\\s@:：,，]+");
    /**
     * A topic runs from one # to the next on the same line: in "#a#b#" only "#a#" matches, because
     * the search resumes after the closing #.
     */
    private static final Pattern TOPIC = Pattern.compile("#[^#\\n]+#");
    private static final Pattern AT_ID = Pattern.compile("\\[at=(\\d+)\\]");
    private static final int LINK_COLOR = 0xFF507DAF;

    /** Callers also pass plain numbers (a uid, a module) where no color resource is meant. */
    private static int color(Context context, int colorRes) {
        // Resource ids carry a non-zero top byte, so a value below 0x01000000, such as 5, is taken
        // as no resource and gets the link colour; anything else is looked up as a colour
        // resource.
        return colorRes >>> 24 == 0 ? LINK_COLOR : ContextCompat.getColor(context, colorRes);
    }

    private static void colour(SpannableStringBuilder ssb, Pattern pattern, int color) {
        Matcher m = pattern.matcher(ssb);
        while (m.find()) {
            ssb.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static SpannableStringBuilder build(Context context, TextView view, CharSequence text, int atColor, int topicColor) {
        // Null text becomes empty, and without a view the emoji size falls back to 40.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        float size = view != null ? view.getTextSize() : 40;
        EmojiTextHelper.buildEmojiSpannable(context.getResources(), ssb, "[", "]", size, 0);
        // Colours are matched on the text left after the emoji step, and each match gets its own
        // span.
        colour(ssb, AT, atColor);
        colour(ssb, TOPIC, topicColor);
        return ssb;
    }

    public static SpannableStringBuilder parse(Context context, TextView view, CharSequence text) {
        return build(context, view, text, LINK_COLOR, LINK_COLOR);
    }

    public static SpannableStringBuilder parse(Context context, TextView view, CharSequence text, int colorRes) {
        return build(context, view, text, color(context, colorRes), color(context, colorRes));
    }

    public static SpannableStringBuilder parse(Context context, TextView view, String content, String raw, boolean clickable,
                                               List<?> topics, int atColorRes, int topicColorRes, boolean withEmoji) {
        // Only content and the two resolved colours shape the result.
        return build(context, view, content, color(context, atColorRes), color(context, topicColorRes));
    }

    public static SpannableStringBuilder parseAtUsers(Context context, TextView view, String content) {
        return parse(context, view, content);
    }

    public static SpannableStringBuilder parseAtUsers(Context context, TextView view, String content, boolean clickable, boolean withTopic) {
        return parse(context, view, content);
    }

    public static SpannableStringBuilder parseAtUsers(Context context, TextView view, String content, String raw, boolean clickable,
                                                      List<?> topics, int atColorRes, int topicColorRes, boolean withEmoji) {
        return parse(context, view, content, raw, clickable, topics, atColorRes, topicColorRes, withEmoji);
    }

    public static SpannableStringBuilder parseContent(Context context, TextView view, String content) {
        return parse(context, view, content);
    }

    public static SpannableStringBuilder parseContent(Context context, TextView view, String content, String raw, boolean clickable,
                                                      List<?> topics, int atColorRes, int topicColorRes, boolean withEmoji) {
        return parse(context, view, content, raw, clickable, topics, atColorRes, topicColorRes, withEmoji);
    }

    public static SpannableStringBuilder parseText(Context context, TextView view, String content) {
        return parse(context, view, content);
    }

    /**
     * The input text with its topics found; the text is kept as typed.
     */
    public static PublishMatchTopicEntity matchTopics(Context context, EditText editText, String text) {
        PublishMatchTopicEntity entity = new PublishMatchTopicEntity();
        // Null input is treated as empty text.
        entity.setSpannableString(text == null ? "" : text);
        List<TopicEntity.DataEntity> topics = new ArrayList<>();
        Matcher m = TOPIC.matcher(entity.getSpannableString());
        while (m.find()) {
            TopicEntity.DataEntity topic = new TopicEntity.DataEntity();
            // The name drops both # marks, while start and end include them: in "hi #food#" the
            // name is "food", start is 3 and end is 9.
            topic.setName(m.group().substring(1, m.group().length() - 1));
            topic.setStartPosition(m.start());
            topic.setEndPosition(m.end());
            topics.add(topic);
        }
        entity.setTopics(topics);
        return entity;
    }

    /**
     * The user ids of "[at=uid]" marks in a post's text.
     */
    public static List<String> parseAtUserIds(String atContent) {
        List<String> ids = new ArrayList<>();
        if (atContent != null) {
            Matcher m = AT_ID.matcher(atContent);
            while (m.find()) {
                // Group 1 holds only the digits, so "[at=12]" yields "12"; a mark without digits
                // does not match.
                ids.add(m.group(1));
            }
        }
        return ids;
    }

    /**
     * "name: content" with the name coloured.
     */
    public static void setReplyText(Context context, TextView view, String nickname, String content, Object userId, boolean withEmoji) {
        // String concatenation turns a null nickname into the text "null" instead of throwing.
        String name = "" + nickname;
        SpannableStringBuilder ssb = build(context, view, name + "：" + content, LINK_COLOR, LINK_COLOR);
        // Colours the name even when it does not start with @, which the mention pattern alone
        // would miss.
        ssb.setSpan(new ForegroundColorSpan(LINK_COLOR), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ssb);
    }

    /**
     * "name 回复 other: content" with both names coloured.
     */
    public static void setReplyText(Context context, TextView view, String nickname, String replyNickname, String content,
                                    Object userId, Object replyUserId, boolean withEmoji) {
        String name = "" + nickname;
        String reply = "" + replyNickname;
        SpannableStringBuilder ssb = build(context, view, name + " 回复 " + reply + "：" + content, LINK_COLOR, LINK_COLOR);
        ssb.setSpan(new ForegroundColorSpan(LINK_COLOR), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The separator " 回复 " is four characters long, so the reply name starts four past the end
        // of the first name: for the name "Al" it starts at 6.
        int at = name.length() + 4;
        ssb.setSpan(new ForegroundColorSpan(LINK_COLOR), at, at + reply.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ssb);
    }

    /**
     * An emoji picture sized to the text.
     */
    public static EmojiSpan createEmojiSpan(int resourceId, float textSize) {
        Drawable drawable = ContextCompat.getDrawable(AppContext.getContext(), resourceId);
        // A missing drawable yields null, so callers must check the result before using the span.
        if (drawable == null) {
            return null;
        }
        // A square of 1.2 times the text size, truncated: 40 px text gives a 48 px picture.
        int size = (int) (textSize * 1.2f);
        drawable.setBounds(0, 0, size, size);
        return new EmojiSpan(drawable);
    }
}
