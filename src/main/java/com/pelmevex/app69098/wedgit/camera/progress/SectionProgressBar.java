/*
 * Keeps the recorded clips as [start, end] fractions of a 10 second bar, with a parallel list of
 * colours. startSection opens a zero-width section at the current end, onDraw stretches the last
 * one from elapsed time while recording, endSection stops that, and deleteLast drops the newest
 * clip.
 */
package com.pelmevex.app69098.wedgit.camera.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording bar: one coloured section per recorded clip, growing while a clip records
 * (the whole bar is 10 seconds). getProgress is the filled share, 0..1.
 */
public class SectionProgressBar extends View {

    private static final float TOTAL_MS = 10000f;
    private final List<float[]> sections = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    private final Paint paint = new Paint();
    private long sectionStart;
    private boolean recording;

    public SectionProgressBar(Context context) {
        super(context);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * End of the newest section, or 0 when there is none; the next section starts here.
     */
    private float end() {
        return sections.isEmpty() ? 0 : sections.get(sections.size() - 1)[1];
    }

    public void startSection(int argb) {
        float start = end();
        sections.add(new float[]{start, start});
        colors.add(argb);
        sectionStart = System.currentTimeMillis();
        recording = true;
        invalidate();
    }

    public void endSection() {
        recording = false;
        invalidate();
    }

    public void deleteLast() {
        if (!sections.isEmpty()) {
            sections.remove(sections.size() - 1);
            colors.remove(colors.size() - 1);
        }
        invalidate();
    }

    public float getProgress() {
        return Math.min(1f, end());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (recording && !sections.isEmpty()) {
            float[] last = sections.get(sections.size() - 1);
            // Example: a section starting at 0.3 reaches 0.5 after 2000 ms. The end is only
            // updated here, so after endSection it keeps the value from the last frame drawn.
            last[1] = Math.min(1f, last[0] + (System.currentTimeMillis() - sectionStart) / TOTAL_MS);
            postInvalidateDelayed(30);
        }
        float gap = getResources().getDisplayMetrics().density;
        for (int i = 0; i < sections.size(); i++) {
            paint.setColor(colors.get(i));
            float[] s = sections.get(i);
            // Each section is drawn one dp short at its right end, leaving a gap before the next.
            canvas.drawRect(s[0] * getWidth(), 0, s[1] * getWidth() - gap, getHeight(), paint);
        }
    }
}
