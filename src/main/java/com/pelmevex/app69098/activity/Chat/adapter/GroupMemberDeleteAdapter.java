/*
 * Reuses GroupMemberAddAdapter's pick list for removing members. After each selection change it
 * also sends the picked ids to a UserDeleteListener.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;

import java.util.List;

/**
 * Group members to remove: ticked like GroupMemberAddAdapter, reported to a UserDeleteListener.
 */
public class GroupMemberDeleteAdapter extends GroupMemberAddAdapter {
    private UserDeleteListener userDeleteListener;

    public interface UserDeleteListener {
        void onUserAdd(List<Integer> integerList);
    }

    public GroupMemberDeleteAdapter(Context context) {
        super(context);
    }

    public void setUserDeleteListener(UserDeleteListener listener) {
        this.userDeleteListener = listener;
    }

    @Override
    protected void selectionChanged() {
        // The base call runs first: it redraws and informs any UserAddListener. Then the delete
        // listener gets its own new list of ids.
        super.selectionChanged();
        if (userDeleteListener != null) {
            userDeleteListener.onUserAdd(getSelectedUids());
        }
    }
}
