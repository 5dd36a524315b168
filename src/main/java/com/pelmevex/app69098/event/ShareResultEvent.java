/*
 * Holds five strings from a share or login result: where it came from, an openId and a unionId,
 * the login type and a nickname. All start null and are filled through setters; nothing here
 * checks which of them are present.
 */
package com.pelmevex.app69098.event;

public class ShareResultEvent {
    /**
     * A string here, unlike the int from in ShareEntity.
     */
    private String from;
    private String openId;
    private String unionId;
    private String loginType;
    private String nickname;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
