/*
 * Holds one list-style feed row. It contains a title and a description, each with its own tag text
 * and tag color, plus a link, a login flag, two ids, a time text and color, and media data. The
 * media data is a list of attachments, an attachment count, a play-button int and a video time
 * string. Each attachment reuses InfoFlowEntity.AttacheEntity, so its width and height come from
 * that nested class. Every accessor stores or returns its field unchanged.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import com.pelmevex.app69098.entity.home.InfoFlowEntity;
import java.util.List;

public class InfoFlowListEntity {
    private String title;
    private String desc;
    private String direct;
    private String need_login;
    /**
     * id and advert_id are separate ints, both 0 when unset.
     */
    private int id;
    private int advert_id;
    private String title_tag_text;
    private String title_tag_color;
    private int redpkg;
    private String desc_tag_text;
    private String desc_tag_color;
    /**
     * publishState is a String, and no set of allowed values is checked here.
     */
    private String publishState;
    private int camera_icon;
    /**
     * time_text and time_color are plain strings; no date parsing or color format check happens
     * here.
     */
    private String time_text;
    private String time_color;
    /**
     * attaches and attach_num are set independently. Setting a list of 3 attachments leaves
     * attach_num at 0 until setAttach_num is called, so the two values can disagree.
     */
    private List<InfoFlowEntity.AttacheEntity> attaches;
    private int attach_num;
    /**
     * play_button is an int and video_time a String; neither is derived from attaches.
     */
    private int play_button;
    private String video_time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getNeed_login() {
        return need_login;
    }

    public void setNeed_login(String need_login) {
        this.need_login = need_login;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAdvert_id() {
        return advert_id;
    }

    public void setAdvert_id(int advert_id) {
        this.advert_id = advert_id;
    }

    public String getTitle_tag_text() {
        return title_tag_text;
    }

    public void setTitle_tag_text(String title_tag_text) {
        this.title_tag_text = title_tag_text;
    }

    public String getTitle_tag_color() {
        return title_tag_color;
    }

    public void setTitle_tag_color(String title_tag_color) {
        this.title_tag_color = title_tag_color;
    }

    public int getRedpkg() {
        return redpkg;
    }

    public void setRedpkg(int redpkg) {
        this.redpkg = redpkg;
    }

    public String getDesc_tag_text() {
        return desc_tag_text;
    }

    public void setDesc_tag_text(String desc_tag_text) {
        this.desc_tag_text = desc_tag_text;
    }

    public String getDesc_tag_color() {
        return desc_tag_color;
    }

    public void setDesc_tag_color(String desc_tag_color) {
        this.desc_tag_color = desc_tag_color;
    }

    public String getPublishState() {
        return publishState;
    }

    public void setPublishState(String publishState) {
        this.publishState = publishState;
    }

    public int getCamera_icon() {
        return camera_icon;
    }

    public void setCamera_icon(int camera_icon) {
        this.camera_icon = camera_icon;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public String getTime_color() {
        return time_color;
    }

    public void setTime_color(String time_color) {
        this.time_color = time_color;
    }

    public List<InfoFlowEntity.AttacheEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<InfoFlowEntity.AttacheEntity> attaches) {
        this.attaches = attaches;
    }

    public int getAttach_num() {
        return attach_num;
    }

    public void setAttach_num(int attach_num) {
        this.attach_num = attach_num;
    }

    public int getPlay_button() {
        return play_button;
    }

    public void setPlay_button(int play_button) {
        this.play_button = play_button;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }
}
