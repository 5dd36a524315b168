/*
 * Holds the content of one share as a serializable bean: the thread id, title, link, text and
 * image, plus int codes for its origin and share type, a red-packet id and status, a web view URL,
 * a share word, a WxParams object and user details. Three constructors fill growing sets of
 * fields, each one delegating to the shorter one before it. Every field also has a getter and a
 * setter. userName, userAvatar and isUser are set by no constructor, so they stay null or 0 until
 * their setters run.
 */
package com.pelmevex.app69098.entity.webview;

import com.pelmevex.app69098.entity.WxParams;

import java.io.Serializable;

/**
 * What a share shows: id, title, link, text, image, where it comes from (from) and how it is
 * shared (shareType).
 */
public class ShareEntity implements Serializable {
    private String tid;
    private String title;
    private String link;
    private String content;
    private String imageUrl;
    /**
     * from and shareType are plain int codes, and nothing here checks their range.
     */
    private int from;
    private int redPacketId;
    private int redPacketStatus;
    private int shareType;
    private String direct;
    private String webviewUrl;
    private String shareWord;
    private WxParams wxParams;
    private String userName;
    private String userAvatar;
    /**
     * isUser is an int rather than a boolean, and its value is stored as given.
     */
    private int isUser;

    /**
     * Sets only the core fields, so redPacketId and redPacketStatus stay 0, and webviewUrl,
     * shareWord and wxParams stay null.
     */
    public ShareEntity(String tid, String title, String link, String content, String imageUrl, int from, int shareType, String direct) {
        this.tid = tid;
        this.title = title;
        this.link = link;
        this.content = content;
        this.imageUrl = imageUrl;
        this.from = from;
        this.shareType = shareType;
        this.direct = direct;
    }

    /**
     * Hands the core fields to the eight-argument constructor first and then adds the red-packet
     * id and status; webviewUrl, shareWord and wxParams stay null.
     */
    public ShareEntity(String tid, String title, String link, String content, String imageUrl, int from, int redPacketId, int redPacketStatus, int shareType, String direct) {
        this(tid, title, link, content, imageUrl, from, shareType, direct);
        this.redPacketId = redPacketId;
        this.redPacketStatus = redPacketStatus;
    }

    /**
     * Builds through the ten-argument constructor, so the core and red-packet fields are set
     * before webviewUrl, shareWord and wxParams are added.
     */
    public ShareEntity(String tid, String title, String link, String content, String imageUrl, int from, int redPacketId, int redPacketStatus, int shareType, String direct, String webviewUrl, String shareWord, WxParams wxParams) {
        this(tid, title, link, content, imageUrl, from, redPacketId, redPacketStatus, shareType, direct);
        this.webviewUrl = webviewUrl;
        this.shareWord = shareWord;
        this.wxParams = wxParams;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getWebviewUrl() {
        return webviewUrl;
    }

    public void setWebviewUrl(String webviewUrl) {
        this.webviewUrl = webviewUrl;
    }

    public String getShareWord() {
        return shareWord;
    }

    public void setShareWord(String shareWord) {
        this.shareWord = shareWord;
    }

    public WxParams getWxParams() {
        return wxParams;
    }

    public void setWxParams(WxParams wxParams) {
        this.wxParams = wxParams;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getIsUser() {
        return isUser;
    }

    public void setIsUser(int isUser) {
        this.isUser = isUser;
    }
}
