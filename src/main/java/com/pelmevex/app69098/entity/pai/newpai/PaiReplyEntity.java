/*
 * Holds one reply: its content, id and type, the user who wrote it as a small UserBean, and the
 * user it answers as a CommonUserEntity. The two user fields have different types, so code that
 * reads the writer and the addressed user must use each type's own accessors.
 */
package com.pelmevex.app69098.entity.pai.newpai;

import com.pelmevex.app69098.entity.common.CommonUserEntity;

public class PaiReplyEntity {
    private String content;
    private int id;
    private UserBean user;
    private CommonUserEntity to_user;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public CommonUserEntity getTo_user() {
        return to_user;
    }

    public void setTo_user(CommonUserEntity to_user) {
        this.to_user = to_user;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Carries only a username and a uid, a smaller shape than the CommonUserEntity used by
     * to_user.
     */
    public static class UserBean {
        private String username;
        private int uid;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
