/*
 * Mutable holder for an address string and a latitude/longitude pair; it has only the implicit
 * no-argument constructor, so address is null and both coordinates are 0.0 until the setters run,
 * and no setter checks ranges.
 */
package com.pelmevex.app69098.contact;

public class LocationSelectedEvent {
    private String address;
    private double latitude;
    private double longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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
}
