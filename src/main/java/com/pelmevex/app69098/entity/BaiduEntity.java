package com.pelmevex.app69098.entity;

public class BaiduEntity {
    private LatitudeBean latitude;
    private LongitudeBean longitude;
    private String poiList;
    private String address;
    private String city;
    private String district;
    private int errorCode;

    public LatitudeBean getLatitude() {
        return latitude;
    }

    public void setLatitude(LatitudeBean latitude) {
        this.latitude = latitude;
    }

    public LongitudeBean getLongitude() {
        return longitude;
    }

    public void setLongitude(LongitudeBean longitude) {
        this.longitude = longitude;
    }

    public String getPoiList() {
        return poiList;
    }

    public void setPoiList(String poiList) {
        this.poiList = poiList;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public static class LatitudeBean {
    }

    public static class LongitudeBean {
    }
}
