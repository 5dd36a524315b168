/*
 * Extends StringHolder with one reply's image list, text content, floor number and author.
 */
package com.pelmevex.app69098.forum2;

import com.pelmevex.app69098.base.StringHolder;
import com.pelmevex.app69098.entity.forum.ForumReplyEntity;

import java.util.List;

public class ForumReplyDetail extends StringHolder {

    /**
     * Package-private, unlike the other fields, so classes in this package can read or replace the
     * list directly.
     */
    List<ForumReplyEntity.ReplyImageEntity> images;
    private String content;
    private int floor;
    private String author;

    public String getContent() {
        return content;
    }

    public ForumReplyDetail(List<ForumReplyEntity.ReplyImageEntity> images, String content, int floor, String author) {
        this.images = images;
        this.content = content;
        this.floor = floor;
        this.author = author;
    }

    /**
     * Leaves images, content and author null and floor at 0.
     */
    public ForumReplyDetail() {
    }

    public int getFloor() {
        return floor;
    }
}
