package com.pelmevex.app69098.wedgit.WeatherView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The 15-day forecast: each day's high temperature and date as a line.
 */
public class Weather15DayView extends Weather24HourView {

    public Weather15DayView(Context context) {
        super(context);
    }

    public Weather15DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
