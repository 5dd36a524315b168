/*
 * Holds one user record wrapped in a single data field. The outer class carries only a DataBean,
 * and DataBean holds the user's avatar, name, id, online and VIP flags, gender, age, height,
 * education and last login value. Every accessor reads or writes its field directly, with no
 * checks, conversion or copying, so fields that were never set stay null or zero.
 */
package com.pelmevex.app69098.entity;

public class MeetRecordListUserEntity {
    /**
     * Null until setData is called, so callers must check it before reading any user field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String avatar;
        /**
         * The online and VIP flags are ints, not booleans, and a record built without setters
         * reads 0 for both.
         */
        private int is_online;
        private String last_login;
        private String username;
        private int is_vip;
        private int gender;
        /**
         * Age and height are kept as text, so any arithmetic on them needs a parse done by the
         * caller.
         */
        private String age;
        private String height;
        private String education;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * This reader has no get prefix, so the JavaBeans Introspector does not pair it with
         * setIs_online; a reader named with is must return boolean for that pairing.
         */
        public int is_online() {
            return is_online;
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
        }

        public String getLast_login() {
            return last_login;
        }

        public void setLast_login(String last_login) {
            this.last_login = last_login;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int is_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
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

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
