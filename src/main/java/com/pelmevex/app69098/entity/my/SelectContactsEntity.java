/*
 * Groups contacts by letter. It holds a ret code plus a list of ContactsEntity, and each
 * ContactsEntity pairs a letter string with its list of ContactsDetailEntity.
 */
package com.pelmevex.app69098.entity.my;

import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import java.util.List;

public class SelectContactsEntity {
    private List<ContactsEntity> data;
    private int ret;

    public List<ContactsEntity> getData() {
        return data;
    }

    public void setData(List<ContactsEntity> data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    /**
     * Nothing here sorts the groups or checks that the letter matches the names in the list, so
     * the order is exactly as set.
     */
    public static class ContactsEntity {
        private String letter;
        private List<ContactsDetailEntity> list;

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public List<ContactsDetailEntity> getList() {
            return list;
        }

        public void setList(List<ContactsDetailEntity> list) {
            this.list = list;
        }
    }
}
