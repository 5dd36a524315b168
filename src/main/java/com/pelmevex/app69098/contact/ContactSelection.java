/*
 * Records whether an entry is selected, along with its name and position. All three are fixed at
 * construction, and only the selected flag is exposed.
 */
package com.pelmevex.app69098.contact;

public class ContactSelection {

    private boolean selected;
    private String name;
    private int position;

    public ContactSelection(boolean selected, String name, int position) {
        super();
        this.selected = selected;
        this.name = name;
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

}
