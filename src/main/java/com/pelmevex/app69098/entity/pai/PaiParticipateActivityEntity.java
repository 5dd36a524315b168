/*
 * Pairs an int ret with a list of DataEntity rows, one per user, each holding a name, icon,
 * user_vip, tags, sign message, user_id and is_followed. Nothing is computed or validated. Each
 * getter returns its field as stored, so the list is the same object that was set and any unset
 * String reads as null.
 */
package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class PaiParticipateActivityEntity {
    private int ret;
    private List<PaiParticipateActivityEntity.DataEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<PaiParticipateActivityEntity.DataEntity> getData() {
        return data;
    }

    public void setData(List<PaiParticipateActivityEntity.DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String user_name;
        private String user_icon;
        /**
         * user_vip and is_followed are ints with no range check. Both read as 0 when never set,
         * which looks the same as a real 0.
         */
        private int user_vip;
        /**
         * tags is a single String rather than a list, so any splitting into separate tags is left
         * to the caller.
         */
        private String tags;
        private String user_sign_message;
        private int user_id;
        private int is_followed;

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

        public String getUser_sign_message() {
            return user_sign_message;
        }

        public void setUser_sign_message(String user_sign_message) {
            this.user_sign_message = user_sign_message;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }
    }
}
