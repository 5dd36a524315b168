/*
 * Holds one entry of a mixed push: an id, a title, an icon string, a direct string and an int
 * service_message_id, all plain get and set fields.
 */
package com.qianfanyun.base.entity.chat;

public class ServicePushMixedEntity implements java.io.Serializable {

    private int id;
    private String title;
    private String icon;
    private String direct;
    /**
     * Both int ids read as 0 when never set, which cannot be told apart from a real id of 0.
     */
    private int service_message_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getService_message_id() {
        return service_message_id;
    }

    public void setService_message_id(int service_message_id) {
        this.service_message_id = service_message_id;
    }
}
