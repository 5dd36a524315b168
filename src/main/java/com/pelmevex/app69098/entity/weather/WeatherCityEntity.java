package com.pelmevex.app69098.entity.weather;

public class WeatherCityEntity {
    private int ret;
    private boolean data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
