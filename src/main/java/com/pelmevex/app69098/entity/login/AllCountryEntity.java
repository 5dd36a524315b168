package com.pelmevex.app69098.entity.login;

public class AllCountryEntity {
    private String letter;
    private CountryEntityBean countryEntity;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public CountryEntityBean getCountryEntity() {
        return countryEntity;
    }

    public void setCountryEntity(CountryEntityBean countryEntity) {
        this.countryEntity = countryEntity;
    }

    public static class CountryEntityBean {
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
}
