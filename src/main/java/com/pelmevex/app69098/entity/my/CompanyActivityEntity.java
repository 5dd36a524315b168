package com.pelmevex.app69098.entity.my;

import com.pelmevex.app69098.entity.PrivacyEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import java.util.List;

/**
 * Models a page response in which data holds an ExtItemEntity with facts about a viewed account
 * and two lists, head and top, of ModuleItemEntity items. ExtItemEntity nests three small types:
 * TabsBean for tab entries, UserInfo for the account and ShareBean for share content. Every object
 * and list starts null and every int starts 0 until its setter runs. Code that walks from data to
 * ext and then to user must therefore check each step for null.
 */
public class CompanyActivityEntity {
    /**
     * data is the only top-level field; unlike AuthEntity or BlackListEntity, there is no ret
     * here.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * ext carries the account details apart from the two module lists, so code reading user or
         * tabs never has to touch head or top.
         */
        private ExtItemEntity ext;
        /**
         * ModuleItemEntity's data field is a plain Object, so using it as a concrete type needs a
         * cast, and a wrong cast throws ClassCastException.
         */
        private List<ModuleItemEntity> head;
        /**
         * top is a second list of the same item type; the class keeps no order or link between
         * head and top.
         */
        private List<ModuleItemEntity> top;

        public ExtItemEntity getExt() {
            return ext;
        }

        public void setExt(ExtItemEntity ext) {
            this.ext = ext;
        }

        public List<ModuleItemEntity> getHead() {
            return head;
        }

        public void setHead(List<ModuleItemEntity> head) {
            this.head = head;
        }

        public List<ModuleItemEntity> getTop() {
            return top;
        }

        public void setTop(List<ModuleItemEntity> top) {
            this.top = top;
        }
    }

    /**
     * Collects the state of one account: relationship and status values as ints, a remark_name
     * string, privacy settings, tab entries and share content.
     */
    public static class ExtItemEntity {
        private UserInfo user;
        /**
         * in_her_blacklist and in_blacklist are two separate ints; each is set and read on its own
         * through its own accessor.
         */
        private int in_her_blacklist;
        private List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs;
        /**
         * is_follow and is_be_followed are likewise independent ints, both 0 until set; like the
         * other int values here, they have no enforced range.
         */
        private int is_follow;
        private int is_be_followed;
        private int is_service_account;
        private int is_user;
        /**
         * remark_name is null until set, unlike the int fields around it, which default to 0.
         */
        private String remark_name;
        private int is_join_meet;
        /**
         * home_page_privacy holds a PrivacyEntity reference and is null until set.
         */
        private PrivacyEntity home_page_privacy;
        private int in_blacklist;
        private int is_logoff;
        /**
         * share is null until set; its nested ShareBean fields are all Strings and are likewise
         * null until set.
         */
        private ShareBean share;

        public UserInfo getUser() {
            return user;
        }

        public void setUser(UserInfo user) {
            this.user = user;
        }

        public int getIn_her_blacklist() {
            return in_her_blacklist;
        }

        public void setIn_her_blacklist(int in_her_blacklist) {
            this.in_her_blacklist = in_her_blacklist;
        }

        public List<CompanyActivityEntity.ExtItemEntity.TabsBean> getTabs() {
            return tabs;
        }

        public void setTabs(List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs) {
            this.tabs = tabs;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_be_followed() {
            return is_be_followed;
        }

        public void setIs_be_followed(int is_be_followed) {
            this.is_be_followed = is_be_followed;
        }

        public int getIs_service_account() {
            return is_service_account;
        }

        public void setIs_service_account(int is_service_account) {
            this.is_service_account = is_service_account;
        }

        public int getIs_user() {
            return is_user;
        }

        public void setIs_user(int is_user) {
            this.is_user = is_user;
        }

        public String getRemark_name() {
            return remark_name;
        }

        public void setRemark_name(String remark_name) {
            this.remark_name = remark_name;
        }

        public int getIs_join_meet() {
            return is_join_meet;
        }

        public void setIs_join_meet(int is_join_meet) {
            this.is_join_meet = is_join_meet;
        }

        public PrivacyEntity getHome_page_privacy() {
            return home_page_privacy;
        }

        public void setHome_page_privacy(PrivacyEntity home_page_privacy) {
            this.home_page_privacy = home_page_privacy;
        }

        public int getIn_blacklist() {
            return in_blacklist;
        }

        public void setIn_blacklist(int in_blacklist) {
            this.in_blacklist = in_blacklist;
        }

        public int getIs_logoff() {
            return is_logoff;
        }

        public void setIs_logoff(int is_logoff) {
            this.is_logoff = is_logoff;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        /**
         * One tab entry with a text label, an int type and a url; the int type is not checked
         * against any set of values here.
         */
        public static class TabsBean {
            private String text;
            private int type;
            private String url;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Identifies the account with an int user_id, a separate hx_id string, a username and an
         * avatar string.
         */
        public static class UserInfo {
            private int user_id;
            /**
             * hx_id is a String independent of user_id; the class does not derive one from the
             * other.
             */
            private String hx_id;
            private String username;
            private String avatar;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getHx_id() {
                return hx_id;
            }

            public void setHx_id(String hx_id) {
                this.hx_id = hx_id;
            }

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

        /**
         * Share content as five Strings, url, title, content, pic and direct, each null until set.
         */
        public static class ShareBean {
            private String url;
            private String title;
            private String content;
            private String pic;
            private String direct;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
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
