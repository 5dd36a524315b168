package com.pelmevex.app69098.wedgit.WeatherView;

import com.pelmevex.app69098.R;

/**
 * The picture for a weather code; the app ships one weather picture for all codes.
 */
public class WeatherIcons {

    public static int getWeatherIcon(int weatherCode) {
        return R.mipmap.ic_weather_02;
    }
}
