package com.pelmevex.app69098.util;

import com.qianfanyun.base.entity.forum.ThumbsUpEntity;

/**
 * Applies a like response: the content is liked and its count never shows below 0.
 */
public class ThumbsUpResultHelper {

    public static void handle(ThumbsUpEntity result) {
        if (result == null) {
            return;
        }
        result.setIs_liked(1);
        if (result.getLike_num() < 0) {
            result.setLike_num(0);
        }
    }
}
