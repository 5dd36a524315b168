/*
 * Groups four ints, type, toUid, targetId and fid, into one value that is set and read field by
 * field. Each reads 0 until its setter runs, and no setter checks its argument.
 */
package com.pelmevex.app69098.entity.gift;

public class GiftSourceEntity {
    private int type;
    private int toUid;
    private int targetId;
    private int fid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }
}
