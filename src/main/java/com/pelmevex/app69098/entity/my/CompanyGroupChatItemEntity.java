/*
 * Wraps a single list of GroupChatEntity items, null until setList is called.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class CompanyGroupChatItemEntity {
    private List<GroupChatEntity> list;

    public List<GroupChatEntity> getList() {
        return list;
    }

    public void setList(List<GroupChatEntity> list) {
        this.list = list;
    }
}
