package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The answer to collecting: 1 when the item is now collected.
 */
public class CollectResponse implements Serializable {

    private int favorite;

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }
}
