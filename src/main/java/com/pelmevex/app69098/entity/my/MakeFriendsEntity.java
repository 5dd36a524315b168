/*
 * Pairs an int ret with one MakeFriendsData; ret reads 0 and data reads null until they are set.
 */
package com.pelmevex.app69098.entity.my;

public class MakeFriendsEntity {
    private int ret;
    private MakeFriendsData data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public MakeFriendsData getData() {
        return data;
    }

    public void setData(MakeFriendsData data) {
        this.data = data;
    }
}
