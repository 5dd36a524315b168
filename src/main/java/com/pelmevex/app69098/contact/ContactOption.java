/*
 * Immutable value with an enabled flag, a label and a sort order, all fixed by the constructor and
 * read back through getters.
 */
package com.pelmevex.app69098.contact;

public class ContactOption {

    private boolean enabled;
    private String label;
    private int sortOrder;

    public boolean isEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public ContactOption(boolean enabled, String label, int sortOrder) {
        super();
        this.enabled = enabled;
        this.label = label;
        this.sortOrder = sortOrder;
    }

}
