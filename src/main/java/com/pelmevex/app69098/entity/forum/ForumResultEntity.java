/*
 * Models a nested result: an int ret beside a ForumThreadEntity payload, which holds one
 * ForumEntity, a list of MasterEntity and a list of ActiveuserEntity. Readers walk from getData()
 * to getForum(), getMaster() or getActiveuser(). No field is initialized, so any step may return
 * null. None of these classes implement Serializable, unlike several sibling entities, so they
 * cannot go through standard Java serialization.
 */
package com.pelmevex.app69098.entity.forum;

import java.util.List;

public class ForumResultEntity {
    /**
     * ret is a plain int with no constants defined here. It reads 0 when unset, so a 0 cannot be
     * told apart from an absent value.
     */
    private int ret;
    private ForumThreadEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public ForumThreadEntity getData() {
        return data;
    }

    public void setData(ForumThreadEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer ForumResultEntity instance.
     */
    public static class ForumThreadEntity {
        private ForumResultEntity.ForumThreadEntity.ForumEntity forum;
        /**
         * Both lists start null, so iterate them only after a null check. An empty list and a
         * missing list are different states.
         */
        private List<ForumResultEntity.ForumThreadEntity.MasterEntity> master;
        private List<ForumResultEntity.ForumThreadEntity.ActiveuserEntity> activeuser;

        public ForumResultEntity.ForumThreadEntity.ForumEntity getForum() {
            return forum;
        }

        public void setForum(ForumResultEntity.ForumThreadEntity.ForumEntity forum) {
            this.forum = forum;
        }

        public List<ForumResultEntity.ForumThreadEntity.MasterEntity> getMaster() {
            return master;
        }

        public void setMaster(List<ForumResultEntity.ForumThreadEntity.MasterEntity> master) {
            this.master = master;
        }

        public List<ForumResultEntity.ForumThreadEntity.ActiveuserEntity> getActiveuser() {
            return activeuser;
        }

        public void setActiveuser(List<ForumResultEntity.ForumThreadEntity.ActiveuserEntity> activeuser) {
            this.activeuser = activeuser;
        }

        public static class ForumEntity {
            private String logo;
            private String name;
            /**
             * favors is stored as a String while isfavor and fid are ints, so any arithmetic on it
             * needs parsing first.
             */
            private String favors;
            private String descrip;
            /**
             * isfavor is an int flag with no constants defined here, and 0 is also its default.
             */
            private int isfavor;
            private int fid;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFavors() {
                return favors;
            }

            public void setFavors(String favors) {
                this.favors = favors;
            }

            public String getDescrip() {
                return descrip;
            }

            public void setDescrip(String descrip) {
                this.descrip = descrip;
            }

            public int getIsfavor() {
                return isfavor;
            }

            public void setIsfavor(int isfavor) {
                this.isfavor = isfavor;
            }

            public int getFid() {
                return fid;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }
        }

        public static class MasterEntity {
            private String username;
            private String icon;
            /**
             * MasterEntity keeps uid as an int while ActiveuserEntity keeps uid as a String, so
             * matching users across the two lists needs a conversion.
             */
            private int uid;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }
        }

        public static class ActiveuserEntity {
            private String username;
            /**
             * gender and friend are raw ints with no mapping in this code. Their values come from
             * whatever sets them, and both read 0 when unset.
             */
            private int gender;
            private String sign;
            private int friend;
            private String uid;
            private String icon;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public int getFriend() {
                return friend;
            }

            public void setFriend(int friend) {
                this.friend = friend;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
