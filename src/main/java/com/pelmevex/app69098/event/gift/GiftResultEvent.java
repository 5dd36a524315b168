package com.pelmevex.app69098.event.gift;

import com.pelmevex.app69098.entity.gift.GiftDisplayEntity;
import com.pelmevex.app69098.gift.GiftItem;

/** The gift dialog's result (count 1 sent, 0 not), for the page's callback; GiftItem's listeners hear it too. */
public class GiftResultEvent extends GiftItem {

    public int getStatus() {
        return getCount();
    }

    public int getIsSuccess() {
        return getCount();
    }

    public int getOrderId() {
        return getPrice();
    }

    public GiftDisplayEntity getGift() {
        return getDisplay();
    }

    public String getCallbackName() {
        return getDescription();
    }
}
