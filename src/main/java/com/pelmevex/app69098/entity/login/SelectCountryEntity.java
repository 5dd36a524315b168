/*
 * Holds an int ret and a list of letter groups, each CountryDataEntity carrying a letter and the
 * CountryDetailEntity entries under it. Neither list is created here, so data and each group's
 * list are null until set, and nothing sorts the groups or checks that a country belongs under its
 * letter.
 */
package com.pelmevex.app69098.entity.login;

import java.io.Serializable;
import java.util.List;

public class SelectCountryEntity implements Serializable {
    private List<SelectCountryEntity.CountryDataEntity> data;
    private int ret;

    public List<SelectCountryEntity.CountryDataEntity> getData() {
        return data;
    }

    public void setData(List<SelectCountryEntity.CountryDataEntity> data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public static class CountryDataEntity implements Serializable {
        private String letter;
        private List<CountryDetailEntity> list;

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public List<CountryDetailEntity> getList() {
            return list;
        }

        public void setList(List<CountryDetailEntity> list) {
            this.list = list;
        }
    }
}
