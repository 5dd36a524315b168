/*
 * Holds an h5 link string plus a nested WechatBean of appid, gid, page, qrcode and mini_direct
 * strings.
 */
package com.pelmevex.app69098.entity;

public class WaiMaiLinkEntity {
    public String h5;

    public WechatBean wechat;

    public static class WechatBean {
        public String appid;
        public String gid;
        public String page;

        public String qrcode;
        public String mini_direct;
    }
}
