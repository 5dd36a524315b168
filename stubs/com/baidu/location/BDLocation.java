// Stand-in for the Baidu location SDK (com.baidu.location): a located position.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the Baidu SDK's location, which carries what the locating service measured, some values
 * here are fixed or derived from the location type and not from a fix.
 */
public class BDLocation implements Parcelable {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType = TypeServerError;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private double altitude = Double.MIN_VALUE;
    private float radius;
    private float speed;
    private float direction = -1;
    /**
     * The time is taken when the object is built, not when the position was measured;
     * LocationClient never calls setTime, so even a last known position gets the current clock
     * time.
     */
    private String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    private String country = "";
    private String countryCode = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String street = "";
    private String addrStr = "";
    private String describe = "";
    private List<Poi> poiList = new ArrayList<>();

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getLocTypeDescription() {
        switch (locType) {
            case TypeGpsLocation:
                return "GPS location successful!";
            case TypeNetWorkLocation:
                return "NetWork location successful!";
            case TypeOffLineLocation:
                return "Offline location successful!";
            default:
                return "Location failed: no position known";
        }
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

    public boolean hasAltitude() {
        return altitude != Double.MIN_VALUE;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    /**
     * Any GPS fix reports 4 satellites and every other type reports 0, whereas the real SDK
     * reports the satellites actually used.
     */
    public int getSatelliteNumber() {
        return locType == TypeGpsLocation ? 4 : 0;
    }

    public int getGpsAccuracyStatus() {
        return locType == TypeGpsLocation ? 1 : 0;
    }

    public int getUserIndoorState() {
        return -1;
    }

    public String getOperators() {
        return "0";
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getAddress() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return describe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    void setAddress(String country, String city, String district, String street, String addrStr) {
        this.country = country;
        this.countryCode = country.isEmpty() ? "" : "0";
        this.city = city;
        this.district = district;
        this.street = street;
        this.addrStr = addrStr;
        this.describe = addrStr.isEmpty() ? "" : "在" + addrStr + "附近";
    }

    void setPoiList(List<Poi> poiList) {
        this.poiList = poiList;
    }

    public BDLocation() {
    }

    private BDLocation(Parcel in) {
        locType = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        altitude = in.readDouble();
        radius = in.readFloat();
        speed = in.readFloat();
        direction = in.readFloat();
        time = in.readString();
        setAddress(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            poiList.add(new Poi(in.readString(), in.readString(), in.readDouble()));
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(locType);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeDouble(altitude);
        out.writeFloat(radius);
        out.writeFloat(speed);
        out.writeFloat(direction);
        out.writeString(time);
        out.writeString(country);
        out.writeString(city);
        out.writeString(district);
        out.writeString(street);
        out.writeString(addrStr);
        out.writeInt(poiList.size());
        for (Poi poi : poiList) {
            out.writeString(poi.getId());
            out.writeString(poi.getName());
            out.writeDouble(poi.getRank());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            return new BDLocation(in);
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}
