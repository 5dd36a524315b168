/*
 * Carries a list of red-packet records. Each record is a flat set of nine strings and four ints
 * with plain getters and setters. Nothing is parsed, so times and the reward stay as the text they
 * were set with.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class RedPacketListEntity {
    /**
     * Null until setData is called. An empty list and a null list are different states, and
     * nothing here turns one into the other.
     */
    private List<RedPacketListEntity.RedPacketEntity> data;

    public List<RedPacketListEntity.RedPacketEntity> getData() {
        return data;
    }

    public void setData(List<RedPacketListEntity.RedPacketEntity> data) {
        this.data = data;
    }

    /**
     * One record. Its String fields, such as times, reward and contact details, are stored as
     * given, so any date or number formatting is up to whoever reads the record.
     */
    public static class RedPacketEntity {
        private String name;
        private String source;
        /**
         * get_time, open_time and active_time are kept as strings, so comparing or ordering them
         * needs parsing first.
         */
        private String get_time;
        private String open_time;
        /**
         * reward is text, not a number, so any arithmetic on it needs a conversion first.
         */
        private String reward;
        private String active_time;
        /**
         * real_linkman, real_tel and real_address hold contact details as plain strings, with no
         * format check.
         */
        private String real_linkman;
        private String real_tel;
        private String real_address;
        /**
         * user_envelope_id and envelope_id are two separate ints that are never kept in step, and
         * both default to 0 when unset.
         */
        private int user_envelope_id;
        private int envelope_id;
        private int real_code;
        /**
         * status is an int with no named constants here, and this class does not check its values.
         */
        private int status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getGet_time() {
            return get_time;
        }

        public void setGet_time(String get_time) {
            this.get_time = get_time;
        }

        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getActive_time() {
            return active_time;
        }

        public void setActive_time(String active_time) {
            this.active_time = active_time;
        }

        public String getReal_linkman() {
            return real_linkman;
        }

        public void setReal_linkman(String real_linkman) {
            this.real_linkman = real_linkman;
        }

        public String getReal_tel() {
            return real_tel;
        }

        public void setReal_tel(String real_tel) {
            this.real_tel = real_tel;
        }

        public String getReal_address() {
            return real_address;
        }

        public void setReal_address(String real_address) {
            this.real_address = real_address;
        }

        public int getUser_envelope_id() {
            return user_envelope_id;
        }

        public void setUser_envelope_id(int user_envelope_id) {
            this.user_envelope_id = user_envelope_id;
        }

        public int getEnvelope_id() {
            return envelope_id;
        }

        public void setEnvelope_id(int envelope_id) {
            this.envelope_id = envelope_id;
        }

        public int getReal_code() {
            return real_code;
        }

        public void setReal_code(int real_code) {
            this.real_code = real_code;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
