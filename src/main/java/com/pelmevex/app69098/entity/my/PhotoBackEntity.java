/*
 * Wraps an int ret and a DataBean holding an all_photos list of PhotoBackData and a share_txt
 * String.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class PhotoBackEntity {
    private int ret;
    /**
     * Null until setData runs, so callers reading all_photos must check it first; getAll_photos
     * then returns the stored list, not a copy.
     */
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
        private List<PhotoBackData> all_photos;
        private String share_txt;

        public List<PhotoBackData> getAll_photos() {
            return all_photos;
        }

        public void setAll_photos(List<PhotoBackData> all_photos) {
            this.all_photos = all_photos;
        }

        public String getShare_txt() {
            return share_txt;
        }

        public void setShare_txt(String share_txt) {
            this.share_txt = share_txt;
        }
    }
}
