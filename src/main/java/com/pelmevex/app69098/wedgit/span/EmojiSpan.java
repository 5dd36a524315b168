/*
 * An ImageSpan that reserves the width of the drawable's bounds on the line and, both when
 * measuring and when drawing, centres the picture on the middle of the text between ascent and
 * descent rather than standing it on the baseline.
 */
package com.pelmevex.app69098.wedgit.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An inline picture centred on the text line (emoji, tags).
 */
public class EmojiSpan extends ImageSpan {

    public EmojiSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            // Line metrics grow evenly around the text's middle, so a picture taller than the font
            // gets room above and below: ascent -30 and descent 10 give height 40 and centre -10,
            // and a 60 px picture gives half 30, so ascent/top become -40 and descent/bottom
            // become 20.
            int fontHeight = pfm.descent - pfm.ascent;
            int center = pfm.ascent + fontHeight / 2;
            int half = Math.max(fontHeight, d.getBounds().height()) / 2;
            fm.ascent = fm.top = center - half;
            fm.descent = fm.bottom = center + half;
        }
        // The width comes from the bounds' right edge, so setBounds must be called on the drawable
        // before layout; for bounds starting at 0, this is its width.
        return d.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline; adding (descent + ascent) / 2 reaches the text's middle, and
        // subtracting half the picture's height puts the picture's top where it will be centred
        // there.
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().height() / 2;
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
