/*
 * Wraps an int ret and a nested DataBean holding one avatar_url string; data is null until setData
 * runs, so calling getData().getAvatar_url() before that throws NullPointerException.
 */
package com.pelmevex.app69098.entity.login;

public class UserDefaultAvatarEntity {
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
        private String avatar_url;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }
    }
}
