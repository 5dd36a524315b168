/*
 * Holds latitude and longitude as strings plus address and city text, each stored exactly as set.
 */
package com.qianfanyun.base.entity;

public class LocationResultEntity implements java.io.Serializable {

    /**
     * Coordinates stay as text, so any caller needing numbers parses them itself and must handle
     * null or non-numeric values.
     */
    private String latitude;
    private String longitude;
    private String address;
    private String city;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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
}
