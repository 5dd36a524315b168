package com.pelmevex.app69098.entity.my;

import com.pelmevex.app69098.entity.PrivacyEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.my.CompanyActivityEntity.ExtItemEntity.ShareBean;
import com.pelmevex.app69098.entity.my.CompanyActivityEntity.ExtItemEntity.TabsBean;
import java.util.List;

public class CompanyActivityEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private CompanyActivityEntity.ExtItemEntity ext;

        public CompanyActivityEntity.ExtItemEntity getExt() {
            return ext;
        }

        public void setExt(CompanyActivityEntity.ExtItemEntity ext) {
            this.ext = ext;
        }

        public static class ExtItemEntity {
            private String in_her_blacklist;
            private List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs;
            private String is_follow;
            private String is_be_followed;
            private String is_service_account;
            private String is_user;
            private UserBean user;
            private String remark_name;
            private String is_join_meet;
            private PrivacyEntity home_page_privacy;
            private CompanyActivityEntity.ExtItemEntity.ShareBean share;
            private String in_blacklist;

            public String getIn_her_blacklist() {
                return in_her_blacklist;
            }

            public void setIn_her_blacklist(String in_her_blacklist) {
                this.in_her_blacklist = in_her_blacklist;
            }

            public List<CompanyActivityEntity.ExtItemEntity.TabsBean> getTabs() {
                return tabs;
            }

            public void setTabs(List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs) {
                this.tabs = tabs;
            }

            public String getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(String is_follow) {
                this.is_follow = is_follow;
            }

            public String getIs_be_followed() {
                return is_be_followed;
            }

            public void setIs_be_followed(String is_be_followed) {
                this.is_be_followed = is_be_followed;
            }

            public String getIs_service_account() {
                return is_service_account;
            }

            public void setIs_service_account(String is_service_account) {
                this.is_service_account = is_service_account;
            }

            public String getIs_user() {
                return is_user;
            }

            public void setIs_user(String is_user) {
                this.is_user = is_user;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public String getRemark_name() {
                return remark_name;
            }

            public void setRemark_name(String remark_name) {
                this.remark_name = remark_name;
            }

            public String getIs_join_meet() {
                return is_join_meet;
            }

            public void setIs_join_meet(String is_join_meet) {
                this.is_join_meet = is_join_meet;
            }

            public PrivacyEntity getHome_page_privacy() {
                return home_page_privacy;
            }

            public void setHome_page_privacy(PrivacyEntity home_page_privacy) {
                this.home_page_privacy = home_page_privacy;
            }

            public CompanyActivityEntity.ExtItemEntity.ShareBean getShare() {
                return share;
            }

            public void setShare(CompanyActivityEntity.ExtItemEntity.ShareBean share) {
                this.share = share;
            }

            public String getIn_blacklist() {
                return in_blacklist;
            }

            public void setIn_blacklist(String in_blacklist) {
                this.in_blacklist = in_blacklist;
            }

            public static class UserBean {
                private String username;
                private String avatar;

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }
    }

    public static class DataEntity {
        private List<ModuleItemEntity> head;
        private String ext;
        private List<ModuleItemEntity> top;

        public List<ModuleItemEntity> getHead() {
            return head;
        }

        public void setHead(List<ModuleItemEntity> head) {
            this.head = head;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public List<ModuleItemEntity> getTop() {
            return top;
        }

        public void setTop(List<ModuleItemEntity> top) {
            this.top = top;
        }
    }
}
