/*
 * Wraps a list of ChatRecentlyEntity in one serializable object; the constructor stores the given
 * list reference as is, so later changes to that list show through getList.
 */
package com.pelmevex.app69098.entity.my;

import com.pelmevex.app69098.entity.chat.ChatRecentlyEntity;
import java.io.Serializable;
import java.util.List;

public class ChatRecentlysEntity implements Serializable {
    private List<ChatRecentlyEntity> list;

    public ChatRecentlysEntity(List<ChatRecentlyEntity> list) {
        this.list = list;
    }

    public List<ChatRecentlyEntity> getList() {
        return list;
    }

    public void setList(List<ChatRecentlyEntity> list) {
        this.list = list;
    }
}
