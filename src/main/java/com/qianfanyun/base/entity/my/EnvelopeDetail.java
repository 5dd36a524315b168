/*
 * Carries the details of one reward red packet as a plain serializable bean: its status and name,
 * cover and link, the award text pieces, an optional coupon, the brand and a story with its
 * pictures. Every accessor only reads or writes its field, with no checks or defaults, so null
 * strings and lists pass through as they are. Java serialization of an instance also serializes
 * the nested AwardCoupon and MyImage objects, which is why both implement Serializable; the list
 * held in story_items must itself be serializable for this to work.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * A reward red packet: its award, brand and story.
 */
public class EnvelopeDetail implements Serializable {

    /**
     * A primitive int, so an instance that was never given a status reads 0, which cannot be told
     * apart from an explicit 0; the same holds for custom_cover and story_type.
     */
    private int status;
    private String packetName;
    private String cover;
    private int custom_cover;
    private String link;
    private String foot;
    /**
     * The award text is split into several strings (name, unit, middle, sub name, description and
     * the notice for an empty award); they are kept separately and never joined here, so any
     * display order is up to the caller.
     */
    private String award_name;
    private String award_name_unit;
    private String award_name_middle;
    private String award_sub_name;
    private String award_desc;
    private String award_empty_notice;
    /**
     * Null unless set, so callers check it before reading the coupon's fields.
     */
    private AwardCoupon award_coupon;
    private String brand_name;
    private String brand_logo;
    private String brand_desc;
    private int story_type;
    private String story_title;
    private String story_desc;
    /**
     * Stored by reference: setStory_items keeps the caller's list and getStory_items hands back
     * that same list, so changes made through either side show in this bean.
     */
    private List<MyImage> story_items;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCustom_cover() {
        return custom_cover;
    }

    public void setCustom_cover(int custom_cover) {
        this.custom_cover = custom_cover;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getFoot() {
        return foot;
    }

    public void setFoot(String foot) {
        this.foot = foot;
    }

    public String getAward_name() {
        return award_name;
    }

    public void setAward_name(String award_name) {
        this.award_name = award_name;
    }

    public String getAward_name_unit() {
        return award_name_unit;
    }

    public void setAward_name_unit(String award_name_unit) {
        this.award_name_unit = award_name_unit;
    }

    public String getAward_name_middle() {
        return award_name_middle;
    }

    public void setAward_name_middle(String award_name_middle) {
        this.award_name_middle = award_name_middle;
    }

    public String getAward_sub_name() {
        return award_sub_name;
    }

    public void setAward_sub_name(String award_sub_name) {
        this.award_sub_name = award_sub_name;
    }

    public String getAward_desc() {
        return award_desc;
    }

    public void setAward_desc(String award_desc) {
        this.award_desc = award_desc;
    }

    public String getAward_empty_notice() {
        return award_empty_notice;
    }

    public void setAward_empty_notice(String award_empty_notice) {
        this.award_empty_notice = award_empty_notice;
    }

    public AwardCoupon getAward_coupon() {
        return award_coupon;
    }

    public void setAward_coupon(AwardCoupon award_coupon) {
        this.award_coupon = award_coupon;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    public String getBrand_desc() {
        return brand_desc;
    }

    public void setBrand_desc(String brand_desc) {
        this.brand_desc = brand_desc;
    }

    public int getStory_type() {
        return story_type;
    }

    public void setStory_type(int story_type) {
        this.story_type = story_type;
    }

    public String getStory_title() {
        return story_title;
    }

    public void setStory_title(String story_title) {
        this.story_title = story_title;
    }

    public String getStory_desc() {
        return story_desc;
    }

    public void setStory_desc(String story_desc) {
        this.story_desc = story_desc;
    }

    public List<MyImage> getStory_items() {
        return story_items;
    }

    public void setStory_items(List<MyImage> story_items) {
        this.story_items = story_items;
    }

    /**
     * A picture of the brand story.
     */
    public static class MyImage implements Serializable {
        /**
         * Public and without accessors, unlike the fields of the outer class, so it is read and
         * written directly.
         */
        public String url;
    }

    /**
     * The coupon a packet awards.
     */
    public static class AwardCoupon implements Serializable {
        /**
         * The coupon kind as an int; its values are not interpreted anywhere in this class.
         */
        private int type;
        private String name;
        /**
         * The coupon amount is kept as text, so any comparison or sum needs the caller to parse it
         * first.
         */
        private String cash;
        private String remark;
        private String expire_text;
        private String store_icon;
        /**
         * Primitive, so a coupon that was given no id reports 0.
         */
        private int user_coupon_id;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getExpire_text() {
            return expire_text;
        }

        public void setExpire_text(String expire_text) {
            this.expire_text = expire_text;
        }

        public String getStore_icon() {
            return store_icon;
        }

        public void setStore_icon(String store_icon) {
            this.store_icon = store_icon;
        }

        public int getUser_coupon_id() {
            return user_coupon_id;
        }

        public void setUser_coupon_id(int user_coupon_id) {
            this.user_coupon_id = user_coupon_id;
        }
    }
}
