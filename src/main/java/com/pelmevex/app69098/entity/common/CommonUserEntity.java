/*
 * Describes one user with text fields, several integer ids and flags, and a nested TagsBean, and
 * each accessor stores or returns one field without checks.
 */
package com.pelmevex.app69098.entity.common;

public class CommonUserEntity {
    private String avatar;
    /**
     * uid and user_id are separate fields; the class never copies one into the other, so callers
     * must read whichever one was filled.
     */
    private int uid;
    private int is_followed;
    private int gender;
    private String username;
    private int user_id;
    /**
     * Flags such as is_followed and is_vip are ints that read 0 when unset; the class assigns no
     * meaning to their values.
     */
    private int is_vip;
    private String direct;
    /**
     * Null until setTags runs, so reading is_join_meet needs a null check on getTags first.
     */
    private TagsBean tags;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public TagsBean getTags() {
        return tags;
    }

    public void setTags(TagsBean tags) {
        this.tags = tags;
    }

    public static class TagsBean {
        private int is_join_meet;

        public int getIs_join_meet() {
            return is_join_meet;
        }

        public void setIs_join_meet(int is_join_meet) {
            this.is_join_meet = is_join_meet;
        }
    }
}
