package com.pelmevex.app69098.entity.my;

public class AllContactsEntity {
    private String letter;
    private ContactsDetailEntityBean contactsDetailEntity;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public ContactsDetailEntityBean getContactsDetailEntity() {
        return contactsDetailEntity;
    }

    public void setContactsDetailEntity(ContactsDetailEntityBean contactsDetailEntity) {
        this.contactsDetailEntity = contactsDetailEntity;
    }

    public static class ContactsDetailEntityBean {
        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
