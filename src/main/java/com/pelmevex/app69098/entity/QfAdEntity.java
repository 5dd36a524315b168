/*
 * Describes one ad as flat fields: its attachments, id, target, type and display flags, timing
 * values, source icon, description, name and dates. Every accessor stores or returns its field as
 * it is. Nothing here validates, parses or links the fields, so callers own any rules between
 * them.
 */
package com.pelmevex.app69098.entity;

import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import java.util.List;

public class QfAdEntity {
    /**
     * Kept as the caller's list reference, so a list changed after setAttach shows those changes
     * through getAttach. The field is null until it is set.
     */
    private List<CommonAttachEntity> attach;
    private int ad_id;
    private String direct;
    private int ad_type;
    private int show_ad;
    /**
     * Start, expiry and start date are text, so comparing them as times needs a parse outside this
     * class. Nothing checks that start_at comes before expire_at.
     */
    private String start_at;
    private String expire_at;
    /**
     * The int timing and screen fields read 0 when unset, and this class fixes no unit for them.
     */
    private int time_skip;
    private int show_pass_type;
    private int time;
    private int full_screen;
    /**
     * Source icon, description and name are optional text and stay null unless set.
     */
    private String source_icon;
    private String desc;
    private String name;
    private String start_date;

    public List<CommonAttachEntity> getAttach() {
        return attach;
    }

    public void setAttach(List<CommonAttachEntity> attach) {
        this.attach = attach;
    }

    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public int getShow_ad() {
        return show_ad;
    }

    public void setShow_ad(int show_ad) {
        this.show_ad = show_ad;
    }

    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }

    public int getTime_skip() {
        return time_skip;
    }

    public void setTime_skip(int time_skip) {
        this.time_skip = time_skip;
    }

    public int getShow_pass_type() {
        return show_pass_type;
    }

    public void setShow_pass_type(int show_pass_type) {
        this.show_pass_type = show_pass_type;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getFull_screen() {
        return full_screen;
    }

    public void setFull_screen(int full_screen) {
        this.full_screen = full_screen;
    }

    public String getSource_icon() {
        return source_icon;
    }

    public void setSource_icon(String source_icon) {
        this.source_icon = source_icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
}
