/*
 * Pairs a rank with a title, both fixed by the constructor; only the title is readable.
 */
package com.pelmevex.app69098.contact;

public class ContactGroup {

    private String title;
    private int rank;

    public String getTitle() {
        return title;
    }

    /**
     * Takes rank before title, the reverse of the field order.
     */
    public ContactGroup(int rank, String title) {
        super();
        this.title = title;
        this.rank = rank;
    }
}
