/*
 * Pairs an index letter with one contact's details for a picker list; getLetter gives an empty
 * string for null, while getContactsDetailEntity may return null.
 */
package com.pelmevex.app69098.entity.chat;

/**
 * 通讯录Entity
 */
public class PickAtEntity {

    private String letter;
    private ContactsDetailEntity contactsDetailEntity;

    public String getLetter() {
        return null != letter ? letter : "";
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public ContactsDetailEntity getContactsDetailEntity() {
        return contactsDetailEntity;
    }

    public void setContactsDetailEntity(ContactsDetailEntity contactsDetailEntity) {
        this.contactsDetailEntity = contactsDetailEntity;
    }
}
