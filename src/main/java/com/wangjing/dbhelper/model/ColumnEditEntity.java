/*
 * Serializable bean whose identity is its col_id alone. equals and hashCode ignore the row id,
 * name, flags and sort, so lists and hash sets treat entries with the same col_id as one.
 */
package com.wangjing.dbhelper.model;

public class ColumnEditEntity implements java.io.Serializable {

    private Long id;
    private int col_id;
    private String col_name;
    private int col_type;
    private String col_extra;
    private int is_top;
    private int is_recommend;
    /**
     * A boolean, unlike the int is_top and is_recommend flags; getIs_delete and is_delete() both
     * read it.
     */
    private boolean is_delete;
    private int sort;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCol_id() {
        return col_id;
    }

    public void setCol_id(int col_id) {
        this.col_id = col_id;
    }

    public String getCol_name() {
        return col_name;
    }

    public void setCol_name(String col_name) {
        this.col_name = col_name;
    }

    public int getCol_type() {
        return col_type;
    }

    public void setCol_type(int col_type) {
        this.col_type = col_type;
    }

    public String getCol_extra() {
        return col_extra;
    }

    public void setCol_extra(String col_extra) {
        this.col_extra = col_extra;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public boolean getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean is_delete() {
        return is_delete;
    }

    /** One column is one col_id, whichever list or load it came from. */
    @Override
    public boolean equals(Object o) {
        // Entries with col_id 5 named A and B are equal, so indexOf, contains and remove match
        // either one. An object of another type, or null, is not equal.
        return o instanceof ColumnEditEntity && ((ColumnEditEntity) o).col_id == col_id;
    }

    @Override
    public int hashCode() {
        // Returns col_id so equal entries share a hash. Changing col_id while the entry sits in a
        // HashSet or HashMap leaves it under the old hash, and lookups miss it.
        return col_id;
    }
}
