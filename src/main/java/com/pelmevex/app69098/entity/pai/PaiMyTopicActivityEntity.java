/*
 * Groups an int ret with a DataBean holding two lists, my_created_topics and my_followed_topics.
 */
package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class PaiMyTopicActivityEntity {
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
         * Declared as a raw List, so the compiler checks no element type. Reads come back as
         * Object and need a cast, and a wrong cast fails only at run time with ClassCastException.
         */
        private List my_created_topics;
        private List my_followed_topics;

        public List getMy_created_topics() {
            return my_created_topics;
        }

        public void setMy_created_topics(List my_created_topics) {
            this.my_created_topics = my_created_topics;
        }

        public List getMy_followed_topics() {
            return my_followed_topics;
        }

        public void setMy_followed_topics(List my_followed_topics) {
            this.my_followed_topics = my_followed_topics;
        }
    }
}
