/*
 * Pairs an int user_id with a list of HeadGiftsItemEntity gifts; the list is null, not empty,
 * until setGifts runs.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class CompanyGiftItemEntity {
    private List<HeadGiftsItemEntity> gifts;
    private int user_id;

    public List<HeadGiftsItemEntity> getGifts() {
        return gifts;
    }

    public void setGifts(List<HeadGiftsItemEntity> gifts) {
        this.gifts = gifts;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
