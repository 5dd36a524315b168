/*
 * Groups four strings (avatar, userName, giftName, giftCover) with an int giftCount into one
 * display record. Fields are set and read one by one with no checks.
 */
package com.pelmevex.app69098.entity.gift;

public class GiftDisplayEntity {
    private String avatar;
    private String userName;
    private String giftName;
    private String giftCover;
    /**
     * Primitive int, so it reads 0 when unset and accepts negative values unchanged; any range
     * rule lives in the caller.
     */
    private int giftCount;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftCover() {
        return giftCover;
    }

    public void setGiftCover(String giftCover) {
        this.giftCover = giftCover;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }
}
