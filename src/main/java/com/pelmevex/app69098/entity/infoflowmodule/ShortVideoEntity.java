/*
 * Holds one short video item: id, content, direct and video_time, a list of CommonAttachEntity
 * attachments, a CommonUserEntity author, and int counters and flags for likes and ads. Each
 * accessor stores or returns one field, with no checks or derived values.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.entity.common.CommonUserEntity;
import java.util.List;

public class ShortVideoEntity {
    private String direct;
    private String content;
    /**
     * The attachment list and the author object are held by reference, so changes made through the
     * returned objects affect this instance.
     */
    private List<CommonAttachEntity> attaches;
    private int show_ad;
    private CommonUserEntity author;
    /**
     * like_num and is_liked are separate ints; setting one never updates the other.
     */
    private int like_num;
    private int is_liked;
    /**
     * video_time is a String, so it is kept in whatever format it was given and never parsed.
     */
    private String video_time;
    private int id;

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CommonAttachEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<CommonAttachEntity> attaches) {
        this.attaches = attaches;
    }

    public int getShow_ad() {
        return show_ad;
    }

    public void setShow_ad(int show_ad) {
        this.show_ad = show_ad;
    }

    public CommonUserEntity getAuthor() {
        return author;
    }

    public void setAuthor(CommonUserEntity author) {
        this.author = author;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
