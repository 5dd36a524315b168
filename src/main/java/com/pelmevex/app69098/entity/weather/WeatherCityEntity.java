/*
 * Holds an int ret and a List<Object>. Entries have no declared type, so readers must check or
 * cast each element.
 */
package com.pelmevex.app69098.entity.weather;

import java.util.List;

public class WeatherCityEntity {
    private int ret;
    private List<Object> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
