/*
 * Serializable holder of a forum's sort filters, theme type, two int flags, name, id and logo,
 * with each setter storing its argument as is.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import com.pelmevex.app69098.entity.forum.ForumPlateFilterEntity;
import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;
import java.io.Serializable;
import java.util.List;

public class InfoFlowForumExtEntity implements Serializable {
    /**
     * Java serialization of this object also writes this list and the ThemeTypeEntity. Their
     * runtime classes must therefore be serializable, or writing fails with
     * NotSerializableException.
     */
    private List<ForumPlateFilterEntity> sort;
    private ThemeTypeEntity type;
    /**
     * is_sort and isfavor are ints, not booleans; an unset value reads as 0.
     */
    private int is_sort;
    private String name;
    private int isfavor;
    private int fid;
    private String logo;

    public List<ForumPlateFilterEntity> getSort() {
        return sort;
    }

    public void setSort(List<ForumPlateFilterEntity> sort) {
        this.sort = sort;
    }

    public ThemeTypeEntity getType() {
        return type;
    }

    public void setType(ThemeTypeEntity type) {
        this.type = type;
    }

    public int getIs_sort() {
        return is_sort;
    }

    public void setIs_sort(int is_sort) {
        this.is_sort = is_sort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsfavor() {
        return isfavor;
    }

    public void setIsfavor(int isfavor) {
        this.isfavor = isfavor;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
