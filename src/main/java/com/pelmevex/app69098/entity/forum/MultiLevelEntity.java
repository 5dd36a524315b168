/*
 * Serializable tree node. Each MultiLevelEntity has content, optionid, a select flag, foptionid
 * and a list of child nodes of the same type, so options can nest to any depth. Nothing here links
 * foptionid to a parent's optionid or keeps select consistent across levels, so callers must keep
 * both in step.
 */
package com.pelmevex.app69098.entity.forum;

import java.io.Serializable;
import java.util.List;

public class MultiLevelEntity implements Serializable {
    private String content;
    private String optionid;
    private boolean select;
    private String foptionid;
    /**
     * Null unless set, so a recursive walk must check it before iterating to stop at leaves.
     */
    private List<MultiLevelEntity> children;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOptionid() {
        return optionid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getFoptionid() {
        return foptionid;
    }

    public void setFoptionid(String foptionid) {
        this.foptionid = foptionid;
    }

    public List<MultiLevelEntity> getChildren() {
        return children;
    }

    public void setChildren(List<MultiLevelEntity> children) {
        this.children = children;
    }
}
