/*
 * Holds a flat set of settings in one class: int switches such as login_status, open_pay and
 * dating_mode, and string values such as search_url, coin_name and close_site_tip. It also holds
 * numeric limits for share and chat packages and two untyped Object fields. Every member is a
 * private field with a matching get and set method and no logic, so each value read back is the
 * one last set, or 0, 0.0 or null if none was. Accessors keep the fields' snake_case spelling,
 * such as getOpen_happy_dns, so renaming a field renames its accessors.
 */
package com.pelmevex.app69098.entity.home;

public class BaseSettingDataEntity {
    /**
     * These switches are ints, not booleans, so callers test them against numbers. Any value, not
     * only 0 and 1, is stored as given.
     */
    private int login_status;
    private int open_happy_dns;
    private int is_admin;
    private String search_url;
    /**
     * js_version is a String, so comparing versions is left to the caller; a plain string
     * comparison puts "10" before "9".
     */
    private String js_version;
    private String js_android_url;
    /**
     * default_fid and default_fname are stored apart, so setting one never updates the other.
     */
    private int default_fid;
    private String default_fname;
    private int open_pay;
    private int open_national;
    /**
     * Country and prefix are independent strings; nothing ties a prefix to the country set next to
     * it.
     */
    private String default_national_country;
    private String default_national_prefix;
    private int open_phone_reg;
    /**
     * admin_uid, admin_username and admin_icon are three separate fields, not one object, and each
     * is set on its own.
     */
    private int admin_uid;
    private String admin_username;
    private String admin_icon;
    private String gold_url;
    private String coin_name;
    private String gold_name;
    private int open_buy_gold;
    private String wallet_url;
    private String mall_url;
    /**
     * The share limits package_share_max and package_share_min are floats, while the chat limits
     * package_chat_max and package_chat_min are ints. So chat limits hold whole numbers only, and
     * share limits carry float rounding; for example, 0.1f is stored as about 0.100000001. No
     * setter checks that min stays at or below max.
     */
    private int package_share_num;
    private float package_share_max;
    private float package_share_min;
    private int package_chat_num;
    private int package_chat_max;
    private int package_chat_min;
    /**
     * Declared as Object, so getStart_ad returns whatever was set. A caller must check its runtime
     * type with instanceof before casting, or a ClassCastException follows.
     */
    private Object start_ad;
    /** The board that takes feedback: fid, fname (SettingManager.getForumBean). */
    private Object feedback_forum;
    private int is_enterprise;
    /**
     * package_share_expire is a String rather than a number or date, so any time arithmetic needs
     * parsing first.
     */
    private String package_share_expire;
    /**
     * open_site and close_site_tip are separate; close_site_tip keeps its value whatever open_site
     * holds.
     */
    private int open_site;
    private String close_site_tip;
    /**
     * wx_account and wx_qrcode_url are plain strings, and nothing checks the URL's format.
     */
    private String wx_account;
    private String wx_qrcode_url;
    private int dating_mode;
    /** 1: the chat's more panel offers 红包 (SettingManager.getRedPacketSwitch). */
    private int open_red_packet;
    /** 1: an author's thread sheet offers 添加分享红包 (SettingManager.getForumRedPacketEnabled). */
    private int open_forum_red_packet;
    /** 1: an ad's owner gets 管理 on its sheet (SettingManager.getPublishEnabled). */
    private int open_publish;

    public int getLogin_status() {
        return login_status;
    }

    public void setLogin_status(int login_status) {
        this.login_status = login_status;
    }

    public int getOpen_happy_dns() {
        return open_happy_dns;
    }

