/*
 * Holds a list of GroupsBean entries; getGroups returns the list exactly as set, or null until
 * setGroups runs.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class UserTagEntity {
    private List<UserTagEntity.GroupsBean> groups;

    public List<UserTagEntity.GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<UserTagEntity.GroupsBean> groups) {
        this.groups = groups;
    }

    public static class GroupsBean {
    }
}
