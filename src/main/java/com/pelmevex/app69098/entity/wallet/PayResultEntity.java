/*
 * Holds an int ret and a PayResultData with two alternatives: a PayResultWX of seven string
 * fields, and a single ali string. Nothing here checks which of the two is filled. Either one can
 * be null, so callers test each before use, and all values pass through unchanged.
 */
package com.pelmevex.app69098.entity.wallet;

public class PayResultEntity {
    private int ret;
    private PayResultData data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public PayResultData getData() {
        return data;
    }

    public void setData(PayResultData data) {
        this.data = data;
    }

    public static class PayResultData {
        /**
         * The type is written with its full nesting path and names the same class as PayResultWX
         * below.
         */
        private PayResultEntity.PayResultData.PayResultWX wx;
        private String ali;

        public PayResultEntity.PayResultData.PayResultWX getWx() {
            return wx;
        }

        public void setWx(PayResultEntity.PayResultData.PayResultWX wx) {
            this.wx = wx;
        }

        public String getAli() {
            return ali;
        }

        public void setAli(String ali) {
            this.ali = ali;
        }

        /**
         * All seven values are Strings, timestamp included, and are kept exactly as set, so no
         * formatting or number conversion happens here.
         */
        public static class PayResultWX {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String packageValue;
            private String noncestr;
            private String timestamp;
            /**
             * sign is stored as given. This class neither computes it nor checks it against the
             * other six fields.
             */
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getPackageValue() {
                return packageValue;
            }

            public void setPackageValue(String packageValue) {
                this.packageValue = packageValue;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
