/*
 * Holds an integer ret value and a list of AddressAreaData entries, each a plain pair of an id and
 * a name.
 */
package com.pelmevex.app69098.entity.wallet;

import java.util.List;

public class AddressAreaEntity {
    private int ret;
    /**
     * Null until setData is called; an empty list is a different state from null.
     */
    private List<AddressAreaEntity.AddressAreaData> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<AddressAreaEntity.AddressAreaData> getData() {
        return data;
    }

    public void setData(List<AddressAreaEntity.AddressAreaData> data) {
        this.data = data;
    }

    /**
     * Carries only an id and a name.
     */
    public static class AddressAreaData {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
