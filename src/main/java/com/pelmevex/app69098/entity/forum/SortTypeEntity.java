/*
 * Describes a sortid with a sortname and a list of DataBean items. Each item carries type, kindid,
 * name, desc, a required int, identifier, a maxlength string and its own list of MultiLevelEntity
 * options. Both classes are Serializable and declare no serialVersionUID, so the runtime derives
 * one from the class shape. Adding or removing a field therefore stops earlier serialized copies
 * from being read back, which fails with InvalidClassException.
 */
package com.pelmevex.app69098.entity.forum;

import java.io.Serializable;
import java.util.List;

public class SortTypeEntity implements Serializable {
    private int sortid;
    private List<SortTypeEntity.DataBean> data;
    private String sortname;

    public int getSortid() {
        return sortid;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public List<SortTypeEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<SortTypeEntity.DataBean> data) {
        this.data = data;
    }

    public String getSortname() {
        return sortname;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    /**
     * Java serialization writes every field, so each object held in select must itself be
     * serializable when the instance is written, or writing fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String type;
        private int kindid;
        private String name;
        private String desc;
        private int required;
        private String identifier;
        /**
         * Kept as a String, so any numeric limit has to be parsed by the reader; null when never
         * set.
         */
        private String maxlength;
        private List<MultiLevelEntity> select;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getKindid() {
            return kindid;
        }

        public void setKindid(int kindid) {
            this.kindid = kindid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getRequired() {
            return required;
        }

        public void setRequired(int required) {
            this.required = required;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getMaxlength() {
            return maxlength;
        }

        public void setMaxlength(String maxlength) {
            this.maxlength = maxlength;
        }

        public List<MultiLevelEntity> getSelect() {
            return select;
        }

        public void setSelect(List<MultiLevelEntity> select) {
            this.select = select;
        }
    }
}
