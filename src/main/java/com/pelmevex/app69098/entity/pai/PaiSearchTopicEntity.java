/*
 * Groups an int ret, a list of DataEntity rows and a top-level text String, where each row has a
 * name, num_str, icon and id. Getters return fields as stored, so the list is shared with the
 * caller of its setter and unset members read as null or 0.
 */
package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class PaiSearchTopicEntity {
    private int ret;
    private List<PaiSearchTopicEntity.DataEntity> data;
    private String text;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<PaiSearchTopicEntity.DataEntity> getData() {
        return data;
    }

    public void setData(List<PaiSearchTopicEntity.DataEntity> data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataEntity {
        private String name;
        /**
         * num_str is text, not a number. Callers needing its value must parse it and cope with
         * null.
         */
        private String num_str;
        private String icon;
        private int id;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
