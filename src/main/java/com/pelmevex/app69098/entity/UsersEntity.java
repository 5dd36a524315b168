/*
 * Wraps a ret code, a UserDataEntity from the dbhelper library and a text. The accessors keep the
 * UserDataEntity reference as passed, and data is null until set.
 */
package com.pelmevex.app69098.entity;

import com.wangjing.dbhelper.model.UserDataEntity;

public class UsersEntity {
    private int ret;
    private UserDataEntity data;
    private String text;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public UserDataEntity getData() {
        return data;
    }

    public void setData(UserDataEntity data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
