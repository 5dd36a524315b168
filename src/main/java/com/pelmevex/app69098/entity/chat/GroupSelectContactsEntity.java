/*
 * Pairs an integer ret with a list of ContactsDetailEntity that is null until setData runs, and
 * getData returns that same list reference rather than a copy.
 */
package com.pelmevex.app69098.entity.chat;

import java.util.List;

public class GroupSelectContactsEntity {
    private List<ContactsDetailEntity> data;
    private int ret;

    public List<ContactsDetailEntity> getData() {
        return data;
    }

    public void setData(List<ContactsDetailEntity> data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
