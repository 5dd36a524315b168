/*
 * Mutable holder for a page of contacts: a total count and a list of contact detail entities, each
 * set on its own.
 */
package com.pelmevex.app69098.contact;

import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;

import java.util.List;

public class ContactsPageResult {

    private int total;
    /**
     * Stored by reference as given; total is not derived from this list's size, so the two can
     * differ.
     */
    private List<ContactsDetailEntity> contacts;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContactsDetailEntity> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactsDetailEntity> contacts) {
        this.contacts = contacts;
    }

}
