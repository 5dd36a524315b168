package com.pelmevex.app69098.entity.live;

import java.io.Serializable;

/**
 * A live room: data is the room that starting a live opens, gift_num and live_num the summary
 * that ending it returns.
 */
public class LiveEntity implements Serializable {

    public DataEntity data;

    public String gift_num;

    public String live_num;

    public static class DataEntity implements Serializable {
        public int live_id;
        public String push_url;
        public int look_num;
        public int hot;
        public UserEntity user;
    }

    public static class UserEntity implements Serializable {
        public String avatar;
    }
}
