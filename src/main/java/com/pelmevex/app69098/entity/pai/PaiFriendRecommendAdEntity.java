/*
 * Pairs an int ret with a list of DataBean rows, each holding an img String, a url String and four
 * int fields. All members are plain storage. Unset Strings and the list read as null, unset ints
 * read as 0, and getData hands back the stored list itself rather than a copy.
 */
package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class PaiFriendRecommendAdEntity {
    private int ret;
    private List<DataBean> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * to_type, to_id and is_ad are unchecked ints with no rule tying them together. is_ad is an
     * int rather than a boolean, so callers test it against a number.
     */
    public static class DataBean {
        private String img;
        private String url;
        private int to_type;
        private int to_id;
        private int id;
        private int is_ad;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getTo_type() {
            return to_type;
        }

        public void setTo_type(int to_type) {
            this.to_type = to_type;
        }

        public int getTo_id() {
            return to_id;
        }

        public void setTo_id(int to_id) {
            this.to_id = to_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_ad() {
            return is_ad;
        }

        public void setIs_ad(int is_ad) {
            this.is_ad = is_ad;
        }
    }
}
