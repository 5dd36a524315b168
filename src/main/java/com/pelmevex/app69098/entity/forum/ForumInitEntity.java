/*
 * Pairs ret with a DataEntity that holds a SortInfoEntity and a ThemeTypeEntity, and since both
 * classes implement Serializable without declaring serialVersionUID, each gets an ID derived from
 * its structure that changes when its fields change.
 */
package com.pelmevex.app69098.entity.forum;

import java.io.Serializable;

public class ForumInitEntity implements Serializable {
    private int ret;
    private ForumInitEntity.DataEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public ForumInitEntity.DataEntity getData() {
        return data;
    }

    public void setData(ForumInitEntity.DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        private SortInfoEntity sort;
        /**
         * Despite its name, this field holds a ThemeTypeEntity object, not a numeric code.
         */
        private ThemeTypeEntity type;

        public SortInfoEntity getSort() {
            return sort;
        }

        public void setSort(SortInfoEntity sort) {
            this.sort = sort;
        }

        public ThemeTypeEntity getType() {
            return type;
        }

        public void setType(ThemeTypeEntity type) {
            this.type = type;
        }
    }
}
