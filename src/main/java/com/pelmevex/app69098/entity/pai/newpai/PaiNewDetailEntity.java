/*
 * Holds the detail of one item: content text, author, attachments, topic tags, like and reply
 * counts, link, reward and location data, display flags such as expand and fullVideo, and an
 * optional GdtAdEntity. Every field is a plain value set and read through getters and setters. The
 * only logic is likeEnable, which reads status. Tags reuse TopicEntity.DataEntity and users reuse
 * CommonUserEntity, so changes to those classes reach this one.
 */
package com.pelmevex.app69098.entity.pai.newpai;

import com.pelmevex.app69098.entity.GdtAdEntity;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.entity.common.CommonUserEntity;
import com.pelmevex.app69098.entity.pai.TopicEntity;
import java.util.List;

public class PaiNewDetailEntity {
    private String content;
    private CommonUserEntity author;
    private String address;
    /**
     * The counts have no bound check, and their setters store any value passed, negatives
     * included.
     */
    private int like_num;
    private int reply_num;
    private int id;
    /**
     * Stored as an int rather than a boolean, so any value is kept as given; no method in this
     * class reads it apart from its getter.
     */
    private int is_liked;
    /**
     * Null until setAttaches is called, and a null list and an empty list are separate states that
     * callers may need to handle apart.
     */
    private List<CommonAttachEntity> attaches;
    private int target_id;
    /**
     * Read by likeEnable, where only the value 1 enables liking.
     */
    private int status;
    private String ip_location;
    /**
     * Elements are TopicEntity.DataEntity, the same type the topic list uses, so each tag carries
     * start and end positions, a name, an id and a direct string.
     */
    private List<TopicEntity.DataEntity> tags;
    private String link_url;
    private String link_icon;
    private String link_text;
    private int reward_mode;
    private int target_type;
    private int has_package;
    private String reward_str;
    /**
     * Null until setReward_list is called; its elements are CommonUserEntity, the same type as
     * author.
     */
    private List<CommonUserEntity> reward_list;
    /**
     * Nested LocationBean whose lat and lng are kept as strings, not numbers, so callers must
     * parse them before any arithmetic.
     */
    private LocationBean location;
    private String from;
    /**
     * Both flags start false on a new instance.
     */
    private boolean expand;
    private boolean fullVideo;
    private String reply_url;
    private int reply_anonymous_type;
    private int forum_id;
    /**
     * Independent of target_type; both are plain ints and this class checks neither.
     */
    private int type;
    /**
     * Stays null unless setGdtAdEntity is called; it is a separate object held alongside the
     * detail fields.
     */
    private GdtAdEntity gdtAdEntity;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CommonUserEntity getAuthor() {
        return author;
    }

    public void setAuthor(CommonUserEntity author) {
        this.author = author;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public List<CommonAttachEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<CommonAttachEntity> attaches) {
        this.attaches = attaches;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIp_location() {
        return ip_location;
    }

    public void setIp_location(String ip_location) {
        this.ip_location = ip_location;
    }

    public List<TopicEntity.DataEntity> getTags() {
        return tags;
    }

    public void setTags(List<TopicEntity.DataEntity> tags) {
        this.tags = tags;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getLink_icon() {
        return link_icon;
    }

    public void setLink_icon(String link_icon) {
        this.link_icon = link_icon;
    }

    public String getLink_text() {
        return link_text;
    }

    public void setLink_text(String link_text) {
        this.link_text = link_text;
    }

    public int getReward_mode() {
        return reward_mode;
    }

    public void setReward_mode(int reward_mode) {
        this.reward_mode = reward_mode;
    }

    public int getTarget_type() {
        return target_type;
    }

    public void setTarget_type(int target_type) {
        this.target_type = target_type;
    }

    public int getHas_package() {
        return has_package;
    }

    public void setHas_package(int has_package) {
        this.has_package = has_package;
    }

    public String getReward_str() {
        return reward_str;
    }

    public void setReward_str(String reward_str) {
        this.reward_str = reward_str;
    }

    public List<CommonUserEntity> getReward_list() {
        return reward_list;
    }

    public void setReward_list(List<CommonUserEntity> reward_list) {
        this.reward_list = reward_list;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isFullVideo() {
        return fullVideo;
    }

    public void setFullVideo(boolean fullVideo) {
        this.fullVideo = fullVideo;
    }

    public String getReply_url() {
        return reply_url;
    }

    public void setReply_url(String reply_url) {
        this.reply_url = reply_url;
    }

    public int getReply_anonymous_type() {
        return reply_anonymous_type;
    }

    public void setReply_anonymous_type(int reply_anonymous_type) {
        this.reply_anonymous_type = reply_anonymous_type;
    }

    public int getForum_id() {
        return forum_id;
    }

    public void setForum_id(int forum_id) {
        this.forum_id = forum_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GdtAdEntity getGdtAdEntity() {
        return gdtAdEntity;
    }

    public void setGdtAdEntity(GdtAdEntity gdtAdEntity) {
        this.gdtAdEntity = gdtAdEntity;
    }

    /**
     * Returns true only when status equals 1. For example, status 1 gives true, while 0 or 2 give
     * false. No other field affects the result.
     */
    public boolean likeEnable() {
        return status == 1;
    }

    /**
     * Holds a display string and two coordinates, each stored as a String.
     */
    public static class LocationBean {
        private String string;
        private String lat;
        private String lng;

        public String getString() {
            return string;
        }

        public void setString(String string) {
            this.string = string;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
