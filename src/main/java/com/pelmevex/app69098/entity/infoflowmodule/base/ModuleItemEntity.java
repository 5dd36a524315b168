/*
 * Holds one item as an int type, a line number and an untyped data payload; data is null and both
 * ints are 0 until their setters run.
 */
package com.pelmevex.app69098.entity.infoflowmodule.base;

import java.io.Serializable;

public class ModuleItemEntity implements Serializable {
    private int type;
    /**
     * Because data is a plain Object, serializing this class fails with NotSerializableException
     * when data holds an object that is not itself Serializable.
     */
    private Object data;
    private int line;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }
}
