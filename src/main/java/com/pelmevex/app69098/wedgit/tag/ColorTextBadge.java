/*
 * A Drawable badge: setColors stores the text and paints and resizes the bounds to the intrinsic
 * size, which is the measured text plus padding; draw paints a rounded box, inset by half a
 * stroke, with the text centred vertically inside. update is the hook subclasses override to
 * choose the text and box colours; the constructor and setTextAndColor both go through it, and
 * parse turns hex text into a colour or a fallback.
 */
package com.pelmevex.app69098.wedgit.tag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A small text tag drawn in a rounded outline (or filled) of one colour; colours are hex text
 * with or without "#".
 */
public class ColorTextBadge extends Drawable {

    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected String text = "";
    protected boolean filled;
    private final RectF rect = new RectF();

    public ColorTextBadge(Context context, String text, String color) {
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * density);
        // The stroke is half a dp wide; draw insets the box by the same amount so the whole
        // outline stays inside the bounds.
        boxPaint.setStrokeWidth(density / 2);
        update(text, color);
    }

    protected static int parse(String color) {
        try {
            // Color.parseColor needs a leading "#", so "FF0000" and "#FF0000" give the same
            // colour; text it rejects, including the "null" that update produces from a null
            // colour, falls into the catch.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (Exception e) {
            // The fallback colour for any text Color.parseColor rejects.
            return 0xFFB3B3B3;
        }
    }

    public void update(String text, String color) {
        // Text and outline take the same colour, and the box is stroked rather than filled.
        setColors(text, parse("" + color), parse("" + color), false);
    }

    public void setTextAndColor(String text, String color) {
        update(text, color);
    }

    protected void setColors(String text, int textColor, int boxColor, boolean filled) {
        this.text = text == null ? "" : text;
        this.filled = filled;
        textPaint.setColor(textColor);
        boxPaint.setColor(boxColor);
        boxPaint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        // The bounds follow the new text, so a longer label widens the drawable.
        setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // 4 dp of padding on each side: a 30 px label at density 2 gives 30 + 16 = 46 px.
        return (int) (textPaint.measureText(text) + 8 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        // 3 dp above and below the text size: 10 dp text at density 2 gives 20 + 12 = 32 px.
        return (int) (textPaint.getTextSize() + 6 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        rect.inset(density / 2, density / 2);
        canvas.drawRoundRect(rect, 2 * density, 2 * density, boxPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifts the baseline so that the midpoint between ascent and descent lands on the box's
        // centre.
        float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2;
        // The box was inset by half a dp, so this x sits 4 dp from the left edge of the bounds,
        // matching the padding in getIntrinsicWidth.
        canvas.drawText(text, rect.left + 4 * density - density / 2, baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Applies to both paints; the next setColors call sets full colours again and replaces
        // this alpha.
        textPaint.setAlpha(alpha);
        boxPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        boxPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
