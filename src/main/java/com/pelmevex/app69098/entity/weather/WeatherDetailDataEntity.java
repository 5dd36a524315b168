/*
 * Holds a full weather detail: current readings as strings, an int weather_code, three day entries
 * T1Bean, T2Bean and T3Bean, and lists of ads, hourly entries and advice. Most methods only move
 * one field in or out. The two that do more return an int image value: getWeatherHeadBgImg passes
 * its argument to WeatherIcons.getWeatherIcon, and getWeatherTermImg returns 0 for every input.
 * The three day classes have identical fields but are distinct types, so code for one day cannot
 * take another without being repeated.
 */
package com.pelmevex.app69098.entity.weather;

import com.pelmevex.app69098.wedgit.WeatherView.WeatherIcons;
import java.util.List;

public class WeatherDetailDataEntity {
    /**
     * Each element is the WeatherAdEntity nested below. The list is null until setAd runs, and the
     * setter stores the caller's list itself.
     */
    private List<WeatherAdEntity> ad;
    /**
     * All of these readings are Strings, so numeric use needs parsing. Nothing here validates
     * their format, and unset ones read null.
     */
    private String temperature;
    private String area;
    private String lunar;
    private String weather;
    private String wind_direction;
    private String wind_power;
    private String uv;
    private String uv_power;
    private String air;
    private String air_quality;
    private String season;
    /**
     * Reads 0 until set. getWeatherHeadBgImg never reads this field itself: it takes a code as a
     * parameter, so the caller has to pass this value in explicitly.
     */
    private int weather_code;
    /**
     * Each of t1, t2 and t3 holds one day entry of its own type, and each stays null until its
     * setter runs.
     */
    private T1Bean t1;
    private T2Bean t2;
    private T3Bean t3;
    /**
     * WeatherHourEntity declares no fields, so entries in this list carry no readable data through
     * that type.
     */
    private List<WeatherHourEntity> hourData;
    private List<WeatherAdviseEntity> advices;

    public List<WeatherAdEntity> getAd() {
        return ad;
    }

    public void setAd(List<WeatherAdEntity> ad) {
        this.ad = ad;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWind_direction() {
        return wind_direction;
    }

    public void setWind_direction(String wind_direction) {
        this.wind_direction = wind_direction;
    }

    public String getWind_power() {
        return wind_power;
    }

    public void setWind_power(String wind_power) {
        this.wind_power = wind_power;
    }

    public String getUv() {
        return uv;
    }

    public void setUv(String uv) {
        this.uv = uv;
    }

    public String getUv_power() {
        return uv_power;
    }

    public void setUv_power(String uv_power) {
        this.uv_power = uv_power;
    }

    public String getAir() {
        return air;
    }

    public void setAir(String air) {
        this.air = air;
    }

    public String getAir_quality() {
        return air_quality;
    }

    public void setAir_quality(String air_quality) {
        this.air_quality = air_quality;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public int getWeather_code() {
        return weather_code;
    }

    public void setWeather_code(int weather_code) {
        this.weather_code = weather_code;
    }

    public T1Bean getT1() {
        return t1;
    }

    public void setT1(T1Bean t1) {
        this.t1 = t1;
    }

    public T2Bean getT2() {
        return t2;
    }

    public void setT2(T2Bean t2) {
        this.t2 = t2;
    }

    public T3Bean getT3() {
        return t3;
    }

    public void setT3(T3Bean t3) {
        this.t3 = t3;
    }

    public List<WeatherHourEntity> getHourData() {
        return hourData;
    }

    public void setHourData(List<WeatherHourEntity> hourData) {
        this.hourData = hourData;
    }

    public List<WeatherAdviseEntity> getAdvices() {
        return advices;
    }

    public void setAdvices(List<WeatherAdviseEntity> advices) {
        this.advices = advices;
    }

    /**
     * The season parameter is never read, so every call returns 0 no matter what is passed, null
     * included.
     */
    public int getWeatherTermImg(String season) {
        // The app ships no picture for the solar terms: 0 leaves the view empty.
        return 0;
    }

    /**
     * Uses only the given code, not this object's weather_code. Pass getWeather_code() or a day
     * entry's code to get the matching image. The result and the handling of unknown codes come
     * from WeatherIcons.
     */
    public int getWeatherHeadBgImg(int weatherCode) {
        return WeatherIcons.getWeatherIcon(weatherCode);
    }

    /**
     * T1Bean, T2Bean and T3Bean share the same five fields: date, weather, temperature and
     * air_quality as Strings, plus an int weather_code.
     */
    public static class T1Bean {
        private String date;
        private String weather;
        private String temperature;
        private String air_quality;
        /**
         * A day entry's code can go to getWeatherHeadBgImg the same way as the top-level
         * weather_code, and it reads 0 when unset.
         */
        private int weather_code;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getAir_quality() {
            return air_quality;
        }

        public void setAir_quality(String air_quality) {
            this.air_quality = air_quality;
        }

        public int getWeather_code() {
            return weather_code;
        }

        public void setWeather_code(int weather_code) {
            this.weather_code = weather_code;
        }
    }

    /**
     * Same field layout as T1Bean but a distinct type, so a T1Bean cannot be stored in t2 or
     * returned from getT2.
     */
    public static class T2Bean {
        private String date;
        private String weather;
        private String temperature;
        private String air_quality;
        private int weather_code;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getAir_quality() {
            return air_quality;
        }

        public void setAir_quality(String air_quality) {
            this.air_quality = air_quality;
        }

        public int getWeather_code() {
            return weather_code;
        }

        public void setWeather_code(int weather_code) {
            this.weather_code = weather_code;
        }
    }

    /**
     * A third copy of the day layout. Any change to the fields of one day class needs the same
     * change in the other two to keep them matching.
     */
    public static class T3Bean {
        private String date;
        private String weather;
        private String temperature;
        private String air_quality;
        private int weather_code;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getAir_quality() {
            return air_quality;
        }

        public void setAir_quality(String air_quality) {
            this.air_quality = air_quality;
        }

        public int getWeather_code() {
            return weather_code;
        }

        public void setWeather_code(int weather_code) {
            this.weather_code = weather_code;
        }
    }

    /**
     * Describes one ad entry: an img string, int to_type and to_id, a url, an int id and an int
     * is_ad. The ints default to 0 and the strings to null.
     */
    public static class WeatherAdEntity {
        private String img;
        /**
         * to_type and to_id sit beside url, and nothing here chooses between them or checks that
         * they agree.
         */
        private int to_type;
        private int to_id;
        private String url;
        private int id;
        /**
         * is_ad is an int, so values other than 0 and 1 can be stored unchanged.
         */
        private int is_ad;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getTo_type() {
            return to_type;
        }

        public void setTo_type(int to_type) {
            this.to_type = to_type;
        }

        public int getTo_id() {
            return to_id;
        }

        public void setTo_id(int to_id) {
            this.to_id = to_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_ad() {
            return is_ad;
        }

        public void setIs_ad(int is_ad) {
            this.is_ad = is_ad;
        }
    }
}
