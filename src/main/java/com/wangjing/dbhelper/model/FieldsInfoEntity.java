/*
 * Serializable bean describing one field keyed by cid and field_id, with its name, type, require
 * flag, value, min and max texts and an options list. A transient images list holds
 * ClassifyPhotoEntity pictures in memory only.
 */
package com.wangjing.dbhelper.model;

import java.util.ArrayList;
import java.util.List;

public class FieldsInfoEntity implements java.io.Serializable {

    private Long id;
    private long cid;
    private int field_id;
    private String name;
    private String type;
    private int require;
    private String value;
    private String minValue;
    private String maxValue;
    /** The choices of a single_choice / multi_choice / tag field. */
    private List<String> options;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public int getField_id() {
        return field_id;
    }

    public void setField_id(int field_id) {
        this.field_id = field_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRequire() {
        return require;
    }

    public void setRequire(int require) {
        this.require = require;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public List<String> getOptions() {
        // options has no default, so this returns null until setOptions is called.
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }


    /** The pictures of an image field, kept in their own table (not in this row). */
    private transient List<ClassifyPhotoEntity> images = new ArrayList<>();

    public List<ClassifyPhotoEntity> getImages() {
        // The null check is needed because images is transient. Java serialization skips it and
        // does not rerun its initializer on a serializable class, so a deserialized object starts
        // with null here and gets a fresh empty list on the first read.
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public void setImages(List<ClassifyPhotoEntity> images) {
        // Null becomes a new empty list; any other list is kept as given, not copied.
        this.images = images == null ? new ArrayList<ClassifyPhotoEntity>() : images;
    }
}
