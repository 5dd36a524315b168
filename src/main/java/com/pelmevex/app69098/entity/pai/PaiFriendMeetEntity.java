/*
 * Groups an int ret with a data object that wraps a list of per-user rows, nested as
 * PaiFriendMeetEntity, then PaiFriendMeetData, then PaiFriendMeetList. Nothing here is computed.
 * Each getter returns its field as stored, so an unset data, list or String reads as null and an
 * unset int reads as 0. Code walking getData().getList() must check each level for null before
 * iterating.
 */
package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class PaiFriendMeetEntity {
    private int ret;
    private PaiFriendMeetData data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public PaiFriendMeetData getData() {
        return data;
    }

    public void setData(PaiFriendMeetData data) {
        this.data = data;
    }

    /**
     * Its only content is the list. getList returns the same List reference that was set, so
     * adding or removing through it changes this object.
     */
    public static class PaiFriendMeetData {
        private List<PaiFriendMeetList> list;

        public List<PaiFriendMeetList> getList() {
            return list;
        }

        public void setList(List<PaiFriendMeetList> list) {
            this.list = list;
        }

        /**
         * One row per user. age, distance, height and like_times_total are Strings, not numbers,
         * so any arithmetic or sorting on them needs parsing first and must cope with null or
         * non-numeric text. user_id and user_avatar_type are ints that read as 0 when never set.
         */
        public static class PaiFriendMeetList {
            private int user_id;
            private String user_name;
            private String user_avatar;
            private String age;
            private String distance;
            private String height;
            private int user_avatar_type;
            private String constellation;
            private String like_times_total;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public int getUser_avatar_type() {
                return user_avatar_type;
            }

            public void setUser_avatar_type(int user_avatar_type) {
                this.user_avatar_type = user_avatar_type;
            }

            public String getConstellation() {
                return constellation;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public String getLike_times_total() {
                return like_times_total;
            }

            public void setLike_times_total(String like_times_total) {
                this.like_times_total = like_times_total;
            }
        }
    }
}
