/*
 * Plots values as a connected line, with each rounded value above its point and its label along
 * the bottom. setData reads each entry through its JSON form, taking a number and a label from the
 * first present key; onMeasure gives each entry a fixed-width column; onDraw scales values between
 * the lowest and highest. The two lists grow together, one element each per item, so index i
 * matches in both.
 */
package com.pelmevex.app69098.wedgit.WeatherView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Temperatures over time as a line with each value and its label ("temperature"/"max" and
 * "time"/"date" of each entry).
 */
public class Weather24HourView extends View {

    protected final List<Float> values = new ArrayList<>();
    protected final List<String> labels = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Weather24HourView(Context context) {
        this(context, null);
    }

    public Weather24HourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * d);
        linePaint.setColor(0xFFFFFFFF);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(11 * d);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns the value of the first key that is not null, as text, or an empty string when none
     * is present.
     */
    private static String first(JSONObject item, String... keys) {
        for (String key : keys) {
            if (item.get(key) != null) {
                return item.getString(key);
            }
        }
        return "";
    }

    public void setData(List<?> items) {
        values.clear();
        labels.clear();
        if (items != null) {
            for (Object entry : items) {
                Object tree = JSON.toJSON(entry);
                JSONObject item = tree instanceof JSONObject ? (JSONObject) tree : new JSONObject();
                try {
                    // Everything but digits, dots and minus signs is stripped, e.g. "-3°C" gives
                    // -3; text with no number left fails to parse and is plotted as 0.
                    values.add(Float.parseFloat(first(item, "temperature", "max", "temp").replaceAll("[^0-9.\\-]", "")));
                } catch (NumberFormatException e) {
                    values.add(0f);
                }
                labels.add(first(item, "time", "date", "week"));
            }
        }
        // A layout pass is needed because the measured width depends on the entry count.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Each entry gets a 56 dp column and an empty list still gets one, e.g. 24 entries at
        // density 2 ask for 2688 px wide and 280 px high.
        int w = (int) (Math.max(1, values.size()) * 56 * d);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize((int) (140 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (values.isEmpty()) {
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (float v : values) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        float step = getWidth() / (float) values.size();
        float top = getHeight() * 0.25f;
        float bottom = getHeight() * 0.7f;
        Path path = new Path();
        for (int i = 0; i < values.size(); i++) {
            float x = step * i + step / 2;
            // Values map into the band from a quarter to seven tenths of the height, highest at
            // top; for height 400 and values 10 to 30, a 20 lands at 280 − 0.5 × 180 = 190. Equal
            // values sit mid-band.
            float y = max == min ? (top + bottom) / 2 : bottom - (values.get(i) - min) / (max - min) * (bottom - top);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawText(Math.round(values.get(i)) + "°", x, y - textPaint.getTextSize() / 2, textPaint);
            canvas.drawText(labels.get(i), x, getHeight() - textPaint.getTextSize() / 2, textPaint);
        }
        canvas.drawPath(path, linePaint);
    }
}
