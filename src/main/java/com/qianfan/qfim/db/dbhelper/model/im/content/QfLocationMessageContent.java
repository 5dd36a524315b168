/*
 * Describes a location message parsed from the content JSON. lat and lng stay 0.0 when the JSON
 * has no such key.
 */
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfLocationMessageContent implements java.io.Serializable {

    private double lat;
    private double lng;
    private String address;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
