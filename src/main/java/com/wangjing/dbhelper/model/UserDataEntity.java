/*
 * Holds a user's profile as plain serializable fields with matching getters and setters and no
 * other logic. uid here is an int, as in UserLoginEntity and ViewHistoryItemEntity, while the
 * draft, publish and search entities keep it as a String, so values must be converted between
 * them. Every field is stored exactly as set.
 */
package com.wangjing.dbhelper.model;

public class UserDataEntity implements java.io.Serializable {

    /**
     * Boxed Long, separate from uid: it can be null while uid defaults to 0.
     */
    private Long id;
    private int uid;
    private String username;
    private String faceurl;
    private String phone;
    private String email;
    private String country;
    private String intelCode;
    private String sign;
    /**
     * An int code with no range check; any value set is stored.
     */
    private int gender;
    private String birthday;
    /**
     * An int, not an address string like faceurl.
     */
    private int cover;
    /**
     * Kept as given, unlike the password in UserLoginEntity, which is stored Base64-encoded.
     */
    private String token;
    private int u_level;
    private String u_level_name;
    private int u_level_num;
    /**
     * An int rather than a boolean; callers compare it with a number.
     */
    private int has_received;
    /**
     * Stored exactly as set, with no encoding applied.
     */
    private String im_password;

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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFaceurl() {
        return faceurl;
    }

    public void setFaceurl(String faceurl) {
        this.faceurl = faceurl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getIntelCode() {
        return intelCode;
    }

    public void setIntelCode(String intelCode) {
        this.intelCode = intelCode;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getCover() {
        return cover;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getU_level() {
        return u_level;
    }

    public void setU_level(int u_level) {
        this.u_level = u_level;
    }

    public String getU_level_name() {
        return u_level_name;
    }

    public void setU_level_name(String u_level_name) {
        this.u_level_name = u_level_name;
    }

    public int getU_level_num() {
        return u_level_num;
    }

    public void setU_level_num(int u_level_num) {
        this.u_level_num = u_level_num;
    }

    public int getHas_received() {
        return has_received;
    }

    public void setHas_received(int has_received) {
        this.has_received = has_received;
    }

    public String getIm_password() {
        return im_password;
    }

    public void setIm_password(String im_password) {
        this.im_password = im_password;
    }
}
