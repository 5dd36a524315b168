package com.pelmevex.app69098.entity.login;

import java.util.List;

public class SelectCountryEntity {
    private List data;
    private int ret;

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public static class CountryDataEntity {
        private String letter;
        private List list;

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public List getList() {
            return list;
        }

        public void setList(List list) {
            this.list = list;
        }
    }
}
