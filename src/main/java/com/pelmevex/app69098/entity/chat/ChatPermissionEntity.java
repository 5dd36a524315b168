/*
 * Holds the permission and relation data for one chat window, carried as the data payload of
 * ChatPermissionsRequestEntity. Every field is a raw int or string stored exactly as given: the
 * class does not decode the support_media bits or the relation codes, so callers compare the
 * values themselves. Only getForbid_reason substitutes an empty string for null; getShow_name
 * returns whatever was set, including null.
 */
package com.pelmevex.app69098.entity.chat;

/**
 * 获取该会话窗口对应的权限
 * <p/>
 * gid：群聊时，群id
 * support_media：客服接口支持的附件类型位,二进制如图，  0表示不支持 1表示支持
 * <p/>
 * ┏-----╱╲=============┓
 * ┇ 0位  |  附带美图     |
 * ┇ 1位    |  原创话题      |
 * ┇ 2位   |   商家卖点       |
 * ┇ 3位   |  红包            |
 * ┇ 4位  |  圆桌问答      |
 * ┇ 5位  |   分钱活动   |
 * ┇ 6位 |   投票    |
 * └=======================┛
 * 如0101000，表示支持投票和圆桌问答；
 * <p/>
 * users_relative：单聊时，与对方的关系,0表示自己，1表示单向好友,2表示双向好友，3表示非好友
 * me_relative：单聊时，对方与自己的关系,0表示自己，1表示单向好友,2表示双向好友，3表示非好友
 * is_forbid：会话是否被客服封禁,0表示正常用户，1表示封禁
 * forbid_reason：客服封禁原因
 * <p/>
 * <b>注意：<b/>
 * 该接口的返回值不允许缓存；如果关系是非好友，接收消息时，需要显示提示
 */
public class ChatPermissionEntity {
    private int ignore_notice;// 是否忽略接受到的消息通知 1 全部忽略 2 忽略非好友消息  3 全部接收
    private String show_name;// 显示的名字
    /**
     * Kept as the raw int; which bit stands for which attachment type is left to callers.
     */
    private int support_media;
    private int users_relative;
    private int me_relative;
    /**
     * Stored as given; no value other than 0 or 1 is rejected.
     */
    private int is_forbid;
    private String forbid_reason;
    /**
     * Stays 0 when never set.
     */
    private int gid;
    private int user_num;// 该群总人数
    /**
     * Raw int; no meaning of its values is fixed in this class.
     */
    private int is_close;// 是否关闭会话


    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public int getIgnore_notice() {
        return ignore_notice;
    }

    public void setIgnore_notice(int ignore_notice) {
        this.ignore_notice = ignore_notice;
    }

    public void setSupport_media(int support_media) {
        this.support_media = support_media;
    }


    public void setUsers_relative(int users_relative) {
        this.users_relative = users_relative;
    }

    public void setMe_relative(int me_relative) {
        this.me_relative = me_relative;
    }

    public void setIs_forbid(int is_forbid) {
        this.is_forbid = is_forbid;
    }

    public void setForbid_reason(String forbid_reason) {
        this.forbid_reason = forbid_reason;
    }

    public int getSupport_media() {
        return support_media;
    }

    public int getUsers_relative() {
        return users_relative;
    }

    public int getMe_relative() {
        return me_relative;
    }

    public int getIs_forbid() {
        return is_forbid;
    }

    /**
     * The only getter here that turns null into an empty string, so a missing reason can be shown
     * directly.
     */
    public String getForbid_reason() {
        return null != forbid_reason ? forbid_reason : "";
    }


    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public int getIs_close() {
        return is_close;
    }

    public void setIs_close(int is_close) {
        this.is_close = is_close;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }
}
