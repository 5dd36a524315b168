/*
 * Pairs an int ret with a list of DataEntity rows. Each row describes a user by name, icon,
 * user_vip, tags, is_followed and user_id, and also holds a num_str and a list of image Strings.
 * All members are plain storage with no checks. Getters return the stored references, so the outer
 * list and each img list are shared with whoever set them.
 */
package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class PaiTotalActiveEntity {
    private int ret;
    private List<PaiTotalActiveEntity.DataEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<PaiTotalActiveEntity.DataEntity> getData() {
        return data;
    }

    public void setData(List<PaiTotalActiveEntity.DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String user_name;
        private String user_icon;
        private int user_vip;
        private String tags;
        private int is_followed;
        private int user_id;
        /**
         * num_str is text, so comparing rows by it orders them lexically, with "9" after "10",
         * unless the caller parses it.
         */
        private String num_str;
        /**
         * img reads as null when never set, which is distinct from an empty list, so code
         * iterating it must check for null first.
         */
        private List<String> img;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }

        public int getUser_vip() {
            return user_vip;
        }

        public void setUser_vip(int user_vip) {
            this.user_vip = user_vip;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNum_str() {
            return num_str;
        }

        public void setNum_str(String num_str) {
            this.num_str = num_str;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }
    }
}
