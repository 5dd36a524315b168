/*
 * Holds an int ret and a DataBean with a list of GiftDialogEntity items under gifts and a gold
 * string.
 */
package com.pelmevex.app69098.entity.gift;

import java.util.List;

public class GiftDialogApiEntity {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * getGifts returns this same list object, so a caller that sorts or filters it in place
         * changes what later calls see.
         */
        private List<GiftDialogEntity> gifts;
        private String gold;

        public List<GiftDialogEntity> getGifts() {
            return gifts;
        }

        public void setGifts(List<GiftDialogEntity> gifts) {
            this.gifts = gifts;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }
    }
}
