package com.pelmevex.app69098.entity.pai;

import com.pelmevex.app69098.entity.pai.PaiLocationPoiEntity.ResultEntity.PoisEntity;
import java.util.List;

public class PaiLocationPoiEntity {
    private double latitude;
    private double longitude;
    private ResultBean result;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<PaiLocationPoiEntity.ResultEntity.PoisEntity> pois;

        public List<PaiLocationPoiEntity.ResultEntity.PoisEntity> getPois() {
            return pois;
        }

        public void setPois(List<PaiLocationPoiEntity.ResultEntity.PoisEntity> pois) {
            this.pois = pois;
        }
    }

    public static class ResultEntity {
    }
}
