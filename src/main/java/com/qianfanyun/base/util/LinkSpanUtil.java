/*
 * Makes each occurrence of a name in a spannable text clickable, opening the given address with a
 * view intent and drawing the name in a chosen color without underline.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Turns a name inside a text into a link that opens an address.
 */
public class LinkSpanUtil {

    /**
     * Every occurrence of name in builder opens url when tapped.
     */
    public static void addLinkSpan(final Context context, TextView textView, SpannableStringBuilder builder, String name,
                                   final String url, int colorRes) {
        if (name == null || name.isEmpty()) {
            // An empty name would match at index 0 forever, since the search below would never
            // move past it.
            return;
        }
        final int color = ContextCompat.getColor(context, colorRes);
        String text = builder.toString();
        // Searching resumes after the previous match, so overlaps are not linked: "aa" in "aaa" is
        // linked once, at 0.
        for (int start = text.indexOf(name); start >= 0; start = text.indexOf(name, start + name.length())) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A tap does nothing when no app can handle the address.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
