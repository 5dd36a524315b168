/*
 * Holds flat user header data: avatar, username, signature, tags and direct strings and an is_vip
 * int, each with a plain getter and setter and no nested types.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

public class InfoFlowUserHeaderEntity {
    private String avatar;
    /**
     * An int rather than a boolean; it reads 0 when unset, and any stored value is returned
     * unchanged.
     */
    private int is_vip;
    private String username;
    private String signature;
    /**
     * tags is one String, not a list, so any splitting is left to callers.
     */
    private String tags;
    private String direct;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
