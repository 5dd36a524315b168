/*
 * Holds is_liked as an int flag and like_num as a count. Each setter changes its field alone, so
 * the two are not kept in step.
 */
package com.qianfanyun.base.entity.forum;

public class ThumbsUpEntity implements java.io.Serializable {

    private int is_liked;
    private int like_num;

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }
}
