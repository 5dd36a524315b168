/*
 * Extends StringHolder with name, avatar, url and desc strings, all fixed by the constructor and
 * read through getters; unlike ShareParams, a null input comes back as null.
 */
package com.pelmevex.app69098.forum2;

import com.pelmevex.app69098.base.StringHolder;

public class ShareInfo extends StringHolder {
    private String name;
    private String avatar;
    private String url;
    private String desc;

    public ShareInfo(String name, String avatar, String url, String desc) {
        this.name = name;
        this.avatar = avatar;
        this.url = url;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUrl() {
        return url;
    }
}
