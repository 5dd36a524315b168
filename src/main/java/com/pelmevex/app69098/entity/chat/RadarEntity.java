/*
 * Holds one integer uid, which reads 0 until set.
 */
package com.pelmevex.app69098.entity.chat;

public class RadarEntity {
    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
