/*
 * Wraps a WeatherDetailDataEntity with an int ret. getData returns null until setData is called.
 */
package com.pelmevex.app69098.entity.weather;

public class WeatherDetailEntity {
    private int ret;
    private WeatherDetailDataEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public WeatherDetailDataEntity getData() {
        return data;
    }

    public void setData(WeatherDetailDataEntity data) {
        this.data = data;
    }
}
