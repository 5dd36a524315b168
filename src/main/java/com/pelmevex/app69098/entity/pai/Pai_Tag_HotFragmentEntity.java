/*
 * Pairs an int ret with a list of DataEntity rows, each holding an icon, name, num_str and id,
 * with no computed members. Getters return the stored references, so the list is shared with the
 * caller of setData and unset members read as null or 0.
 */
package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class Pai_Tag_HotFragmentEntity {
    private int ret;
    private List<DataEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String icon;
        private String name;
        /**
         * num_str is a String, so callers must parse it before any numeric use.
         */
        private String num_str;
        private int id;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum_str() {
            return num_str;
        }

        public void setNum_str(String num_str) {
            this.num_str = num_str;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
