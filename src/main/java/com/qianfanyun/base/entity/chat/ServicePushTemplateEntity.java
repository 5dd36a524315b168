/*
 * Holds a template push: title, date, content and url as strings, plus a list of name and value
 * pairs in the nested Setting class. getSetting returns the stored list itself, so changes made
 * through it show in this object.
 */
package com.qianfanyun.base.entity.chat;

import java.util.List;

public class ServicePushTemplateEntity implements java.io.Serializable {

    private String title;
    /**
     * date is kept as the text given; nothing here parses or formats it.
     */
    private String date;
    private String content;
    private String url;
    private List<Setting> setting;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<Setting> getSetting() {
        return setting;
    }

    public void setSetting(List<Setting> setting) {
        this.setting = setting;
    }


    /**
     * A labelled line of the template.
     */
    public static class Setting implements java.io.Serializable {
        /**
         * Setting has public fields and no accessors. A null name or value is kept as it is.
         */
        public String name;
        public String value;
    }
}
