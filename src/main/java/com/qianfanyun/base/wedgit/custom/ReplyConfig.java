package com.qianfanyun.base.wedgit.custom;

import java.io.Serializable;

/**
 * How the reply box looks and what it allows: title, placeholder, anonymous replies, login,
 * emoticons, mentions and attachments.
 */
public class ReplyConfig implements Serializable {
    public String page_title_pre;
    public String page_title_after;
    public String contentPlaceholder;
    public int hideUser;
    public int login;
    public int content;
    public int style;
    public int emoticon;
    public int at;
    public int attach;
    public int filter_type;
    public String callBackName;
    public String attach_options;
}
