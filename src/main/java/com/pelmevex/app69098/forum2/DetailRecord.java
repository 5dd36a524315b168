/*
 * Extends StringHolder with eleven values that describe one record, all assigned together by a
 * single constructor and held in private fields.
 */
package com.pelmevex.app69098.forum2;

import com.pelmevex.app69098.base.StringHolder;

public class DetailRecord extends StringHolder {

    private int id;
    private String title;
    private String nickname;
    private String avatar;
    private String cover;
    private String summary;
    private int count;
    private int type;
    private int status;
    private int sort;
    private int level;

    /**
     * Arguments come in a different order from the field declarations: id, type, status, title,
     * sort, level, avatar, nickname, cover, summary, count. Swapping two neighbouring ints or
     * Strings still compiles and silently stores them in the wrong fields.
     */
    public DetailRecord(int id, int type, int status, String title, int sort, int level, String avatar, String nickname, String cover, String summary, int count) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.title = title;
        this.sort = sort;
        this.level = level;
        this.avatar = avatar;
        this.nickname = nickname;
        this.cover = cover;
        this.summary = summary;
        this.count = count;
    }
}
