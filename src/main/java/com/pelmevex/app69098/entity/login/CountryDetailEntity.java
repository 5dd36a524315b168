/*
 * Stores a country name with its mobile_prefix, both Strings and null until set; because it is
 * Serializable, it can go through Java serialization inside SelectCountryEntity's groups.
 */
package com.pelmevex.app69098.entity.login;

import java.io.Serializable;

public class CountryDetailEntity implements Serializable {
    private String country;
    private String mobile_prefix;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getMobile_prefix() {
        return mobile_prefix;
    }

    public void setMobile_prefix(String mobile_prefix) {
        this.mobile_prefix = mobile_prefix;
    }
}
