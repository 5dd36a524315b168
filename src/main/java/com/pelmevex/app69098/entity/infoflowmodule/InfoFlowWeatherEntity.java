/*
 * Holds weather data as four plain fields, tips, icon and city strings and an int weather_type,
 * each read and written directly.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

public class InfoFlowWeatherEntity {
    private String tips;
    private String icon;
    /**
     * An int that reads 0 when never set; no value is checked.
     */
    private int weather_type;
    private String city;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getWeather_type() {
        return weather_type;
    }

    public void setWeather_type(int weather_type) {
        this.weather_type = weather_type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
