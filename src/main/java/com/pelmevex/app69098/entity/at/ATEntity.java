/*
 * Plain holder for one mention inside text: its start position, a marker string and the user text,
 * all set by the constructor and replaceable through setters, with no checks or defaults.
 */
package com.pelmevex.app69098.entity.at;

/**
 * 谁在艾特我界面Entity
 */
public class ATEntity {

    /**
     * Not range-checked against any text.
     */
    private int startIndex; //文字起始位置
    private String qf_String; //@全部 和 @个人信息  标志
    private String useName; //艾特的用户信息


    public ATEntity(int startIndex, String qf_String, String useName) {
        this.startIndex = startIndex;
        this.qf_String = qf_String;
        this.useName = useName;

    }

    public String getUseName() {
        return useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public String getQf_String() {
        return qf_String;
    }

    public void setQf_String(String qf_String) {
        this.qf_String = qf_String;
    }
}
