/*
 * One contacts-list row, either a letter header or a contact entry as the isLetter flag says; the
 * flag defaults to false, so a row is a contact unless set otherwise.
 */
package com.pelmevex.app69098.entity.chat;

/**
 * 全部通讯录实体
 */
public class AllContactsEntity {

    boolean isLetter = false; // 是否是字母，如果是则显示字母头部导航，否则显示联系人列表

    String letter; // 联系人列表的联系人拼音首字母

    ContactsDetailEntity contactsDetailEntity; // 详情

    /**
     * A null letter comes back as an empty string.
     */
    public String getLetter() {
        return null != letter ? letter : "";
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isLetter() {
        return isLetter;
    }

    public void setIsLetter(boolean isLetter) {
        this.isLetter = isLetter;
    }

    public ContactsDetailEntity getContactsDetailEntity() {
        return contactsDetailEntity;
    }

    public void setContactsDetailEntity(ContactsDetailEntity contactsDetailEntity) {
        this.contactsDetailEntity = contactsDetailEntity;
    }
}
