/*
 * Holds one saved login as plain serializable fields, including the third-party values openId,
 * unionId and thirdLoginType. The password is the only converted field: setUserPassword stores it
 * Base64-encoded, getUserPassword returns that encoded form, and getDecodeUserPassword turns it
 * back into text.
 */
package com.wangjing.dbhelper.model;

import android.util.Base64;

public class UserLoginEntity implements java.io.Serializable {

    private Long id;
    private int uid;
    private String userName;
    /**
     * Holds the Base64 form, not the text passed to setUserPassword.
     */
    private String userPassword;
    private int loginType;
    private long loginTime;
    private long logoutTime;
    private String phone;
    private String avatar;
    private String openId;
    private String unionId;
    private String thirdLoginType;
    /**
     * Its accessors are getIsWrong and setIsWrong, not the usual is-prefixed getter.
     */
    private boolean isWrong;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        // Returns the stored encoded form; use getDecodeUserPassword for the original text.
        return userPassword;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public long getLogoutTime() {
        return logoutTime;
    }

    public void setLogoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getThirdLoginType() {
        return thirdLoginType;
    }

    public void setThirdLoginType(String thirdLoginType) {
        this.thirdLoginType = thirdLoginType;
    }

    public boolean getIsWrong() {
        return isWrong;
    }

    public void setIsWrong(boolean isWrong) {
        this.isWrong = isWrong;
    }


    /**
     * The password is kept Base64-encoded; this sets it from the plain text.
     */
    public void setUserPassword(String userPassword) {
        // NO_WRAP keeps line breaks out of the stored string; for example "abc" is stored as
        // "YWJj". getBytes uses the platform's default charset.
        this.userPassword = userPassword == null ? null
                : Base64.encodeToString(userPassword.getBytes(), Base64.NO_WRAP);
    }

    public String getDecodeUserPassword() {
        // Decodes with the same NO_WRAP flag and rebuilds the string with the default charset,
        // reversing setUserPassword; a null password stays null.
        return userPassword == null ? null : new String(Base64.decode(userPassword, Base64.NO_WRAP));
    }
}
