/*
 * Mutable pair of a type id and a type name. Each setter changes only its own field, so callers
 * must keep the two matched.
 */
package com.pelmevex.app69098.forum;

public class ForumTypeHolder {

    private int typeId;

    private String typeName;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
