/*
 * Models an entry keyed by sortid and kindid, with a name and a list of DataEntity choices. Each
 * choice has its own sortid, kindid, a boolean select mark and a content string. Both levels are
 * plain mutable holders with no checks, so each value read back is the one last set.
 */
package com.pelmevex.app69098.entity.forum;

import java.util.List;

public class SortData {
    private int sortid;
    private int kindid;
    /**
     * This select is a list, while DataEntity.select is a boolean. getSelect returns this same
     * list object, not a copy, so changes made through the returned reference show in this
     * instance.
     */
    private List<SortData.DataEntity> select;
    private String name;

    public int getSortid() {
        return sortid;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public int getKindid() {
        return kindid;
    }

    public void setKindid(int kindid) {
        this.kindid = kindid;
    }

    public List<SortData.DataEntity> getSelect() {
        return select;
    }

    public void setSelect(List<SortData.DataEntity> select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class DataEntity {
        private int sortid;
        private int kindid;
        private boolean select;
        private String content;

        public int getSortid() {
            return sortid;
        }

        public void setSortid(int sortid) {
            this.sortid = sortid;
        }

        public int getKindid() {
            return kindid;
        }

        public void setKindid(int kindid) {
            this.kindid = kindid;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
