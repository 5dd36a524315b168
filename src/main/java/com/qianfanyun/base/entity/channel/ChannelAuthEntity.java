/*
 * Holds need_auth as an int plus a tip text and a URL string, stored unchanged by their setters.
 * An unset need_auth reads as 0.
 */
package com.qianfanyun.base.entity.channel;

public class ChannelAuthEntity implements java.io.Serializable {

    private int need_auth;
    private String auth_tip;
    private String auth_url;

    public int getNeed_auth() {
        return need_auth;
    }

    public void setNeed_auth(int need_auth) {
        this.need_auth = need_auth;
    }

    public String getAuth_tip() {
        return auth_tip;
    }

    public void setAuth_tip(String auth_tip) {
        this.auth_tip = auth_tip;
    }

    public String getAuth_url() {
        return auth_url;
    }

    public void setAuth_url(String auth_url) {
        this.auth_url = auth_url;
    }
}
