/*
 * Mutable gift record that extends StringHolder and adds a count, a price, a description, a
 * display entity and a source entity. The source can be set but has no getter in this class. The
 * fields are independent: nothing here multiplies count by price or rejects negative values.
 */
package com.pelmevex.app69098.gift;

import com.pelmevex.app69098.base.StringHolder;
import com.pelmevex.app69098.entity.gift.GiftDisplayEntity;
import com.pelmevex.app69098.entity.gift.GiftSourceEntity;

public class GiftItem extends StringHolder {

    private int count;
    private GiftSourceEntity source;
    private int price;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSource(GiftSourceEntity source) {
        this.source = source;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public GiftDisplayEntity getDisplay() {
        return display;
    }

    public void setDisplay(GiftDisplayEntity display) {
        this.display = display;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Declared after the accessors that use it, which Java allows, since field order inside a
     * class does not affect method access.
     */
    private GiftDisplayEntity display;
    private String description;
}
