package com.pelmevex.app69098.entity.weather;

import java.util.List;

public class WeatherDetailEntity {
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
        private List<WeatherHourEntity> hourData;
        private List<WeatherAdviseEntity> advices;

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
    }
}
