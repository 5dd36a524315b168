/*
 * Groups an int ret, a top-level text String and a single DataEntity holding an id, share_url,
 * share_img and direct. Unlike the list-based holders in this package, data is one object. A
 * missing payload therefore shows up as getData() returning null rather than as an empty list.
 */
package com.pelmevex.app69098.entity.pai;

public class Pai_PublishSuccessEntity {
    private int ret;
    private DataEntity data;
    private String text;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataEntity {
        private int id;
        private String share_url;
        private String share_img;
        /**
         * direct is stored as a plain String with no format check, and an unset value reads as
         * null.
         */
        private String direct;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }
    }
}
