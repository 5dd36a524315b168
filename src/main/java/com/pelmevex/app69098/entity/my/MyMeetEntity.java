/*
 * Holds an int ret and a list of MyMeetList rows describing users. Each row keeps avatar,
 * user_name, distance, age, height and tags as Strings, plus is_vip and user_id as ints.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class MyMeetEntity {
    private int ret;
    /**
     * Null until setData runs; the getter returns the stored list, not a copy.
     */
    private List<MyMeetEntity.MyMeetList> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<MyMeetEntity.MyMeetList> getData() {
        return data;
    }

    public void setData(List<MyMeetEntity.MyMeetList> data) {
        this.data = data;
    }

    public static class MyMeetList {
        private String avatar;
        private String user_name;
        /**
         * distance, age and height are Strings, so sorting or filtering by them numerically needs
         * parsing first.
         */
        private String distance;
        private String age;
        private String height;
        /**
         * tags is a single String here, unlike the List of TagsData in MakeFriendsData; splitting
         * it, if needed, is up to the caller.
         */
        private String tags;
        /**
         * is_vip and user_id are primitive ints and read 0 when unset.
         */
        private int is_vip;
        private int user_id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
