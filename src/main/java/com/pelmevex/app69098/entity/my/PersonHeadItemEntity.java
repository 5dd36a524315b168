/*
 * Holds a remark_name, an int cover and a nested UserBean of username and signature. user is null
 * until setUser runs, so reading its fields needs a null check.
 */
package com.pelmevex.app69098.entity.my;

public class PersonHeadItemEntity {
    private String remark_name;
    private UserBean user;
    /**
     * cover is an int here, unlike the String cover in GroupChatEntity, and reads 0 when unset.
     */
    private int cover;

    public String getRemark_name() {
        return remark_name;
    }

    public void setRemark_name(String remark_name) {
        this.remark_name = remark_name;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getCover() {
        return cover;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public static class UserBean {
        private String username;
        private String signature;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}
