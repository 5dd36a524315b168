/*
 * Same shape as the paged result: a settable total and a settable list of contact detail entities,
 * with no logic linking them.
 */
package com.pelmevex.app69098.contact;

import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;

import java.util.List;

public class ContactsResult {

    private int total;
    /**
     * Null until setContacts is called; getContacts returns the stored list itself, not a copy.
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
