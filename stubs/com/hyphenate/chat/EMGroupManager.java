// Stand-in for the Hyphenate IM SDK (com.hyphenate): groups kept in this process.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite, EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval, EMGroupStylePublicOpenJoin
    }

    private final EMClient client;
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private long nextId = 100000;
    /** The members' ids of a group that the site's server made, by the group's IM id (the server replacement sets it). */
    public static java.util.function.Function<String, List<String>> serverMembers;

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason,
            EMGroupOptions option) throws HyphenateException {
        String owner = client.getCurrentUser();
        if (owner == null) {
            throw new HyphenateException(201, "not logged in");
        }
        if (option != null && allMembers != null && allMembers.length + 1 > option.maxUsers) {
            throw new HyphenateException(604, "too many members");
        }
        EMGroup group;
        synchronized (this) {
            group = new EMGroup(String.valueOf(nextId++), groupName, desc, owner);
            groups.put(group.getGroupId(), group);
        }
        if (allMembers != null) {
            for (String member : allMembers) {
                group.addMember(member);
            }
        }
        return group;
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /**
     * Reads only the in-memory map, with no server call, unlike the SDK, which fetches the group
     * from the server.
     */
    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        EMGroup group = getGroup(groupId);
        if (group == null) {
            throw new HyphenateException(600, "group " + groupId + " not found");
        }
        return group;
    }

    public void loadAllGroups() {
        // Everything is already in memory.
    }

    /** The groups that the logged-in user belongs to. */
    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> mine = new ArrayList<>();
        for (EMGroup group : groups.values()) {
            if (group.getMembers().contains(client.getCurrentUser())) {
                mine.add(group);
            }
        }
        return mine;
    }
}
