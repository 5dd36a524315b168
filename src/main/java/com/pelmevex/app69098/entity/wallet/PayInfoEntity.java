/*
 * Holds an int ret and a DataBean with a money string and a list of AddressBean entries, each
 * keeping only an int aid. Accessors store and return references directly, so the list passed to
 * setAddress is the one getAddress returns.
 */
package com.pelmevex.app69098.entity.wallet;

import java.util.List;

public class PayInfoEntity {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<AddressBean> address;
        /**
         * money is text, so the caller must parse it before any arithmetic.
         */
        private String money;

        public List<AddressBean> getAddress() {
            return address;
        }

        public void setAddress(List<AddressBean> address) {
            this.address = address;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public static class AddressBean {
            private int aid;

            public int getAid() {
                return aid;
            }

            public void setAid(int aid) {
                this.aid = aid;
            }
        }
    }
}
