/*
 * Text view that reports, through SpaceExtraProvider, the extra space between the bottom of its
 * last shown line and that line's font descent. The value is worked out again from the current
 * layout on each getSpaceExtra call. It is zero when there are no lines, or when the view height
 * does not match the layout cut off at the last shown line.
 */
package com.pelmevex.app69098.wedgit.lineSpacetextview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;

public class LineSpaceExtraTextView extends AppCompatTextView implements SpaceExtraProvider {
    private static final String TAG = LineSpaceExtraTextView.class.getSimpleName();

    public LineSpaceExtraTextView(Context context) {
        this(context, null);
    }

    public LineSpaceExtraTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineSpaceExtraTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getSpaceExtra() {
        return calculateSpaceExtra();
    }

    /**
     * Scratch rectangles shared by every call; each call overwrites them.
     */
    private Rect firstLineBounds = new Rect();
    private Rect lastLineBounds = new Rect();

    /**
     * @return the extra space which under the text line of the last line.
     */
    public int calculateSpaceExtra() {

        // Index of the last shown line: with 5 lines and maxLines 3 it is 2 while lineLast is 4;
        // with no lines it is -1 and the result stays 0.
        int lineFirst = Math.min(getMaxLines(), getLineCount()) - 1;
        int lineLast = getLineCount() - 1;
        int spaceExtra = 0;

        if (lineFirst >= 0) {
            Layout layout = getLayout();

            int baseline = getLineBounds(lineFirst, firstLineBounds);
            getLineBounds(lineLast, lastLineBounds);

            // True when the measured height equals the layout height less the lines hidden past
            // maxLines, so the view ends exactly at the last shown line's bounds.
            boolean lastSpaceExtraWere = getMeasuredHeight() == getLayout().getHeight() - (lastLineBounds.bottom - firstLineBounds.bottom);
            if (lastSpaceExtraWere) {
                int bottomDistance = firstLineBounds.bottom;
                int pbDescent = layout.getPaint().getFontMetricsInt().descent;
                int descent = baseline + pbDescent;
                // Example: a baseline of 40, a descent of 9 and a line bottom of 55 give 6 px of
                // extra space.
                int extra = (bottomDistance - descent);
                spaceExtra = extra;
            } else {
                spaceExtra = 0;
            }
        }
        Log.i(TAG, "extra space:" + spaceExtra);
        return spaceExtra;
    }
}
