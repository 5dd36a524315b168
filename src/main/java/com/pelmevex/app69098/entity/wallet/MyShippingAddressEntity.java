/*
 * Holds an int ret and a list of MyShippingAddressData entries. Each entry keeps an int aid, a
 * name and mobile, a province, city and area, a detail line and an int is_default. Both classes
 * implement Serializable. The nested class has to stay Serializable as well, or serializing an
 * outer object whose list holds entries fails with NotSerializableException.
 */
package com.pelmevex.app69098.entity.wallet;

import java.io.Serializable;
import java.util.List;

public class MyShippingAddressEntity implements Serializable {
    private int ret;
    /**
     * The element type names the nested class through its outer class, and it is the same type as
     * MyShippingAddressData.
     */
    private List<MyShippingAddressEntity.MyShippingAddressData> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<MyShippingAddressEntity.MyShippingAddressData> getData() {
        return data;
    }

    public void setData(List<MyShippingAddressEntity.MyShippingAddressData> data) {
        this.data = data;
    }

    public static class MyShippingAddressData implements Serializable {
        /**
         * aid is an int and reads 0 in any entry where it was never set.
         */
        private int aid;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String detail;
        /**
         * is_default is an int rather than a boolean. Any value passed to the setter is kept as
         * is, with no range check, and it reads 0 until set.
         */
        private int is_default;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
