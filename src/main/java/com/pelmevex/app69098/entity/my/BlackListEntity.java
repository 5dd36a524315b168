package com.pelmevex.app69098.entity.my;

import java.util.List;

/**
 * Wraps an int ret and a list of BadMan entries, each with an avatar, a nickname, a long user_id
 * and a boolean remove. The list is null until setData runs.
 */
public class BlackListEntity {
    private int ret;
    private List<BlackListEntity.BadMan> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<BlackListEntity.BadMan> getData() {
        return data;
    }

    public void setData(List<BlackListEntity.BadMan> data) {
        this.data = data;
    }

    /**
     * remove starts false on every new entry and only changes through setRemove; user_id is a long
     * here, while CompanyActivityEntity's UserInfo uses an int, so copying an id across needs a
     * cast.
     */
    public static class BadMan {
        private String avatar;
        private String nickname;
        private boolean remove;
        private long user_id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public boolean isRemove() {
            return remove;
        }

        public void setRemove(boolean remove) {
            this.remove = remove;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }
    }
}
