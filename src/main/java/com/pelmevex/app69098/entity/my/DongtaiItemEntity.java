/*
 * Wraps one InfoBean with a title, an int tid, an int is_like and a like_num; info is null until
 * setInfo runs.
 */
package com.pelmevex.app69098.entity.my;

public class DongtaiItemEntity {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * like_num is a String while tid and is_like are ints, so arithmetic on it needs parsing:
         * for example "12" parses to 12, adding one gives 13, and it is stored back as "13". A
         * non-numeric string makes Integer.parseInt throw NumberFormatException.
         */
        private String like_num;
        private int tid;
        private int is_like;
        private String title;

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
