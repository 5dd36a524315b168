/*
 * One ad as a list entry: its author, category and group, text fields such as views, operate_time
 * and expire_at, share and wxMiniProgram data, a red-packet reference, the publish order and the
 * newest log lines. Every member is a plain getter or setter, and the nested static classes hold
 * the sub-objects, so nothing is derived, checked or defaulted beyond Java's zero, false and null.
 * Unlike ClassifyBottomEntity, it does not implement Serializable.
 */
package com.pelmevex.app69098.classify.entity;

import com.pelmevex.app69098.entity.common.CommonUserEntity;
import java.util.List;

public class ClassifyItemEntity {
    /**
     * Extra per-list data in a VarInListEntity; null until set.
     */
    private VarInListEntity varInList;
    /**
     * Defaults to false and, like every field here, has a setter, so it can be changed on the item
     * in place.
     */
    private boolean clicked;
    /**
     * Red-packet reference holding three integers: show_icon, status and id.
     */
    private RedpackageBean redpackage;
    private CategoryBean category;
    /**
     * A plain boolean, unlike the integer flags such as done and allow_info_modify.
     */
    private boolean top_effective;
    /**
     * Kept as text and not parsed here.
     */
    private String operate_time;
    private int done;
    /**
     * link and direct are both plain strings; nothing here parses them.
     */
    private String link;
    private String direct;
    /**
     * Same name and type as ClassifyBottomEntity.info_id.
     */
    private int info_id;
    /**
     * Each entry holds only a ready-made pretty_content string.
     */
    private List<NewestLogsBean> newestLogs;
    /**
     * A String, not a number, so it is shown as given and must be parsed for any arithmetic.
     */
    private String views;
    /**
     * The author, in the shared CommonUserEntity type.
     */
    private CommonUserEntity user;
    /**
     * Group label with color text, a name and an integer id.
     */
    private GroupBean group;
    private boolean group_auth;
    /**
     * Named through its outer class, though ShareBean is nested here and the short name would
     * resolve to the same type.
     */
    private ClassifyItemEntity.ShareBean share;
    /**
     * Title, content, image, appid, page and mode strings for the wxMiniProgram share.
     */
    private WxMiniProgramBean wxMiniProgram;
    private boolean allow_share_reward;
    /**
     * Holds only the order's integer id.
     */
    private Publish_orderBean publish_order;
    /**
     * Integer status; no meanings for its values are defined here.
     */
    private int status;
    /**
     * Kept as text, like ClassifyBottomEntity.expire_at.
     */
    private String expire_at;

    public VarInListEntity getVarInList() {
        return varInList;
    }

    public void setVarInList(VarInListEntity varInList) {
        this.varInList = varInList;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public RedpackageBean getRedpackage() {
        return redpackage;
    }

    public void setRedpackage(RedpackageBean redpackage) {
        this.redpackage = redpackage;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public boolean isTop_effective() {
        return top_effective;
    }

    public void setTop_effective(boolean top_effective) {
        this.top_effective = top_effective;
    }

    public String getOperate_time() {
        return operate_time;
    }

    public void setOperate_time(String operate_time) {
        this.operate_time = operate_time;
    }

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getInfo_id() {
        return info_id;
    }

    public void setInfo_id(int info_id) {
        this.info_id = info_id;
    }

    public List<NewestLogsBean> getNewestLogs() {
        return newestLogs;
    }

    public void setNewestLogs(List<NewestLogsBean> newestLogs) {
        this.newestLogs = newestLogs;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public CommonUserEntity getUser() {
        return user;
    }

    public void setUser(CommonUserEntity user) {
        this.user = user;
    }

    public GroupBean getGroup() {
        return group;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public boolean isGroup_auth() {
        return group_auth;
    }

    public void setGroup_auth(boolean group_auth) {
        this.group_auth = group_auth;
    }

    public ClassifyItemEntity.ShareBean getShare() {
        return share;
    }

    public void setShare(ClassifyItemEntity.ShareBean share) {
        this.share = share;
    }

    public WxMiniProgramBean getWxMiniProgram() {
        return wxMiniProgram;
    }

    public void setWxMiniProgram(WxMiniProgramBean wxMiniProgram) {
        this.wxMiniProgram = wxMiniProgram;
    }

    public boolean isAllow_share_reward() {
        return allow_share_reward;
    }

    public void setAllow_share_reward(boolean allow_share_reward) {
        this.allow_share_reward = allow_share_reward;
    }

    public Publish_orderBean getPublish_order() {
        return publish_order;
    }

    public void setPublish_order(Publish_orderBean publish_order) {
        this.publish_order = publish_order;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }

    /**
     * Red-packet reference; show_icon and status are integers whose values are not interpreted in
     * this file.
     */
    public static class RedpackageBean {
        private int show_icon;
        private int status;
        private int id;

        public int getShow_icon() {
            return show_icon;
        }

        public void setShow_icon(int show_icon) {
            this.show_icon = show_icon;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * The category as seen from an ad: its name, integer id and allow_info_modify flag. Unlike
     * CategoryDetailEntity, the id is an int and there are no children.
     */
    public static class CategoryBean {
        private String name;
        private int allow_info_modify;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAllow_info_modify() {
            return allow_info_modify;
        }

        public void setAllow_info_modify(int allow_info_modify) {
            this.allow_info_modify = allow_info_modify;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * The ad's group; color is a string, not a parsed color.
     */
    public static class GroupBean {
        private String color;
        private String name;
        private int id;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Share payload: four strings for title, content, url and image.
     */
    public static class ShareBean {
        private String title;
        private String content;
        private String url;
        private String image;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Six strings describing a mini-program card; none are checked or combined here.
     */
    public static class WxMiniProgramBean {
        private String image;
        private String mode;
        private String content;
        private String title;
        private String appid;
        private String page;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }

    /**
     * Only the order id is carried.
     */
    public static class Publish_orderBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * One log line, held only as its pretty_content text.
     */
    public static class NewestLogsBean {
        private String pretty_content;

        public String getPretty_content() {
            return pretty_content;
        }

        public void setPretty_content(String pretty_content) {
            this.pretty_content = pretty_content;
        }
    }
}
