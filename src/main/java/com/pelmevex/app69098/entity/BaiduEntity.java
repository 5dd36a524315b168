/*
 * Collects a location result: coordinates, a list of nearby Poi objects from the Baidu location
 * SDK, address parts and an error code. All values are filled through setters.
 */
package com.pelmevex.app69098.entity;

import com.baidu.location.Poi;
import java.util.List;

public class BaiduEntity {
    /**
     * The coordinates are boxed Double, so they can be null when unset, and unboxing a null one
     * into a double throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    /**
     * The setter keeps the very list it is given, so later changes to that list show through
     * getPoiList.
     */
    private List<Poi> poiList;
    private String address;
    private String city;
    private String district;
    /**
     * errorCode is a primitive int and reads 0 when never set.
     */
    private int errorCode;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<Poi> poiList) {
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
}
