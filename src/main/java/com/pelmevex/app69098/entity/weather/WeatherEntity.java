/*
 * Wraps an int ret around a DataBean whose only field is a HomeWeatherEntity. Reaching the summary
 * takes getData().getWeather(), and either step may return null.
 */
package com.pelmevex.app69098.entity.weather;

public class WeatherEntity {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private HomeWeatherEntity weather;

        public HomeWeatherEntity getWeather() {
            return weather;
        }

        public void setWeather(HomeWeatherEntity weather) {
            this.weather = weather;
        }
    }
}
