/*
 * Holds a weather summary: an int weather_type, a weather string, a picture string and a city
 * name. Unlike its siblings it has no ret, and WeatherEntity.DataBean holds it.
 */
package com.pelmevex.app69098.entity.weather;

public class HomeWeatherEntity {
    /**
     * weather_type reads 0 when it was never set.
     */
    private int weather_type;
    private String weather;
    private String weather_pic;
    private String city_name;

    public int getWeather_type() {
        return weather_type;
    }

    public void setWeather_type(int weather_type) {
        this.weather_type = weather_type;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeather_pic() {
        return weather_pic;
    }

    public void setWeather_pic(String weather_pic) {
        this.weather_pic = weather_pic;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
