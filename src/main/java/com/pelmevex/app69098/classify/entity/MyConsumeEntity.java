/*
 * Models a page of feed entries: an int ret wraps a DataBean whose feed list holds FeedBean rows,
 * with an int cursor beside them. Each row keeps title, time, cost and direct as strings with no
 * parsing, so sorting by time or summing cost needs a conversion by the caller.
 */
package com.pelmevex.app69098.classify.entity;

import java.util.List;

public class MyConsumeEntity {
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
        private List<MyConsumeEntity.DataBean.FeedBean> feed;
        /**
         * cursor is an int that reads 0 when absent; this bean only stores it and never advances
         * it.
         */
        private int cursor;

        public List<MyConsumeEntity.DataBean.FeedBean> getFeed() {
            return feed;
        }

        public void setFeed(List<MyConsumeEntity.DataBean.FeedBean> feed) {
            this.feed = feed;
        }

        public int getCursor() {
            return cursor;
        }

        public void setCursor(int cursor) {
            this.cursor = cursor;
        }

        /**
         * All four row fields are Strings that stay null if never set, so display code should
         * guard each one.
         */
        public static class FeedBean {
            private String title;
            private String time;
            private String cost;
            private String direct;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getDirect() {
                return direct;
            }

            public void setDirect(String direct) {
                this.direct = direct;
            }
        }
    }
}
