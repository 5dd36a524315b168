/*
 * Serializable bean for a city: a nullable Long row id, city_id and city_name strings, a province
 * string and a long time, with getters and setters only.
 */
package com.wangjing.dbhelper.model;

public class CityInfoEntity implements java.io.Serializable {

    private Long id;
    /**
     * A String kept apart from the Long row id; the two are separate values.
     */
    private String city_id;
    private String city_name;
    private String province;
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
