/*
 * Mutable bundle of forum settings: a sort index, label, code and count, plus a theme type entity
 * and the data part of a forum init entity. Each field is set on its own, and nothing checks that
 * the fields agree. count has a setter but no getter in this class.
 */
package com.pelmevex.app69098.forum;

import com.pelmevex.app69098.entity.forum.ForumInitEntity;
import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;

public class ForumSettings {

    private int sortIndex;

    private String label;

    private String code;

    private int count;

    private ThemeTypeEntity themeType;

    /**
     * Holds the nested DataEntity rather than the whole ForumInitEntity, so callers store the
     * inner data object.
     */
    private ForumInitEntity.DataEntity forumInit;

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ThemeTypeEntity getThemeType() {
        return themeType;
    }

    public void setThemeType(ThemeTypeEntity themeType) {
        this.themeType = themeType;
    }

    public ForumInitEntity.DataEntity getForumInit() {
        return forumInit;
    }

    public void setForumInit(ForumInitEntity.DataEntity forumInit) {
        this.forumInit = forumInit;
    }

}
