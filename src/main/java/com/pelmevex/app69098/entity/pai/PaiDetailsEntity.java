/*
 * Holds an int ret, a text string and a DataEntity whose list holds RepliesEntity items. data and
 * replies both start out null.
 */
package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class PaiDetailsEntity {
    private int ret;
    private String text;
    private DataEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<RepliesEntity> replies;

        public List<RepliesEntity> getReplies() {
            return replies;
        }

        public void setReplies(List<RepliesEntity> replies) {
            this.replies = replies;
        }

        /**
         * Has no fields, so replies can report a count through size() while each element carries
         * no data.
         */
        public static class RepliesEntity {
        }
    }
}
