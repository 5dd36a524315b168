/*
 * Pairs a display name and an int sort index with a ContactsDetailEntity, all changed through
 * setters; a new entry has a null name and detail and a sortIndex of 0.
 */
package com.pelmevex.app69098.profile;

import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;

public class ContactEntry {

    private String name;
    private int sortIndex;
    private ContactsDetailEntity contactDetail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ContactsDetailEntity getContactDetail() {
        return contactDetail;
    }

    /**
     * Stores the reference passed in, not a copy, so the entry shares the same detail object as
     * the caller.
     */
    public void setContactDetail(ContactsDetailEntity contactDetail) {
        this.contactDetail = contactDetail;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
