/*
 * Extends StringHolder with one int item id, set once by the constructor.
 */
package com.pelmevex.app69098.forum2;

import com.pelmevex.app69098.base.StringHolder;

public class ItemIdModel extends StringHolder {

    private int itemId;

    public ItemIdModel(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}
