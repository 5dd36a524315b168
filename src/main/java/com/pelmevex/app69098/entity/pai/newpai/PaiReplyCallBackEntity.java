package com.pelmevex.app69098.entity.pai.newpai;

import com.pelmevex.app69098.entity.common.CommonUserEntity;

public class PaiReplyCallBackEntity {
    private ReplyBean reply;
    private int id;

    public ReplyBean getReply() {
        return reply;
    }

    public void setReply(ReplyBean reply) {
        this.reply = reply;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ReplyBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private String content;
            private CommonUserEntity to_user;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public CommonUserEntity getTo_user() {
                return to_user;
            }

            public void setTo_user(CommonUserEntity to_user) {
                this.to_user = to_user;
            }
        }
    }
}
