/*
 * Links a wrapped user to two display strings, one for the visit count and one for the last
 * access. All three are filled through setters.
 */
package com.pelmevex.app69098.entity;

import com.pelmevex.app69098.entity.home.DatingHomeHeaderEntity;

/**
 * One footprint record: the user met, how often and when last.
 */
public class MeetRecordListEntity {
    /**
     * The user is wrapped one level deep, so the profile is reached by getUser().getData(), and
     * either step can return null.
     */
    private User user;
    private String times_desc;
    private String last_access_desc;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getTimes_desc() {
        return times_desc;
    }

    public void setTimes_desc(String times_desc) {
        this.times_desc = times_desc;
    }

    public String getLast_access_desc() {
        return last_access_desc;
    }

    public void setLast_access_desc(String last_access_desc) {
        this.last_access_desc = last_access_desc;
    }

    /**
     * Static nested, so User can be created alone; its only content is the DatingHomeHeaderEntity
     * held in data.
     */
    public static class User {
        private DatingHomeHeaderEntity data;

        public DatingHomeHeaderEntity getData() {
            return data;
        }

        public void setData(DatingHomeHeaderEntity data) {
            this.data = data;
        }
    }
}
