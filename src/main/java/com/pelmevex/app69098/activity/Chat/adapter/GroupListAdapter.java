/*
 * Gives MyGroupAdapter's group rows the setData, addData and getData names that MyGroupActivity
 * calls. setData replaces the groups, addData appends a page, and getData returns MyGroupAdapter's
 * own groups list itself.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.entity.chat.MyGroupEntity;

import java.util.List;

/**
 * The group list of MyGroupActivity: MyGroupAdapter's rows under the names that screen calls.
 */
public class GroupListAdapter extends MyGroupAdapter {
    public GroupListAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    public void setData(List<MyGroupEntity.MyGroupList.MyGroupData> data) {
        setGroups(data);
    }

    public void addData(List<MyGroupEntity.MyGroupList.MyGroupData> data) {
        appendGroups(data);
    }

    public List<MyGroupEntity.MyGroupList.MyGroupData> getData() {
        return groups;
    }
}
