package com.pelmevex.app69098.entity.my;

/**
 * Holds five profile strings, header, sign, sex, birthday and nickname, each null until set. sex
 * and birthday are plain Strings here, unlike the int gender and Double birthday of
 * EditInfoEntity, so moving values between the two classes needs conversion.
 */
public class BasicInfoEntity {
    private String header;
    private String sign;
    private String sex;
    private String birthday;
    private String nickname;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
