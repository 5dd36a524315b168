/*
 * Pairs one int field_id with its String value; an unset id reads as 0 and an unset value as null.
 */
package com.pelmevex.app69098.classify.entity;

public class FieldsEntity {
    private int field_id;
    private String value;

    public int getField_id() {
        return field_id;
    }

    public void setField_id(int field_id) {
        this.field_id = field_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
