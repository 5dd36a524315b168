/*
 * Holds a single contact count set at construction and read through a getter.
 */
package com.pelmevex.app69098.contact;

public class ContactCounter {

    int count;

    public int getCount() {
        return count;
    }

    public ContactCounter(int count) {
        super();
        this.count = count;
    }
}