    public void setOpen_happy_dns(int open_happy_dns) {
        this.open_happy_dns = open_happy_dns;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public String getSearch_url() {
        return search_url;
    }

    public void setSearch_url(String search_url) {
        this.search_url = search_url;
    }

    public String getJs_version() {
        return js_version;
    }

    public void setJs_version(String js_version) {
        this.js_version = js_version;
    }

    public String getJs_android_url() {
        return js_android_url;
    }

    public void setJs_android_url(String js_android_url) {
        this.js_android_url = js_android_url;
    }

    public int getDefault_fid() {
        return default_fid;
    }

    public void setDefault_fid(int default_fid) {
        this.default_fid = default_fid;
    }

    public String getDefault_fname() {
        return default_fname;
    }

    public void setDefault_fname(String default_fname) {
        this.default_fname = default_fname;
    }

    public int getOpen_pay() {
        return open_pay;
    }

    public void setOpen_pay(int open_pay) {
        this.open_pay = open_pay;
    }

    public int getOpen_national() {
        return open_national;
    }

    public void setOpen_national(int open_national) {
        this.open_national = open_national;
    }

    public String getDefault_national_country() {
        return default_national_country;
    }

    public void setDefault_national_country(String default_national_country) {
        this.default_national_country = default_national_country;
    }

    public String getDefault_national_prefix() {
        return default_national_prefix;
    }

    public void setDefault_national_prefix(String default_national_prefix) {
        this.default_national_prefix = default_national_prefix;
    }

    public int getOpen_phone_reg() {
        return open_phone_reg;
    }

    public void setOpen_phone_reg(int open_phone_reg) {
        this.open_phone_reg = open_phone_reg;
    }

    public int getAdmin_uid() {
        return admin_uid;
    }

    public void setAdmin_uid(int admin_uid) {
        this.admin_uid = admin_uid;
    }

    public String getAdmin_username() {
        return admin_username;
    }

    public void setAdmin_username(String admin_username) {
        this.admin_username = admin_username;
    }

    public String getAdmin_icon() {
        return admin_icon;
    }

    public void setAdmin_icon(String admin_icon) {
        this.admin_icon = admin_icon;
    }

    public String getGold_url() {
        return gold_url;
    }

    public void setGold_url(String gold_url) {
        this.gold_url = gold_url;
    }

    public String getCoin_name() {
        return coin_name;
    }

    public void setCoin_name(String coin_name) {
        this.coin_name = coin_name;
    }

    public String getGold_name() {
        return gold_name;
    }

    public void setGold_name(String gold_name) {
        this.gold_name = gold_name;
    }

    public int getOpen_buy_gold() {
        return open_buy_gold;
    }

    public void setOpen_buy_gold(int open_buy_gold) {
        this.open_buy_gold = open_buy_gold;
    }

    public String getWallet_url() {
        return wallet_url;
    }

    public void setWallet_url(String wallet_url) {
        this.wallet_url = wallet_url;
    }

    public String getMall_url() {
        return mall_url;
    }

    public void setMall_url(String mall_url) {
        this.mall_url = mall_url;
    }

    public int getPackage_share_num() {
        return package_share_num;
    }

    public void setPackage_share_num(int package_share_num) {
        this.package_share_num = package_share_num;
    }

    public float getPackage_share_max() {
        return package_share_max;
    }

    public void setPackage_share_max(float package_share_max) {
        this.package_share_max = package_share_max;
    }

    public float getPackage_share_min() {
        return package_share_min;
    }

    public void setPackage_share_min(float package_share_min) {
        this.package_share_min = package_share_min;
    }

    public int getPackage_chat_num() {
        return package_chat_num;
    }

    public void setPackage_chat_num(int package_chat_num) {
        this.package_chat_num = package_chat_num;
    }

    public int getPackage_chat_max() {
        return package_chat_max;
    }

    public void setPackage_chat_max(int package_chat_max) {
        this.package_chat_max = package_chat_max;
    }

    public int getPackage_chat_min() {
        return package_chat_min;
    }

    public void setPackage_chat_min(int package_chat_min) {
        this.package_chat_min = package_chat_min;
    }

    public Object getStart_ad() {
        return start_ad;
    }

    public void setStart_ad(Object start_ad) {
        this.start_ad = start_ad;
    }

    /**
     * Returns the raw Object from feedback_forum, so a reader needs an instanceof check before
     * casting it to any concrete type.
     */
    public Object getFeedback_forum() {
        return feedback_forum;
    }

    public void setFeedback_forum(Object feedback_forum) {
        this.feedback_forum = feedback_forum;
    }

    public int getIs_enterprise() {
        return is_enterprise;
    }

    public void setIs_enterprise(int is_enterprise) {
        this.is_enterprise = is_enterprise;
    }

    public String getPackage_share_expire() {
        return package_share_expire;
    }

    public void setPackage_share_expire(String package_share_expire) {
        this.package_share_expire = package_share_expire;
    }

    public int getOpen_site() {
        return open_site;
    }

    public void setOpen_site(int open_site) {
        this.open_site = open_site;
    }

    public String getClose_site_tip() {
        return close_site_tip;
    }

    public void setClose_site_tip(String close_site_tip) {
        this.close_site_tip = close_site_tip;
    }

    public String getWx_account() {
        return wx_account;
    }

    public void setWx_account(String wx_account) {
        this.wx_account = wx_account;
    }

    public String getWx_qrcode_url() {
        return wx_qrcode_url;
    }

    public void setWx_qrcode_url(String wx_qrcode_url) {
        this.wx_qrcode_url = wx_qrcode_url;
    }

    /**
     * dating_mode reads 0 when unset, so an absent value and a 0 that was set look the same.
     */
    public int getDating_mode() {
        return dating_mode;
    }

    public void setDating_mode(int dating_mode) {
        this.dating_mode = dating_mode;
    }

    public int getOpen_red_packet() {
        return open_red_packet;
    }

    public void setOpen_red_packet(int open_red_packet) {
        this.open_red_packet = open_red_packet;
    }

    public int getOpen_forum_red_packet() {
        return open_forum_red_packet;
    }

    public void setOpen_forum_red_packet(int open_forum_red_packet) {
        this.open_forum_red_packet = open_forum_red_packet;
    }

    /**
     * Like the other switch getters, this returns the raw int, so a value such as 2 reaches
     * callers unchanged.
     */
    public int getOpen_publish() {
        return open_publish;
    }

    public void setOpen_publish(int open_publish) {
        this.open_publish = open_publish;
    }
}
