/*
 * Groups an int ret, a text String and one DataEntity that bundles three independent parts. These
 * are a list of InfoFlowPaiEntity items, a TopicEntity with its owner and joined users, and a
 * PaiGroupEntity stored under chat_group. Each part is set and read separately and may be null on
 * its own, so code rendering one part must not assume the others are present. Nothing in these
 * classes is computed, and every getter returns the stored field, so lists come back as the same
 * objects that were set.
 */
package com.pelmevex.app69098.entity.pai;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;

import java.util.List;

public class Pai_Tag_NewFragmentEntity {
    private int ret;
    private DataEntity data;
    private String text;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * TopicEntity and PaiGroupEntity are nested as static classes, so they are created without any
     * DataEntity instance and can be built or reused on their own.
     */
    public static class DataEntity {
        private List<InfoFlowPaiEntity> list;
        /**
         * Declared with the fully qualified nested name, which refers to the same TopicEntity
         * defined below.
         */
        private Pai_Tag_NewFragmentEntity.DataEntity.TopicEntity topic;
        private PaiGroupEntity chat_group;

        public List<InfoFlowPaiEntity> getList() {
            return list;
        }

        public void setList(List<InfoFlowPaiEntity> list) {
            this.list = list;
        }

        public Pai_Tag_NewFragmentEntity.DataEntity.TopicEntity getTopic() {
            return topic;
        }

        public void setTopic(Pai_Tag_NewFragmentEntity.DataEntity.TopicEntity topic) {
            this.topic = topic;
        }

        public PaiGroupEntity getChat_group() {
            return chat_group;
        }

        public void setChat_group(PaiGroupEntity chat_group) {
            this.chat_group = chat_group;
        }

        public static class TopicEntity {
            private String introduce;
            private int id;
            private String name;
            private String share_introduce;
            private String share_url;
            private String icon;
            private String banner;
            private String direct;
            /**
             * is_followed is an int that reads as 0 when never set.
             */
            private int is_followed;
            /**
             * join_img_numStr is text, so it is shown or parsed as given and is not tied to any
             * int field here.
             */
            private String join_img_numStr;
            /**
             * banner_w is a String while banner_h is an int, so the banner's aspect ratio needs
             * banner_w parsed first. For banner_w "750" and banner_h 300, floating-point division
             * gives 750 / 300 = 2.5, but int arithmetic gives 2.
             */
            private String banner_w;
            private int banner_h;
            /**
             * owner reads as null until set, so reaching its icon or id needs a null check.
             */
            private OwnerBean owner;
            /**
             * join_user_count is stored apart from join_user, and nothing here keeps it equal to
             * join_user.size(). A count of 120 can sit beside a list of 5 avatars, so take the
             * number shown from this field, not from the list.
             */
            private int join_user_count;
            private List<Join_userBean> join_user;

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShare_introduce() {
                return share_introduce;
            }

            public void setShare_introduce(String share_introduce) {
                this.share_introduce = share_introduce;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public String getDirect() {
                return direct;
            }

            public void setDirect(String direct) {
                this.direct = direct;
            }

            public int getIs_followed() {
                return is_followed;
            }

            public void setIs_followed(int is_followed) {
                this.is_followed = is_followed;
            }

            public String getJoin_img_numStr() {
                return join_img_numStr;
            }

            public void setJoin_img_numStr(String join_img_numStr) {
                this.join_img_numStr = join_img_numStr;
            }

            public String getBanner_w() {
                return banner_w;
            }

            public void setBanner_w(String banner_w) {
                this.banner_w = banner_w;
            }

            public int getBanner_h() {
                return banner_h;
            }

            public void setBanner_h(int banner_h) {
                this.banner_h = banner_h;
            }

            public OwnerBean getOwner() {
                return owner;
            }

            public void setOwner(OwnerBean owner) {
                this.owner = owner;
            }

            public int getJoin_user_count() {
                return join_user_count;
            }

            public void setJoin_user_count(int join_user_count) {
                this.join_user_count = join_user_count;
            }

            public List<Join_userBean> getJoin_user() {
                return join_user;
            }

            public void setJoin_user(List<Join_userBean> join_user) {
                this.join_user = join_user;
            }

            /**
             * OwnerBean carries only an icon and an int id, and an unset id reads as 0.
             */
            public static class OwnerBean {
                private String icon;
                private int id;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }

            /**
             * Join_userBean carries a single avatar String per joined user, and join_user is a
             * list of these.
             */
            public static class Join_userBean {
                private String avatar;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }

        /**
         * PaiGroupEntity holds gid as an int and eid as a String, two separate identifiers with no
         * rule linking them, alongside cover, name, desc and is_max.
         */
        public static class PaiGroupEntity {
            private int gid;
            private String cover;
            private String name;
            private String desc;
            /**
             * is_max is an int rather than a boolean, so callers compare it to a number, and an
             * unset value reads as 0.
             */
            private int is_max;
            private String eid;

            public int getGid() {
                return gid;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getIs_max() {
                return is_max;
            }

            public void setIs_max(int is_max) {
                this.is_max = is_max;
            }

            public String getEid() {
                return eid;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }
        }
    }
}
