/*
 * Nests three levels: a ret code, a detail holder with one URL string, and a list of message
 * entries that each have text fields and an integer id. Every accessor stores or returns its field
 * directly with no copying. Lists handed in or out are therefore shared with the caller.
 */
package com.pelmevex.app69098.entity.chat;

import java.util.List;

public class WalletEntity {
    private int ret;
    private WalletDetailData data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public WalletDetailData getData() {
        return data;
    }

    public void setData(WalletDetailData data) {
        this.data = data;
    }

    public static class WalletDetailData {
        /**
         * There is one detail_url per WalletDetailData, not one per message entry.
         */
        private String detail_url;
        private List<WalletMessageData> list;

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public List<WalletMessageData> getList() {
            return list;
        }

        public void setList(List<WalletMessageData> list) {
            this.list = list;
        }

        public static class WalletMessageData {
            private String title;
            private String content;
            /**
             * time is a String, so this class neither parses nor orders entries by it; the list
             * keeps whatever order it was given.
             */
            private String time;
            private int id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
